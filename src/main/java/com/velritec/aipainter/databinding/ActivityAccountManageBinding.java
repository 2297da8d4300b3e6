/*
 * Holds the account management screen's views as typed fields. Fourteen views come in through the
 * constructor, and six more names point at some of those same views. getRoot returns rootView.
 */
package com.velritec.aipainter.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.priratra.aipainter.ui.view.CircleImageView;

/**
 * View binding of activity_account_manage: the views AccountManageActivity looks up, in its order.
 */
public final class ActivityAccountManageBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView accountNickname;
    public final CircleImageView accountAvatar;
    public final FrameLayout back;
    public final LinearLayout bindPhoneLayout;
    public final TextView bindPhoneText;
    public final LinearLayout bindWechatLayout;
    public final TextView bindWechatText;
    public final TextView deleteAccountEntry;
    /**
     * phoneLayout is a different view from phoneItem, which aliases bindPhoneLayout.
     */
    public final LinearLayout phoneLayout;
    public final ImageView phoneArrow;
    public final View statusBar;
    public final LinearLayout wechatLayout;
    public final ImageView wechatArrow;
    // the same views under the names other callers use
    public final TextView nicknameText;
    public final CircleImageView avatarImage;
    public final LinearLayout phoneItem;
    public final TextView phoneText;
    public final LinearLayout wechatItem;
    public final TextView wechatText;

    public ActivityAccountManageBinding(LinearLayout rootView, TextView accountNickname, CircleImageView accountAvatar, FrameLayout back, LinearLayout bindPhoneLayout, TextView bindPhoneText, LinearLayout bindWechatLayout, TextView bindWechatText, TextView deleteAccountEntry, LinearLayout phoneLayout, ImageView phoneArrow, View statusBar, LinearLayout wechatLayout, ImageView wechatArrow) {
        this.rootView = rootView;
        this.accountNickname = accountNickname;
        this.accountAvatar = accountAvatar;
        this.back = back;
        this.bindPhoneLayout = bindPhoneLayout;
        this.bindPhoneText = bindPhoneText;
        this.bindWechatLayout = bindWechatLayout;
        this.bindWechatText = bindWechatText;
        this.deleteAccountEntry = deleteAccountEntry;
        this.phoneLayout = phoneLayout;
        this.phoneArrow = phoneArrow;
        this.statusBar = statusBar;
        this.wechatLayout = wechatLayout;
        this.wechatArrow = wechatArrow;
        // Each alias is the very object passed for its partner field: nicknameText is
        // accountNickname, phoneItem is bindPhoneLayout and phoneText is bindPhoneText. A call
        // made through either name acts on the same view.
        this.nicknameText = accountNickname;
        this.avatarImage = accountAvatar;
        this.phoneItem = bindPhoneLayout;
        this.phoneText = bindPhoneText;
        this.wechatItem = bindWechatLayout;
        this.wechatText = bindWechatText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
