package cancel;

/** Something that can be cancelled; SwitchCallback(CancelHandle) only holds it. */
public interface CancelHandle {
}
