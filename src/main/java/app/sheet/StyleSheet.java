/*
 * Builds and shows a bottom sheet for picking subject keywords, split by category. When the class
 * is first used, its static block reads IndexViewModel.subjects and sorts the KeyWordBean items
 * into per-category groups, with one selected flag per group chosen by locale. showStyleSheet then
 * passes these same static lists, fresh labels and three KeywordToggle callbacks to a
 * BottomDialogItemAdapter inside an expanded bottom sheet dialog.
 */
package app.sheet;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velritec.aipainter.R;
import com.velritec.aipainter.databinding.DialogBottomCommonBinding;
import com.priratra.aipainter.adapter.BottomDialogItemAdapter;
import com.priratra.aipainter.ui.model.IndexViewModel;
import app.bean.KeyWordBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import kotlin.Lazy;
import utils.AppUtils;

public final class StyleSheet {
    /**
     * The index is the category number, and each entry is a list of the KeyWordBeans with that
     * category, in source order.
     */
    public static final ArrayList groups;
    /**
     * One Boolean per group, at the same index as in groups.
     */
    public static final ArrayList selected;
    /**
     * Not final, because it is replaced with locale-specific titles on each call to
     * showStyleSheet.
     */
    public static ArrayList labels;
    public static final Lazy lazyHolder;
    public static final List itemList;

    static {
        lazyHolder = LazyKt.lazy(new LazyInit(4));
        // Reference to the subjects value as read at class init; it is never read again for this
        // field.
        itemList = (List) IndexViewModel.subjects.getValue();
        groups = new ArrayList();
        selected = new ArrayList();
        labels = new ArrayList();
        Iterable keywords = (Iterable) IndexViewModel.subjects.getValue();
        // Starts at 0, so a null or empty list still yields a single empty group. For example,
        // categories 0, 2, 2 give maxCategory 2 and three lists, the middle one empty.
        int maxCategory = 0;
        if (keywords != null) {
            Iterator it = keywords.iterator();
            int count = 0;
            while (it.hasNext()) {
                Object item = it.next();
                int nextCount = count + 1;
                // A guard from Kotlin indexed iteration that throws once the running index
                // overflows past Integer.MAX_VALUE items.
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
        Iterable keywordsToGroup = (Iterable) IndexViewModel.subjects.getValue();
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
                // Each keyword is appended to the list at its category index, using a second read
                // of subjects.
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
            // Index 0 always exists because groups always holds at least one list, since
            // maxCategory is never below 0.
            selected.set(0, true);
        }
    }

    public static final void showStyleSheet(Context context) {
        // The Chinese locale gets one group title; other locales get two.
        labels = AppUtils.isChineseLocale() ? CollectionsKt.arrayListOf(new String[]{context.getString(R.string.word_bk)}) : CollectionsKt.arrayListOf(new String[]{context.getString(R.string.word_bk2), context.getString(R.string.word_bl)});
        DialogBottomCommonBinding binding = DialogBottomCommonBinding.inflate(LayoutInflater.from(context));
        // The static groups and selected lists are passed by reference, so any change the adapter
        // makes to them remains for the next opening of the sheet.
        BottomDialogItemAdapter bottomDialogItemAdapter = new BottomDialogItemAdapter(context, groups.size(), groups, selected, labels, new KeywordToggle(9), new KeywordToggle(10), new KeywordToggle(11), (List) IndexViewModel.subjects.getValue());
        // A one-span vertical staggered grid, so group rows stack in a single column.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.setAdapter(bottomDialogItemAdapter);
        if (AppUtils.isChineseLocale()) {
            binding.confirmText.setText(context.getString(R.string.word_cj));
        } else {
            binding.confirmText.setText(context.getString(R.string.word_cj2));
        }
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomDialogTheme);
        // The sheet opens fully expanded.
        bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetDialog.setContentView(binding.rootView);
        bottomSheetDialog.setDismissWithAnimation(true);
        bottomSheetDialog.show();
        // Listeners are attached after show; SheetClickListener types 7 and 8 both get this
        // dialog.
        binding.container.setOnClickListener(new SheetClickListener(bottomSheetDialog, 7));
        binding.titleText.setOnClickListener(new SheetClickListener(bottomSheetDialog, 8));
    }
}
