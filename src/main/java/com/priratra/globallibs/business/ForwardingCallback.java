/*
 * Relays the close, error and show events of a reward ad straight to the AdCallback held by the
 * LoginFlow it was built with. LoginFlow hands it to RewardAd.show.
 */
package com.priratra.globallibs.business;

import listener.AdCallback;

public final class ForwardingCallback implements AdCallback {
   public final LoginFlow flow;


   @Override
   public final void onClose(int code) {
      this.flow.callback.onClose(code);
   }

   @Override
   public final void onError(int code, String message) {
      this.flow.callback.onError(code, message);
   }

   @Override
   public final void onShow() {
      this.flow.callback.onShow();
   }

   public ForwardingCallback(LoginFlow flow) {
      this.flow = flow;
   }
}
