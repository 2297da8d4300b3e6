/*
 * Shows the screen for withdrawing consent to the privacy policy. It wraps the base context with
 * LanguageContext, inflates the layout, checks five required views in a fixed order and builds a
 * binding. It then gives the header a white background with a dark-font status bar through
 * ImmersionBar, fills the title and body with text built around the app name, and attaches
 * RevokePrivacyClickListener to back (index 0) and submit (index 1).
 */
package com.priratra.globallibs.ui.activities;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.priratra.globallibs.base.BaseActivity;
import com.priratra.globallibs.databinding.ActivityRevokePrivacyPolicyBinding;

import app.listeners.RevokePrivacyClickListener;

import support.LanguageContext;

import utils.AppUtils;

/**
 * 撤销隐私协议
 */
public class RevokePrivacyPolicyActivity extends BaseActivity {

   public static final int DEFAULT_FLAG = 0;
   public ActivityRevokePrivacyPolicyBinding binding;

   @Override
   public final void attachBaseContext(Context newBase) {
      // Every resource lookup by this activity uses the context returned by LanguageContext.wrap.
      Context overrideContext = LanguageContext.wrap(newBase);
      super.attachBaseContext(overrideContext);
   }


   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // Inflated without a parent; the root is set as the content view only after every lookup
      // succeeds.
      View rootView = getLayoutInflater().inflate(2131427370, null, false);
      int id;
      // 查找布局中的控件，缺少任一控件时抛出异常
      missingId:
      {
         // Lookups stop at the first missing view, and id then holds that view's resource id for
         // the message below.
         id = 2131230854;
         ImageView imgButtonToolbarBack = ViewBindings.findChildViewById(rootView, id);
         if (imgButtonToolbarBack == null) {
            break missingId;
         }
         id = 2131230856;
         View llheader = ViewBindings.findChildViewById(rootView, id);
         if (llheader == null) {
            break missingId;
         }
         id = 2131230977;
         TextView textViewSubmit = ViewBindings.findChildViewById(rootView, id);
         if (textViewSubmit == null) {
            break missingId;
         }
         id = 2131231307;
         TextView tvContent = ViewBindings.findChildViewById(rootView, id);
         if (tvContent == null) {
            break missingId;
         }
         id = 2131231635;
         TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvTitle == null) {
            break missingId;
         }
         // The cast assumes the layout root is a LinearLayout; any other root type throws
         // ClassCastException.
         LinearLayout root = (LinearLayout) rootView;
         binding = new ActivityRevokePrivacyPolicyBinding(root, imgButtonToolbarBack, llheader, textViewSubmit,
                 tvContent, tvTitle);
         setContentView(root);

         // The header is made opaque white, and the dark status-bar font set next keeps the status
         // icons readable against it.
         binding.llheader.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
         ImmersionBar bar = ImmersionBar.with(this);
         bar.statusBarDarkFont(true);
         // The header is passed to ImmersionBar as its status-bar view.
         bar.statusBarView(binding.llheader);
         // Runs after the settings above, so it sees the final values.
         bar.init();

         // Both texts are string literals joined with AppUtils.getAppName(), so the app name
         // appears inside fixed wording rather than in a string resource.
         binding.tvTitle.setText("您即将撤回对" + AppUtils.getAppName() + "隐私政策的同意");
         binding.tvContent.setText("如果您撤回对" + AppUtils.getAppName() + "隐私政策的同意，则视为您不同意我们继续向您提供服务。我们将会删除您的登录信息和其他缓存内容。");

         // 设置点击事件
         binding.imgButtonToolbarBack.setOnClickListener(new RevokePrivacyClickListener(this, 0));
         // Index 1 is paired with the submit view and index 0 with the back button.
         binding.textViewSubmit.setOnClickListener(new RevokePrivacyClickListener(this, 1));
         return;
      }
      // Reached only through a break, and names the first missing view by its resource name.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
