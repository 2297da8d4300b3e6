package attach;

import model.AttachItem;

/**
 * The attachment upload of PayResultCallback's leftover branch (an upload role of another app that shares that
 * class; nothing reaches it).
 */
public final class AttachUploader {
    public static void upload(AttachItem item) {
        throw new UnsupportedOperationException("no attachment upload in this app: " + item.name);
    }
}
