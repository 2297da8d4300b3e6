package collections;

import java.util.Collection;

/** Kotlin's collectionSizeOrDefault with its default of 10. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The size of a Collection, else 10: the capacity for a list mapped from the iterable. */
    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
