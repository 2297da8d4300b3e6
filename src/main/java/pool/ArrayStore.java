package pool;

/** Glide's ArrayPool under the app's name. */
public interface ArrayStore {
}
