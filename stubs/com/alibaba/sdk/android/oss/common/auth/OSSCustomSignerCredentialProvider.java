/* Stand-in for the Alibaba Cloud OSS Android SDK (com.aliyun.dpa:oss-android-sdk), which is not served: only the members the app calls. */
package com.alibaba.sdk.android.oss.common.auth;

/**
 * Signs on the app's side (usually by asking its own server): signContent gets the request's string to sign and
 * returns the whole Authorization value, "OSS <AccessKeyId>:<signature>".
 */
public abstract class OSSCustomSignerCredentialProvider implements OSSCredentialProvider {
    public abstract String signContent(String content);
}
