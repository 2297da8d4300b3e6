package bus;

import events.Event;

/** Receives the events of the codes it is registered for on {@link LoginManager}. */
public interface EventListener {
    void onEvent(Event event);
}
