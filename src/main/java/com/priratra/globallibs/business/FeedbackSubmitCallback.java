package com.priratra.globallibs.business;

import android.net.Uri;

import app.core.AppHolder;
import callback.BooleanResultListener;
import config.AppContextHolder;
import listener.ResultCallback;
import text.StringUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs once the pending attachments in the PendingUriQueue are settled. If done is false, it fails
 * with a string resource. Otherwise it turns the form values map into JSON. Each Uri is replaced
 * by the value the queue recorded for it in uriValues, and arrays become JSONArrays. The "files"
 * entries are then folded into the "content" text as [IMG]...[/IMG] markers, and the result is
 * sent with the title through AppHolder.submitReport.
 */
public final class FeedbackSubmitCallback implements BooleanResultListener {
   public final AppHolder holder;
   public final PendingUriQueue queue;
   public final HashMap values;
   public final String title;
   public final ResultCallback callback;


   @Override
   public final void onResult(Boolean done) {
      // An attachment that could not be uploaded fails the submit instead of sending it without.
      if(!done) {
         this.callback.onFailure(AppContextHolder.context.getString(2131756275));
         return;
      }
      JSONObject object;
      if(this.values == null) {
         object = null;
      } else {
         object = new JSONObject();
         Iterator iterator = this.values.entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            String key = (String)entry.getKey();

            try {
               if(entry.getValue() instanceof Uri) {
                  // A single Uri is swapped for the entry the queue stored under it in uriValues,
                  // not the Uri itself. Uri arrays are mapped the same way, element by element, in
                  // order.
                  object.put(key, queue.uriValues.get((Uri)entry.getValue()));
               } else if(entry.getValue() instanceof Uri[]) {
                  Uri[] uris = (Uri[])entry.getValue();
                  JSONArray uriArray = new JSONArray();
                  int uriCount = uris.length;

                  for(int index = 0; index < uriCount; ++index) {
                     uriArray.put(queue.uriValues.get(uris[index]));
                  }

                  object.put(key, uriArray);
               } else if(entry.getValue() instanceof String[]) {
                  String[] strings = (String[])entry.getValue();
                  JSONArray stringArray = new JSONArray();
                  int stringCount = strings.length;

                  for(int index = 0; index < stringCount; ++index) {
                     stringArray.put(strings[index]);
                  }

                  object.put(key, stringArray);
               } else {
                  object.put(key, entry.getValue());
               }
            } catch (Exception e) {
               throw new RuntimeException(e);
            }
         }
      }

      // The form map must carry a "content" string and a "files" entry. Files typically come from
      // a Uri[] value, so after the loop above they hold the recorded values.
      String content = object.optString("content");
      JSONArray files = object.optJSONArray("files");

      // Each pass rebuilds content from StringUtils.builderOf(content, "\n[IMG]"), the file entry
      // and "[/IMG]". Files are appended in array order, and an empty array leaves content as
      // read.
      for(int index = 0; index < files.length(); ++index) {
         StringBuilder builder = StringUtils.builderOf(content, "\n[IMG]");
         builder.append(files.optString(index));
         builder.append("[/IMG]");
         content = builder.toString();
      }

      AppHolder.submitReport(content, this.title, this.callback);
   }

   public FeedbackSubmitCallback(AppHolder holder, PendingUriQueue queue, HashMap values, String title, ResultCallback callback) {
      this.holder = holder;
      this.queue = queue;
      this.values = values;
      this.title = title;
      this.callback = callback;
   }
}
