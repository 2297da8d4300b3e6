package storage;

import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.priratra.globallibs.business.SessionManager;

/**
 * Signs each OSS request on the app's server (/user/OSSUploadSign), which answers the whole Authorization value.
 * Kind 0 is the only one; holder is the uploader's MultiTypeHolder. Called on the OSS worker thread.
 */
public final class CredentialProvider extends OSSCustomSignerCredentialProvider {
    public final Object holder;
    public final int kind;

    public CredentialProvider(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public String signContent(String content) {
        return SessionManager.requestOssUploadSign(content).signature;
    }
}
