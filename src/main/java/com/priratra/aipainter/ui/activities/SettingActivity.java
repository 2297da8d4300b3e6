/*
 * Shows the session member's profile on a settings screen and sends taps on its rows, avatar,
 * nickname and extra entry to click listeners. initBinding builds the view binding by hand and
 * stores it in the field that getBinding returns, so every other hook needs it to have run first.
 * setupData takes the member from SessionManager, and setupViews then calls refreshProfileUi,
 * which fills the views from that snapshot and from AppConfig. refreshProfileUi shows the profile
 * only if setupData has already run.
 */
package com.priratra.aipainter.ui.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.velritec.aipainter.databinding.ActivitySettingBinding;
import com.priratra.aipainter.base.BaseVMActivity;
import com.priratra.aipainter.ui.view.CircleImageView;
import com.priratra.globallibs.business.AppConfig;
import com.priratra.globallibs.business.SessionManager;

import app.ui.listeners.ActivityConsumer;
import app.ui.listeners.SettingClickListener;

import app.net.model.UserInfo;

/**
 * Settings screen whose view binding is built by hand in initBinding rather than by the generated
 * inflate method.
 */
public final class SettingActivity extends BaseVMActivity<ActivitySettingBinding> {

    /**
     * Stays null until initBinding finds every required child view; getBinding returns this field
     * as it is.
     */
    public ActivitySettingBinding binding;

    /**
     * Member snapshot taken in setupData; when it is null, refreshProfileUi leaves name, avatar
     * and phone untouched but still sets the version and visibility.
     */
    public UserInfo userInfo;

    public static final int UNSET_CODE = 0;

    @Override
    public final void initImmersionBar() {
        // Pads the screen below the status bar using the dedicated spacer view from the binding.
        this.applyStatusBar(this.getBinding().statusBarView, false);
    }

    @Override
    public final void init() {
    }

    @Override
    public final void setupData() {
        // refreshProfileUi reads this field, not the session, so the screen shows the member as it
        // was when this line ran.
        this.userInfo = SessionManager.getInstance().getMember();
    }

    @Override
    public final void setupListeners() {
        // Each of the ten views gets its own SettingClickListener holding this activity and a
        // distinct index from 0 to 9; the listener picks its action from that index.
        this.getBinding().backButton.setOnClickListener(new SettingClickListener(this, 0));
        this.getBinding().secondRow.setOnClickListener(new SettingClickListener(this, 1));
        this.getBinding().firstRow.setOnClickListener(new SettingClickListener(this, 2));
        this.getBinding().thirdRow.setOnClickListener(new SettingClickListener(this, 3));
        this.getBinding().avatarImage.setOnClickListener(new SettingClickListener(this, 4));
        this.getBinding().nicknameText.setOnClickListener(new SettingClickListener(this, 5));
        this.getBinding().fourthRow.setOnClickListener(new SettingClickListener(this, 6));
        this.getBinding().actionIcon.setOnClickListener(new SettingClickListener(this, 7));
        this.getBinding().extraEntryLayout.setOnClickListener(new SettingClickListener(this, 8));
        this.getBinding().extraEntryText.setOnClickListener(new SettingClickListener(this, 9));
    }

    @Override
    public final void setupViews() {
        // Fills the views before the callback is registered, so the first display does not depend
        // on that callback.
        this.refreshProfileUi();
        // Ties code 103 to an ActivityConsumer built with this activity and index 2.
        this.registerCallback(103, new ActivityConsumer(this, 2));
    }

