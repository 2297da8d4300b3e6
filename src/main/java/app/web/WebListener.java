package app.web;

/** Listener of a WebPanel; WebViewClickListener expects it to be a ResponseCallback. */
public interface WebListener {
}
