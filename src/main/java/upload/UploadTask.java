package upload;

/** The upload job PayResultCallback's leftover upload branch casts its owner to (nothing reaches it). */
public final class UploadTask {
}
