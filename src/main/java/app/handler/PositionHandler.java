package app.handler;

/**
 * The owner an adapter row's position is handed to (AdapterClickListener's spare kinds).
 */
public interface PositionHandler {
    Object handle(int position);

    void select(int position, boolean selected);
}
