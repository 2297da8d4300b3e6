/*
 * Shows the second feedback screen: it wraps the base context with LanguageContext, inflates the
 * layout, checks the required views in a fixed order, and builds a binding from five of them. It
 * then applies the immersion setup to the toolbar and shows attachments in a horizontal
 * RecyclerView. The attachment adapter receives a FeedBackV2Callback bound to this activity. The
 * back control and the add-attachment control share FeedBackV2ClickListener with indices 0 and 1.
 */
package com.priratra.globallibs.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.priratra.globallibs.base.BaseActivity;
import com.priratra.globallibs.databinding.ActivityFeedBackV2Binding;
import com.priratra.globallibs.ui.adapter.AttachItemAdapter;

import app.listeners.FeedBackV2Callback;
import app.listeners.FeedBackV2ClickListener;

import support.LanguageContext;

/**
 * 意见反馈
 */
public class FeedBackV2Activity extends BaseActivity {
   // ========== 静态常量 ==========
   public static final int DEFAULT_FLAG = 0;

   // ========== UI组件声明 ==========
   public ActivityFeedBackV2Binding binding;
   // ========== 核心变量声明 ==========
   public AttachItemAdapter attachAdapter;

   /**
    * Every resource lookup by this activity uses the context returned by LanguageContext.wrap,
    * because that is the context attached here.
    */
   @Override
   public final void attachBaseContext(Context newBase) {
      Context overrideContext = LanguageContext.wrap(newBase);
      super.attachBaseContext(overrideContext);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      View rootView = getLayoutInflater().inflate(2131427363, null, false);
      // Holds the resource id being checked, so a break leaves the first missing view's id here
      // for the exception message.
      int id;
      // 查找布局中的控件，缺少任一控件时抛出异常
      missingId:
      {
         // Lookups stop at the first missing view; for example, if the second lookup fails, the
         // message names the second id and the rest are not checked.
         id = 2131230848;
         RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
         if (recyclerView == null) {
            break missingId;
         }
         id = 2131230854;
         ImageView imgButtonAddAttach = ViewBindings.findChildViewById(rootView, id);
         if (imgButtonAddAttach == null) {
            break missingId;
         }
         id = 2131230911;
         TextView imgButtonToolbarBack = ViewBindings.findChildViewById(rootView, id);
         if (imgButtonToolbarBack == null) {
            break missingId;
         }
         id = 2131230981;
         if (ViewBindings.findChildViewById(rootView, id) == null) {
            break missingId;
         }
         // The root is cast partway through the checks, so a root that is not a ConstraintLayout
         // throws ClassCastException before the remaining ids are checked.
         ConstraintLayout root = (ConstraintLayout) rootView;
         id = 2131230998;
         if (ViewBindings.findChildViewById(rootView, id) == null) {
            break missingId;
         }
         id = 2131231048;
         if (ViewBindings.findChildViewById(rootView, id) == null) {
            break missingId;
         }
         id = 2131231146;
         if (ViewBindings.findChildViewById(rootView, id) == null) {
            break missingId;
         }
         id = 2131231257;
         if (ViewBindings.findChildViewById(rootView, id) == null) {
            break missingId;
         }
         id = 2131231572;
         // This toolbar view is kept both in the binding and for the immersion setup below.
         View relLayoutActivityFeedbackToolbar = ViewBindings.findChildViewById(rootView, id);
         if (relLayoutActivityFeedbackToolbar == null) {
            break missingId;
         }
         binding = new ActivityFeedBackV2Binding(root, recyclerView, imgButtonAddAttach, imgButtonToolbarBack,
                 relLayoutActivityFeedbackToolbar);
         setContentView(root);
         // Runs after setContentView, because it uses a view from the layout that was just set.
         setupImmersionBar(binding.relLayoutActivityFeedbackToolbar, true);

         // The adapter is given this activity and a FeedBackV2Callback that holds this activity.
         attachAdapter = new AttachItemAdapter(this, new FeedBackV2Callback(this));
         LinearLayoutManager layoutManager = new LinearLayoutManager(this);
         // Horizontal orientation lays out the attachment items side by side in one row.
         layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
         binding.recyclerView.setLayoutManager(layoutManager);
         binding.recyclerView.setAdapter(attachAdapter);

         // 设置点击事件
         binding.imgButtonToolbarBack.setOnClickListener(new FeedBackV2ClickListener(this, 0));
         binding.imgButtonAddAttach.setOnClickListener(new FeedBackV2ClickListener(this, 1));
         return;
      }
      String resourceName = rootView.getResources().getResourceName(id);
      // Reached only through a break; the message gives the missing view's resource name.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
