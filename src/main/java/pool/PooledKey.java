package pool;

/** Glide's Poolable under the app's name: a key that goes back to its pool. */
public interface PooledKey {
    void recycle();
}
