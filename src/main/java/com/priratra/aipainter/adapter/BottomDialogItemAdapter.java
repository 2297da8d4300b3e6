/*
 * Lists the sections of a bottom-sheet chooser. Each row has a title with a selection counter and
 * a nested list built by BottomDialogItemListAdapter from that section's keywords. Row i reads
 * element i of three parallel lists, categoryData, isSingleChoices and categoryCounterText, while
 * the row count comes from the separate itemCount argument. Each bind creates a fresh child
 * adapter wired to a BottomDialogTextUpdater that receives this adapter, the position and the
 * holder.
 */
package com.priratra.aipainter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.bean.KeyWordBean;
import app.listeners.BottomDialogTextUpdater;
import kotlin.jvm.functions.Function1;

import collections.CollectionUtils;

import com.velritec.aipainter.R;

import kotlin.jvm.internal.Intrinsics;

import support.RecyclerHelper;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@SuppressWarnings("all")
public final class BottomDialogItemAdapter<T> extends RecyclerView.Adapter<BottomDialogViewHolder> {

    public final Context context;
    /**
     * getItemCount returns this value unchanged. It must not exceed the size of categoryData,
     * isSingleChoices or categoryCounterText, or binding a row past their end throws
     * IndexOutOfBoundsException.
     */
    public final int itemCount;
    public final List categoryData;
    /**
     * Elements must be non-null Booleans: onBindViewHolder unboxes them, and a null element throws
     * NullPointerException.
     */
    public final List isSingleChoices;
    public final List categoryCounterText;
    public final Function1 categoryCallback;
    public final Function1 selectionCallback;
    public final Function1 itemCallback;
    public Object extraData;

    public BottomDialogItemAdapter(Context context, int itemCount, ArrayList categoryData, ArrayList isSingleChoices, List categoryCounterText, Function1 categoryCallback, Function1 selectionCallback, Function1 itemCallback, List<T> extraData) {
        super();
        Intrinsics.checkNotNullParameter(categoryData, "categoryData");
        Intrinsics.checkNotNullParameter(isSingleChoices, "isSingleChoices");
        Intrinsics.checkNotNullParameter(categoryCounterText, "categoryCounterText");
        this.context = context;
        this.itemCount = itemCount;
        this.categoryData = categoryData;
        this.isSingleChoices = isSingleChoices;
        this.categoryCounterText = categoryCounterText;
        this.categoryCallback = categoryCallback;
        this.selectionCallback = selectionCallback;
        this.itemCallback = itemCallback;
        this.extraData = extraData;
    }

    /**
     * Walks the whole list and counts the KeyWordBean elements whose isAdded is true. An empty
     * list gives 0, and an element of another type throws ClassCastException.
     */
    public static int countSelected(List list) {
        ArrayList mapped = new ArrayList<>(CollectionUtils.sizeOrDefault(list));
        Iterator iterator = list.iterator();
        int count = 0;

        while (iterator.hasNext()) {
            if (((KeyWordBean) iterator.next()).isAdded) {
                ++count;
            }
            mapped.add(Unit.INSTANCE);
        }

        return count;
    }

    @Override
    public int getItemCount() {
        return this.itemCount;
    }

    @Override
    public void onBindViewHolder(@NonNull BottomDialogViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        Context context = this.context;
        List categoryItems = (List) this.categoryData.get(position);
        BottomDialogTextUpdater textUpdater = new BottomDialogTextUpdater(this, position, holder);

        // A new child adapter is made on every bind, so a recycled row never keeps the previous
        // section's items.
        BottomDialogItemListAdapter adapter = new BottomDialogItemListAdapter(
                context, categoryItems, textUpdater, (boolean) this.isSingleChoices.get(position));

        RecyclerHelper.setupRecycler(holder.itemList, context, adapter);

        TextView titleView = holder.titleView;
        CharSequence counterText;
        // Single-choice sections show a fixed maximum of 1; others show the section size. For
        // label "Style" with 3 keywords, 2 of them added, multi-choice gives "Style(2/3)";
        // single-choice with 1 added gives "Style(1/1)".
        if ((Boolean) this.isSingleChoices.get(position)) {
            counterText = (String) this.categoryCounterText.get(position) + "(" + countSelected((List) this.categoryData.get(position)) + "/1)";
        } else {
            counterText = (String) this.categoryCounterText.get(position) + "(" + countSelected((List) this.categoryData.get(position)) + "/" + ((List) this.categoryData.get(position)).size() + ")";
        }

        titleView.setText(counterText);
    }

    @NonNull
    @Override
    public BottomDialogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(this.context).inflate(R.layout.bottomsheet_dialog_section_item, null, false);
        // missingId always holds the id checked last, so the exception names the first required
        // view the layout lacks; the title is checked before the item list.
        int missingId = R.id.bottomsheet_dialog_section_item_titleView;
        if (ViewBindings.findChildViewById(view, missingId) != null) {
            missingId = R.id.bottomsheet_dialog_section_item_itemList;
            if (ViewBindings.findChildViewById(view, missingId) != null) {
                // The section layout's root must be a FrameLayout for this cast.
                FrameLayout root = (FrameLayout) view;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return new BottomDialogViewHolder(root);
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
