/*
 * Describes a bitmap by width, height and config, so that equal sizes compare and hash equal as
 * map keys. Keys come from a SizeKeyPool and go back into its deque through recycle, so the same
 * object can be filled in again for a later lookup.
 */
package pool;

import android.graphics.Bitmap;

import java.util.Objects;

/** Glide's AttributeStrategy.Key under the app's name: a bitmap's width, height and config. */
public final class SizeKey implements PooledKey {
    public final SizeKeyPool pool;
    public int width;
    public int height;
    public Bitmap.Config config;

    public SizeKey(SizeKeyPool pool) {
        this.pool = pool;
    }

    @Override
    public void recycle() {
        pool.keys.offer(this);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SizeKey && ((SizeKey) o).width == width && ((SizeKey) o).height == height && ((SizeKey) o).config == config;
    }

    @Override
    public int hashCode() {
        return Objects.hash(width, height, config);
    }

    @Override
    public String toString() {
        return "[" + width + "x" + height + "], " + config;
    }
}
