/*
 * Presents VIP plans and a scrolling banner, keeps the chosen plan and renewal mode in one
 * VipCenterData published through VipCenterViewModel's LiveData, and starts payment through
 * PayManager. init starts a background HandlerThread whose PollingHandler wraps a main-looper
 * BannerScrollHandler. onResume sends that handler a message, onPause clears its queue and
 * onDestroy quits its looper. setupData needs the view model's LiveData to already hold a value.
 * selectPlan and setAutoRenewEnabled change that same object and set it again so observers run.
 * Back navigation works only while the close button is enabled, and setupViews starts it disabled.
 */
package com.priratra.aipainter.ui.activities;

import android.graphics.Rect;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.BaseModel;
import com.velritec.aipainter.databinding.ActivityVipCenterBinding;
import com.priratra.aipainter.adapter.MoveBannerAdapter;
import com.priratra.aipainter.base.BaseVMActivity;
import com.priratra.aipainter.ui.model.UserInfoViewModel;
import com.priratra.aipainter.ui.model.VipCenterViewModel;
import com.priratra.globallibs.business.PayManager;
import com.priratra.globallibs.business.SessionManager;
import com.priratra.globallibs.business.SkuRepository;
import com.priratra.globallibs.ui.dialog.Loading;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.listeners.ActivityConsumer;
import app.ui.listeners.PollingHandler;
import app.ui.listeners.ResultAction;
import app.ui.listeners.VipCenterCallback;
import app.ui.listeners.VipCenterHolder;
import app.ui.listeners.ObserverAdapter;
import app.ui.listeners.VipDialogTouchListener;
import app.ui.listeners.VipCenterClickListener;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Objects;

import vip.VipCenterData;

import app.net.model.UserInfo;

import handlers.BannerScrollHandler;

import utils.AppUtils;

public final class VipCenterActivity extends BaseVMActivity<ActivityVipCenterBinding> {
    public static int UNSET_CODE;

    public ActivityVipCenterBinding binding;

    public UserInfoViewModel userInfoViewModel;

    public LinearLayoutManager layoutManager;

    public VipCenterViewModel vipCenterViewModel;

    /**
     * Runs on the thread started in init, so init must run before onResume, onPause or onDestroy
     * use it.
     */
    public PollingHandler backgroundHandler;

    public final String couponPrefKey = "HasReceivedCoupon";

    public boolean hasReceivedCoupon;

    /**
     * Created in setupData with two decimals rounding half up, so 0.125 formats as "0.13".
     */
    public DecimalFormat priceFormat;

    /**
     * Two drawable ids set in the constructor and given to the banner adapter in setupViews.
     */
    public final int[] bannerImages;

    /**
     * The same instance held by the view model's LiveData, so changes made here are what observers
     * receive after setValue.
     */
    public VipCenterData vipCenterData;

    @Override
    public final void initImmersionBar() {
        this.setupImmersionBar(this.getBinding().statusBarView, false);
    }

    @Override
    public final void init() {
        HandlerThread handlerThread = new HandlerThread("MyHandlerThread");
        // The thread must be started first, because getLooper returns null for a thread that is
        // not alive and otherwise waits until its looper exists.
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        // The background looper drives PollingHandler, which holds a BannerScrollHandler bound to
        // the main looper so its work reaches the UI thread.
        this.backgroundHandler = new PollingHandler(looper, new BannerScrollHandler(this, Looper.getMainLooper(), 1), 0);
    }

    @Override
    public final void setupData() {
        this.priceFormat = new DecimalFormat("0.00");
        this.priceFormat.setRoundingMode(RoundingMode.HALF_UP);
        VipCenterViewModel modelVip = new ViewModelProvider(this).get(VipCenterViewModel.class);
        this.vipCenterViewModel = modelVip;
        VipCenterData currentData = null;

        LiveData liveVip = modelVip.getVipPlans();
        if (liveVip != null) {
            currentData = (VipCenterData) liveVip.getValue();
        }

        // Throws NullPointerException when getVipPlans returns null or holds no value yet, so the
        // view model must supply an initial VipCenterData.
        this.vipCenterData = Objects.requireNonNull(currentData);
        UserInfoViewModel modelUser = new ViewModelProvider(this).get(UserInfoViewModel.class);
        this.userInfoViewModel = modelUser;

        liveVip = this.vipCenterViewModel.getVipPlans();
        if (liveVip != null) {
            // The observer is tied to this activity's lifecycle and receives each later setValue
            // from selectPlan and setAutoRenewEnabled.
            liveVip.observe(this, new ObserverAdapter(2, new ResultAction(this, 2)));
        }

        // Requests three SKUs by id; the result is delivered to VipCenterCallback with index 0.
        SkuRepository.getInstance().loadSkus(new int[]{196, 195, 194}, new VipCenterCallback(this, 0));
    }

    @Override
    public final void setupListeners() {
        // Indices 1 to 8 go to the plans and actions; the close button gets index 0 in setupViews.
        this.getBinding().firstPlan.rootLayout.setOnClickListener(new VipCenterClickListener(this, 1));
        this.getBinding().secondPlan.rootLayout.setOnClickListener(new VipCenterClickListener(this, 2));
        this.getBinding().thirdPlan.rootLayout.setOnClickListener(new VipCenterClickListener(this, 3));
        this.getBinding().firstAction.setOnClickListener(new VipCenterClickListener(this, 4));
        this.getBinding().secondAction.setOnClickListener(new VipCenterClickListener(this, 5));
        this.getBinding().thirdAction.setOnClickListener(new VipCenterClickListener(this, 6));
        this.getBinding().fourthAction.setOnClickListener(new VipCenterClickListener(this, 7));
        this.getBinding().fifthAction.setOnClickListener(new VipCenterClickListener(this, 8));
        this.registerCallback(10009, new ActivityConsumer(this, 3));
    }

