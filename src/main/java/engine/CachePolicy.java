package engine;

/** Glide's DiskCacheStrategy under the app's name (the part used here). */
public interface CachePolicy {
    boolean isDataCacheable(Object dataSource);
}
