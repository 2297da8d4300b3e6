/* Stand-in for the Alibaba Cloud OSS Android SDK (com.aliyun.dpa:oss-android-sdk), which is not served: only the members the app calls. */
package com.alibaba.sdk.android.oss;

/** The request could not be made or answered (network, file, signing). */
public class ClientException extends Exception {
    public ClientException(String message) {
        super(message);
    }

    public ClientException(Throwable cause) {
        super(cause);
    }
}
