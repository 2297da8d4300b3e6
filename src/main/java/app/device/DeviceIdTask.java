/*
 * Runnable that polls for a device id. When the provider returns a usable id, it stores it in
 * shared preferences under "device_id" and stops. Otherwise it reposts itself on the given handler
 * after 15 seconds.
 */
package app.device;

import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import app.core.AppHolder;
import app.DeviceIdProvider;

public final class DeviceIdTask
implements Runnable {
    public final Handler handler;

    public DeviceIdTask(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        String deviceId = ((DeviceIdProvider) AppHolder.session.deviceIdProvider).getDeviceId();
        // A null or empty id, or the literal "0", counts as not yet available.
        if (!TextUtils.isEmpty(deviceId) && !"0".equals(deviceId)) {
            ((SharedPreferences) AppHolder.getInstance().prefs).edit().putString("device_id", deviceId).apply();
            "[DeviceIdTask] did is ".concat(String.valueOf(deviceId));
            // Returning here without reposting ends the polling loop.
            return;
        }
        // No usable device id yet, try again later
        this.handler.postDelayed(this, 15000L);
    }
}
