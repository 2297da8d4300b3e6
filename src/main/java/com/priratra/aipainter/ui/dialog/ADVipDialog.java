/*
 * Full-screen VIP purchase dialog built in onCreateView. It takes the VipCenterData already held
 * in VipCenterViewModel's LiveData and observes it, requests three SKUs, and sets up a horizontal
 * banner list. Plan, renew-option, payment and link taps go to SheetClickListener, told apart by
 * index. selectPlan and toggleRenew change the shared vipCenter object and put it back into the
 * LiveData, so the registered observer runs after every change. A PollingHandler on a private
 * HandlerThread gets message 0 on each resume, is cleared on pause, and has its looper quit on
 * destroy.
 */
package com.priratra.aipainter.ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.BaseModel;
import com.velritec.aipainter.R;
import com.velritec.aipainter.databinding.ActivityVipCenterAdBinding;
import com.priratra.aipainter.adapter.MoveBannerAdapter;
import com.priratra.aipainter.ui.model.UserInfoViewModel;
import com.priratra.aipainter.ui.model.VipCenterViewModel;
import com.priratra.globallibs.base.BaseFragmentDialog;
import com.priratra.globallibs.business.SessionManager;
import com.priratra.globallibs.business.SkuRepository;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.listeners.ActivityConsumer;
import app.ui.listeners.ObserverAdapter;
import app.ui.listeners.PollingHandler;
import app.ui.listeners.ResultAction;
import app.ui.listeners.VipDialogTouchListener;

import vip.SheetClickListener;
import vip.SkuLoadCallback;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Objects;

import vip.VipCenterData;

import app.net.model.UserInfo;

import utils.AppUtils;

import bus.LoginManager;

import handlers.BannerScrollHandler;

/**
 * vip对话框
 */
public final class ADVipDialog extends BaseFragmentDialog {
    public static int defaultValue;

    public final AppCompatActivity activity;

    /**
     * Two banner drawables, passed to MoveBannerAdapter for the horizontal list.
     */
    public final int[] bannerImages = new int[]{R.drawable.banner_1, R.drawable.banner_2};
    public ActivityVipCenterAdBinding binding;
    public boolean couponReceived;

    public final String couponKey = "HasReceivedCoupon";

    public LinearLayoutManager linearLayoutManager;
    public VipCenterViewModel vipCenterViewModel;
    public VipCenterData vipCenter;
    /**
     * Two fixed decimals rounded half-up; for example 19.9 formats as "19.90" and 0.125 as "0.13".
     */
    public DecimalFormat priceFormat;
    public UserInfoViewModel userInfoViewModel;
    /**
     * Created in onCreateView. onPause, onResume and onDestroy dereference it without a null
     * check, so they depend on onCreateView having run.
     */
    public PollingHandler backgroundHandler;

    public ADVipDialog(@NonNull AppCompatActivity appCompatActivity) {
        activity = appCompatActivity;
    }

    /**
     * Deselects all three plan rows before selecting the tapped view, so only one row shows as
     * selected. It then stores the group id, price and name in vipCenter. Unlike toggleRenew, a
     * null LiveData here throws instead of being skipped. setValue must be called on the main
     * thread.
     */
    public final void selectPlan(View view, String groupId, String name, String price) {
        binding.firstPlan.rootLayout.setSelected(false);
        binding.secondPlan.rootLayout.setSelected(false);
        binding.thirdPlan.rootLayout.setSelected(false);
        view.setSelected(true);
        vipCenter.productId = groupId;
        vipCenter.price = price;
        vipCenter.selectedPlanId = name;
        VipCenterViewModel vipCenterViewModel = this.vipCenterViewModel;
        MutableLiveData liveData = vipCenterViewModel.getVipPlans();
        Objects.requireNonNull(liveData);
        liveData.setValue(vipCenter);
    }

