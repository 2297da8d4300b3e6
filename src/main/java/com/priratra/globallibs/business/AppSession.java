/*
 * Lazily created shared holder for the ad loader, the app identifiers, the token and code, and the
 * last job list, which ListCallback writes for its non-zero kinds.
 */
package com.priratra.globallibs.business;

import ads.AdLoader;

import java.util.List;

public final class AppSession {
   public static AppSession instance;
   public AdLoader adLoader;
   public String appId;
   public String appName;
   public String token;
   public String code;
   /** The last job list loaded (ListCallback caches it here). */
   public List items;


   public static AppSession getInstance() {
      if(instance == null) {
         instance = new AppSession();
      }

      return instance;
   }
}
