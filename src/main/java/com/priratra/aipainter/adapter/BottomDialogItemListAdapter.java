/*
 * Shows the keywords of one bottom-sheet section as selectable text chips. Each bind writes the
 * keyword's dsc, styles the chip from its isAdded flag through updateSelection, and attaches an
 * ItemClickListener that receives this adapter, the position and the holder. Every bound holder is
 * recorded in holders, and itemCallback holds the section's BottomDialogTextUpdater.
 */
package com.priratra.aipainter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.bean.KeyWordBean;
import app.listeners.BottomDialogTextUpdater;
import app.listeners.ItemClickListener;

import com.velritec.aipainter.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public final class BottomDialogItemListAdapter extends RecyclerView.Adapter<BottomDialogItemViewHolder> {
    public final Context context;
    public final List items;
    public final Function1 itemCallback;
    public final boolean singleChoice;
    /**
     * Each holder this adapter has bound, at most once because of the contains check in
     * onBindViewHolder. It is public, and the click listener receives this adapter.
     */
    public final ArrayList holders;

    public BottomDialogItemListAdapter(@NonNull Context context, List items, BottomDialogTextUpdater itemCallback, boolean singleChoice) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.items = items;
        this.itemCallback = itemCallback;
        this.singleChoice = singleChoice;
        this.holders = new ArrayList();
    }

    /**
     * Both branches set text colour and background together, so a recycled holder always loses the
     * styling of the row it showed before.
     */
    public final void updateSelection(@NonNull BottomDialogItemViewHolder holder, boolean isSelected) {
        if (isSelected) {
            holder.titleView.setTextColor(ContextCompat.getColor(this.context, R.color.text_blue));
            holder.titleView.setBackground(ContextCompat.getDrawable(this.context, R.drawable.bottom_ed_target));
        } else {
            holder.titleView.setTextColor(ContextCompat.getColor(this.context, R.color.text_gray));
            holder.titleView.setBackground(ContextCompat.getDrawable(this.context, R.drawable.bottom_ed));
        }
    }

    @Override
    public int getItemCount() {
        List items = this.items;
        // A null list shows no rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull BottomDialogItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (!this.holders.contains(holder)) {
            this.holders.add(holder);
        }
        List items = this.items;
        // Text falls back to the empty string when the list, the keyword or its dsc is null. A
        // null list or keyword is styled as unselected.
        String text = "";
        if (items != null) {
            KeyWordBean keyWordBean = (KeyWordBean) items.get(position);
            if (keyWordBean != null && keyWordBean.dsc != null) {
                text = keyWordBean.dsc;
            }
        }
        holder.titleView.setText(text);
        boolean isAdded = false;

        if (items != null) {
            KeyWordBean keyWordBean = (KeyWordBean) items.get(position);
            if (keyWordBean != null) {
                isAdded = keyWordBean.isAdded;
            }
        }

        this.updateSelection(holder, isAdded);
        holder.titleView.setOnClickListener(new ItemClickListener(this, position, holder));
    }

    @NonNull
    @Override
    public BottomDialogItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(this.context).inflate(R.layout.bottomsheet_dialog_item_item, null, false);
        // Only R.id.tv is required. If it is missing, a NullPointerException names its resource.
        if (ViewBindings.findChildViewById(view, R.id.tv) == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv));
            throw new NullPointerException(message);
        }
        FrameLayout root = (FrameLayout) view;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return new BottomDialogItemViewHolder(root);
    }
}
