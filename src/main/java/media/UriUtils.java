package media;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import config.AppContextHolder;

/** The MIME type of a picked file: from the extension for file:// uris, else from the content resolver. */
public final class UriUtils {
    private UriUtils() {
    }

    public static String getMimeType(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
        }
        return AppContextHolder.context.getContentResolver().getType(uri);
    }
}
