/*
 * Holds one lazily created shared instance that keeps the activity for a WeChat login and answers
 * account-state questions by asking SessionManager. startWechatLogin checks that WeChat is
 * installed before authorizing. The result goes through a MultiTypeHolder of kind 21 that wraps
 * this instance and the caller's callback.
 */
package com.priratra.globallibs.business;

import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import config.AppContextHolder;
import app.ui.MultiTypeHolder;
import listener.ResultCallback;
import text.StringUtils;
import utils.AppUtils;
import wechat.AuthCallback;
import wechat.WeixinAuth;

public final class AppConfig {
   public static AppConfig instance;
   public AppCompatActivity activity;


   public static String getVersionInfo() {
      String versionName = AppContextHolder.versionName;
      int versionCode = AppContextHolder.versionCode;
      int uid = AppContextHolder.session.uid;
      String channel = AppContextHolder.channel;
      String info = "V" + versionName + "." + versionCode + "." + uid + "  " + channel + ".2." + Build.VERSION.RELEASE + "." + Build.VERSION.SDK_INT + "\n" + Build.DISPLAY + "." + Build.BRAND;
      return AppUtils.isDebug() ? StringUtils.concat("DEBUG.", info) : info;
   }

   public static AppConfig getInstance() {
      if(instance == null) {
         instance = new AppConfig();
      }

      return instance;
   }

   public static boolean isFreeUser() {
      // A signed-out user is never counted as free. A signed-in user is free exactly when
      // checkMember returns false.
      if(!SessionManager.getInstance().isLoggedIn()) {
         return false;
      }

      return !SessionManager.getInstance().checkMember();
   }

   /** Paying needs no login step first for a signed-in user who is not a visitor. */
   public static boolean isPayEnabled() {
      return SessionManager.getInstance().hasValidMember();
   }

   /** The account entries (logout, delete account, notice) are shown to signed-in users. */
   public final boolean showsAccountEntries() {
      return SessionManager.getInstance().isLoggedIn();
   }

   public final void startWechatLogin(AppCompatActivity activity, ResultCallback callback) {
      // The activity is stored before the install check, so it is kept even when the call fails at
      // once.
      this.activity = activity;
      if(!WeixinAuth.api.isWXAppInstalled()) {
         callback.onFailure("请安装微信");
      } else {
         MultiTypeHolder holder = new MultiTypeHolder(this, callback, 21);
         WeixinAuth.authorize(new AuthCallback(holder));
      }
   }

}
