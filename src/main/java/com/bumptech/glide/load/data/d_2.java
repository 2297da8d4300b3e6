package com.bumptech.glide.load.data;

/**
 * The app's copy of Glide's DataFetcher.DataCallback under its obfuscated names: m = the data is
 * ready, d = loading it failed (MultiTypeHolder's source-generator role).
 */
public interface d_2 {
    void m(Object data);

    void d(Exception e);
}
