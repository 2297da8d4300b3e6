package load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import pool.ArrayStore;

/** Glide's ImageHeaderParser under the app's name (the orientation part). */
public interface HeaderParser {
    int orientationFromBuffer(ByteBuffer buffer, ArrayStore arrays) throws IOException;

    int orientationFromStream(InputStream stream, ArrayStore arrays) throws IOException;
}
