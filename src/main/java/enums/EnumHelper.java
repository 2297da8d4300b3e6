package enums;

/**
 * The shared helper for enums kept as ints: a constant is its ordinal + 1, and
 * values(n) lists the n constants of such an enum.
 */
public final class EnumHelper {
    public static int[] values(int size) {
        int[] values = new int[size];
        for (int i = 0; i < size; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
