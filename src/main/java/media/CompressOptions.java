package media;

/** How common.ImageHelper.compressImage shrinks a picture: longest side in pixels and JPEG quality (0-100). */
public final class CompressOptions {
    public int maxSize;
    public int quality;
}
