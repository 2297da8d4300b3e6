package state;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import app.bean.PreviewDataBean;
import support.ModelType;

/**
 * Process-wide state shared by the screens.
 */
public final class AppState {
    public static final AppState INSTANCE = new AppState();
    /** Free uses left today (the stored "day_free_usage"). */
    public static final MutableLiveData<Integer> freeUsage = new MutableLiveData<>();
    /** The loaded pages of the user's works. */
    public static final MutableLiveData<List<PreviewDataBean>> worksList = new MutableLiveData<>(new ArrayList<>());
    /** The next works page to load, 1-based. */
    public static int page = 1;
    public static ModelType type;

    public ModelType getType() {
        return type;
    }
}
