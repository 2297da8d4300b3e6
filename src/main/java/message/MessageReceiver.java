package message;

/** Receives a text message (the target of ActionHandler's non-0 kinds). */
public interface MessageReceiver {
    void receive(String message);
}
