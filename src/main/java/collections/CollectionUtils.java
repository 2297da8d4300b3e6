package collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/** Kotlin collection helpers (collectionSizeOrDefault, the index-overflow guard, listOf/arrayListOf). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The size of a Collection, else 10: the capacity for a list mapped from the iterable. */
    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static <T> ArrayList<T> toList(T[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
