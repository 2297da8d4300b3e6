package app.handler;

/** A target told which position was tapped (AdapterClickListener's kinds 8 and default; no adapter passes them). */
public interface PositionHandler {
    void handle(int position);

    void select(int position, boolean animate);
}
