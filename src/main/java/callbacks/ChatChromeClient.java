package callbacks;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.priratra.globallibs.ui.activities.ChatActivity;

/**
 * The support chat page's WebChromeClient (kind 1, ChatActivity): the page's file input opens the system picker
 * for images (request 1101), whose result ChatActivity.onActivityResult hands to the kept callback.
 */
public final class ChatChromeClient extends WebChromeClient {
    public final Object target;
    public final int kind;

    public ChatChromeClient(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
        ChatActivity activity = (ChatActivity) target;
        activity.filePathCallback = filePathCallback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, params != null && params.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE);
        activity.startActivityForResult(Intent.createChooser(intent, null), 1101);
        return true;
    }
}
