/*
 * Uploads one content Uri to an OSS bucket, in the background, under a folder for the signed-in
 * user. uploadFile resolves the attachment and fills the shared static ossConfig if nothing has
 * set it yet. It then builds a time-stamped object key and starts asyncPutObject. A credential
 * provider, a progress listener and an UploadCompletion are all built on this uploader's holder.
 * The SuccessCallback is passed only to UploadListener, which receives both progress and
 * completion.
 */
package com.priratra.globallibs.business;

import android.net.Uri;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import config.AppContextHolder;
import model.AttachItem;
import attach.AttachItemResolver;
import guard.Guards;
import app.ui.MultiTypeHolder;
import callbacks.SuccessCallback;
import app.net.model.OssConfig;
import storage.CredentialProvider;
import storage.ProgressListener;
import storage.UploadListener;
import text.StringUtils;
import upload.UploadCompletion;
import utils.AppUtils;

public final class FileUploader {
   public static FileUploader instance;
   /**
    * One holder serves every upload from this instance: the credential provider, the completion
    * and the task slot all use it, so each new upload overwrites holder.second.
    */
   public final MultiTypeHolder holder = new MultiTypeHolder(26);


   public final void uploadFile(Uri uri, SuccessCallback callback) {
      AttachItem item = AttachItemResolver.resolve(uri);
      // The session uid goes into the folder path, so each user's files sit under their own
      // folder.
      int uid = AppContextHolder.session.uid;
      String dir = "user_storage/" + AppContextHolder.appName + "/" + uid + "/";
      MultiTypeHolder holder = this.holder;
      if(AppUtils.isDebug()) {
         OSSLog.enableLog();
      }

      // The built-in bucket settings apply only when no remote config has set ossConfig; the
      // region decides which bucket is used.
      if(MultiTypeHolder.ossConfig == null) {
         MultiTypeHolder.ossConfig = new OssConfig();
         if(AppUtils.isOverseas()) {
            MultiTypeHolder.ossConfig.bucket = "sampleapp-global";
            MultiTypeHolder.ossConfig.endpoint = "http://oss-accelerate.aliyuncs.com";
            MultiTypeHolder.ossConfig.domain = "http://sampleapp-global.cdn.example/";
            MultiTypeHolder.ossConfig.keyPrefix = "sampleapp";
         } else {
            MultiTypeHolder.ossConfig.bucket = "sampleapp";
            MultiTypeHolder.ossConfig.endpoint = "https://oss-cn-shenzhen.aliyuncs.com";
            MultiTypeHolder.ossConfig.domain = "https://sampleapp.cdn.example/";
            MultiTypeHolder.ossConfig.keyPrefix = "sampleapp";
         }
      }

      // The name suffix is the current time in whole seconds, for example "-1234".
      String fileName = item.buildName("-" + String.valueOf(System.currentTimeMillis() / 1000L));
      // Key shape is keyPrefix/user_storage/<appName>/<uid>/<fileName>.
      String objectKey = MultiTypeHolder.ossConfig.keyPrefix + "/" + dir + fileName;
      // The request reads the file contents straight from the Uri.
      PutObjectRequest request = new PutObjectRequest(MultiTypeHolder.ossConfig.bucket, objectKey, uri);
      UploadListener listener = new UploadListener(callback);
      Guards.verify();
      CredentialProvider provider = new CredentialProvider(holder, 0);
      AppUtils.log(null, StringUtils.concat("AliOSS uploadFile:", fileName));
      // A new client is built on every call, using the endpoint of whichever config is current.
      OSS oss = new OSSClient(AppContextHolder.context, MultiTypeHolder.ossConfig.endpoint, provider);
      // Progress and completion both report to the same UploadListener.
      request.setProgressCallback(new ProgressListener(listener, 0));
      // The upload task is kept on the holder, and completion goes through UploadCompletion with
      // the same dir and name.
      holder.second = oss.asyncPutObject(request, new UploadCompletion(holder, dir, fileName, listener));
   }
}