    /**
     * Unlike selectPlan, this skips a null LiveData. The two option views always end up in
     * opposite selected states.
     */
    public final void toggleRenew(boolean autoRenew) {
        vipCenter.autoRenew = autoRenew;
        VipCenterViewModel vipCenterViewModel = this.vipCenterViewModel;
        MutableLiveData liveData = vipCenterViewModel.getVipPlans();
        if (liveData != null) {
            liveData.setValue(vipCenter);
        }
        binding.manualRenewOption.setSelected(!autoRenew);
        binding.autoRenewOption.setSelected(autoRenew);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, plus a dialog theme given by its resource id.
        setStyle(STYLE_NO_TITLE, 2131820846);
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), 2131427374, null, false,
                DataBindingUtil.getDefaultComponent());
        // Built before the observer is attached, so the observer can already use it.
        priceFormat = new DecimalFormat("0.00");
        priceFormat.setRoundingMode(RoundingMode.HALF_UP);
        // The providers are scoped to this dialog fragment, so the view models live as long as the
        // dialog.
        VipCenterViewModel vipCenterViewModel = new ViewModelProvider(this).get(VipCenterViewModel.class);
        this.vipCenterViewModel = vipCenterViewModel;
        LiveData liveData = vipCenterViewModel.getVipPlans();
        VipCenterData value = null;
        if (liveData != null) {
            value = (VipCenterData) liveData.getValue();
        }
        // The LiveData must already hold a VipCenterData; otherwise view creation fails with a
        // NullPointerException.
        Objects.requireNonNull(value);
        vipCenter = value;
        userInfoViewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
        LiveData data = this.vipCenterViewModel.getVipPlans();
        Objects.requireNonNull(data);
        // Registered with this fragment as the lifecycle owner, so updates arrive only while the
        // fragment is at least started.
        data.observe(this, new ObserverAdapter(3, new ResultAction(this, 3)));
        // Requests three SKU ids at once; the results come back through SkuLoadCallback.
        SkuRepository.getInstance().loadSkus(new int[]{196, 195, 194}, new SkuLoadCallback(this, 0));
        BaseModel.setTitleBar(requireActivity(), binding.statusBar);
        linearLayoutManager = new LinearLayoutManager(this.activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        RecyclerView recyclerView = binding.bannerList;
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setOnTouchListener(new VipDialogTouchListener(1));
        // The spacing dimension becomes each banner's right offset through BannerSpacing.
        int spacing = recyclerView.getResources().getDimensionPixelSize(2131099843);
        recyclerView.addItemDecoration(new BannerSpacing(spacing));
        recyclerView.setAdapter(new MoveBannerAdapter(bannerImages));
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        // Refresh and load-more are both off, but overscroll drag is on, so the layout only gives
        // a stretch-and-bounce effect.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableOverScrollDrag(true);
        // The initial UI selection is the first plan with manual renewal.
        binding.firstPlan.rootLayout.setSelected(true);
        binding.manualRenewOption.setSelected(true);

        binding.buyButton.setOnClickListener(new SheetClickListener(this, 8));
        // The buy button starts disabled even though its click listener is attached.
        binding.buyButton.setEnabled(false);

        // Runs the UiTask 2000 ms after view creation.
        AppUtils.postDelayed(2000, new androidx.activity.UiTask(this, 11));

        UserInfo userInfo = SessionManager.getInstance().getMember();
        // The task is posted only when SessionManager holds a member; with no member it is
        // skipped.
        if (userInfo != null) {
            AppUtils.post(new androidx.constraintlayout.motion.widget.a_2(7, userInfo, this));
        }
        binding.firstPlan.rootLayout.setOnClickListener(new SheetClickListener(this, 0));
        binding.secondPlan.rootLayout.setOnClickListener(new SheetClickListener(this, 1));
        binding.thirdPlan.rootLayout.setOnClickListener(new SheetClickListener(this, 2));
        binding.closeButton.setOnClickListener(new SheetClickListener(this, 3));
        binding.serviceText.setOnClickListener(new SheetClickListener(this, 4));
        binding.privacyText.setOnClickListener(new SheetClickListener(this, 5));
        binding.agreementText.setOnClickListener(new SheetClickListener(this, 6));
        binding.restoreText.setOnClickListener(new SheetClickListener(this, 7));
        binding.alipayLayout.setOnClickListener(new SheetClickListener(this, 9));
        binding.wechatLayout.setOnClickListener(new SheetClickListener(this, 10));
        // Listen for event 10009 and keep the listener so the base dialog can release it
        Integer eventId = 10009;
        ActivityConsumer consumer = new ActivityConsumer(this, 5);
        LoginManager.getInstance().register(eventId, consumer);
        this.callbacks.put(eventId, consumer);
        // A new thread is started on each view creation and is stopped only by the quit in
        // onDestroy.
        HandlerThread handlerThread = new HandlerThread("MyHandlerThread");
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        // Handler messages run on the background looper; it wraps a BannerScrollHandler bound to
        // the main looper.
        this.backgroundHandler = new PollingHandler(looper, new BannerScrollHandler(this, Looper.getMainLooper(), 2), 1);
        // Back presses and taps outside the dialog do not dismiss it.
        setCancelable(false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Quitting the looper ends the background thread and drops any messages still queued.
        this.backgroundHandler.getLooper().quit();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // A null token removes every pending message and callback, so nothing runs while the
        // dialog is paused.
        this.backgroundHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Restarts polling with message 0 after 20 ms on every resume, including the first.
        this.backgroundHandler.sendEmptyMessageDelayed(0, 20L);
    }

    @Override
    public final void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        // Both the dialog and its window can be null, and either case skips the sizing.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // Fullscreen hides the status bar while the dialog is shown.
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // The dialog window fills the full width and height.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Gives each banner item a right offset equal to spacing; for example, a spacing of 16 px
     * leaves 16 px after every item, the last one included.
     */
    public static final class BannerSpacing extends RecyclerView.ItemDecoration {
        public final int spacing;

        public BannerSpacing(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
            // The superclass zeroes the rect first, so only the right edge ends up non-zero.
            super.getItemOffsets(rect, view, recyclerView, state);
            rect.right = spacing;
        }
    }
}
