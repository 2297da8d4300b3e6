/*
 * Shows a waiting screen with a looping animation while it queries a job whose id comes from the
 * launching intent, passing the result to a WaitResultAction. setupData reads the "queryid" extra
 * and calls query. query wraps the final callback in several layers, so the JSON response passes
 * through each layer before it reaches that callback. The base activity hooks share one binding,
 * so initBinding must run before initImmersionBar, setupListeners and setupViews, because
 * getBinding returns null until then. Membership from SessionManager decides whether the VIP views
 * show, and this is checked again on every resume.
 */
package com.priratra.aipainter.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.priratra.globallibs.business.AppSession;

import com.airbnb.lottie.LottieAnimationView;
import com.velritec.aipainter.R;
import com.velritec.aipainter.databinding.ActivityWaitBinding;
import com.priratra.aipainter.base.BaseVMActivity;
import com.priratra.globallibs.business.JsonResultCallback;
import com.priratra.globallibs.business.ListCallback;
import com.priratra.globallibs.business.ServiceClient;
import com.priratra.globallibs.business.SessionManager;

import app.bean.PreviewDataBean;

import app.ui.listeners.ActivityConsumer;
import app.ui.listeners.TaskResultCallback;
import app.ui.listeners.WaitClickListener;
import app.ui.listeners.WaitResultAction;

import text.StringUtils;

import kotlin.jvm.functions.Function1;

import java.util.HashMap;
import java.util.Objects;

public final class WaitActivity extends BaseVMActivity<ActivityWaitBinding> {

    /**
     * Null until initBinding assigns it, and getBinding returns it unchecked.
     */
    public ActivityWaitBinding binding;
    public PreviewDataBean dataHolder;
    /**
     * Starts false, so onBackPressed swallows the back key until something sets this to true.
     */
    public boolean canGoBack = false;
    public int pageIndex;
    /**
     * 30000 ms, that is 30 seconds.
     */
    public final int timeoutMillis = 30000;
    /** Read (and ignored) by the screen's listeners before they act. */
    public static final int defaultValue = 0;

    /**
     * Static entry point so code outside the class can start another query on a given activity
     * through the private query method.
     */
    public static final void queryJob(WaitActivity activity, int queryId, Function1 callback) {
        activity.query(queryId, callback);
    }

    /**
     * Requests the job list entry for the given id.
     *
     * @param callback callback invoked with the query result
     */
    private void query(int queryId, Function1 callback) {
        AppSession session = AppSession.getInstance();
        // Callbacks are built from the inside out: the result goes through JsonResultCallback,
        // then requestCallback, then sessionCallback, then taskCallback, and finally the caller's
        // callback.
        TaskResultCallback taskCallback = new TaskResultCallback(this, queryId, callback, 2);
        String[] args = {Integer.toString(queryId)};
        ListCallback sessionCallback = new ListCallback(session, taskCallback, 0);
        ServiceClient client = ServiceClient.getInstance();
        ListCallback requestCallback = new ListCallback(session, sessionCallback, 1);
        HashMap params = new HashMap<>();
        // The id is sent as its decimal string; for example, queryId 42 sends "id" = "42".
        params.put("id", StringUtils.builderOf(new String()).append(args[0]).toString());
        // Sends the single "id" parameter to the /jobtask/JobList path; the response comes back
        // only through the chained callbacks.
        client.api.request(new JsonResultCallback(requestCallback, 1), "/jobtask/JobList", params);
    }

    @Override
    public final void initImmersionBar() {
        // Reads statusBar through getBinding, so initBinding must already have run.
        setupImmersionBar(getBinding().statusBar, false);
    }

    /**
     * Reads the query id from the intent and starts querying.
     */
    @Override
    public final void setupData() {
        Bundle extras = getIntent().getExtras();
        // An intent with no extras fails here with a NullPointerException before any request is
        // made.
        Objects.requireNonNull(extras);
        // Bundle.getInt returns 0 when the key is absent, so a missing "queryid" queries id 0
        // rather than failing.
        int queryId = extras.getInt("queryid");
        query(queryId, new WaitResultAction(this, queryId));
    }

    @NonNull
    @Override
    public final ActivityWaitBinding getBinding() {
        return binding;
    }

    @Override
    public final void onBackPressed() {
        // While canGoBack is false the press is ignored entirely, and the superclass never sees
        // it.
        if (canGoBack) {
            super.onBackPressed();
        }
    }


