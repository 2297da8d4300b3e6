/*
 * Same relay as BooleanCallback, with a boxed result. Failures are forwarded unchanged. A success
 * posts event 101 and then reports the stored value. LoginCallback builds it with the "islogin"
 * value, so the caller learns that flag once user info is fetched.
 */
package com.priratra.globallibs.business;

import bus.LoginManager;
import listener.ResultCallback;

public final class BooleanResultCallback implements ResultCallback {
   public final ResultCallback callback;
   public final Boolean result;


   @Override
   public final void onFailure(Object error) {
      this.callback.onFailure(error);
   }

   @Override
   public final void onSuccess(Object value) {
      Boolean status = (Boolean)value;
      LoginManager.getInstance().post(101);
      this.callback.onSuccess(this.result);
   }

   public BooleanResultCallback(ResultCallback callback, Boolean result) {
      this.callback = callback;
      this.result = result;
   }
}
