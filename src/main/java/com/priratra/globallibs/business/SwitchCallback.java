/*
 * Puts several listener interfaces on one class. Kind picks the branch, and target is cast to the
 * type that branch expects, so a wrong pairing throws ClassCastException. In the session chain,
 * kind 2 fetches user info on success and schedules a UiTask of kind 14 after 1000 on failure.
 * Kind 1 marks its target's target SessionManager ready, whether the fetch succeeds or fails.
 * Other kinds drive dialogs, ads and the check-in reward. The no-argument constructor makes a
 * Glide transcoder, with target as the compress format and kind as the quality.
 */
package com.priratra.globallibs.business;

import android.graphics.Bitmap;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import app.bean.PreviewDataBean;
import config.PainterConfig;
import app.login.PhoneBindHelper;
import bus.LoginManager;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import cancel.CancelHandle;
import cancel.CancelListener;
import app.ui.MultiTypeHolder;
import listener.AdCallback;
import callbacks.DialogCallback;
import listener.ResultCallback;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import state.AppState;
import toast.Toaster;
import config.PainterConfig;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import utils.AppUtils;

import com.priratra.aipainter.ui.activities.CustomerCenterActivity;
import com.priratra.aipainter.ui.activities.WaitActivity;
import com.priratra.aipainter.ui.activities.WechatLoginActivity;
import com.priratra.aipainter.ui.dialog.ADVipDialog;
import com.priratra.aipainter.ui.dialog.CheckInDialog;
import com.priratra.globallibs.base.BaseFragmentDialog;
import com.priratra.globallibs.ui.dialog.Loading;

import java.io.ByteArrayOutputStream;

import org.json.JSONObject;

public final class SwitchCallback implements ResultCallback, DialogCallback, AdCallback, ResourceTranscoder, CancelListener {
   public final Object target;
   // Selects which of the combined callback behaviours this instance runs.
   public final int kind;