    /**
     * Binds the layout views; throws if a required view is missing.
     */
    @Override
    public final void initBinding() {
        // Each required view is looked up in turn, and id is updated just before each lookup. When
        // a lookup returns null, control falls out of the nested ifs with id naming the first
        // missing view, and the method throws. Two of the views are only checked for presence and
        // are not kept. The root is cast to LinearLayout, so a different root type fails with
        // ClassCastException.
        View root = getLayoutInflater().inflate(2131427375, null, false);
        int id = 2131230814;
        TextView vipButton = ViewBindings.findChildViewById(root, 2131230814);
        if (vipButton != null) {
            id = 2131230835;
            LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(root, 2131230835);
            if (loadingAnimation != null) {
                id = 2131230854;
                FrameLayout backButton = ViewBindings.findChildViewById(root, 2131230854);
                if (backButton != null) {
                    id = 2131231354;
                    ImageView iconImage = ViewBindings.findChildViewById(root, 2131231354);
                    if (iconImage != null) {
                        id = 2131231388;
                        ImageView coverImage = ViewBindings.findChildViewById(root, 2131231388);
                        if (coverImage != null) {
                            id = 2131231483;
                            TextView actionText = ViewBindings.findChildViewById(root, 2131231483);
                            if (actionText != null) {
                                id = 2131231572;
                                View statusBar = ViewBindings.findChildViewById(root, 2131231572);
                                if (statusBar != null) {
                                    id = 2131231618;
                                    if (ViewBindings.findChildViewById(root, 2131231618) != null) {
                                        id = 2131231619;
                                        if (ViewBindings.findChildViewById(root, 2131231619) != null) {
                                            id = 2131231635;
                                            TextView messageText = ViewBindings.findChildViewById(root, 2131231635);
                                            if (messageText != null) {
                                                id = 2131231636;
                                                TextView tipsText = ViewBindings.findChildViewById(root,
                                                        2131231636);
                                                if (tipsText != null) {
                                                    id = 2131231637;
                                                    TextView titleText = ViewBindings.findChildViewById(root,
                                                            2131231637);
                                                    if (titleText != null) {
                                                        id = 2131231651;
                                                        TextView extraActionText = ViewBindings.findChildViewById(root,
                                                                2131231651);
                                                        if (extraActionText != null) {
                                                            id = 2131231773;
                                                            if (ViewBindings.findChildViewById(root,
                                                                    2131231773) != null) {
                                                                id = 2131231776;
                                                                ConstraintLayout vipLayout = ViewBindings.findChildViewById(root,
                                                                        2131231776);
                                                                if (vipLayout != null) {
                                                                    // This is reached only when every lookup succeeded;
                                                                    // return skips the throw below.
                                                                    binding = new ActivityWaitBinding((LinearLayout) root,
                                                                            vipButton, loadingAnimation, backButton, iconImage,
                                                                            coverImage, actionText, statusBar, messageText,
                                                                            tipsText, titleText, extraActionText, vipLayout);
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failed id into its resource name. For example, if the animation view is
        // absent, id still holds the second id and the message names that resource.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * A single consumer instance is created with the activity. It is registered for both events
     * 60001 and 60002, so both events go to the same handler.
     */
    public final ActivityConsumer resultCallback = new ActivityConsumer(this, 4);

    @Override
    public final void setupListeners() {
        // All four click listeners share one class and are told apart by index: back 0, action
        // text 1, VIP button 2, extra action text 3.
        getBinding().backButton.setOnClickListener(new WaitClickListener(this, 0));
        getBinding().actionText.setOnClickListener(new WaitClickListener(this, 1));
        getBinding().vipButton.setOnClickListener(new WaitClickListener(this, 2));
        getBinding().extraActionText.setOnClickListener(new WaitClickListener(this, 3));
        registerCallback(60001, resultCallback);
        registerCallback(60002, resultCallback);
    }

    @Override
    public final void setupViews() {
        // The animation repeats indefinitely and starts at once; nothing in this class stops it.
        getBinding().loadingAnimation.setAnimation(R.raw.lottie_wait);
        getBinding().loadingAnimation.setRepeatCount(Animation.INFINITE);
        getBinding().loadingAnimation.playAnimation();

        // Sets the VIP views first; the title is then read from the optional "title" extra.
        refreshVisibility();
        ActivityWaitBinding binding = getBinding();
        Bundle extras = getIntent().getExtras();
        String title = null;
        if (extras != null) {
            title = extras.getString("title");
        }
        // A missing extras bundle or "title" key leaves title null, which shows empty text.
        binding.titleText.setText(title);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checks membership again each time the screen returns to the foreground, so a change made
        // elsewhere shows up here.
        refreshVisibility();
    }

    /**
     * Members get vipLayout and vipButton hidden and tipsText replaced by generate_tips.
     * Non-members get both views visible, and tipsText keeps its current text because it is never
     * reset. checkMember is called three times, so each call can see a different result.
     */
    public final void refreshVisibility() {
        getBinding().vipLayout.setVisibility(SessionManager.getInstance().checkMember() ? View.GONE : View.VISIBLE);
        getBinding().vipButton.setVisibility(SessionManager.getInstance().checkMember() ? View.GONE : View.VISIBLE);
        if (SessionManager.getInstance().checkMember()) {
            getBinding().tipsText.setText(getString(R.string.generate_tips));
        }
    }
}
