package com.priratra.globallibs.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of h5_dialog: the views H5DialogV2 looks up, in its order.
 */
public final class H5DialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView titleView;
    public final WebView webView;
    // the same views under the names other callers use
    public final LinearLayout root;
    public final TextView title;

    public H5DialogBinding(LinearLayout rootView, TextView titleView, WebView webView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.webView = webView;
        this.root = rootView;
        this.title = titleView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
