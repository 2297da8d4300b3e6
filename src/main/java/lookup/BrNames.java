package lookup;

import android.util.SparseArray;

/** The app's data-binding variable ids and their names (BR). */
public final class BrNames {
    public static final SparseArray<String> keys = new SparseArray<>(2);

    static {
        keys.put(0, "_all");
        keys.put(1, "viewModel");
    }
}
