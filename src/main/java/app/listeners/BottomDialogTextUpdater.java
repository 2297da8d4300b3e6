/*
 * Runs when a keyword in a bottom-dialog category is toggled. It routes the keyword's dsc to one
 * of three adapter callbacks, then rewrites the category title with a selected count. The returned
 * isAdded is read after the callbacks, so it reflects any change they made.
 */
package app.listeners;

import com.priratra.aipainter.adapter.BottomDialogItemAdapter;
import com.priratra.aipainter.adapter.BottomDialogViewHolder;

import java.util.List;

import app.bean.KeyWordBean;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BottomDialogTextUpdater implements Function1 {

    public final BottomDialogItemAdapter adapter;
    public final int position;
    public final BottomDialogViewHolder holder;

    public BottomDialogTextUpdater(BottomDialogItemAdapter adapter, int position,
                                  BottomDialogViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object item) {
        KeyWordBean keyWordBean = (KeyWordBean) item;
        Intrinsics.checkNotNull(keyWordBean, "it");

        boolean added = keyWordBean.isAdded;
        String dsc = keyWordBean.dsc;

        // Entries already added go to categoryCallback; unadded ones go to selectionCallback in
        // single-choice categories and to itemCallback otherwise. Only the first two store a
        // result in extraData.
        if (added) {
            adapter.extraData = adapter.categoryCallback.invoke(dsc);
        } else if ((Boolean) adapter.isSingleChoices.get(position)) {
            adapter.extraData = adapter.selectionCallback.invoke(dsc);
        } else {
            adapter.itemCallback.invoke(dsc);
        }

        String text;
        // Single-choice titles cap at 1, others at the category size; a label "Style" with 2 of 6
        // selected reads "Style(2/6)".
        if ((Boolean) adapter.isSingleChoices.get(position)) {
            text = (String) adapter.categoryCounterText.get(position) + "(" +
                    BottomDialogItemAdapter.countSelected((List) adapter.categoryData.get(position)) +
                    "/1)";
        } else {
            text = (String) adapter.categoryCounterText.get(position) + "(" +
                    BottomDialogItemAdapter.countSelected((List) adapter.categoryData.get(position)) +
                    "/" + ((List) adapter.categoryData.get(position)).size() + ")";
        }

        holder.titleView.setText(text);
        return keyWordBean.isAdded;
    }
}
