package locks;

import java.util.ArrayDeque;
import java.util.Queue;

/** Glide's DiskCacheWriteLocker.WriteLockPool under the app's name. */
public final class KeyLockPool {
    public final Queue<KeyLock> locks = new ArrayDeque<>();

    public KeyLockPool(int unused) {
    }
}
