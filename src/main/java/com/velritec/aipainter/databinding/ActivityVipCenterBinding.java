/*
 * Abstract data binding base for the member center layout. The constructor takes the views the
 * subclass supplies and stores them under action-style names, with several fields naming one view.
 * Plan and payment option fields follow the ad variant, while this one adds a MyScrollView, a
 * buy-now text and extra names for the title bar and status bar. The subclass implements
 * setViewModel to fill the protected view model field.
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

import com.priratra.aipainter.ui.view.MyScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import vip.VipCenterData;

/**
 * Base of ActivityVipCenterBindingImpl (layout activity_vip_center): the bound views under the names the Impl and
 * VipCenterActivity use. The plan cards: first = lifetime, second = month, third = year (VipCenterClickListener 1/2/3).
 * Auto-renew is the Alipay option, the regular one WeChat.
 */
public abstract class ActivityVipCenterBinding extends ViewDataBinding {
    public final LinearLayout firstAction;
    public final ImageView autoRenewOption;
    public final RecyclerView bannerList;
    public final LinearLayout thirdAction;
    public final ImageView fourthAction;
    public final ConstraintLayout titleBar, shownOnScrollDown;
    public final FrameLayout closeButton;
    public final TextView hoursView, minutesView, secondsView;
    public final RadioButtonForeverVipBinding binderForever, firstPlan;
    public final TextView tvBuyNow, tvDespription, originalPrice;
    public final RadioButtonMonthVipBinding binderMonth, secondPlan;
    public final MyScrollView scrollView;
    public final SmartRefreshLayout refreshLayout;
    public final View statusBarView, overlayTitleBar, shownOnScrollUp;
    public final TextView fifthAction;
    public final LinearLayout secondAction;
    public final ImageView regularOption;
    public final RadioButtonYearVipBinding binderYear, thirdPlan;
    protected VipCenterData viewModel;

    protected ActivityVipCenterBinding(Object bindingComponent, View root, LinearLayout alipayLayout, ImageView alipayCheck,
                                       RecyclerView banner, LinearLayout payLayout, ImageView payIcon,
                                       ConstraintLayout titleBar, FrameLayout close, TextView hours, TextView minutes,
                                       RadioButtonForeverVipBinding forever, ImageView image1, ImageView image3,
                                       TextView tvBuyNow, TextView tvDespription, RadioButtonMonthVipBinding month,
                                       TextView originalPrice, MyScrollView scrollView, SmartRefreshLayout refresh,
                                       View statusBar, TextView seconds, TextView contactService,
                                       LinearLayout wechatLayout, ImageView wechatCheck, RadioButtonYearVipBinding year) {
        // Passes the same local field count of 3 as the ad variant.
        super(bindingComponent, root, 3);
        // Action fields are renamed arguments: firstAction is alipayLayout, secondAction is
        // wechatLayout, thirdAction is payLayout, fourthAction is payIcon and fifthAction is the
        // contactService text.
        firstAction = alipayLayout;
        // autoRenewOption is alipayCheck and regularOption is wechatCheck. Both are ImageViews
        // with no checked state of their own.
        autoRenewOption = alipayCheck;
        bannerList = banner;
        thirdAction = payLayout;
        fourthAction = payIcon;
        // titleBar and shownOnScrollDown are one ConstraintLayout.
        this.titleBar = shownOnScrollDown = titleBar;
        closeButton = close;
        hoursView = hours;
        minutesView = minutes;
        // binderForever and firstPlan name one included binding, set by chained assignment, and
        // the month and year pairs are built the same way.
        binderForever = firstPlan = forever;
        this.tvBuyNow = tvBuyNow;
        this.tvDespription = tvDespription;
        binderMonth = secondPlan = month;
        this.originalPrice = originalPrice;
        this.scrollView = scrollView;
        refreshLayout = refresh;
        // statusBarView, overlayTitleBar and shownOnScrollUp all point at the single statusBar
        // View, so a change made through any one name shows through all three.
        statusBarView = overlayTitleBar = shownOnScrollUp = statusBar;
        secondsView = seconds;
        fifthAction = contactService;
        secondAction = wechatLayout;
        regularOption = wechatCheck;
        binderYear = thirdPlan = year;
    }

    /**
     * Implemented by the subclass; this base only declares it.
     */
    public abstract void setViewModel(VipCenterData viewModel);
}
