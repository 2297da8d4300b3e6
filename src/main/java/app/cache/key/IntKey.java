/*
 * Glide Key that pairs an int with another Key, so one wrapped key yields distinct cache entries
 * for each value.
 */
package app.cache.key;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Util;

public final class IntKey
implements Key {
    public final int value;
    public final Key key;

    public IntKey(int value, Key key) {
        this.value = value;
        this.key = key;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The wrapped key is written first, then the int as four big-endian bytes; for example,
        // value 1 adds 00 00 00 01. key must be non-null.
        this.key.updateDiskCacheKey(messageDigest);
        ByteBuffer byteBuffer = ByteBuffer.allocate(Integer.BYTES);
        messageDigest.update(byteBuffer.putInt(this.value).array());
    }

    @Override
    public final boolean equals(Object object) {
        boolean equal = false;
        if (object instanceof IntKey) {
            IntKey intKey = (IntKey)object;
            // Both parts must match; hashCode combines the same two fields through Glide's Util.
            if (this.value == intKey.value && this.key.equals(intKey.key)) {
                equal = true;
            }
            return equal;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Util.hashCode(this.key, this.value);
    }
}
