package app.sheet;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velritec.aipainter.R;
import com.velritec.aipainter.databinding.DialogBottomCommonBinding;
import com.priratra.aipainter.adapter.BottomDialogItemAdapter;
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
 * Groups the KeyWordBean items from IndexViewModel.compositions by category once, at class
 * initialization, and shows them in a bottom sheet. groups and selected are index-aligned:
 * selected.get(i) is the flag for groups.get(i).
 */
public final class TypeSheet {
    public static final ArrayList groups;
    public static final ArrayList selected;
    public static ArrayList labels;
    public static final Lazy lazyHolder;
    public static final List itemList;

    static {
        Lazy lazyHolder2 = LazyKt.lazy(new LazyInit(2));
        lazyHolder = lazyHolder2;
        // Read only once. Later changes to compositions do not rebuild groups or selected.
        List list = (List) IndexViewModel.compositions.getValue();
        itemList = list;
        ArrayList arrayList = new ArrayList();
        groups = arrayList;
        ArrayList arrayList2 = new ArrayList();
        selected = arrayList2;
        ArrayList arrayList3 = new ArrayList();
        labels = arrayList3;
        Iterable iterable = (Iterable) IndexViewModel.compositions.getValue();
        // This starts at 0, so groups always gets at least one list, even when compositions is
        // null or empty.
        int maxCategory = 0;
        if (iterable != null) {
            Iterator it = iterable.iterator();
            int max = 0;
            while (it.hasNext()) {
                Object next = it.next();
                // This counter only guards against more than Integer.MAX_VALUE items, and that
                // branch always ends in a throw.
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
            // Example: categories 0, 2 and 2 give maxCategory 2 and three lists, with the middle
            // one empty.
            int i2 = 0;
            while (true) {
                groups.add(i2, new ArrayList());
                if (i2 == maxCategory) {
                    break;
                } else {
                    i2++;
                }
            }
        }
        Iterable iterable2 = (Iterable) IndexViewModel.compositions.getValue();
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
                // A negative category makes groups.get throw IndexOutOfBoundsException. Every
                // other category is at most maxCategory, so it has a list.
                KeyWordBean keyWordBean = (KeyWordBean) obj;
                ((List) groups.get(keyWordBean.category)).add(keyWordBean);
            }
        }

        // Chinese locale selects every group, otherwise only the first two
        if (AppUtils.isChineseLocale()) {
            // This gives selected exactly one flag per group.
            int size = groups.size() - 1;
            if (size >= 0) {
                int i3 = 0;
                while (true) {
                    selected.add(i3, true);
                    if (i3 == size) {
                        break;
                    } else {
                        i3++;
                    }
                }
            }
        } else {
            int size2 = groups.size() - 1;
            if (size2 >= 0) {
                int i4 = 0;
                while (true) {
                    selected.add(i4, false);
                    if (i4 == size2) {
                        break;
                    } else {
                        i4++;
                    }
                }
            }
            ArrayList arrayList4 = selected;
            // Index 0 always exists. set(1) needs some item with category 1 or higher, or it
            // throws IndexOutOfBoundsException.
            arrayList4.set(0, true);
            arrayList4.set(1, true);
        }
    }

    /**
     * Rebuilds labels for the current locale and opens a new dialog on every call. The same static
     * groups and selected objects are passed each time.
     */
    public static final void showTypeSheet(Context context) {
        labels = AppUtils.isChineseLocale() ? CollectionUtils.toList(new String[]{context.getString(R.string.word_j), context.getString(R.string.word_g), context.getString(R.string.word_q)}) : CollectionUtils.toList(new String[]{context.getString(R.string.word_j2), context.getString(R.string.word_g2), context.getString(R.string.word_q2)});
        DialogBottomCommonBinding dialogBottomCommonBindingInflate = DialogBottomCommonBinding.inflate(LayoutInflater.from(context));
        BottomDialogItemAdapter bottomDialogItemAdapter = new BottomDialogItemAdapter(context, groups.size(), groups, selected, labels, new CallbackWrapper(6), new CallbackWrapper(7), new CallbackWrapper(8), (List) IndexViewModel.compositions.getValue());
        // One span, vertical orientation.
        dialogBottomCommonBindingInflate.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, 1));
        dialogBottomCommonBindingInflate.recyclerView.setAdapter(bottomDialogItemAdapter);
        if (AppUtils.isChineseLocale()) {
            dialogBottomCommonBindingInflate.confirmText.setText(context.getString(R.string.word_cl));
        } else {
            dialogBottomCommonBindingInflate.confirmText.setText(context.getString(R.string.word_cl2));
        }
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomDialogTheme);
        // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully expanded.
        bottomSheetDialog.getBehavior().setState(3);
        bottomSheetDialog.setContentView(dialogBottomCommonBindingInflate.rootView);
        bottomSheetDialog.setDismissWithAnimation(true);
        bottomSheetDialog.show();
        dialogBottomCommonBindingInflate.container.setOnClickListener(new SheetClickListener(bottomSheetDialog, 4));
        dialogBottomCommonBindingInflate.titleText.setOnClickListener(new SheetClickListener(bottomSheetDialog, 5));
    }
}
