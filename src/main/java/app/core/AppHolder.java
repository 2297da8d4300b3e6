package app.core;

import android.net.Uri;

import com.priratra.aipainter.ui.model.IndexViewModel;
import com.priratra.globallibs.business.CallbackWrapper;
import com.priratra.globallibs.business.FeedbackSubmitCallback;
import com.priratra.globallibs.business.PendingUriQueue;
import com.priratra.globallibs.business.ServiceClient;

import java.util.HashMap;

import listener.ResultCallback;
import utils.AppUtils;

/**
 * The app singleton: the index view model, and feedback, reports and logs sent to the server.
 */
public final class AppHolder {
    public static AppHolder instance;
    /** Set once Umeng has been initialised. */
    public static boolean umInited;

    public static AppHolder getInstance() {
        if (instance == null) {
            instance = new AppHolder();
        }
        return instance;
    }

    public static IndexViewModel getIndexViewModel() {
        return (IndexViewModel) IndexViewModel.repository.getValue();
    }

    /** Sends a feedback or report text to /user/Feedback. */
    public static void submitReport(String content, String contact, ResultCallback callback) {
        HashMap params = new HashMap<>();
        params.put("content", content);
        params.put("contact", contact);
        ServiceClient.getInstance().api.post(new CallbackWrapper(callback, 1), "/user/Feedback", params);
    }

    /**
     * Uploads the Uris among params (single or arrays), then submits params' content with their
     * URLs appended.
     */
    public void submitFeedback(ResultCallback callback, String contact, HashMap params) {
        PendingUriQueue queue = new PendingUriQueue();
        for (Object value : params.values()) {
            Uri[] uris = value instanceof Uri ? new Uri[]{(Uri) value} : value instanceof Uri[] ? (Uri[]) value : new Uri[0];
            for (Uri uri : uris) {
                queue.uriValues.put(uri, null);
            }
        }
        FeedbackSubmitCallback completion = new FeedbackSubmitCallback(this, queue, params, contact, callback);
        queue.callback = done -> completion.onResult(done);
        queue.processNext();
    }

    /** Sends one crash/log record as feedback; true once it is on its way. */
    public boolean uploadLog(String json) {
        submitReport(json, "", new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFailure(Object error) {
                AppUtils.logError(error);
            }
        });
        return true;
    }
}
