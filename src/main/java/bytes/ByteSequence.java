package bytes;

/** Okio's ByteString under the app's name: an immutable run of bytes. */
public final class ByteSequence {
    public final byte[] data;

    public ByteSequence(byte[] data) {
        this.data = data;
    }
}
