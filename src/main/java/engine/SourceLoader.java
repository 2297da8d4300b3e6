package engine;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;

/** Glide's SourceGenerator under the app's name (the fields its data callback reads). */
public final class SourceLoader {
    public ModelLoader.LoadData activeLoad;
    public Helper helper;
    public FetcherReadyCallback callback;
    public Object originalKey;
    public Object pendingData;

    /** Glide's DecodeHelper (the part used here). */
    public static final class Helper {
        public DiskCacheStrategy cacheStrategy;
    }

    /** Glide's DataFetcherGenerator.FetcherReadyCallback. */
    public interface FetcherReadyCallback {
        void onFetchReady(Object sourceKey, Object data, Object fetcher, Object dataSource, Object originalKey);

        void reschedule();

        void onFetchFailed(Object originalKey, Exception e, Object fetcher, Object dataSource);
    }
}
