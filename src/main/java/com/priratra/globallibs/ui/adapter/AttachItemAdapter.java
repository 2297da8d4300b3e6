/*
 * Feeds a RecyclerView with attachment cells, starting from a single placeholder entry of type
 * add_icon that the constructor puts first in items. onBindViewHolder draws that placeholder as a
 * clickable add cell, and every other entry as an image preview or a named icon with a remove
 * button. Each click goes to an AttachClickListener built with this adapter, the row position and
 * a code. getUris reads the same list and returns the attachments' URIs with the placeholder left
 * out.
 */
package com.priratra.globallibs.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import attach.AttachClickListener;
import attach.AttachListener;

import java.util.ArrayList;

import config.AppContextHolder;
import model.AttachItem;

public class AttachItemAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Shared by binding and getUris; the constructor puts the add_icon placeholder in as its first
     * entry.
     */
    public final ArrayList<AttachItem> items;
    public final AttachListener listener;

    public AttachItemAdapter(Context context, AttachListener listener) {
        this.context = context;
        this.listener = listener;
        this.items = new ArrayList<>();
        // placeholder entry shown with the add icon
        AttachItem addItem = new AttachItem();
        Resources resources = AppContextHolder.context.getResources();
        StringBuilder uriBuilder = new StringBuilder();
        uriBuilder.append("android.resource://");
        uriBuilder.append(resources.getResourcePackageName(2131165311));
        uriBuilder.append("/");
        uriBuilder.append(resources.getResourceTypeName(2131165311));
        uriBuilder.append("/");
        uriBuilder.append(resources.getResourceEntryName(2131165311));
        addItem.uri = Uri.parse(uriBuilder.toString());
        addItem.type = "add_icon";
        this.items.add(addItem);
    }

    /**
     * Walks items in order and copies each URI whose entry is not the add_icon placeholder; for
     * items [placeholder, photo, pdf] it returns the URIs of photo and pdf, and with only the
     * placeholder it returns an empty array.
     */
    public final Uri[] getUris() {
        ArrayList<Uri> uris = new ArrayList<>();
        int index = 0;

        while(true) {
            if (index >= this.items.size()) {
                return uris.toArray(new Uri[uris.size()]);
            }

            AttachItem item = this.items.get(index);
            if (item.type != "add_icon") {
                uris.add(item.uri);
            }

            ++index;
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates only this adapter's ViewHolder.
        ViewHolder holder = (ViewHolder) viewHolder;
        AttachItem item = this.items.get(position);
        String type = item.type;
        if (type == "add_icon") {
            holder.thumbnail.setImageURI(item.uri);
            // INVISIBLE hides the views but keeps their space in the row.
            holder.removeButton.setVisibility(View.INVISIBLE);
            holder.nameView.setVisibility(View.INVISIBLE);
            // The listener captures the bind-time position with code 0; each bind builds a fresh
            // listener, so a rebind after the list shifts carries the new position.
            AttachClickListener addListener = new AttachClickListener(this, position, 0);
            holder.thumbnail.setOnClickListener(addListener);
            holder.thumbnail.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            // Types containing "image/" show a preview; any other type shows its name over a fixed
            // icon. A holder that showed the add cell before gets its remove button back and loses
            // the add click.
            holder.removeButton.setVisibility(View.VISIBLE);
            holder.thumbnail.setOnClickListener(null);
            if (type.contains("image/")) {
                holder.thumbnail.setImageURI(item.uri);
                holder.nameView.setVisibility(View.INVISIBLE);
            } else {
                holder.nameView.setVisibility(View.VISIBLE);
                holder.nameView.setText(item.name);
                holder.thumbnail.setImageResource(2131165429);
            }

            // Every attachment cell, image or not, is stretched to fill the thumbnail, unlike the
            // add icon, which is fitted and centred.
            holder.thumbnail.setScaleType(ImageView.ScaleType.FIT_XY);
            // The remove button gets code 1 with the bound position; code 0 on the thumbnail is
            // reserved for the add cell.
            AttachClickListener removeListener = new AttachClickListener(this, position, 1);
            holder.removeButton.setOnClickListener(removeListener);
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each cell inflates the same layout against parent without attaching it, because
        // RecyclerView attaches rows itself; viewType is ignored since all rows share one holder
        // type.
        View itemView = LayoutInflater.from(this.context).inflate(2131427439, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Being non-static, each holder keeps a reference to its adapter; the three child views are
     * looked up once here and reused on every rebind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final ImageView removeButton;
        public final TextView nameView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.thumbnail = itemView.findViewById(2131231161);
            this.removeButton = itemView.findViewById(2131231158);
            this.nameView = itemView.findViewById(2131231078);
        }
    }
}
