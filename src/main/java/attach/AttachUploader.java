package attach;

import model.AttachItem;

/**
 * The attachment upload of PayResultCallback's leftover branch (another app's upload role merged into that class by
 * the decompiler; nothing reaches it, and in the first commit it ends in throw null).
 */
public final class AttachUploader {
    public static void upload(AttachItem item) {
        throw new UnsupportedOperationException("no attachment upload in this app: " + item.name);
    }
}
