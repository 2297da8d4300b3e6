/*
 * Shows a full-screen dialog with a title and a web page, both taken from the fragment arguments
 * "title" and "url" read in onCreate. onCreateView inflates the layout, checks its required
 * children and builds the binding. onViewCreated then fills the title, configures and loads the
 * WebView, and adds a KeyboardLayoutListener to the root's view tree. onDestroyView removes that
 * same listener and then drops the binding, so the listener kept in the field is the one taken
 * off.
 */
package com.priratra.globallibs.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.priratra.globallibs.base.BaseFullFragmentDialog;
import com.priratra.globallibs.databinding.H5DialogBinding;

import app.login.KeyboardLayoutListener;

import utils.AppUtils;

import cipher.CipherTables;

// H5页
public class H5DialogV2 extends BaseFullFragmentDialog {
    /**
     * Both default to empty, so onViewCreated still has non-null text to show and a non-null URL
     * to load when no arguments bundle was given.
     */
    public String title = "";
    public String url = "";
    /**
     * Created and added in onViewCreated; onDestroyView passes this same reference to
     * removeOnGlobalLayoutListener.
     */
    public KeyboardLayoutListener layoutListener;
    public H5DialogBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key falls back to "" through getString's default argument, leaving the field
        // empty rather than null.
        if (getArguments() != null) {
            title = getArguments().getString("title", "");
            url = getArguments().getString("url", "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(2131427437, container, false);
        // id always holds the view currently being looked up, so the exception below names the
        // first missing child; the first child is only checked for presence and is not kept in the
        // binding.
        int id = 2131231164;
        if (ViewBindings.findChildViewById(view, 2131231164) != null) {
            id = 2131231717;
            TextView titleView = ViewBindings.findChildViewById(view, 2131231717);
            if (titleView != null) {
                id = 2131231783;
                WebView webView = ViewBindings.findChildViewById(view, 2131231783);
                if (webView != null) {
                    // The cast requires the inflated layout root to be a LinearLayout, otherwise
                    // it throws ClassCastException.
                    LinearLayout root = (LinearLayout) view;
                    binding = new H5DialogBinding(root, titleView, webView);
                    return root;
                }
            }
        }
        // Reached only when one lookup returned null; getResourceName turns the id of that view
        // into a readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must run before binding is cleared, because it reaches the root through the binding.
        binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.title.setText(title);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // Setting a WebViewClient makes the WebView load followed links itself instead of handing
        // them to another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient());
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        binding.webView.loadUrl(url);
        // WebView.setWebContentsDebuggingEnabled is static and process-wide, and here it is
        // switched on only when AppUtils.isDebug() is true.
        if (AppUtils.isDebug()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        CipherTables.configureWebView(binding.webView);

        // 监听布局事件
        androidx.constraintlayout.core.state.a_2 callback = new androidx.constraintlayout.core.state.a_2(this, 10);

        // The listener is added to the root's global layout observer, so it is called on each
        // global layout pass of the dialog's views.
        layoutListener = new KeyboardLayoutListener(this, callback);
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }
}
