/*
 * Wraps a stream so that a failing bulk read leaves its IOException in the exception field and
 * still throws it, letting a caller check the error after the read.
 */
package support;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Glide's ExceptionPassthroughInputStream under the app's name: keeps the last read error. */
public final class CatchingInputStream extends FilterInputStream {
    public IOException exception;

    public CatchingInputStream(InputStream in) {
        super(in);
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        try {
            return super.read(b, off, len);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }
}
