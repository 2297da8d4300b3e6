package config;

/** Debug switch of the payment code (read, not acted on). */
public final class DebugFlags {
    public static boolean enabled;
}
