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
 * Groups IndexViewModel.subjects by category at class initialization and shows them in a bottom
 * sheet. selected.get(i) is the flag for groups.get(i).
 */
public final class StyleSheet {
    public static final ArrayList groups;
    public static final ArrayList selected;
    public static ArrayList labels;
    public static final Lazy lazyHolder;
    public static final List itemList;

    static {
        Lazy lazyHolder2 = LazyKt.lazy(new LazyInit(4));
        lazyHolder = lazyHolder2;
        // Read only once. Later changes to subjects do not rebuild groups or selected.
        List list = (List) IndexViewModel.subjects.getValue();
        itemList = list;
        ArrayList arrayList = new ArrayList();
        groups = arrayList;
        ArrayList arrayList2 = new ArrayList();
        selected = arrayList2;
        ArrayList arrayList3 = new ArrayList();
        labels = arrayList3;
        Iterable iterable = (Iterable) IndexViewModel.subjects.getValue();
        // This starts at 0, so a null or empty subjects still yields one empty group.
        int maxCategory = 0;
        if (iterable != null) {
            Iterator it = iterable.iterator();
            int max = 0;
            while (it.hasNext()) {
                Object next = it.next();
                // Guards only against more than Integer.MAX_VALUE items, and that branch always
                // throws.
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
            // Example: categories 1 and 3 give four lists, with lists 0 and 2 empty.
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
        Iterable iterable2 = (Iterable) IndexViewModel.subjects.getValue();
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
                // A negative category makes groups.get throw IndexOutOfBoundsException.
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
            ArrayList arrayList4 = arrayList2;
            // Index 0 always exists, since groups holds at least one list.
            arrayList4.set(0, true);
        }
    }

    public static final void showStyleSheet(Context context) {
        // The Chinese locale gets one label and other locales get two. labels is replaced on every
        // call.
        labels = AppUtils.isChineseLocale() ? CollectionUtils.toList(new String[]{context.getString(R.string.word_bk)}) : CollectionUtils.toList(new String[]{context.getString(R.string.word_bk2), context.getString(R.string.word_bl)});
        DialogBottomCommonBinding dialogBottomCommonBindingInflate = DialogBottomCommonBinding.inflate(LayoutInflater.from(context));
        BottomDialogItemAdapter bottomDialogItemAdapter = new BottomDialogItemAdapter(context, groups.size(), groups, selected, labels, new CallbackWrapper(9), new CallbackWrapper(10), new CallbackWrapper(11), (List) IndexViewModel.subjects.getValue());
        dialogBottomCommonBindingInflate.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, 1));
        dialogBottomCommonBindingInflate.recyclerView.setAdapter(bottomDialogItemAdapter);
        if (AppUtils.isChineseLocale()) {
            dialogBottomCommonBindingInflate.confirmText.setText(context.getString(R.string.word_cj));
        } else {
            dialogBottomCommonBindingInflate.confirmText.setText(context.getString(R.string.word_cj2));
        }
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomDialogTheme);
        // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully expanded.
        bottomSheetDialog.getBehavior().setState(3);
        bottomSheetDialog.setContentView(dialogBottomCommonBindingInflate.rootView);
        bottomSheetDialog.setDismissWithAnimation(true);
        bottomSheetDialog.show();
        dialogBottomCommonBindingInflate.container.setOnClickListener(new SheetClickListener(bottomSheetDialog, 7));
        dialogBottomCommonBindingInflate.titleText.setOnClickListener(new SheetClickListener(bottomSheetDialog, 8));
    }
}
