package decode;

/** Glide's RecyclableBufferedInputStream under the app's name (the fields read here). */
public final class BufferedStream {
    public byte[] buffer;
    public int markLimit;
}
