/*
 * Kind 0 asks for a single job: it reports the first JobEntity of the list, or fails with null
 * when the list is empty. Every other kind stores the list in AppSession.items, then passes it on.
 * Failures are forwarded unchanged for every kind. The result is cast to List, so other types
 * throw.
 */
package com.priratra.globallibs.business;

import listener.ResultCallback;
import app.net.model.JobEntity;

import java.util.List;

public final class ListCallback implements ResultCallback {
   public final int kind;
   public final AppSession holder;
   public final ResultCallback callback;

   public ListCallback(AppSession holder, ResultCallback callback, int kind) {
      this.kind = kind;
      this.holder = holder;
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
         this.handleList((List)result);
         return;
      case 1:
         List list = (List)result;
         this.holder.items = list;
         this.callback.onSuccess(list);
         return;
      default:
         List items = (List)result;
         this.holder.items = items;
         this.callback.onSuccess(items);
      }
   }

   public final void handleList(List list) {
      switch(this.kind) {
      case 0:
         // An empty list is reported as a failure with a null error, not as an empty success.
         if(list.size() > 0) {
            this.callback.onSuccess((JobEntity)list.get(0));
         } else {
            this.callback.onFailure(null);
         }

         return;
      case 1:
         // The cache is written before the callback runs, so the callback can already read
         // AppSession.items.
         this.holder.items = list;
         this.callback.onSuccess(list);
         return;
      default:
         this.holder.items = list;
         this.callback.onSuccess(list);
      }
   }

}
