package app.web;

/** Listener of a WebPanel; WebViewClickListener expects it to be a CloseListener. */
public interface WebListener {
}
