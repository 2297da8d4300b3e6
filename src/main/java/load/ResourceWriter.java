package load;

import java.io.File;

import com.bumptech.glide.load.Options;

/** Glide's ResourceEncoder under the app's name. */
public interface ResourceWriter {
    boolean write(Object resource, File file, Options options);

    int getWriteStrategy(Options options);
}
