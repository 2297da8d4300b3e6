package ads;

import com.bytedance.sdk.openadsdk.TTCustomController;

/**
 * Privacy switches handed to the ad SDK: it may not read location, phone state or device ids.
 */
public class CustomController extends TTCustomController {
    @Override
    public boolean isCanUseLocation() {
        return false;
    }

    @Override
    public boolean isCanUsePhoneState() {
        return false;
    }

    @Override
    public boolean isCanUseAndroidId() {
        return false;
    }
}
