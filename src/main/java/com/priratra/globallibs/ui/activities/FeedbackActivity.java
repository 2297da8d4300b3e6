/*
 * Builds the feedback form with setContentView and findViewById rather than a binding. It wires
 * click listeners for the toolbar, submit and category views, a horizontal attachment list, and a
 * global-layout listener for the soft keyboard. AppUtils.isOverseas chooses between an email
 * section and a phone section; the phone section limits input with PhoneLengthFilter. onResume
 * focuses the input after a short delay, and openAttachmentPicker implements AttachListener.
 * onRequestPermissionsResult settles a pending request held in static PermissionHelper fields.
 */
package com.priratra.globallibs.ui.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import config.AppContextHolder;

import attach.AttachListener;

import com.priratra.globallibs.R;
import com.priratra.globallibs.base.BaseActivity;
import com.priratra.globallibs.base.BaseFragmentDialog;
import com.priratra.globallibs.business.AppConfig;
import com.priratra.globallibs.ui.adapter.AttachItemAdapter;

import permission.PermissionHelper;
import toast.Toaster;

import app.listeners.FeedbackClickListener;
import app.listeners.KeyboardVisibilityListener;
import app.listeners.PhoneLengthFilter;

import support.LanguageContext;

import utils.AppUtils;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity implements AttachListener {
   // ========== 静态常量 ==========
   public static final int DEFAULT_FLAG = 0;

   // ========== UI组件声明 ==========
   public RecyclerView attachList;
   /**
    * Built with this activity as both the context and the AttachListener, whose
    * openAttachmentPicker is implemented below.
    */
   public AttachItemAdapter attachAdapter;

   @Override
   public final void attachBaseContext(Context newBase) {
      Context overrideContext = LanguageContext.wrap(newBase);
      super.attachBaseContext(overrideContext);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // 设置布局
      setContentView(R.layout.activity_feedback);
      setupImmersionBar(findViewById(R.id.rellayout), false);

      // The shared FeedbackClickListener class uses index 0 for back and 1 for submit; the
      // category views below use indices 2 to 6.
      findViewById(R.id.imgbutton_toolbar_back).setOnClickListener(new FeedbackClickListener(this, 0));
      findViewById(R.id.textview_submit).setOnClickListener(new FeedbackClickListener(this, 1));

      attachAdapter = new AttachItemAdapter(this, this);
      attachList = findViewById(R.id.recyclerview_attach_list);
      LinearLayoutManager manager = new LinearLayoutManager(this);
      manager.setOrientation(RecyclerView.HORIZONTAL);
      attachList.setLayoutManager(manager);
      attachList.setAdapter(attachAdapter);

      // 软键盘和滚动位置
      final View scrollView = findViewById(R.id.editScroll);
      final View focusTarget = findViewById(R.id.textview_submit);
      ViewTreeObserver vto = scrollView.getViewTreeObserver();
      // The listener is given the scroll view and the submit view.
      KeyboardVisibilityListener keyboardListener = new KeyboardVisibilityListener(
              scrollView,
              focusTarget
      );
      // Added to the scroll view's tree observer, so it runs on each global layout pass; nothing
      // here removes it, so it stays for the activity's lifetime.
      vto.addOnGlobalLayoutListener(keyboardListener);

      // The overseas branch shows the email section and hides the bottom text; the other branch
      // shows the phone section and the bottom text and changes the input's filters and hint.
      if (AppUtils.isOverseas()) {
         findViewById(R.id.constraint_layout_email).setVisibility(View.VISIBLE);
         findViewById(R.id.text_bottom).setVisibility(View.GONE);
         EditText contentInput = findViewById(R.id.edittext_content_input);
         contentInput.setHint(R.string.suggestions_fill);
      } else {
         findViewById(R.id.constraint_layout_phone).setVisibility(View.VISIBLE);
         findViewById(R.id.text_bottom).setVisibility(View.VISIBLE);
         EditText contentInput = findViewById(R.id.edittext_content_input);
         // setFilters replaces any filters the input already had with just PhoneLengthFilter.
         contentInput.setFilters(new InputFilter[]{
                 new PhoneLengthFilter()
         });
         contentInput.setHint(R.string.suggestions_fill_phone_number);
      }

      // 设备信息
      findViewById(R.id.linearlayout_system_information).setVisibility(View.GONE);
      findViewById(R.id.longclickview_real_information).setVisibility(View.GONE);

      // Each category view gets its own index from 2 to 6, so an index must stay paired with its
      // view.
      findViewById(R.id.linearlayout_category_product_problems).setOnClickListener(new FeedbackClickListener(this, 2));
      findViewById(R.id.linearlayout_category_feature_suggestions).setOnClickListener(new FeedbackClickListener(this, 3));
      findViewById(R.id.linearlayout_category_user_experience).setOnClickListener(new FeedbackClickListener(this, 4));
      findViewById(R.id.linearlayout_category_problems_feedback).setOnClickListener(new FeedbackClickListener(this, 5));
      findViewById(R.id.linearlayout_category_order_problems).setOnClickListener(new FeedbackClickListener(this, 6));

      TextView footerText = findViewById(R.id.tv_footer);
      footerText.setText(AppConfig.getInstance().getVersionInfo());
   }

   @Override
   public final void onResume() {
      super.onResume();
      // The input is found by a numeric resource id rather than an R constant.
      EditText editText = findViewById(2131231048);
      // Focus is requested 200 ms after each resume rather than at once, and the input is made
      // focusable before requestFocus is called.
      AppUtils.postDelayed(200, () -> {
         editText.setFocusable(true);
         editText.requestFocus();
      });
   }

   public final void copyToClipboard(String text) {
      // Copies the text to the system clipboard and then confirms with a toast.
      ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
      ClipData clip = ClipData.newPlainText("", text);
      manager.setPrimaryClip(clip);
      Toaster.showRes(R.string.copied_to_clipboard);
   }

   @Override
   public final void openAttachmentPicker() {
      // Hands the attachment pick to the base-class pickDocument.
      pickDocument(new androidx.constraintlayout.core.state.a_2(this, 8));
   }

   /**
    * Static, so the caller passes the activity that starts the chooser.
    */
   public static void sendFeedbackEmail(FeedbackActivity activity, String subject, String body) {
      String to = "support@mail.example";
      // Uri.encode percent-escapes the subject and body, so characters such as & cannot split the
      // query; for example, subject "A&B" is sent as "A%26B".
      Uri mailtoUri = Uri.parse(
              "mailto:" + to
                      + "?subject=" + Uri.encode(subject)
                      + "&body=" + Uri.encode(body));
      // ACTION_SENDTO with a mailto URI targets email handlers; the address, subject and body are
      // also added as extras.
      Intent intent = new Intent(Intent.ACTION_SENDTO, mailtoUri);
      intent.putExtra(Intent.EXTRA_EMAIL, to);
      intent.putExtra(Intent.EXTRA_SUBJECT, subject);
      intent.putExtra(Intent.EXTRA_TEXT, body);
      // Wrapped in a chooser so the user picks the email app.
      activity.startActivity(
              Intent.createChooser(intent, "选择邮箱"));
   }

   @Override
   public final void onRequestPermissionsResult(
           int requestCode,
           @NonNull String[] permissions,
           @NonNull int[] grantResults
   ) {
      // Any exception from this helper call is caught and ignored, so the permission handling
      // below still runs.
      try{
         com.bytedance.msdk.core.am.InlineHelpers.onPermissionsResult(AppContextHolder.context);
      }catch (Exception ignored){ }

      // 关闭提示
      if (PermissionHelper.tipDialog != null) {
         // The tip dialog is dismissed and its static reference cleared, so a later result finds
         // no dialog to dismiss.
         BaseFragmentDialog.dismissSafely(PermissionHelper.tipDialog);
         PermissionHelper.tipDialog = null;
      }
      if (PermissionHelper.pendingCallback != null) {
         // Only these two request codes use up the pending callback; a result with any other code
         // leaves the callback set.
         if (requestCode == 21290
                 || requestCode == 21289) {
            if (PermissionHelper.allGranted(permissions)) {
               // The callback is told true when PermissionHelper.allGranted accepts the
               // permissions, and false otherwise.
               PermissionHelper.pendingCallback.onResult(true);
            } else {
               PermissionHelper.pendingCallback.onResult(false);
               // On denial, a tip is shown for the first permission in the array.
               PermissionHelper.showPermissionTip(this, permissions[0]);
            }
            // Cleared after use, so each pending callback receives one result.
            PermissionHelper.pendingCallback = null;
         }
      }
      // The base handler is called last, after the static state above has been settled.
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
   }
}
