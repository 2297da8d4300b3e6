package app.web;

/** The WebPanel listener that its close button calls. */
public interface ResponseCallback extends WebListener {
    void close();
}