   public SwitchCallback(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onFailure(Object error) {
      switch(this.kind) {
      // Kind 0 ignores failures, as used by PayMonitorObserver.
      case 0:
         break;
      case 1:
         // Kind 1 is built by the kind 2 branch of onResult with itself as target, so
         // target.target is the SessionManager.
         SessionManager.markReady((SessionManager)((SwitchCallback)this.target).target);
         break;
      case 2:
         SessionManager session = (SessionManager)this.target;
         AppUtils.postDelayed(1000, new androidx.activity.UiTask(session, 14));
         return;
      default:
         ((ResponseCallback)this.target).callback.onFailure(error);
      }
   }

   @Override
   public void onConfirm() {
      // Kind 0 targets a CustomerCenterActivity, kind 1 a WechatLoginActivity, and any other kind
      // a PhoneBindHelper.
      switch(this.kind) {
      case 0:
         ((CustomerCenterActivity)this.target).finish();
         return;
      case 1:
         WechatLoginActivity activity = (WechatLoginActivity)this.target;
         AppConfig.getInstance().startWechatLogin(activity, new app.ui.listeners.ResultCallback(activity, 4));
         return;
      default:
         ((PhoneBindHelper)this.target).bindPhone();
      }
   }

   @Override
   public boolean onError() {
      // Both dialog kinds show the privacy policy, but only kind 1 returns true. Kind 0 shows
      // nothing and returns false.
      switch(this.kind) {
      case 0:
         return false;
      case 1:
         WechatLoginActivity activity = (WechatLoginActivity)this.target;
         MultiTypeHolder.getWebDialogHolder().showPrivacyPolicyDialog(activity);
         return true;
      default:
         MultiTypeHolder.getWebDialogHolder().showPrivacyPolicyDialog(((PhoneBindHelper)this.target).activity);
         return false;
      }
   }

   @Override
   public boolean onAgreementRequired() {
      // Same return rule as onError.
      switch(this.kind) {
      case 0:
         return false;
      case 1:
         WechatLoginActivity activity = (WechatLoginActivity)this.target;
         MultiTypeHolder.getWebDialogHolder().showAgreementDialog(activity);
         return true;
      default:
         MultiTypeHolder.getWebDialogHolder().showAgreementDialog(((PhoneBindHelper)this.target).activity);
         return false;
      }
   }

   @Override
   public void onClose(int code) {
      try {
         // Each branch dismisses all Loading dialogs first. A code of 0 takes the success path of
         // that branch.
         switch(this.kind) {
         case 0:
            Loading.dismissAll();
            if(code == 0) {
               PreviewDataBean data = ((WaitActivity)this.target).dataHolder;
               if(data != null) {
                  Handler handler = LoginManager.getInstance().handler;
                  // The preview data goes to LoginManager's handler as message 60001. Nothing is
                  // sent when the WaitActivity holds no data.
                  handler.sendMessage(handler.obtainMessage(60001, data));
               }
            } else {
               WaitActivity activity = (WaitActivity)this.target;
               // A nonzero close code registers the activity's resultCallback under 60002 instead,
               // the same step onError takes.
               activity.registerCallback(60002, activity.resultCallback);
            }

            return;
         case 1:
            Loading.dismissAll();
            BaseFragmentDialog dialog = (ADVipDialog)this.target;
            BaseFragmentDialog.dismissSafely(dialog);
            if(code == 0) {
               // The dialog is dismissed before its listener confirms, and the listener is called
               // only for code 0.
               dialog.listener.onConfirm();
            }

            return;
         default:
            Loading.dismissAll();
            if(code == 0) {
               JSONObject config = PainterConfig.config;
               // Without PainterConfig.config the grant is 2. getInt throws JSONException when the
               // key is missing, which the catch below rethrows.
               int freeTimes = config != null ? config.getInt("freetimes") : 2;

               if(!com.bumptech.glide.d_2.m("day_free_usage")) {
                  com.bumptech.glide.d_2.w("day_free_usage", "0");
               }

               String stored = com.bumptech.glide.d_2.q("day_free_usage");
               if(stored == null) {
                  // The parameter code is reused as a scratch value from here on. Example: a
                  // stored "3" with no config writes "5".
                  code = 0;
               } else {
                  code = Integer.parseInt(stored);
               }

               com.bumptech.glide.d_2.v("day_free_usage", String.valueOf(code + freeTimes));
               MutableLiveData freeUsage = AppState.freeUsage;
               String updated = com.bumptech.glide.d_2.q("day_free_usage");
               if(updated == null) {
                  code = 0;
               } else {
                  // The value is read back after writing, and that read-back number is posted to
                  // AppState.freeUsage. A non-numeric stored value makes parseInt throw.
                  code = Integer.parseInt(updated);
               }

               freeUsage.postValue(Integer.valueOf(code));
               CheckInDialog checkInDialog = (CheckInDialog)this.target;
               checkInDialog.refreshDays();
            }

            return;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void onError(int code, String message) {
      // Kind 0 targets a WaitActivity: it shows an error and registers 60002 as on a failed close.
      // Other kinds toast a string resource. Every kind dismisses all Loading dialogs last.
      switch(this.kind) {
      case 0:
         WaitActivity activity = (WaitActivity)this.target;
         Toaster.showError(activity);
         activity.registerCallback(60002, activity.resultCallback);
         Loading.dismissAll();
         return;
      case 1:
         Toaster.showRes(2131755878);
         Loading.dismissAll();
         return;
      default:
         Toaster.showRes(2131755878);
         Loading.dismissAll();
      }
   }

   @Override
   public void onLoaded() {
      // Every kind only dismisses the Loading dialogs once the ad has loaded.
      switch(this.kind) {
      case 0:
         Loading.dismissAll();
         return;
      case 1:
         Loading.dismissAll();
         return;
      default:
         Loading.dismissAll();
      }
   }

   @Override
   public Resource transcode(Resource resource, Options options) {
      // Used by the no-argument constructor, where target is JPEG and kind is 100, the quality
      // passed to compress.
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      ((Bitmap)resource.get()).compress((Bitmap.CompressFormat)this.target, this.kind, stream);
      // The bitmap resource is recycled only after compress has read it into the stream.
      resource.recycle();
      return new BytesResource(stream.toByteArray());
   }

   public void onResult(Boolean result) {
      // Kind 2 targets a SessionManager and chains a kind 1 instance. Default kinds report true to
      // the wrapped ResponseCallback's callback.
      switch(this.kind) {
      case 0:
         break;
      case 1:
         SessionManager.markReady((SessionManager)((SwitchCallback)this.target).target);
         break;
      case 2:
         ((SessionManager)this.target).fetchUserInfo(new SwitchCallback(this, 1));
         return;
      default:
         ((ResponseCallback)this.target).callback.onSuccess(Boolean.valueOf(true));
      }
   }

   @Override
   public void onCancel() {}

   @Override
   public void onSuccess(Object result) {
      // Every kind casts the result to Boolean and delegates to onResult, so a non-Boolean result
      // throws.
      switch(this.kind) {
      case 0:
         this.onResult((Boolean)result);
         return;
      case 1:
         this.onResult((Boolean)result);
         return;
      case 2:
         this.onResult((Boolean)result);
         return;
      default:
         this.onResult((Boolean)result);
      }
   }

   public SwitchCallback() {
      Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
      this.target = format;
      this.kind = 100;
   }

   public SwitchCallback(CancelHandle handle) {
      this.target = handle;
      this.kind = 12440;
   }

   // Rethrows checked exceptions (such as JSONException) without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
