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

    public H5DialogBinding(LinearLayout rootView, TextView titleView, WebView webView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
