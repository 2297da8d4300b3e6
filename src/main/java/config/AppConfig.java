package config;

import java.util.ArrayList;
import java.util.List;

/**
 * Static build flags set by App.onCreate.
 */
public final class AppConfig {
    public static boolean enabled;
    /** False when the manifest's APP_NATION is "global". */
    public static boolean isDomestic = true;
    public static boolean resetOldAccount;
    public static final List<String> allowedChannels = new ArrayList<>();
}
