/*
 * Loads a chat page in a WebView and answers the page's file-chooser requests with compressed
 * images. init builds a signed query with the visitor id and name, then configures and loads the
 * WebView. onActivityResult turns picked URIs into image-only results for the stored callback, and
 * onDestroy tears the WebView down. filePathCallback is shared state: it is answered once and then
 * cleared.
 */
package com.priratra.globallibs.ui.activities;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.webkit.WebSettings;

import com.priratra.globallibs.R;
import com.priratra.globallibs.base.BaseActivity;
import com.priratra.globallibs.business.ServiceClient;
import com.priratra.globallibs.business.SessionManager;

import app.api.ApiClient;

import app.core.AppHolder;

import callbacks.ChatChromeClient;

import cipher.CipherTables;

import config.AppContextHolder;

import common.ImageHelper;
import support.LanguageContext;

import media.CompressOptions;
import media.UriUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.net.model.UserInfo;

import app.sheet.DialogClickListener;

import text.StringUtils;

import utils.AppUtils;

public class ChatActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Pending file-chooser answer for the page; each path in onActivityResult that answers it also
     * sets it back to null, so it is never called twice.
     */
    public ValueCallback filePathCallback;
    public WebView webView;

    @Override
    public final void attachBaseContext(Context context) {
        // The wrapped context must be installed here, before onCreate, since a base context can be
        // attached only once.
        super.attachBaseContext(LanguageContext.wrap(context));
    }

    public final void init() {
        findViewById(R.id.back_icon).setOnClickListener(new DialogClickListener(this, 3));
        HashMap params = new HashMap();
        UserInfo member = SessionManager.getInstance().getMember();
        // A signed-in member is identified by its id; without one, the device id is used.
        params.put("visitor_id", member != null ? String.valueOf(member.id) : AppContextHolder.deviceId());
        // For example, app name Demo and version 1.2 give the visitor name Demo-1.2.
        params.put("visitor_name", AppContextHolder.appName + "-" + AppContextHolder.versionName);
        AppHolder.getInstance();
        ServiceClient.getInstance();
        // Called on the map before buildQuery reads it. Keep that order when adding
        // parameters.
        ApiClient.addSignature(params);
        String chatUrl = StringUtils.concat("https://www.support.example/chat/kefuchat.html?", ApiClient.buildQuery(params));
        AppUtils.log(null, StringUtils.concat("chat url : ", chatUrl));
        this.webView = findViewById(R.id.webview);
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to an external browser.
        this.webView.setWebViewClient(new WebViewClient());
        this.webView.setWebChromeClient(new ChatChromeClient(this, 1));
        this.webView.loadUrl(chatUrl);
        if (AppUtils.isDebug()) {
            // This switch is process-wide, so it affects every WebView in the app; it is turned on
            // only when AppUtils.isDebug is true.
            WebView.setWebContentsDebuggingEnabled(true);
        }
        CipherTables.apply(this.webView);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode != 1101) {
            this.filePathCallback = null;
            return;
        }
        // Only request code 1101 reaches this point; with no stored callback nothing is waiting,
        // so the result is dropped.
        if (this.filePathCallback == null) {
            return;
        }
        List uris;
        if (resultCode == RESULT_OK) {
            // A successful result with no intent hands the page no files (null), then clears the callback.
            if (intent != null) {
                // A multiple selection arrives as ClipData; a single pick arrives only through
                // getData.
                if (intent.getClipData() == null) {
                    uris = Collections.singletonList(intent.getData());
                } else {
                    ClipData clipData = intent.getClipData();
                    ArrayList clipUris = new ArrayList(clipData.getItemCount());
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        clipUris.add(clipData.getItemAt(i).getUri());
                    }
                    uris = clipUris;
                }
                CompressOptions imageCompressOptions = new CompressOptions();
                imageCompressOptions.maxSize = 1000;
                imageCompressOptions.quality = 80;
                ArrayList imageUris = new ArrayList();
                for (int i = 0; i < uris.size(); i++) {
                    Uri uri = (Uri) uris.get(i);
                    // file URIs get their type from the extension, and other schemes get it from
                    // the ContentResolver; a type that cannot be found is null, and that URI is
                    // skipped.
                    String mimeType = uri.getScheme().equals("file") ? android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(android.webkit.MimeTypeMap.getFileExtensionFromUrl(uri.toString())) : getContentResolver().getType(uri);
                    // Only images reach the page: picking a JPEG and a PDF yields a one-element
                    // array, and picking no images yields an empty array rather than null. Each
                    // kept image is compressed with maxSize 1000 and quality 80.
                    if (mimeType == null ? false : mimeType.contains("image/")) {
                        String imageMimeType = UriUtils.getMimeType(uri);
                        imageUris.add(ImageHelper.compressImage(uri, imageMimeType, imageCompressOptions));
                    }
                }
                this.filePathCallback.onReceiveValue((Uri[]) imageUris.toArray(new Uri[0]));
            } else {
                this.filePathCallback.onReceiveValue(null);
            }
            this.filePathCallback = null;
            return;
        }
        // A cancelled pick also answers the page, so its file input can open the picker again.
        this.filePathCallback.onReceiveValue(null);
        this.filePathCallback = null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_chat);
        // setContentView must run first because init looks up back_icon and webview in that
        // layout.
        init();
    }

    @Override
    public final void onDestroy() {
        if (this.webView != null) {
            // Teardown order is stop loading, detach from the parent, blank the page, then
            // destroy. destroy comes last because the WebView cannot be used afterwards, and the
            // field is nulled so later code cannot reach it.
            this.webView.stopLoading();
            this.webView.evaluateJavascript("window.stop();", null);
            ViewGroup parent = (ViewGroup) this.webView.getParent();
            if (parent != null) {
                parent.removeView(this.webView);
            }
            this.webView.removeAllViews();
            this.webView.loadUrl("about:blank");
            this.webView.destroy();
            this.webView = null;
        }
        if (this.filePathCallback != null) {
            this.filePathCallback = null;
        }
        super.onDestroy();
    }
}
