package load;

/** Glide's load Options under the app's name; only passed through here. */
public final class LoadOptions {
}
