package app;

/** The app's run environment (0: the release backend); read by the customer-service screen, not acted on. */
public final class AppEnv {
    public static int mode;

    private AppEnv() {
    }
}
