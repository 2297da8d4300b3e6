/*
 * Routes the results of several unrelated requests through one ResultCallback: kind chooses the
 * handler, and owner and extra carry the objects that handler casts them to. Kind 0 handles a
 * login and hands its outcome to a BoolCallback in extra on a posted task. Kind 1 fills a
 * SkuRepository's sku list, and kind 2 shows an issue's details in a dialog. Kinds 3 and 4 start
 * an SMS-code countdown, and any other kind closes a ReportDialog after a toast. The constructor
 * arguments must match the types the chosen kind casts to, or a ClassCastException follows.
 */
package com.priratra.globallibs.business;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.priratra.globallibs.base.BaseFragmentDialog;
import com.priratra.globallibs.ui.activities.CustomerServiceActivity;
import com.priratra.globallibs.ui.dialog.IssueDetailsDialog;
import com.priratra.globallibs.ui.dialog.Loading;
import com.priratra.globallibs.ui.dialog.PhoneLoginDialog;
import com.priratra.globallibs.ui.dialog.ReportDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import callbacks.BoolCallback;
import listener.ResultCallback;
import app.login.CodeCountdownTask;
import app.login.PhoneBindHelper;
import app.login.PhoneLoginCountdownTask;
import app.net.model.SkuInfo;
import toast.Toaster;
import utils.AppUtils;

/**
 * ResultCallback shared by several call sites; {@code kind} selects the behaviour.
 */
public final class ResultDispatcher implements ResultCallback {

    public final int kind;
    public final Object owner;
    /**
     * Its meaning depends on kind: a BoolCallback for 0, a ResultCallback for 1, a title string
     * for 2, an Activity for 3 and 4, and a View for other kinds.
     */
    public final Object extra;

    public ResultDispatcher(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public void onSuccess(Object data) {
        switch (kind) {
            case 0: {
                onLoginResult((Boolean) data);
                break;
            }
            case 1: {
                parseSkuList((JSONObject) data);
                break;
            }
            case 2: {
                showIssueOrError((String) data);
                break;
            }
            case 3: {
                showIssueOrError((String) data);
                break;
            }
            case 4: {
                showIssueOrError((String) data);
                break;
            }
            default: {
                onLoginResult((Boolean) data);
                break;
            }
        }
    }

    @Override
    public void onFailure(Object err) {
        switch (kind) {
            case 0: {
                AppUtils.log(null, "uuid login failed");
                BoolCallback cb = (BoolCallback) extra;
                AppUtils.post(new androidx.constraintlayout.motion.widget.a_2(11, cb, err));
                break;
            }
            case 1: {
                ResultCallback cb = (ResultCallback) extra;
                cb.onFailure(err);
                break;
            }
            case 2: {
                Loading.dismissAll();
                break;
            }
            case 3: {
                // Kinds 3 and 4 treat any failure of the SMS request as an invalid phone number,
                // appending that message to the error text.
                Toaster.show(0, err.toString() + "手机号不合法");
                break;
            }
            case 4: {
                Toaster.show(0, err.toString() + "手机号不合法");
                break;
            }
            default: {
                // Other kinds expect owner to be a ReportDialog and extra a View; the UI action is
                // queued before the error toast is shown.
                ReportDialog dialog = (ReportDialog) owner;
                View view = (View) extra;
                androidx.activity.UiTask action = new androidx.activity.UiTask(view, 18);
                AppUtils.runOnUi(dialog, action);
                Toaster.showError(err);
                break;
            }
        }
    }

    /**
     * Kind 0 arrives here on a successful login; any kind outside 0 to 4 reaches the default
     * branch, which shows a toast and then dismisses the ReportDialog held in owner.
     */
    private void onLoginResult(Boolean data) {
        switch (kind) {
            case 0: {
                AppUtils.log(null, "uuid login success");
                BoolCallback cb = (BoolCallback) extra;
                AppUtils.post(new androidx.constraintlayout.motion.widget.a_2(12, this, cb));
                break;
            }
            default: {
                Toaster.showRes(2131756057);
                ReportDialog dialog = (ReportDialog) owner;
                BaseFragmentDialog.dismissSafely(dialog);
                break;
            }
        }
    }

    private void parseSkuList(JSONObject json) {
        // The reply must contain a "list" array, because the loop below reads its length directly.
        JSONArray list = json.optJSONArray("list");
        {
            SkuRepository repository = (SkuRepository) owner;
            // A fresh list replaces any earlier one, so a repeated load never appends duplicates;
            // the listener in extra hears true only after every item is added.
            repository.skus = new ArrayList();
            for (int i = 0; i < list.length(); i++) {
                SkuInfo sku = new SkuInfo(list.optJSONObject(i));
                repository.skus.add(sku);
            }
        }
        ResultCallback cb = (ResultCallback) extra;
        cb.onSuccess(true);
    }

    private void showIssueOrError(String msg) {
        switch (kind) {
            case 2: {
                Loading.dismissAll();
                // Kind 2 expects owner to be a CustomerServiceActivity and extra the issue title;
                // msg, the server reply, becomes the dialog's content.
                String title = (String) extra;
                {
                    CustomerServiceActivity serviceActivity = (CustomerServiceActivity) owner;
                    IssueDetailsDialog dialog = new IssueDetailsDialog();
                    Bundle args = new Bundle();
                    args.putString("title", title);
                    args.putString("content", msg);
                    dialog.setArguments(args);
                    dialog.showDialog(serviceActivity);
                }
                break;
            }
            case 3: {
                PhoneBindHelper helper = (PhoneBindHelper) owner;
                Activity activity = (Activity) extra;
                // The countdown task is run on the activity's UI thread, while the follow-up task
                // runs on a separate new thread with the helper and activity.
                activity.runOnUiThread(new CodeCountdownTask(helper, 0));
                Thread thread = new Thread(new androidx.constraintlayout.motion.widget.a_2(14, helper, activity));
                thread.start();
                break;
            }
            default: {
                PhoneLoginDialog dialog = (PhoneLoginDialog) owner;
                Activity activity = (Activity) extra;
                activity.runOnUiThread(new PhoneLoginCountdownTask(dialog, 1));
                Thread thread = new Thread(new androidx.constraintlayout.motion.widget.a_2(15, dialog, activity));
                thread.start();
                break;
            }
        }
    }
}
