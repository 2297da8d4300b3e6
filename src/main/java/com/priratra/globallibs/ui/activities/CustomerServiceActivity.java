/*
 * Builds the customer-service screen: it inflates the layout, checks that each required child view
 * exists, wraps the found views in a binding, and then sets visibility, the hot-issues list and
 * the click handlers. The nested IssuesViewModel starts a text download in its constructor and
 * exposes two LiveData fields. The activity observes those fields at the end of onCreate, so
 * download results arrive through the observers registered there. The static showSupportButton
 * flag is read once per onCreate to show or hide the support entry, so it must be set before the
 * screen is created.
 */
package com.priratra.globallibs.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import config.AppContextHolder;
import app.AppEnv;

import com.priratra.globallibs.base.BaseActivity;
import com.priratra.globallibs.business.AppConfig;
import com.priratra.globallibs.databinding.ActivityCustomerServiceBinding;
import com.priratra.globallibs.ui.adapter.HotIssuesAdapter;

import app.listeners.CustomerServiceClickListener;
import app.listeners.CustomerServiceDataObserver;
import app.listeners.CustomerServiceHotIssuesObserver;

import tasks.TextDownloader;

import org.json.JSONArray;

import app.ui.listeners.ResultCallback;

import text.StringUtils;

/**
 * 客服页面
 */
public class CustomerServiceActivity extends BaseActivity {

   /**
    * Assigned only after every required view has been found in onCreate, and stays null if
    * onCreate throws.
    */
   public ActivityCustomerServiceBinding binding;

   // 是否显示联系客服入口
   public static boolean showSupportButton = true;


   /**
    * 静态内部类，继承自 ViewModel，用于管理热点问题的数据
    */
   public static class IssuesViewModel extends ViewModel {
      /**
       * Holds the hot-issue JSON array; onCreate observes it with
       * CustomerServiceHotIssuesObserver.
       */
      public final MediatorLiveData<JSONArray> issueList = new MediatorLiveData<>();
      /**
       * Observed in onCreate by CustomerServiceDataObserver; it is separate from issueList, so a
       * failure can be reported without touching the list data.
       */
      public final MutableLiveData<Object> loadError = new MutableLiveData<>();

      /**
       * The request starts in the constructor, so it runs once per ViewModel instance.
       * ViewModelProvider keeps that instance across configuration changes of the owning activity,
       * so rotating the screen does not start a second download.
       */
      public IssuesViewModel(){
         String url = "kf/" + AppContextHolder.appId;
         // The callback is handed this ViewModel instance and is then wrapped in the
         // ResultCallback below.
         HotIssuesCallback callback = new HotIssuesCallback(this);
         int mode = AppEnv.mode;
         // StringUtils.concat joins the base address and the path; the numeric arguments 20L and 7
         // are passed to the downloader and to ResultCallback unchanged.
         TextDownloader.download(StringUtils.concat("https://res.example/http_res/", url), 20L, new ResultCallback(callback, 7));
      }
   }

   // HotIssuesAdapter 实例
   public HotIssuesAdapter hotIssuesAdapter;

