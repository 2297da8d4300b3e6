package app.web;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

/** A web page with close and reload buttons, as WebViewClickListener reads it. */
public abstract class WebPanel {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public WebListener listener;
    public View closeButton;
    public View reloadButton;

    public abstract WebView getWebView();

    public abstract View getRefreshButton();
}
