/*
 * One class plays many roles chosen by the kind field, keeping its state in two untyped slots,
 * first and second, which each method casts to what its role needs. The kind constructor presets
 * slots for a size-keyed bitmap pool (11, wrapping a kind-12 grouped map), the grouped LRU map
 * itself (12), a per-key lock table (13) and a type-pair registry (20); other constructors take
 * slot values directly. Further roles forward login and HTTP results to a ResultCallback in first,
 * host a web dialog and clean up logs. Calling a method on a holder whose slots hold other types
 * throws ClassCastException.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;

import analytics.Analytics;

import app.api.ApiClient;

import okio.ByteString;
import bytes.DataBuffer;

import listener.ResultCallback;

import cipher.CipherTables;

import com.bumptech.glide.load.data.DataFetcher;
import com.priratra.globallibs.business.ResponseCallback;
import com.priratra.globallibs.business.ServiceClient;
import com.priratra.globallibs.business.SessionManager;

import config.AppConfig;

import config.AppContextHolder;

import app.core.AppHolder;

import decode.AnimatedResource;
import decode.BitmapHolder;
import decode.BufferedStream;
import decode.DecodeListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import engine.ResourceHolder;
import engine.SourceLoader;

import files.FileTexts;

import imaging.HeaderDecodedListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import js.JsCallback;

import json.JsonEscapes;

import load.OrientationReader;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Options;
import load.ResourceWriter;

import com.bumptech.glide.load.model.ModelLoader;

import locks.KeyLock;
import locks.KeyLockPool;

import app.net.model.OssConfig;
import app.net.model.StatusResult;

import net.HttpCallback;
import net.HttpResponse;


import org.json.JSONException;
import org.json.JSONObject;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import pool.BitmapPoolStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import pool.GroupEntry;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import pool.PooledKey;
import pool.SizeKey;
import pool.SizeKeyPool;

import app.sheet.DialogClickListener;

import text.StringUtils;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.util.ByteBufferUtil;
import support.CatchingInputStream;

import transcode.TypePair;

import utils.AppUtils;

public final class MultiTypeHolder implements OrientationReader, DataFetcher.DataCallback, BitmapPoolStrategy, ResourceWriter, DecodeListener, ResultCallback, HttpCallback {
    /**
     * Volatile so the double-checked locking in getPrimary cannot hand out a partly built
     * instance.
     */
    public static volatile MultiTypeHolder primaryInstance;
    /**
     * Created lazily by getWebDialogHolder with kind 25; showWebDialog fills its slots.
     */
    public static MultiTypeHolder webDialogHolder;
    public static OssConfig ossConfig;
    /**
     * Fixed role selector read by the kind constructor, readOrientation and toString to pick
     * behaviour.
     */
    public final int kind;
    public Object first;
    public Object second;

    /**
     * Leaves both slots null and ignores flags; getPrimary and getWebDialogHolder use it, and
     * showWebDialog fills the slots on first use.
     */
    public MultiTypeHolder(int kind, int flags) {
        this.kind = kind;
    }

    /**
     * In kind 12, first is a GroupEntry with a null key acting as the list head (removeLeastRecent
     * and toString stop when they come back to it) and second maps each key to its group. Kind 11
     * pairs a SizeKeyPool with such a map, kind 13 pairs a lock map with a KeyLockPool, and kind
     * 20 pairs a key list in registration order with a map of per-key lists. Unlisted kinds get
     * two empty HashMaps.
     */
    public MultiTypeHolder(int kind) {
        this.kind = kind;
        switch(kind) {
            case 11:
                this.first = new SizeKeyPool(0);
                this.second = new MultiTypeHolder(12);
                return;
            case 12:
                this.first = new GroupEntry(null);
                this.second = new HashMap();
                return;
            case 13:
                this.first = new HashMap();
                this.second = new KeyLockPool(0);
                return;
            case 19:
                this.first = new AtomicReference<>();
                this.second = new ArrayMap<>();
                return;
            case 20:
                this.first = new ArrayList();
                this.second = new HashMap();
                return;
            case 26:
                this.first = "";
                return;
            default:
                this.first = new HashMap<>();
                this.second = new HashMap<>();
        }
    }

    /**
     * Takes second before first, the reverse of the next constructor, so arguments must be passed
     * in that order.
     */
    public MultiTypeHolder(Object secondValue, Object firstValue, int kind) {
        this.kind = kind;
        this.second = secondValue;
        this.first = firstValue;
    }

    public MultiTypeHolder(int kind, Object firstValue, Object secondValue) {
        this.kind = kind;
        this.first = firstValue;
        this.second = secondValue;
    }

    /**
     * Kind 2 holder for cleanOldLogs: first is the log directory, second the AppHolder that
     * uploads log text.
     */
    public MultiTypeHolder(String logDirPath, AppHolder appHolder) {
        this.kind = 2;
        this.first = null;
        this.second = null;
        this.first = new File(logDirPath);
        this.second = appHolder;
    }

    // Writes each name as a quoted JSON string and collects the encoded bytes.
    public static MultiTypeHolder ofJsonStrings(String... names) {
        try {
            ByteString[] encoded = new ByteString[names.length];
            DataBuffer buffer = new DataBuffer();

            for(int index = 0; index < names.length; ++index) {
                String name = names[index];
                String[] replacements = JsonEscapes.replacements;
                // Byte 34 is the ASCII double quote that opens, and at the end closes, each name.
                buffer.writeByte(34);
                int length = name.length();
                int last = 0;

                // Characters below U+0080 take their string from the JsonEscapes table when it has
                // one, U+2028 and U+2029 always get a replacement, and everything else is copied.
                // Plain runs between escapes go out as one substring: with one escaped character
                // at index 3, indices 0 to 2 are written in one call, then the replacement, then
                // the rest after the loop.
                for(int i = 0; i < length; ++i) {
                    char current = name.charAt(i);
                    String replacement;
                    if(current < '\u0080') {
                        replacement = replacements[current];
                        if(replacement == null) {
                            continue;
                        }
                    } else if(current == '\u2028') {
                        replacement = "";
                    } else {
                        if(current != '\u2029') {
                            continue;
                        }

                        replacement = "";
                    }

                    if(last < i) {
                        buffer.writeSubstring(last, i, name);
                    }

                    buffer.writeString(replacement);
                    last = i + 1;
                }

                if(last < length) {
                    buffer.writeSubstring(last, length, name);
                }

                buffer.writeByte(34);
                // Reads off the opening quote, so each stored ByteString is the escaped name
                // followed only by the closing quote.
                buffer.readByte();
                encoded[index] = buffer.readByteString();
            }

            // The names array is cloned so later changes to the caller's array cannot alter the
            // held names; names and their encodings keep the same index order.
            return new MultiTypeHolder(1, names.clone(), okio.Options.of(encoded));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final void onFailure(Object error) {
        if (error instanceof String) {
            String message = (String) error;
            if (message.contains("errcode=-4") || message.contains("errcode=-2")) {
                ((ResultCallback) this.first).onFailure(AppContextHolder.context.getString(2131755757));
                return;
            }
        }

        ((ResultCallback) this.first).onFailure(error);
    }

    @Override
    public final void onSuccess(Object result) {
        String code = (String) result;
        if (SessionManager.getInstance().isLoggedIn()) {
            SessionManager manager = SessionManager.getInstance();
            boolean resetOldAccount = AppConfig.resetOldAccount;
            ResultCallback callback = (ResultCallback) this.first;
            ServiceClient client = ServiceClient.getInstance();
            ResponseCallback handler = new ResponseCallback(manager, callback, 7);
            HashMap params = com.bytedance.msdk.core.am.InlineHelpers.hashMapOf("code", code);
            params.put("devicemodel", Build.MODEL);
            if (resetOldAccount) {
                params.put("resetoldaccount", "100");
            }
            client.requester.post(handler, "/user/WXBindLogin", params);
        } else {
            SessionManager manager = SessionManager.getInstance();
            ResultCallback callback = (ResultCallback) this.first;
            ServiceClient client = ServiceClient.getInstance();
            ResponseCallback handler = new ResponseCallback(manager, callback, 6);
            HashMap params = com.bytedance.msdk.core.am.InlineHelpers.hashMapOf("code", code);
            params.put("devicemodel", Build.MODEL);
            client.requester.post(handler, "/user/WXLogin", params);
        }
    }

    @Override
    public final int getSize(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }

    @Override
    public final String describeSize(int width, int height, Bitmap.Config config) {
        return buildKey(width, height, config);
    }

    @Override
    public final void put(Bitmap bitmap) {
        SizeKey key = (SizeKey)((SizeKeyPool)this.first).obtain();
        key.width = bitmap.getWidth();
        key.height = bitmap.getHeight();
        key.config = bitmap.getConfig();
        ((MultiTypeHolder)this.second).putItem(key, bitmap);
    }

    @Override
    public final Bitmap get(int width, int height, Bitmap.Config config) {
        SizeKey options = (SizeKey)((SizeKeyPool)this.first).obtain();
        options.width = width;
        options.height = height;
        options.config = config;
        return (Bitmap)((MultiTypeHolder)second).pollFromCache(options);
    }

    @Override
    public final String describeBitmap(Bitmap bitmap) {
        return buildKey(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    @Override
    public final Bitmap removeLast() {
        return (Bitmap)((MultiTypeHolder)this.second).removeLeastRecent();
    }

    @Override
    public final boolean write(Object resource, File file, Options options) {
        return ((ResourceWriter)this.second).write(new BitmapHolder(((BitmapDrawable)((ResourceHolder)resource).get()).getBitmap(), (BitmapPool)this.first), file, options);
    }

    @Override
    public final int getWriteStrategy(Options options) {
        return ((ResourceWriter)this.second).getWriteStrategy(options);
    }

    @Override
    public final void onDataReady(Object data) {
        SourceLoader sourceLoader = (SourceLoader)this.second;
        ModelLoader.LoadData request = (ModelLoader.LoadData)this.first;
        ModelLoader.LoadData activeRequest = sourceLoader.activeLoad;
        boolean isCurrent;
        if(activeRequest != null && activeRequest == request) {
            isCurrent = true;
        } else {
            isCurrent = false;
        }

        if(isCurrent) {
            DiskCacheStrategy policy = sourceLoader.helper.cacheStrategy;
            if(data == null || !policy.isDataCacheable(request.fetcher.getDataSource())) {
                sourceLoader.callback.onFetchReady(request.sourceKey, data, request.fetcher, request.fetcher.getDataSource(), sourceLoader.originalKey);
                return;
            }

            sourceLoader.pendingData = data;
            sourceLoader.callback.reschedule();
        }

    }

    @Override
    public final void onLoadFailed(Exception e) {
        SourceLoader sourceLoader = (SourceLoader)this.second;
        ModelLoader.LoadData request = (ModelLoader.LoadData)this.first;
        ModelLoader.LoadData activeRequest = sourceLoader.activeLoad;
        boolean isCurrent;
        if(activeRequest != null && activeRequest == request) {
            isCurrent = true;
        } else {
            isCurrent = false;
        }

        if(isCurrent) {
            sourceLoader.callback.onFetchFailed(sourceLoader.originalKey, e, request.fetcher, request.fetcher.getDataSource());
        }

    }

    @Override
    public final void onObtainBounds() {
        BufferedStream stream = (BufferedStream)this.first;
        synchronized(stream) {
            stream.markLimit = stream.buffer.length;
        }

    }

    @Override
    public final int readOrientation(ImageHeaderParser parser) throws IOException {
        switch (this.kind) {
            case 6: {
                try {
                    return parser.getOrientation((ByteBuffer)this.first, (ArrayPool)this.second);
                } finally {
                    ByteBufferUtil.rewind((ByteBuffer)this.first);
                }
            }
            default: {
                try {
                    return parser.getOrientation((InputStream)this.first, (ArrayPool)this.second);
                } finally {
                    ((InputStream)this.first).reset();
                }
            }
        }
    }

    @Override
    public final void onFailure(IOException error) {
        Analytics.logEvent("", error.getMessage());
        ((ResultCallback)this.first).onFailure(new StatusResult(10008));
    }

    /**
     * Second holds a Boolean; an unset (null) value counts as false.
     */
    public final boolean isSet() {
        Boolean isSetResult = (Boolean) this.second;
        return isSetResult != null ? isSetResult.booleanValue() : false;
    }

    @Override
    public final void onResponse(HttpResponse response) {
        try {
            int statusCode = response.code;
            boolean isSuccess = statusCode >= 200 && statusCode < 300;

            if (!isSuccess) {
                ((ResultCallback) this.first).onFailure(new StatusResult(10008));
                return;
            }

            String responseBody = response.body.string();
            AppUtils.log(null, "httpGet_1" + responseBody);
            ApiClient.handleResponse((ApiClient) this.second, responseBody, (ResultCallback) this.first);
        } catch (JSONException e) {
            Analytics.logEvent("", e.getMessage());
            AppUtils.logException(e);
            ((ResultCallback) this.first).onFailure(new StatusResult(10009));
        } catch (IOException e) {
            Analytics.logEvent("", e.getMessage());
            AppUtils.logException(e);
            ((ResultCallback) this.first).onFailure(new StatusResult(10010));
        }
    }

    /**
     * Posts success, the random value from second, code and status as one JSON object to the
     * JsCallback in first; if building the object throws JSONException, nothing is posted.
     */
    public final void sendResult(boolean success, JSONObject code, String status) {
        try {
            ((JsCallback)this.first).post((new JSONObject()).put("success", success).put("random", (String)this.second).put("code", code).put("status", status));
        } catch (JSONException ignored) {
        }

    }

    /**
     * Shows nothing when no URL resolves; otherwise opens the web dialog with this method's title
     * resource.
     */
    public final void showAgreementDialog(Activity activity) {
        String url = CipherTables.resolveUrl(AppContextHolder.userAgreementUrls);
        if (url == null) {
            return;
        }
        showWebDialog(activity, 2131755481, url);
    }


    public final void showPrivacyPolicyDialog(Activity activity) {
        String url = CipherTables.resolveUrl(AppContextHolder.privacyPolicyUrls);
        if (url == null) {
            return;
        }
        showWebDialog(activity, 2131755575, url);
    }

    /**
     * Keys are appended to first only once, so first keeps the order keys were first seen; the
     * per-key list in second is created on first request and returned itself, so callers add
     * entries to it directly. Synchronized on this holder like findRegistered.
     */
    public final synchronized List getOrCreateList(String key) {
        if (!((List) this.first).contains(key)) {
            ((List) this.first).add(key);
        }

        List result = (List) ((Map) this.second).get(key);
        if (result == null) {
            result = new ArrayList();
            ((Map) this.second).put(key, result);
        }

        return result;
    }

    /**
     * Walks keys in first-seen order and collects each pair's target class when its source class
     * accepts resultClass and its target is a subtype of targetClass, skipping duplicates. A pair
     * from Object to String matches a query of Integer and CharSequence, adding String once even
     * if several keys hold such a pair.
     */
    public final synchronized ArrayList findRegistered(Class resultClass, Class targetClass) {
        ArrayList newList = new ArrayList<>();
        List values = (List) this.first;

        for (int i = 0; i < values.size(); i++) {
            String registerKey = (String) values.get(i);
            List pairList = (List) ((Map) this.second).get(registerKey);
            if (pairList == null) {
                continue;
            }
            Iterator iterator = pairList.iterator();
            while (iterator.hasNext()) {
                TypePair pair = (TypePair) iterator.next();
                boolean isMatch = pair.fromClass.isAssignableFrom(resultClass) && targetClass.isAssignableFrom(pair.toClass);
                if (isMatch && !newList.contains(pair.toClass)) {
                    newList.add(pair.toClass);
                }
            }
        }
        return newList;
    }

    /**
     * Without a pool in second a fresh array of bufferSize bytes is allocated; with one, the
     * LruArrayPool supplies the array.
     */
    public final byte[] getByteArray(int bufferSize) {
        return this.second == null ? new byte[bufferSize] : ((LruArrayPool) this.second).get(bufferSize, byte[].class);
    }

    public final boolean hasValue() {
        return this.second != null;
    }

    /**
     * Groups form a doubly linked ring around the head node in first: new groups go at the tail,
     * just before the head, where removeLeastRecent starts. The unlink step on a new entry needs
     * its constructor to have set prev and next. For an existing group the passed key is recycled,
     * since the map already holds an equal key. Values are appended, so the last one added is the
     * first polled.
     */
    public final void putItem(PooledKey key, Object value) {
        GroupEntry entry = (GroupEntry) ((Map) this.second).get(key);
        if (entry == null) {
            entry = new GroupEntry(key);

            // Remove node from current position
            GroupEntry previous = entry.prev;
            previous.next = entry.next;
            entry.next.prev = previous;

            // Insert node at tail
            GroupEntry sentinel = (GroupEntry) this.first;
            entry.prev = sentinel.prev;
            entry.next = sentinel;
            sentinel.prev = entry;
            entry.prev.next = entry;

            ((Map) this.second).put(key, entry);
        } else {
            key.recycle();
        }

        if (entry.values == null) {
            entry.values = new ArrayList<>();
        }
        entry.values.add(value);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public final void onDecodeComplete(Bitmap bitmap, BitmapPool callback) {
        try {
            IOException error = ((CatchingInputStream)this.second).exception;
            if (error != null) {
                if (bitmap != null) {
                    callback.put(bitmap);
                }
                throw error;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }

    }

    /**
     * Each lock counts interested threads, and releasing drops the count by one: 2 becomes 1 and
     * the lock stays mapped; 1 becomes 0 and the lock is removed, checked to be the same object,
     * and offered back to the pool if it holds fewer than 10. A count already below 1 throws
     * IllegalStateException. The unlock itself runs after leaving the holder's monitor.
     */
    public final void releaseLock(String safeKey) {
        KeyLock keyLock;
        synchronized(this) {
            Object found = ((Map)this.first).get(safeKey);
            com.bumptech.glide.d_2.l(found);
            keyLock = (KeyLock) found;
            int holders = keyLock.interestedThreads;
            if (holders < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey + ", interestedThreads: " + keyLock.interestedThreads);
            }

            int updatedCount = holders - 1;
            keyLock.interestedThreads = updatedCount;
            if (updatedCount == 0) {
                KeyLock removed = (KeyLock)((Map)this.first).remove(safeKey);
                if (!removed.equals(keyLock)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + keyLock + ", but actually removed: " + removed + ", safeKey: " + safeKey);
                }

                KeyLockPool pool = (KeyLockPool)this.second;
                synchronized(pool.locks) {
                    if (pool.locks.size() < 10) {
                        pool.locks.offer(removed);
                    }
                }
            }
        }

        keyLock.lock.unlock();
    }

    /**
     * A missing group is created and mapped; for an existing one the passed key is recycled.
     * Either way the group moves to just after the head, making it most recently used, and its
     * last value is removed and returned, or null when it has none; an empty new group stays in
     * the ring.
     */
    public final Object pollFromCache(PooledKey key) {
        GroupEntry entry = (GroupEntry) ((Map) this.second).get(key);
        if (entry == null) {
            entry = new GroupEntry(key);
            ((Map) this.second).put(key, entry);
        } else {
            key.recycle();
        }

        // Remove node from current position
        GroupEntry previous = entry.prev;
        previous.next = entry.next;
        entry.next.prev = previous;

        // Insert node at head
        entry.prev = (GroupEntry) this.first;
        entry.next = entry.prev.next;
        entry.next.prev = entry;
        entry.prev.next = entry;

        int size = 0;
        if (entry.values != null) {
            size = entry.values.size();
        }

        boolean hasItems = size > 0;
        return hasItems ? entry.values.remove(size - 1) : null;
    }

    /**
     * Scans from the tail, the least recently used group, toward the head. A group with values
     * gives up its last one; an empty group is unlinked, dropped from the map and its key
     * recycled, and the scan continues with its predecessor, which node.prev still points to after
     * unlinking. Coming back to the head returns null.
     */
    public final Object removeLeastRecent() {
        GroupEntry node = ((GroupEntry) this.first).prev;

        while (true) {
            if (node.equals(this.first)) {
                return null;
            }

            int size = node.values != null ? node.values.size() : 0;
            Object value = size > 0 ? node.values.remove(size - 1) : null;

            if (value != null) {
                return value;
            }

            // Remove from doubly linked list
            GroupEntry previous = node.prev;
            previous.next = node.next;
            node.next.prev = previous;

            // Remove from map
            Object key = node.key;
            ((Map) this.second).remove(key);
            ((PooledKey) key).recycle();

            // Move to previous
            node = node.prev;
        }
    }

    /**
     * The Dialog is rebuilt when no activity is stored or a different one is given; for the same
     * activity the existing dialog is shown and its content replaced. The layout is sized to the
     * full display, anchored at the bottom and not dismissed by outside touches, and the close
     * button gets a DialogClickListener on this holder. The WebView runs with JavaScript and DOM
     * storage on, and debug builds enable WebView contents debugging, a static setting that
     * applies process-wide.
     */
    public final void showWebDialog(Activity activity, int titleRes, String url) {
        if (this.first == null || this.first != activity) {
            this.first = activity;
            this.second = new Dialog(activity, 2131821661);
        } else {
            ((Dialog) this.second).show();
        }

        ViewGroup root = (ViewGroup) LayoutInflater.from(activity).inflate(2131427437, null, false);
        ((Dialog) this.second).setContentView(root);

        ViewGroup.LayoutParams params = root.getLayoutParams();
        Resources res = activity.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        params.width = dm.widthPixels;
        params.height = dm.heightPixels;
        root.setLayoutParams(params);

        ((Dialog) this.second).getWindow().setGravity(Gravity.BOTTOM);
        ((Dialog) this.second).setCanceledOnTouchOutside(false);

        ImageView closeButton = (ImageView) root.findViewById(2131231164);
        TextView titleView = (TextView) root.findViewById(2131231717);
        if (titleRes > 0) {
            titleView.setText(titleRes);
        } else {
            titleView.setText("");
        }

        ((Dialog) this.second).show();
        closeButton.setOnClickListener(new DialogClickListener(this, 5));

        WebView webView = (WebView) root.findViewById(2131231783);
        WebSettings settings = webView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(url);

        if (AppUtils.isDebug()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        CipherTables.prepare(webView);
    }

    @Override
    public final String toString() {
        switch(this.kind) {
            case 4:
                return String.format("<Letter envelop=%s body=%s>", (String)this.first, (String)this.second);
            case 11:
                return "AttributeStrategy:\n  " + (MultiTypeHolder)this.second;
            case 12: {
                StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
                boolean hadEntries = false;

                for(GroupEntry current = ((GroupEntry)this.first).next; !current.equals(this.first); current = current.next) {
                    hadEntries = true;
                    builder.append('{');
                    builder.append(current.key);
                    builder.append(':');
                    ArrayList values = current.values;
                    int count;
                    if(values != null) {
                        count = values.size();
                    } else {
                        count = 0;
                    }

                    builder.append(count);
                    builder.append("}, ");
                }

                if(hadEntries) {
                    builder.delete(builder.length() - 2, builder.length());
                }

                builder.append(" )");
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }


    /**
     * Shared by describeSize and describeBitmap, so a request and a bitmap with the same
     * dimensions and config describe identically.
     */
    public static String buildKey(int width, int height, Bitmap.Config config) {
        return StringUtils.builderOf("[", width, "", height, "], ").append(config).toString();
    }

    /**
     * Under the holder's lock, sorts the directory's names and treats the last as newest. If that
     * is the log named for today, it is kept out of deletion and the one before it becomes the
     * upload candidate; a directory holding only today's log is left alone. The candidate's text
     * goes to the AppHolder in second, then the oldest names are deleted: with [a, b, today] a
     * successful upload deletes a and b, a failed one deletes only a, keeping b.
     */
    public static void cleanOldLogs(MultiTypeHolder holder) throws JSONException {
        synchronized (holder) {
            File logDir = (File) holder.first;
            if (logDir != null && logDir.exists() && ((File) holder.first).isDirectory() && ((File) holder.first).list().length != 0) {
                ArrayList fileList = new ArrayList();
                String[] files = ((File) holder.first).list();

                for (String file : files) {
                    fileList.add(file);
                }

                Collections.sort(fileList);
                String latestFile = (String) fileList.get(fileList.size() - 1);
                int filesToDelete = fileList.size();

                SimpleDateFormat dateFormat = new SimpleDateFormat("");
                Date currentDate = Calendar.getInstance().getTime();
                String todayFileName = dateFormat.format(currentDate) + ".log";

                if (latestFile.equals(todayFileName)) {
                    if (fileList.size() < 2) {
                        return;
                    }
                    latestFile = (String) fileList.get(fileList.size() - 2);
                    filesToDelete--;
                }

                String errorContent = FileTexts.read(((File) holder.first).getAbsolutePath(), latestFile);
                JSONObject jsonEvent = new JSONObject();
                String eventData = "";

                // If building the JSON fails, eventData keeps its initial value and is still
                // passed to the upload.
                try {
                    jsonEvent.put("type", "");
                    jsonEvent.put("error", errorContent);
                    eventData = jsonEvent.toString();
                } catch (Exception ignored) {}

                // Keep the newest old log if it could not be uploaded
                if (!((AppHolder) holder.second).uploadLog(eventData)) {
                    filesToDelete--;
                }

                for (int i = 0; i < filesToDelete; i++) {
                    String fileToDelete = (String) fileList.get(i);
                    new File((File) holder.first, fileToDelete).delete();
                }
            }
        }
    }


    /**
     * The outer check skips locking once the instance exists; the inner check stops two racing
     * threads from each creating one.
     */
    public static MultiTypeHolder getPrimary() {
        if (primaryInstance == null) {
            synchronized (MultiTypeHolder.class) {
                if (primaryInstance == null) {
                    primaryInstance = new MultiTypeHolder(0, 0);
                }
            }
        }
        return primaryInstance;
    }

    public static MultiTypeHolder getWebDialogHolder() {
        if (webDialogHolder == null) {
            webDialogHolder = new MultiTypeHolder(25, 0);
        }
        return webDialogHolder;
    }


    /**
     * The prefix is JPEG_, a timestamp and an underscore, and the suffix is fileType after a dot;
     * createTempFile adds a unique part between them and creates the empty file in the app's
     * external pictures directory.
     */
    public static File createImageFile(AppCompatActivity activity, String fileType) throws IOException {
        String timeStamp = new SimpleDateFormat("").format(new Date());
        String imageFileName = StringUtils.concat("JPEG_", timeStamp, "_");
        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, "." + fileType, storageDir);
    }


    /**
     * Decodes through ImageDecoder with a header listener given the target size and options; any
     * result that is not an AnimatedImageDrawable throws IOException instead of being returned.
     */
    public static AnimatedResource decodeAnimatedImage(ImageDecoder.Source source, int width, int height, Options option) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, new HeaderDecodedListener(width, height, option));

        if (!(drawable instanceof AnimatedImageDrawable)) {
            throw new IOException("Received unexpected drawable type for animated image, failing: " + drawable);
        }

        return new AnimatedResource((AnimatedImageDrawable) drawable, 2);
    }
}