   // IssuesViewModel 实例
   public IssuesViewModel viewModel;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Inflated with no parent and not attached, because the root is handed to setContentView
      // only after all lookups succeed.
      View rootView = getLayoutInflater().inflate(2131427360, null, false);
      // Holds the resource id currently being looked up, so after any break it names the missing
      // view in the exception below.
      int id;
      // 查找布局中的控件，缺少任一控件时抛出异常
      missingId:
      {
         // Lookups run in a fixed order and stop at the first missing view; for example, if the
         // third view is absent, the exception names the third id and no later view is checked.
         id = 2131230825;
         TextView llSolveProblem = ViewBindings.findChildViewById(rootView, id);
         if (llSolveProblem == null) {
            break missingId;
         }
         id = 2131230854;
         ImageView llToFeedback = ViewBindings.findChildViewById(rootView, id);
         if (llToFeedback == null) {
            break missingId;
         }
         id = 2131230856;
         View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
         if (layoutToolbar == null) {
            break missingId;
         }
         id = 2131230998;
         // Some views are only checked for presence and are not passed to the binding.
         if (ViewBindings.findChildViewById(rootView, id) == null) {
            break missingId;
         }
         id = 2131231072;
         LinearLayout llOnline = ViewBindings.findChildViewById(rootView, id);
         if (llOnline == null) {
            break missingId;
         }
         id = 2131231073;
         if (ViewBindings.findChildViewById(rootView, id) == null) {
            break missingId;
         }
         id = 2131231074;
         if (ViewBindings.findChildViewById(rootView, id) == null) {
            break missingId;
         }
         id = 2131231075;
         if (ViewBindings.findChildViewById(rootView, id) == null) {
            break missingId;
         }
         id = 2131231136;
         if (ViewBindings.findChildViewById(rootView, id) == null) {
            break missingId;
         }
         id = 2131231187;
         RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
         if (recyclerView == null) {
            break missingId;
         }
         id = 2131231369;
         LinearLayout constCategoryOnlineService = ViewBindings.findChildViewById(rootView, id);
         if (constCategoryOnlineService == null) {
            break missingId;
         }
         id = 2131231373;
         LinearLayout constGoog = ViewBindings.findChildViewById(rootView, id);
         if (constGoog == null) {
            break missingId;
         }
         id = 2131231370;
         if (ViewBindings.findChildViewById(rootView, id) == null) {
            break missingId;
         }
         id = 2131231371;
         if (ViewBindings.findChildViewById(rootView, id) == null) {
            break missingId;
         }
         id = 2131231372;
         if (ViewBindings.findChildViewById(rootView, id) == null) {
            break missingId;
         }
         id = 2131231424;
         LinearLayout llSupport = ViewBindings.findChildViewById(rootView, id);
         if (llSupport == null) {
            break missingId;
         }
         id = 2131231602;
         if (ViewBindings.findChildViewById(rootView, id) == null) {
            break missingId;
         }
         id = 2131231603;
         if (ViewBindings.findChildViewById(rootView, id) == null) {
            break missingId;
         }
         id = 2131231754;
         TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
         if (tvFooter == null) {
            break missingId;
         }
         // The cast assumes the layout root is a ConstraintLayout; any other root type throws
         // ClassCastException here.
         ConstraintLayout root = (ConstraintLayout) rootView;
         binding = new ActivityCustomerServiceBinding(root, llSolveProblem, llToFeedback, layoutToolbar, llOnline,
                 recyclerView, constCategoryOnlineService, constGoog, llSupport, tvFooter);
         setContentView(root);
         // The toolbar view found above is passed to the base-class setupImmersionBar after the
         // content view is set.
         setupImmersionBar(binding.layoutToolbar, true);

         // 初始化 ViewModel
         viewModel = new ViewModelProvider(this).get(IssuesViewModel.class);

         // The static flag is read each time the screen is built, so changing it affects the next
         // creation and not a screen that is already showing.
         if (showSupportButton) {
            binding.llSupport.setVisibility(View.VISIBLE);
         } else {
            binding.llSupport.setVisibility(View.GONE);
         }
         // The footer text comes from the AppConfig singleton's version info.
         binding.tvFooter.setText(AppConfig.getInstance().getVersionInfo());

         // The solve-problem view is hidden on every creation, whatever the other settings are.
         binding.llSolveProblem.setVisibility(View.GONE);
         binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
         // The adapter starts with an empty JSONArray, so the list shows no rows until it is given
         // data later.
         hotIssuesAdapter = new HotIssuesAdapter(new JSONArray(), new androidx.constraintlayout.core.state.a_2(this, 7));
         binding.recyclerView.setAdapter(hotIssuesAdapter);
         // 设置点击事件
         binding.constGoog.setOnClickListener(new CustomerServiceClickListener(this, 0));
         // The same listener class is reused with indices 0 to 4, one index per tappable view, so
         // each index must stay paired with its view.
         binding.constCategoryOnlineService.setOnClickListener(new CustomerServiceClickListener(this, 1));
         binding.llOnline.setOnClickListener(new CustomerServiceClickListener(this, 2));
         binding.llToFeedback.setOnClickListener(new CustomerServiceClickListener(this, 3));
         binding.llSupport.setOnClickListener(new CustomerServiceClickListener(this, 4));

         // 观察 ViewModel 中的数据变化
         viewModel.issueList.observe(this, new CustomerServiceHotIssuesObserver(this));
         // Both observers are registered after the adapter is attached, so a value the LiveData
         // already holds, which is delivered once the activity is started, finds the list ready.
         viewModel.loadError.observe(this, new CustomerServiceDataObserver());
         // Returning here skips the throw below, which can only be reached through a break.
         return;
      }
      // getResourceName turns the numeric id into its resource name, so the message names the
      // missing view.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
