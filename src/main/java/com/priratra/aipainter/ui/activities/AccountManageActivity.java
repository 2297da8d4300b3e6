/*
 * Shows the account screen: initBinding inflates the layout and binds each required view or
 * throws, and the base activity then calls initImmersionBar, setupData, setupViews, setupListeners
 * and observeData. setupData starts a login state check through SessionManager. setupListeners
 * registers a callback under code 103 and attaches four click handlers. observeData watches
 * dataLiveData for as long as this activity's lifecycle allows. In limited mode the wechatLayout
 * and phoneLayout rows are hidden.
 */
package com.priratra.aipainter.ui.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.core.state.a_2;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBindings;

import com.velritec.aipainter.databinding.ActivityAccountManageBinding;
import com.priratra.aipainter.base.BaseVMActivity;
import com.priratra.aipainter.ui.view.CircleImageView;
import com.priratra.globallibs.business.SessionManager;

import app.ui.listeners.AccountClickListener;
import app.ui.listeners.ActivityConsumer;
import app.ui.listeners.ObserverAdapter;
import app.ui.listeners.ResultAction;

import toast.Toaster;
import utils.AppUtils;

public final class AccountManageActivity extends BaseVMActivity<ActivityAccountManageBinding> {
    public static final int DEFAULT_INDEX = 0;

    public ActivityAccountManageBinding binding;
    /**
     * Untyped LiveData read in observeData; values posted to it reach ResultAction through
     * ObserverAdapter kind 0.
     */
    public final MutableLiveData dataLiveData = new MutableLiveData<>();

    @Override
    public final void initImmersionBar() {
        // Reached through applyStatusBar(null, null) in the base onCreate, which runs after
        // initBinding, so binding.statusBar is already set; false turns the dark status bar font
        // off.
        setupImmersionBar(binding.statusBar, false);
    }

    @Override
    public final ActivityAccountManageBinding getBinding() {
        return binding;
    }

    @Override
    public final void initBinding() {
        // Inflated without a parent, and the lookups below run against this root, which must be a
        // LinearLayout or the cast at the end fails.
        View rootView = getLayoutInflater().inflate(2131427356, null, false);
        int id;
        // 绑定视图，缺少必需的视图时抛出异常
        missingId: {
            // Each id is stored before its lookup, so a break leaves id holding the view that was
            // missing; if back is absent, for example, id still holds the third value and the
            // exception reports that resource's name. The title view is checked here as well, so a
            // layout without it also throws.
            id = 2131230790;
            TextView accountNickname = ViewBindings.findChildViewById(rootView, id);
            if (accountNickname == null) {
                break missingId;
            }
            id = 2131230791;
            CircleImageView accountAvatar = ViewBindings.findChildViewById(rootView, id);
            if (accountAvatar == null) {
                break missingId;
            }
            id = 2131230854;
            FrameLayout back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = 2131230863;
            LinearLayout bindPhoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (bindPhoneLayout == null) {
                break missingId;
            }
            id = 2131230864;
            TextView bindPhoneText = ViewBindings.findChildViewById(rootView, id);
            if (bindPhoneText == null) {
                break missingId;
            }
            id = 2131230865;
            LinearLayout bindWechatLayout = ViewBindings.findChildViewById(rootView, id);
            if (bindWechatLayout == null) {
                break missingId;
            }
            id = 2131230866;
            TextView bindWechatText = ViewBindings.findChildViewById(rootView, id);
            if (bindWechatText == null) {
                break missingId;
            }
            id = 2131231010;
            TextView deleteAccountEntry = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountEntry == null) {
                break missingId;
            }
            id = 2131231404;
            LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }
            id = 2131231408;
            ImageView phoneArrow = ViewBindings.findChildViewById(rootView, id);
            if (phoneArrow == null) {
                break missingId;
            }
            id = 2131231572;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }
            id = 2131231637;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = 2131231785;
            LinearLayout wechatLayout = ViewBindings.findChildViewById(rootView, id);
            if (wechatLayout == null) {
                break missingId;
            }
            id = 2131231788;
            ImageView wechatArrow = ViewBindings.findChildViewById(rootView, id);
            if (wechatArrow == null) {
                break missingId;
            }
            binding = new ActivityAccountManageBinding((LinearLayout) rootView, accountNickname, accountAvatar,
                    back, bindPhoneLayout, bindPhoneText, bindWechatLayout, bindWechatText, deleteAccountEntry, phoneLayout,
                    phoneArrow, statusBar, wechatLayout, wechatArrow);
            return;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void setupData() {
        // Runs before setupViews, so the login state check has already started when the rows are
        // shown or hidden.
        SessionManager.getInstance().checkLoginState(new a_2(this, 3));
    }

    @Override
    public final void setupListeners() {
        // 注册回调
        registerCallback(103, new ActivityConsumer(this, 0));

        // 点击事件
        binding.back.setOnClickListener(new AccountClickListener(this, 0));
        // All four rows share AccountClickListener and differ only in the int passed along with
        // this activity: 0 is back, 1 the delete entry, 2 bindWechatLayout and 3 bindPhoneLayout.
        binding.deleteAccountEntry.setOnClickListener(new AccountClickListener(this, 1));
        binding.bindWechatLayout.setOnClickListener(new AccountClickListener(this, 2));
        binding.bindPhoneLayout.setOnClickListener(new AccountClickListener(this, 3));

    }

    @Override
    public final void setupViews() {
        // GONE rather than INVISIBLE also frees the space those rows took, while bindWechatLayout
        // and bindPhoneLayout keep their visibility and listeners.
        if (AppUtils.isLimitedMode()) {
            binding.wechatLayout.setVisibility(View.GONE);
            binding.phoneLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public final void observeData() {
        // Observing with this activity as the owner ties the observer to its lifecycle, so updates
        // stop once the activity is destroyed.
        dataLiveData.observe(this, new ObserverAdapter(0, new ResultAction(this, 0)));
    }

    /** A failed bind on this screen (AccountLoginCallback kind 0). */
    public final void showError(String message) {
        Toaster.showError(message);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

}
