package com.bumptech.glide.load.data;

/** Glide's DataFetcher.DataCallback under the app's name: m = onDataReady, d = onLoadFailed. */
public interface d_2 {
    void m(Object data);

    void d(Exception e);
}
