package load;

import java.io.IOException;

import com.bumptech.glide.load.ImageHeaderParser;

/** Glide's ImageHeaderParserUtils.OrientationReader under the app's name: reads the orientation through a parser. */
public interface DataWriter {
    int readOrientation(ImageHeaderParser parser) throws IOException;
}
