package load;

import java.io.File;

/** Glide's ResourceEncoder under the app's name. */
public interface ResourceWriter {
    boolean write(Object resource, File file, LoadOptions options);

    int getWriteStrategy(LoadOptions options);
}
