/*
 * Shows the session's loaded ad as a RewardAd on the given activity. Close, error and show events
 * are relayed to the caller's callback through a ForwardingCallback. Load errors reach that
 * callback directly.
 */
package com.priratra.globallibs.business;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import listener.AdCallback;
import reward.RewardAd;

public final class LoginFlow implements AdCallback {
   public final AppSession session;
   public final AdCallback callback;
   public final Activity activity;


   @Override
   public final void onError(int code, String message) {
      this.callback.onError(code, message);
   }

   @Override
   public final void onLoaded() {
      ForwardingCallback forwarding = new ForwardingCallback(this);
      ((RewardAd)this.session.adLoader).show(this.activity, forwarding);
   }

   public LoginFlow(AppSession session, SwitchCallback callback, AppCompatActivity activity) {
      this.session = session;
      this.callback = callback;
      this.activity = activity;
   }
}
