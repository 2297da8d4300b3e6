package support;

import java.nio.ByteBuffer;

/** Glide's ByteBufferUtil under the app's name (the part used here). */
public final class BufferUtils {
    public static void rewind(ByteBuffer buffer) {
        buffer.position(0);
    }
}
