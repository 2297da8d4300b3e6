package app.web;

/** The WebPanel listener that its close button calls. */
public interface CloseListener extends WebListener {
    void close();
}
