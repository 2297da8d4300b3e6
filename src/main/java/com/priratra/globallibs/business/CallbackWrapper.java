/*
 * Relays failures unchanged for every kind. Each success, whatever its payload, is reported to the
 * wrapped callback as true. Kinds 0 and 1 behave the same. Any other kind first calls
 * SessionManager.logout before reporting, so the caller hears of success only after the local
 * session is cleared.
 */
package com.priratra.globallibs.business;

import listener.ResultCallback;

public final class CallbackWrapper implements ResultCallback {
   public final int kind;
   public final ResultCallback callback;

   public CallbackWrapper(ResultCallback callback, int kind) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final void onFailure(Object error) {
      switch(this.kind) {
      case 0:
         this.callback.onFailure(error);
         return;
      case 1:
         this.callback.onFailure(error);
         return;
      default:
         this.callback.onFailure(error);
      }
   }

   @Override
   public final void onSuccess(Object result) {
      switch(this.kind) {
      case 0:
         this.callback.onSuccess(Boolean.valueOf(true));
         return;
      case 1:
         this.callback.onSuccess(Boolean.valueOf(true));
         return;
      default:
         // Logout runs before the callback, so a listener that reads session state sees it already
         // cleared.
         SessionManager.getInstance().logout();
         this.callback.onSuccess(Boolean.valueOf(true));
      }
   }

}
