package load;

import java.io.IOException;

import com.bumptech.glide.load.ImageHeaderParser;

/** The app's copy of Glide's ImageHeaderParserUtils.OrientationReader (private there): reads the orientation through a parser. */
public interface OrientationReader {
    int readOrientation(ImageHeaderParser parser) throws IOException;
}
