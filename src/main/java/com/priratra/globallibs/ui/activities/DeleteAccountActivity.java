/*
 * Shows the account-deletion request screen. The base context is wrapped by LanguageContext, and
 * onCreate inflates the layout, checks its five required views in a fixed order, builds the
 * binding, and attaches a DeleteAccountClickListener to the back button with index 0 and to the
 * submit view with index 1.
 */
package com.priratra.globallibs.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.priratra.globallibs.base.BaseActivity;
import com.priratra.globallibs.databinding.ActivityDeleteAccountBinding;

import app.listeners.DeleteAccountClickListener;

import support.LanguageContext;

/**
 * 账号申请删除
 */
public class DeleteAccountActivity extends BaseActivity {
   // ========== 静态常量 ==========
   public static final int DEFAULT_FLAG = 0;

   // ========== UI组件声明 ==========
   public ActivityDeleteAccountBinding binding;

   /**
    * The activity attaches the context returned by LanguageContext.wrap, so every resource lookup
    * this activity makes goes through the wrapped context.
    */
   @Override
   public final void attachBaseContext(Context newBase) {
      Context overrideContext = LanguageContext.wrap(newBase);
      super.attachBaseContext(overrideContext);
   }


   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // Inflated without a parent; the root becomes the content view only after every lookup below
      // succeeds.
      View rootView = getLayoutInflater().inflate(2131427361, null, false);
      int id;
      // 查找布局中的控件，缺少任一控件时抛出异常
      missingId:
      {
         // Lookups stop at the first missing view, and id then holds that view's resource id for
         // the exception message.
         id = 2131230854;
         ImageView imgButtonToolbarBack = ViewBindings.findChildViewById(rootView, id);
         if (imgButtonToolbarBack == null) {
            break missingId;
         }
         id = 2131230856;
         View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
         if (layoutToolbar == null) {
            break missingId;
         }
         id = 2131230882;
         TextView textViewSubmit = ViewBindings.findChildViewById(rootView, id);
         if (textViewSubmit == null) {
            break missingId;
         }
         id = 2131231008;
         EditText editTextContent = ViewBindings.findChildViewById(rootView, id);
         if (editTextContent == null) {
            break missingId;
         }
         id = 2131231009;
         TextView textViewTip = ViewBindings.findChildViewById(rootView, id);
         if (textViewTip == null) {
            break missingId;
         }
         // The cast assumes the layout root is a LinearLayout; any other root type throws
         // ClassCastException.
         LinearLayout root = (LinearLayout) rootView;
         binding = new ActivityDeleteAccountBinding(root, imgButtonToolbarBack, layoutToolbar, textViewSubmit,
                 editTextContent, textViewTip);
         setContentView(root);

         // 设置点击事件
         binding.imgButtonToolbarBack.setOnClickListener(new DeleteAccountClickListener(this, 0));
         // Index 1 pairs the shared listener class with the submit view, and index 0 pairs it with
         // the back button.
         binding.textViewSubmit.setOnClickListener(new DeleteAccountClickListener(this, 1));
         return;
      }
      // Reached only through a break, and names the first missing view by its resource name.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
   }
}
