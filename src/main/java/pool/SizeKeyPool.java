package pool;

import java.util.ArrayDeque;

/** Glide's KeyPool under the app's name: reuses SizeKeys. */
public final class SizeKeyPool {
    public final ArrayDeque<SizeKey> keys = new ArrayDeque<>();

    public SizeKeyPool(int unused) {
    }

    public Object obtain() {
        SizeKey key = keys.poll();
        return key != null ? key : new SizeKey(this);
    }
}
