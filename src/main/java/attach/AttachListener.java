package attach;

/** Told when the attachment list's "add" cell is tapped. */
public interface AttachListener {
    void openAttachmentPicker();
}
