package loader;

import com.bumptech.glide.load.data.DataFetcher;

/** Glide's ModelLoader.LoadData under the app's name. */
public final class LoadRequest {
    public Object sourceKey;
    public DataFetcher<?> fetcher;
}
