/*
 * Abstract data binding base for the ad member center layout. Its constructor takes the views the
 * subclass passes in and stores them under the field names its users read, several of which differ
 * from the argument's name. A VipCenterData view model sits in a protected field, and the subclass
 * assigns it through setViewModel.
 */
package com.velritec.aipainter.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import vip.VipCenterData;

/**
 * Base of ActivityVipCenterAdBindingImpl (layout activity_vip_center_ad): the bound views under the names the Impl and
 * ADVipDialog use. The layout binds fewer text views than the dialog names, so the privacy, agreement and restore
 * links are the two feature pictures and the title bar.
 */
public abstract class ActivityVipCenterAdBinding extends ViewDataBinding {
    public final ImageView autoRenewOption;
    public final RecyclerView bannerList;
    public final LinearLayout buyButton;
    public final ConstraintLayout restoreText;
    public final FrameLayout closeButton;
    public final TextView secondsView;
    public final RadioButtonForeverVipBinding binderForever, firstPlan;
    public final ImageView privacyText, agreementText;
    public final RadioButtonMonthVipBinding binderMonth, secondPlan;
    public final TextView tvDespription, originalPrice, hoursView, minutesView, serviceText;
    public final SmartRefreshLayout refreshLayout;
    public final View statusBar;
    public final ImageView manualRenewOption;
    public final RadioButtonYearVipBinding binderYear, thirdPlan;
    public final LinearLayout alipayLayout, wechatLayout;
    /**
     * Reserved for the subclass, which implements setViewModel; this base never reads it.
     */
    protected VipCenterData viewModel;

    protected ActivityVipCenterAdBinding(Object bindingComponent, View root, LinearLayout alipayLayout,
                                         ImageView alipayCheck, RecyclerView banner, LinearLayout payLayout,
                                         ConstraintLayout titleBar, FrameLayout close, TextView seconds,
                                         RadioButtonForeverVipBinding forever, ImageView image1, ImageView image3,
                                         RadioButtonMonthVipBinding month, TextView tvDespription,
                                         TextView originalPrice, TextView hours, SmartRefreshLayout refresh,
                                         View statusBar, TextView minutes, TextView contactService,
                                         LinearLayout wechatLayout, ImageView wechatCheck,
                                         RadioButtonYearVipBinding year) {
        // 3 is passed as ViewDataBinding's local field count, the number of observable slots the
        // subclass may track.
        super(bindingComponent, root, 3);
        // Field and argument names differ: autoRenewOption is alipayCheck and manualRenewOption is
        // wechatCheck. Both are ImageViews and hold no checked state of their own.
        autoRenewOption = alipayCheck;
        this.alipayLayout = alipayLayout;
        this.wechatLayout = wechatLayout;
        bannerList = banner;
        buyButton = payLayout;
        // restoreText is typed ConstraintLayout, so callers can set click listeners on it but not
        // text.
        restoreText = titleBar;
        closeButton = close;
        secondsView = seconds;
        // Chained assignment makes binderForever and firstPlan one included binding. The month and
        // year pairs below are built the same way.
        binderForever = firstPlan = forever;
        // privacyText and agreementText are typed ImageView, so no setText is available on them.
        privacyText = image1;
        agreementText = image3;
        binderMonth = secondPlan = month;
        this.tvDespription = tvDespription;
        this.originalPrice = originalPrice;
        hoursView = hours;
        refreshLayout = refresh;
        this.statusBar = statusBar;
        minutesView = minutes;
        // serviceText is the contactService TextView.
        serviceText = contactService;
        manualRenewOption = wechatCheck;
        binderYear = thirdPlan = year;
    }

    public abstract void setViewModel(VipCenterData viewModel);
}
