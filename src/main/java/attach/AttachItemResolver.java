/*
 * Builds an AttachItem from a uri. Name and path start from the uri itself. A content uri then
 * takes its type and resolver row from the ContentResolver, while any other uri takes its size
 * from the file at its path. A missing type then falls back to the extension, then to a generic
 * binary type.
 */
package attach;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import config.AppContextHolder;
import model.AttachItem;

/**
 * Describes a shared or uploaded file from its uri: name, size and MIME type as the content
 * resolver reports them (the type guessed from the extension when it reports none).
 * The same as file.FileTransferHelper.fromUri (business.FileUploader).
 */
public final class AttachItemResolver {

    public static AttachItem resolve(Uri uri) {
        AttachItem item = new AttachItem();
        item.uri = uri;
        item.name = uri.getLastPathSegment();
        item.path = uri.getPath();
        ContentResolver resolver = AppContextHolder.context.getContentResolver();
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            item.type = resolver.getType(uri);
            // Try-with-resources closes the cursor. A null cursor or an empty result keeps the
            // name taken from the uri and leaves the size unset.
            try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int name = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    int size = cursor.getColumnIndex(OpenableColumns.SIZE);
                    // A column the provider lacks has index -1, so that field keeps its earlier
                    // value.
                    if (name >= 0) item.name = cursor.getString(name);
                    if (size >= 0) item.size = cursor.getLong(size);
                }
            }
        } else if (item.path != null) {
            // File.length gives 0 for a path with no readable file.
            item.size = new java.io.File(item.path).length();
        }
        if (item.type == null) {
            String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            item.type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext == null ? "" : ext.toLowerCase());
        }
        if (item.type == null) {
            item.type = "application/octet-stream";
        }
        // The time is in epoch seconds, not milliseconds.
        item.time = System.currentTimeMillis() / 1000L;
        return item;
    }
}
