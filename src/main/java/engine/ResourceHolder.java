package engine;

/** Glide's Resource under the app's name. */
public interface ResourceHolder {
    Object get();
}
