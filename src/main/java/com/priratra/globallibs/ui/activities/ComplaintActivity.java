/*
 * Builds the complaint screen by inflating its layout and checking every required view by id, then
 * wraps them in an ActivityComplaintBinding, styles the status bar and wires listeners. The five
 * option rows act as a single choice: updateSelection resets all five check images and marks one.
 * binding is shared state set in onCreate, so updateSelection and anything else using the binding
 * depend on onCreate having succeeded. Eight click listeners and two text watchers each receive
 * this activity and an int.
 */
package com.priratra.globallibs.ui.activities;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.priratra.globallibs.R;
import com.priratra.globallibs.base.BaseActivity;
import com.priratra.globallibs.databinding.ActivityComplaintBinding;

import support.LanguageContext;

import app.listeners.ComplaintClickListener;
import app.listeners.ComplaintTextWatcher;

public class ComplaintActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public ActivityComplaintBinding binding;
    /**
     * Starts as an empty string, so reads before any typing see "" rather than null.
     */
    public String complaintText = "";

    @Override
    public final void attachBaseContext(Context context) {
        // Installed before onCreate, since a base context can be attached only once.
        super.attachBaseContext(LanguageContext.wrap(context));
    }

    // Clears every option's check image and marks the given one as selected
    public final void updateSelection(ImageView imageView) {
        // Requires binding to be set. Selecting the already-marked option leaves it marked instead
        // of toggling it, and a view outside these five still clears all five.
        this.binding.firstOptionCheck.setBackgroundResource(R.drawable.select_false);
        this.binding.secondOptionCheck.setBackgroundResource(R.drawable.select_false);
        this.binding.thirdOptionCheck.setBackgroundResource(R.drawable.select_false);
        this.binding.fourthOptionCheck.setBackgroundResource(R.drawable.select_false);
        this.binding.fifthOptionCheck.setBackgroundResource(R.drawable.select_false);
        imageView.setBackgroundResource(R.drawable.select_true);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent, so the root gets no layout parameters from a container; it
        // becomes the content view later in this method.
        View root = getLayoutInflater().inflate(2131427358, null, false);
        // id tracks the view being checked; the first null lookup breaks out of missingId with id
        // still naming that view.
        int id;
        missingId: {
            id = 2131230819;
            LinearLayout thirdOptionLayout = ViewBindings.findChildViewById(root, id);
            if (thirdOptionLayout == null) {
                break missingId;
            }

            id = 2131230820;
            ImageView thirdOptionCheck = ViewBindings.findChildViewById(root, id);
            if (thirdOptionCheck == null) {
                break missingId;
            }

            id = 2131230854;
            ImageView backButton = ViewBindings.findChildViewById(root, id);
            if (backButton == null) {
                break missingId;
            }

            id = 2131230856;
            View statusBarView = ViewBindings.findChildViewById(root, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = 2131230916;
            TextView firstActionText = ViewBindings.findChildViewById(root, id);
            if (firstActionText == null) {
                break missingId;
            }

            id = 2131230981;
            EditText secondInput = ViewBindings.findChildViewById(root, id);
            if (secondInput == null) {
                break missingId;
            }

            id = 2131230982;
            TextView secondInputLabel = ViewBindings.findChildViewById(root, id);
            if (secondInputLabel == null) {
                break missingId;
            }

            id = 2131231375;
            LinearLayout fifthOptionLayout = ViewBindings.findChildViewById(root, id);
            if (fifthOptionLayout == null) {
                break missingId;
            }

            id = 2131231376;
            ImageView fifthOptionCheck = ViewBindings.findChildViewById(root, id);
            if (fifthOptionCheck == null) {
                break missingId;
            }

            id = 2131231393;
            EditText firstInput = ViewBindings.findChildViewById(root, id);
            if (firstInput == null) {
                break missingId;
            }

            id = 2131231394;
            TextView firstInputLabel = ViewBindings.findChildViewById(root, id);
            if (firstInputLabel == null) {
                break missingId;
            }

            id = 2131231430;
            LinearLayout firstOptionLayout = ViewBindings.findChildViewById(root, id);
            if (firstOptionLayout == null) {
                break missingId;
            }

            id = 2131231431;
            ImageView firstOptionCheck = ViewBindings.findChildViewById(root, id);
            if (firstOptionCheck == null) {
                break missingId;
            }

            id = 2131231578;
            TextView secondActionText = ViewBindings.findChildViewById(root, id);
            if (secondActionText == null) {
                break missingId;
            }

            id = 2131231769;
            LinearLayout fourthOptionLayout = ViewBindings.findChildViewById(root, id);
            if (fourthOptionLayout == null) {
                break missingId;
            }

            id = 2131231770;
            ImageView fourthOptionCheck = ViewBindings.findChildViewById(root, id);
            if (fourthOptionCheck == null) {
                break missingId;
            }

            id = 2131231771;
            LinearLayout secondOptionLayout = ViewBindings.findChildViewById(root, id);
            if (secondOptionLayout == null) {
                break missingId;
            }

            id = 2131231772;
            ImageView secondOptionCheck = ViewBindings.findChildViewById(root, id);
            if (secondOptionCheck == null) {
                break missingId;
            }

            // Arguments are positional and many share a type, such as the five check ImageViews,
            // so swapping two compiles yet binds the wrong views; keep this order in step with the
            // binding's constructor. The cast requires the layout's root to be a LinearLayout.
            this.binding = new ActivityComplaintBinding((LinearLayout) root, thirdOptionLayout,
                    thirdOptionCheck, backButton, statusBarView, firstActionText, secondInput,
                    secondInputLabel, fifthOptionLayout, fifthOptionCheck, firstInput,
                    firstInputLabel, firstOptionLayout, firstOptionCheck, secondActionText,
                    fourthOptionLayout, fourthOptionCheck, secondOptionLayout, secondOptionCheck);
            // The status bar view is painted opaque white, and dark status-bar icons are requested
            // so they stay visible on it; bar.init applies these settings, so it must come after
            // them.
            statusBarView.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
            // Immersive status bar using the white view as its status bar view
            ImmersionBar bar = ImmersionBar.with(this);
            bar.statusBarDarkFont(true);
            bar.statusBarView(statusBarView);
            bar.init();
            // The content view is the binding's root, the same tree the views above were found in,
            // so the listeners below attach to what is shown.
            setContentView(this.binding.rootView);
            // The listeners differ only by the int passed: 0 for back, 1 to 5 for the option rows
            // from first to fifth, and 6 and 7 for the two action texts.
            this.binding.backButton.setOnClickListener(new ComplaintClickListener(this, 0));
            this.binding.firstOptionLayout.setOnClickListener(new ComplaintClickListener(this, 1));
            this.binding.secondOptionLayout.setOnClickListener(new ComplaintClickListener(this, 2));
            this.binding.thirdOptionLayout.setOnClickListener(new ComplaintClickListener(this, 3));
            this.binding.fourthOptionLayout.setOnClickListener(new ComplaintClickListener(this, 4));
            this.binding.fifthOptionLayout.setOnClickListener(new ComplaintClickListener(this, 5));
            this.binding.firstActionText.setOnClickListener(new ComplaintClickListener(this, 6));
            this.binding.secondActionText.setOnClickListener(new ComplaintClickListener(this, 7));
            // Watcher 0 is on the first input and watcher 1 on the second.
            this.binding.firstInput.addTextChangedListener(new ComplaintTextWatcher(this, 0));
            this.binding.secondInput.addTextChangedListener(new ComplaintTextWatcher(this, 1));
            return;
        }
        // Reached only when a lookup failed. For example, a missing 2131231376 produces a
        // NullPointerException naming that id's resource entry, and nothing has been set as
        // content.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
