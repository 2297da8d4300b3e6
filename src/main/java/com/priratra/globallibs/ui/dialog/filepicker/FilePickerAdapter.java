/*
 * Binds file entries from the shared files list into rows, showing name, short size, date and an
 * icon chosen from the path. Taps on the title and on the row area go to FilePickerClickListener
 * with codes 0 and 1. Only when selectionMode is above 1 are the menu tap (code 2) and the
 * checkbox change listener (code 0) wired and the menu shown. The context field is captured in
 * onCreateViewHolder, which RecyclerView calls before any bind, and sizes are formatted with it.
 */
package com.priratra.globallibs.ui.dialog.filepicker;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.priratra.globallibs.R;

import app.picker.FilePickerCheckListener;
import app.picker.ItemViewHolder;
import app.picker.FilePickerClickListener;

import model.AttachItem;

import cipher.CipherTables;

import helper.DocumentTypes;

public class FilePickerAdapter extends FilePickerAdapterBase {

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Inflated with no parent, so the root's XML layout params are not resolved against the
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.file_chooser_item, null, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder vh, int position) {
        AttachItem item = files.get(position);
        TextView title = vh.rootView.findViewById(R.id.title);
        LinearLayout titleContainer = vh.rootView.findViewById(R.id.title_container);
        TextView time = vh.rootView.findViewById(R.id.time);
        TextView size = vh.rootView.findViewById(R.id.size);
        CheckBox checkbox = vh.rootView.findViewById(R.id.checkbox);
        LinearLayout menu = vh.rootView.findViewById(R.id.menu);
        ImageView icon = vh.rootView.findViewById(R.id.icon);

        title.setText(item.getDisplayName(null));
        // A size of zero or below shows an empty string; a positive byte count is formatted into a
        // short unit string.
        if (item.size > 0) {
            size.setText(Formatter.formatShortFileSize(context, item.size));
        } else {
            size.setText("");
        }
        // time holds seconds; the long literal makes the product long, so 90 becomes 90000
        // milliseconds and large values do not overflow int.
        if (item.time > 0) {
            time.setText(CipherTables.formatDate(item.time * 1000L));
        } else {
            time.setText("");
        }

        title.setOnClickListener(new FilePickerClickListener(this, checkbox, item, 0));
        titleContainer.setOnClickListener(new FilePickerClickListener(this, checkbox, item, 1));


        // Checks run in order and the first match wins: document families first, then audio
        // extensions compared with their leading dot, then the generic icon. The icon is set on
        // every bind, so a recycled row never keeps a previous entry's icon.
        if (DocumentTypes.matchesType(item.path, DocumentTypes.docTypes)) {
            icon.setImageResource(R.drawable.icon_doc);
        } else if (DocumentTypes.matchesType(item.path, DocumentTypes.excelTypes)) {
            icon.setImageResource(R.drawable.icon_excel);
        } else if (DocumentTypes.matchesType(item.path, DocumentTypes.pptTypes)) {
            icon.setImageResource(R.drawable.icon_ppt);
        } else if (DocumentTypes.matchesType(item.path, DocumentTypes.pdfTypes)) {
            icon.setImageResource(R.drawable.icon_pdf);
        } else if (item.path.endsWith(".mp3")) {
            icon.setImageResource(R.drawable.icon_audio_mp3);
        } else if (item.path.endsWith(".m4a")) {
            icon.setImageResource(R.drawable.icon_audio_m4a);
        } else if (item.path.endsWith(".wav")) {
            icon.setImageResource(R.drawable.icon_audio_wav);
        } else if (item.path.endsWith(".aac")) {
            icon.setImageResource(R.drawable.icon_audio_aac);
        } else {
            icon.setImageResource(R.drawable.icon_unknow);
        }

        // selectionMode starts at 1 in the base class, so by default the menu is hidden and no
        // check listener is added here.
        if (selectionMode > 1) {
            menu.setOnClickListener(new FilePickerClickListener(this, checkbox, item, 2));
            checkbox.setOnCheckedChangeListener(new FilePickerCheckListener(this, item, 0));
            menu.setVisibility(View.VISIBLE);
        } else {
            menu.setVisibility(View.GONE);
        }
    }

}
