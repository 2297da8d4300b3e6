package app.sheet;

import com.priratra.aipainter.ui.model.IndexViewModel;
import app.bean.KeyWordBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import collections.CollectionUtils;
import kotlin.LazyKt;
import kotlin.Lazy;
import utils.AppUtils;

/**
 * Holds only state, with no dialog. IndexViewModel.artists is grouped by category at class
 * initialization, and groups and selected are index-aligned.
 */
public final class TabSheetState {
    public static final Lazy lazyHolder;
    public static final List itemList;
    public static final ArrayList groups;
    public static final ArrayList selected;

    static {
        lazyHolder = LazyKt.lazy(new LazyInit(3));
        // A snapshot taken once. A null value leaves itemList null and groups with one empty list.
        itemList = (List) IndexViewModel.artists.getValue();
        ArrayList arrayList = new ArrayList();
        groups = arrayList;
        ArrayList arrayList2 = new ArrayList();
        selected = arrayList2;
        new ArrayList();
        Iterable iterable = (Iterable) IndexViewModel.artists.getValue();
        int maxCategory = 0;
        if (iterable != null) {
            Iterator it = iterable.iterator();
            int max = 0;
            while (it.hasNext()) {
                Object next = it.next();
                // Counts items only so it can throw once the count would pass Integer.MAX_VALUE.
                int index = max + 1;
                if (max >= 0) {
                    max = index;
                } else {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                int i = ((KeyWordBean) next).category;
                if (i > maxCategory) {
                    maxCategory = i;
                }
            }
        }
        // one list of items per category, from 0 up to the highest category
        if (maxCategory >= 0) {
            int i2 = 0;
            while (true) {
                arrayList.add(i2, new ArrayList());
                if (i2 == maxCategory) {
                    break;
                } else {
                    i2++;
                }
            }
        }
        Iterable iterable2 = (Iterable) IndexViewModel.artists.getValue();
        if (iterable2 != null) {
            int index2 = 0;
            for (Object obj : iterable2) {
                int index3 = index2 + 1;
                if (index2 >= 0) {
                    index2 = index3;
                } else {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                // Categories must lie in 0..maxCategory. A negative one makes get throw
                // IndexOutOfBoundsException.
                KeyWordBean keyWordBean = (KeyWordBean) obj;
                ((List) arrayList.get(keyWordBean.category)).add(keyWordBean);
            }
        }

        // Chinese locale selects every group, otherwise only the first one
        if (AppUtils.isChineseLocale()) {
            int size = arrayList.size() - 1;
            if (size >= 0) {
                int i3 = 0;
                while (true) {
                    arrayList2.add(i3, true);
                    if (i3 == size) {
                        break;
                    } else {
                        i3++;
                    }
                }
            }
        } else {
            int size2 = arrayList.size() - 1;
            if (size2 >= 0) {
                int i4 = 0;
                while (true) {
                    arrayList2.add(i4, false);
                    if (i4 == size2) {
                        break;
                    } else {
                        i4++;
                    }
                }
            }
            ArrayList arrayList3 = arrayList2;
            // Index 0 always exists, because maxCategory starts at 0 and so groups holds at least
            // one list.
            arrayList3.set(0, true);
        }
    }
}
