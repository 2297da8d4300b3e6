package load;

import java.io.IOException;

/** Glide's ImageHeaderParserUtils.OrientationReader under the app's name: reads the orientation through a parser. */
public interface DataWriter {
    int readOrientation(HeaderParser parser) throws IOException;
}
