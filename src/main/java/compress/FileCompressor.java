package compress;

/** The file compression of PayResultCallback's leftover upload branch (nothing reaches it; see attach.AttachUploader). */
public final class FileCompressor {
    public static void compress() {
        throw new UnsupportedOperationException("no attachment compression in this app");
    }
}