    @Override
    public final void setupViews() {
        BaseModel.setTitleBar(this, this.getBinding().titleBar);
        BaseModel.setTitleBar(this, this.getBinding().overlayTitleBar);
        this.getBinding().scrollView.setScrollViewListener(new VipCenterHolder(this));
        ActivityVipCenterBinding binding = this.getBinding();
        this.layoutManager = new LinearLayoutManager(this);
        this.layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        RecyclerView bannerList = binding.bannerList;
        bannerList.setLayoutManager(this.layoutManager);
        bannerList.setOnTouchListener(new VipDialogTouchListener(0));
        // The dimension in pixels becomes the right gap after every banner item.
        int spacing = bannerList.getResources().getDimensionPixelSize(2131099843);
        bannerList.addItemDecoration(new BannerSpacing(spacing));
        bannerList.setAdapter((new MoveBannerAdapter(this.bannerImages)));
        // The refresh layout's flags are set directly on the library's fields
        SmartRefreshLayout refreshLayout = this.getBinding().refreshLayout;
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableOverScrollDrag(true);
        // Sets the starting selection to the first plan with the regular, not auto-renew, option;
        // vipCenterData is not changed here.
        this.getBinding().firstPlan.rootLayout.setSelected(true);
        this.getBinding().regularOption.setSelected(true);
        this.getBinding().closeButton.setOnClickListener(new VipCenterClickListener(this, 0));
        // While disabled, onBackPressed ignores the back key.
        this.getBinding().closeButton.setEnabled(false);

        // Posts a task to run after 2000 ms.
        AppUtils.postDelayed(2000, new androidx.activity.UiTask(this, 9));

        final UserInfo userInfo = SessionManager.getInstance().getMember();
        if (userInfo != null) {
            // Runs only when the session has a member, which is passed along with this activity.
            AppUtils.execute(new androidx.constraintlayout.motion.widget.a_2(6, userInfo, this));
        }
    }

    @Override
    public final void initBinding() {
        LayoutInflater layoutInflater = this.getLayoutInflater();
        // Inflates through data binding with no parent and without attaching, using the default
        // binding component.
        this.binding = DataBindingUtil.inflate(layoutInflater, 2131427373, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    @Override
    public final void onBackPressed() {
        // Calls the default back behaviour only while the close button is enabled; otherwise the
        // press is dropped.
        if (this.getBinding().closeButton.isEnabled()) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // super runs first, then the background looper quits, which ends the thread and drops any
        // pending messages.
        this.backgroundHandler.getLooper().quit();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // A null token removes every pending callback and message, so polling stops while the
        // screen is paused.
        this.backgroundHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Message 0 after 20 ms restarts polling each time the screen returns.
        this.backgroundHandler.sendEmptyMessageDelayed(0, 20L);
    }

    @Override
    public final ActivityVipCenterBinding getBinding() {
        return this.binding;
    }

    /**
     * Shows the loading dialog, then chooses the route by autoRenew: payAlipay when it is true,
     * startPay otherwise, each with its own VipCenterCallback index.
     */
    public final void startPayment() {
        Loading.show(this);
        VipCenterData product = this.vipCenterData;

        if (product.autoRenew) {
            PayManager.getInstance().payAlipay(this, product.price, product.productId, new VipCenterCallback(this, 1));
        } else {
            PayManager.getInstance().startPay(this, product.price, product.productId, new VipCenterCallback(this, 2));
        }

    }

    /**
     * Clears all three plan cards, selects the tapped view, stores productId, targetPrice and
     * purchaseType in the shared data, then publishes it again.
     */
    public final void selectPlan(View view, String productId, String purchaseType, String targetPrice) {
        this.getBinding().firstPlan.rootLayout.setSelected(false);
        this.getBinding().secondPlan.rootLayout.setSelected(false);
        this.getBinding().thirdPlan.rootLayout.setSelected(false);
        view.setSelected(true);
        VipCenterData data = this.vipCenterData;
        data.productId = productId;
        data = this.vipCenterData;
        data.price = targetPrice;
        data.selectedPlanId = purchaseType;

        MutableLiveData plans = this.vipCenterViewModel.getVipPlans();
        if (plans != null) {
            plans.setValue(this.vipCenterData);
        }

    }

    /**
     * Keeps the two options exclusive: with enabled true, regularOption becomes unselected and
     * autoRenowOption selected, and with false the reverse.
     */
    public final void setAutoRenewEnabled(boolean enabled) {
        VipCenterData data = this.vipCenterData;
        data.autoRenew = enabled;

        MutableLiveData plans = this.vipCenterViewModel.getVipPlans();
        if (plans != null) {
            plans.setValue(this.vipCenterData);
        }

        this.getBinding().regularOption.setSelected(!enabled);
        this.getBinding().autoRenewOption.setSelected(enabled);
    }

    public VipCenterActivity() {
        this.bannerImages = new int[]{2131165913, 2131165914};
    }

    /** Adds a fixed spacing to the right of every banner item. */
    public static final class BannerSpacing extends RecyclerView.ItemDecoration {
        public final int rightSpacing;

        public BannerSpacing(int spacing) {
            this.rightSpacing = spacing;
        }

        @Override
        public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Only the right edge is set, and every item, the last one included, gets the same
            // gap.
            outRect.right = this.rightSpacing;
        }
    }
}
