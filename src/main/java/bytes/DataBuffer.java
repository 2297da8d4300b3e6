/*
 * Forwards each method to the same okio Buffer: writes append at its end, and reads consume from
 * its front.
 */
package bytes;

import java.io.IOException;

import okio.Buffer;
import okio.ByteString;

/** Okio's Buffer under the app's name, handing on to okio. */
public final class DataBuffer {
    public final Buffer buffer = new Buffer();

    public void writeByte(int b) {
        buffer.writeByte(b);
    }

    /**
     * The string comes last here but second in okio's call, and end is exclusive.
     */
    public void writeSubstring(int begin, int end, String s) {
        buffer.writeUtf8(s, begin, end);
    }

    public void writeString(String s) {
        buffer.writeUtf8(s);
    }

    public byte readByte() throws IOException {
        return buffer.readByte();
    }

    public ByteString readByteString() {
        return buffer.readByteString();
    }
}
