package ads;

/**
 * The app's ad loader attached to the session; inited records that the ad SDK was started once.
 */
public class AdLoader {
    public static boolean inited;
}
