package settings;

import java.util.Collection;
import java.util.Collections;

/**
 * Build-time switches: whether the first-launch (consent) flag is kept across starts, and the device ids
 * known to be emulators or test devices.
 */
public final class BuildSettings {
    public static boolean persistFirstLaunch = true;
    public static Collection<String> fakeDevices = Collections.emptySet();

    private BuildSettings() {
    }
}