    @Override
    public final void initBinding() {
        // Inflated with no parent and without attaching; the root is later cast to LinearLayout,
        // so the layout's root must be one.
        View view = this.getLayoutInflater().inflate(2131427371, null, false);
        // Each required child is looked up in turn; the id of the first missing one is reported
        int missingId = 2131230854;
        // Worked case: if backButton and extraEntryLayout are found but avatarImage is not,
        // missingId last held the avatar id, so the exception names that resource.
        FrameLayout backButton = ViewBindings.findChildViewById(view, 2131230854);
        if (backButton != null) {
            missingId = 2131231010;
            LinearLayout extraEntryLayout = ViewBindings.findChildViewById(view, 2131231010);
            if (extraEntryLayout != null) {
                missingId = 2131231128;
                CircleImageView avatarImage = ViewBindings.findChildViewById(view, 2131231128);
                if (avatarImage != null) {
                    missingId = 2131231250;
                    TextView extraEntryText = ViewBindings.findChildViewById(view, 2131231250);
                    if (extraEntryText != null) {
                        missingId = 2131231333;
                        TextView nicknameText = ViewBindings.findChildViewById(view, 2131231333);
                        if (nicknameText != null) {
                            missingId = 2131231413;
                            LinearLayout firstRow = ViewBindings.findChildViewById(view, 2131231413);
                            if (firstRow != null) {
                                missingId = 2131231572;
                                View statusBarView = ViewBindings.findChildViewById(view, 2131231572);
                                if (statusBarView != null) {
                                    missingId = 2131231651;
                                    ImageView actionIcon = ViewBindings.findChildViewById(view, 2131231651);
                                    if (actionIcon != null) {
                                        missingId = 2131231751;
                                        LinearLayout secondRow = ViewBindings.findChildViewById(view,
                                                2131231751);
                                        if (secondRow != null) {
                                            missingId = 2131231753;
                                            LinearLayout thirdRow = ViewBindings.findChildViewById(view,
                                                    2131231753);
                                            if (thirdRow != null) {
                                                missingId = 2131231755;
                                                TextView infoText = ViewBindings.findChildViewById(view,
                                                        2131231755);
                                                if (infoText != null) {
                                                    missingId = 2131231775;
                                                    LinearLayout fourthRow = ViewBindings.findChildViewById(view,
                                                            2131231775);
                                                    if (fourthRow != null) {
                                                        missingId = 2131231777;
                                                        TextView phoneText = ViewBindings.findChildViewById(view,
                                                                2131231777);
                                                        if (phoneText != null) {
                                                            missingId = 2131231774;
                                                            ImageView memberBadge = ViewBindings.findChildViewById(view,
                                                                    2131231774);
                                                            if (memberBadge != null) {
                                                                // Reached only when all fourteen child views were
                                                                // found; the return skips the exception below.
                                                                this.binding = new ActivitySettingBinding((LinearLayout) view,
                                                                        backButton, extraEntryLayout, avatarImage,
                                                                        extraEntryText, nicknameText, firstRow,
                                                                        statusBarView, actionIcon, secondRow, thirdRow,
                                                                        infoText, fourthRow, phoneText, memberBadge);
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
        // getResourceName turns the id into a package:type/name string for the message, and itself
        // throws Resources.NotFoundException for an id the app does not define.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final ActivitySettingBinding getBinding() {
        return this.binding;
    }

    /**
     * Can be called again at any time to redraw the screen from userInfo and the current session
     * and config state.
     */
    public final void refreshProfileUi() {
        UserInfo member = this.userInfo;
        if (member != null) {
            String username = member.nickname;
            // The nickname must be non-null here; an empty one, length 0, shows the fallback
            // string instead.
            boolean hasName = username.length() > 0;
            if (hasName) {
                this.getBinding().nicknameText.setText(username);
            } else {
                this.getBinding().nicknameText.setText(this.getString(2131756677));
            }

            String url = member.headUrl;
            // The avatar is requested only for a non-null URL; Glide shows the placeholder
            // drawable until the image arrives.
            if (url != null) {
                Glide.with(this).load(url).placeholder(2131165459).into(this.getBinding().avatarImage);
            }

            String phone = member.phone;
            // The phone is written even when empty; whether it is seen depends on the badge check
            // below.
            this.getBinding().phoneText.setText(phone);
        }

        // The version info is shown whether or not a member is present.
        this.getBinding().infoText.setText(AppConfig.getInstance().getVersionInfo());
        this.getBinding().extraEntryText.setVisibility(AppConfig.getInstance().showsAccountEntries() ? View.VISIBLE : View.GONE);
        // Copies the text's visibility just set above, so the entry row and its text are always
        // shown or hidden together; this must follow the previous line.
        this.getBinding().extraEntryLayout.setVisibility(this.getBinding().extraEntryText.getVisibility());
        this.getBinding().memberBadge.setVisibility(SessionManager.getInstance().checkMember() ? View.VISIBLE : View.GONE);
        // The phone is visible only when the badge is, that is when checkMember returns true; this
        // must follow the badge line.
        this.getBinding().phoneText.setVisibility(this.getBinding().memberBadge.getVisibility());
    }
}
