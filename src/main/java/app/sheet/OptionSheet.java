/*
 * Opens bottom sheets of keyword groups. The artist entry point passes TabSheetState's shared
 * group and selection lists, and ChoiceSheet calls the static show for tones with kind 12. The
 * static show inflates the layout, builds a BottomDialogItemAdapter with three KeywordToggle
 * callbacks and opens an expanded BottomSheetDialog.
 */
package app.sheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.priratra.aipainter.adapter.BottomDialogItemAdapter;
import com.priratra.aipainter.ui.model.IndexViewModel;
import com.velritec.aipainter.R;
import com.velritec.aipainter.databinding.DialogBottomCommonBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import utils.AppUtils;

/** The bottom sheet of artist keywords (IndexViewModel.artists), grouped as TabSheetState holds them. */
public final class OptionSheet {
    public static final OptionSheet instance = new OptionSheet();

    public void show(Context context) {
        String label = AppUtils.isChineseLocale() ? "艺术家" : context.getString(R.string.word_bl);
        // Kind 15 makes the toggles act on IndexViewModel.artists.
        show(context, TabSheetState.groups, TabSheetState.selected, label, 15, (List) IndexViewModel.artists.getValue());
    }

    /** Opens a keyword sheet like TypeSheet's: one section per group, toggles through KeywordToggle(firstKind..+2). */
    static void show(Context context, ArrayList groups, ArrayList singleChoices, String label, int firstKind, List items) {
        DialogBottomCommonBinding binding = DialogBottomCommonBinding.inflate(LayoutInflater.from(context));
        // Every group gets the same heading, so three groups give [label, label, label].
        List labels = new ArrayList(Collections.nCopies(groups.size(), label));
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // With firstKind 15, (15 - 6) % 3 = 0 removes the keyword, 16 makes it its group's only
        // choice and 17 adds it; a firstKind that is a multiple of three keeps this order.
        binding.recyclerView.setAdapter(new BottomDialogItemAdapter(context, groups.size(), groups, singleChoices, labels,
                new KeywordToggle(firstKind), new KeywordToggle(firstKind + 1), new KeywordToggle(firstKind + 2), items));
        binding.confirmText.setText(context.getString(AppUtils.isChineseLocale() ? R.string.word_cl : R.string.word_cl2));
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomDialogTheme);
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        dialog.setContentView(binding.rootView);
        dialog.setDismissWithAnimation(true);
        dialog.show();
        // Taps on the outer container or on the title close the sheet.
        View.OnClickListener dismiss = v -> dialog.dismiss();
        binding.container.setOnClickListener(dismiss);
        binding.titleText.setOnClickListener(dismiss);
    }
}
