package events;

/** One delivery of the event bus: payload is the android.os.Message posted (what = code, obj = data). */
public final class Event {
    public final Object payload;
    public boolean consumed;

    public Event(Object payload) {
        this.payload = payload;
    }

    /** Marks the event handled. */
    public void consume() {
        consumed = true;
    }
}
