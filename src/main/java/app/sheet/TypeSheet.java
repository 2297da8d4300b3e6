/*
 * Builds and shows a bottom sheet for picking composition keywords grouped by category. The static
 * block runs on first use of the class: it reads IndexViewModel.compositions, sorts its
 * KeyWordBean items into one list per category, and sets a selected flag per group by locale.
 * showTypeSheet sets three locale-specific labels. It then hands the same static lists, three
 * KeywordToggle callbacks and the full compositions list to a BottomDialogItemAdapter shown in an
 * expanded bottom sheet dialog.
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

public final class TypeSheet {
    /**
     * Indexed by category number; each list holds that category's KeyWordBeans in source order.
     */
    public static final ArrayList groups;
    /**
     * One Boolean per group, sharing its index with groups.
     */
    public static final ArrayList selected;
    /**
     * Reassigned on each showTypeSheet call.
     */
    public static ArrayList labels;
    public static final Lazy lazyHolder;
    public static final List itemList;

    static {
        lazyHolder = LazyKt.lazy(new LazyInit(2));
        // The compositions value as read once at class init.
        itemList = (List) IndexViewModel.compositions.getValue();
        groups = new ArrayList();
        selected = new ArrayList();
        labels = new ArrayList();
        Iterable keywords = (Iterable) IndexViewModel.compositions.getValue();
        // Starts at 0, so null or empty input still gives one empty group. For example, categories
        // 0, 1, 1, 2 give maxCategory 2 and lists of sizes 1, 2 and 1.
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
        Iterable keywordsToGroup = (Iterable) IndexViewModel.compositions.getValue();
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
                // of compositions.
                KeyWordBean keyword = (KeyWordBean) item;
                ((List) groups.get(keyword.category)).add(keyword);
            }
        }

        // Chinese locale selects every group, otherwise only the first two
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
            // Needs at least two groups, which means some item has category 1 or higher; with a
            // single group, set(1, true) throws IndexOutOfBoundsException.
            selected.set(0, true);
            selected.set(1, true);
        }
    }

    public static final void showTypeSheet(Context context) {
        // Three group titles, in Chinese or non-Chinese versions depending on locale.
        labels = AppUtils.isChineseLocale() ? CollectionsKt.arrayListOf(new String[]{context.getString(R.string.word_j), context.getString(R.string.word_g), context.getString(R.string.word_q)}) : CollectionsKt.arrayListOf(new String[]{context.getString(R.string.word_j2), context.getString(R.string.word_g2), context.getString(R.string.word_q2)});
        DialogBottomCommonBinding binding = DialogBottomCommonBinding.inflate(LayoutInflater.from(context));
        // The static groups and selected lists are passed by reference, so any change the adapter
        // makes to them lasts into later openings.
        BottomDialogItemAdapter bottomDialogItemAdapter = new BottomDialogItemAdapter(context, groups.size(), groups, selected, labels, new KeywordToggle(6), new KeywordToggle(7), new KeywordToggle(8), (List) IndexViewModel.compositions.getValue());
        // A one-span vertical staggered grid, so groups stack in a single column.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.setAdapter(bottomDialogItemAdapter);
        if (AppUtils.isChineseLocale()) {
            binding.confirmText.setText(context.getString(R.string.word_cl));
        } else {
            binding.confirmText.setText(context.getString(R.string.word_cl2));
        }
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomDialogTheme);
        // The sheet opens fully expanded.
        bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetDialog.setContentView(binding.rootView);
        bottomSheetDialog.setDismissWithAnimation(true);
        bottomSheetDialog.show();
        // Attached after show; SheetClickListener types 4 and 5 both hold this dialog.
        binding.container.setOnClickListener(new SheetClickListener(bottomSheetDialog, 4));
        binding.titleText.setOnClickListener(new SheetClickListener(bottomSheetDialog, 5));
    }
}
