package pool;

import java.lang.reflect.Array;

/** Glide's LruArrayPool under the app's name; this one keeps nothing and hands out new arrays. */
public final class LruArrayStore implements ArrayStore {
    public Object get(int size, Class arrayClass) {
        return Array.newInstance(arrayClass.getComponentType(), size);
    }
}
