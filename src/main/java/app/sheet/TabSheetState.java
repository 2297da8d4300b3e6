/*
 * Prepares grouped artist keyword state at class init. IndexViewModel.artists is read, its
 * KeyWordBean items are sorted into one list per category, and each group gets a selected flag
 * chosen by locale. There is no show method here, and the fields are filled only once, when the
 * class is first used.
 */
package app.sheet;

import com.priratra.aipainter.ui.model.IndexViewModel;
import app.bean.KeyWordBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import kotlin.Lazy;
import utils.AppUtils;

public final class TabSheetState {
    public static final Lazy lazyHolder;
    /**
     * Reference to the artists value as read at class init.
     */
    public static final List itemList;
    /**
     * groups holds per-category KeyWordBean lists indexed by category number; selected holds one
     * Boolean per group at the same index.
     */
    public static final ArrayList groups;
    public static final ArrayList selected;

    static {
        lazyHolder = LazyKt.lazy(new LazyInit(3));
        itemList = (List) IndexViewModel.artists.getValue();
        groups = new ArrayList();
        selected = new ArrayList();
        new ArrayList();
        Iterable keywords = (Iterable) IndexViewModel.artists.getValue();
        // Starts at 0, so a null or empty artists list still makes one empty group. For example,
        // categories 1 and 3 give four lists, two of them empty.
        int maxCategory = 0;
        if (keywords != null) {
            Iterator it = keywords.iterator();
            int count = 0;
            while (it.hasNext()) {
                Object item = it.next();
                int nextCount = count + 1;
                // Throws once the running index passes Integer.MAX_VALUE.
                if (count >= 0) {
                    count = nextCount;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                int category = ((KeyWordBean) item).category;
                if (category > maxCategory) {
                    maxCategory = category;
                }
            }
        }
        // one list of items per category, from 0 up to the highest category
        if (maxCategory >= 0) {
            int category = 0;
            while (true) {
                groups.add(category, new ArrayList());
                if (category == maxCategory) {
                    break;
                } else {
                    category++;
                }
            }
        }
        Iterable keywordsToGroup = (Iterable) IndexViewModel.artists.getValue();
        if (keywordsToGroup != null) {
            int count = 0;
            for (Object item : keywordsToGroup) {
                int nextCount = count + 1;
                if (count >= 0) {
                    count = nextCount;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Appends each keyword to its category's list, using a second read of artists.
                KeyWordBean keyword = (KeyWordBean) item;
                ((List) groups.get(keyword.category)).add(keyword);
            }
        }

        // Chinese locale selects every group, otherwise only the first one
        if (AppUtils.isChineseLocale()) {
            int size = groups.size() - 1;
            if (size >= 0) {
                int group = 0;
                while (true) {
                    selected.add(group, true);
                    if (group == size) {
                        break;
                    } else {
                        group++;
                    }
                }
            }
        } else {
            int size = groups.size() - 1;
            if (size >= 0) {
                int group = 0;
                while (true) {
                    selected.add(group, false);
                    if (group == size) {
                        break;
                    } else {
                        group++;
                    }
                }
            }
            // Index 0 exists because groups always has at least one list.
            selected.set(0, true);
        }
    }
}
