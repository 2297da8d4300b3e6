/*
 * Holds the state shared by the picker adapters: the displayed files list, the context captured
 * when holders are created, the selection mode and a separate pendingItems list. getItemCount
 * counts files only, so entries added through addFile do not change the row count.
 */
package com.priratra.globallibs.ui.dialog.filepicker;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.picker.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

import model.AttachItem;

public abstract class FilePickerAdapterBase extends RecyclerView.Adapter<ItemViewHolder> {
    public Context context;
    public List<AttachItem> files;
    public int selectionMode = 1;

    public List<AttachItem> pendingItems = new ArrayList<>();

    public FilePickerAdapterBase() {
        files = new ArrayList<>();
    }


    public void addFile(AttachItem file) {
        ArrayList<AttachItem> items = new ArrayList<>();
        items.add(file);
        pendingItems.addAll(items);
    }

    @Override
    public int getItemCount() {
        return files.size();
    }
}
