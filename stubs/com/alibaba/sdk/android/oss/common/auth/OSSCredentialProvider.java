/* Stand-in for the Alibaba Cloud OSS Android SDK (com.aliyun.dpa:oss-android-sdk), which is not served: only the members the app calls. */
package com.alibaba.sdk.android.oss.common.auth;

/** Where a client gets the right to sign its requests. */
public interface OSSCredentialProvider {
}
