/*
 * Binds audio entries into rows like the general file adapter, but with its own layout and with
 * AudioPickerClickListener for title, row and menu taps (codes 0, 1 and 2). The checkbox gets a
 * FilePickerCheckListener with code 1, and only when selectionMode is above 1. Icons depend on the
 * path's ending alone, with a dedicated fallback for other audio.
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
import app.picker.AudioPickerClickListener;

import model.AttachItem;

import cipher.CipherTables;

public class FilePickerAudioAdapter extends FilePickerAdapterBase {

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Inflated without a parent, so the XML root layout params are not resolved against the
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.file_chooser_item_audio, null, false);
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
        if (item.size > 0) {
            size.setText(Formatter.formatShortFileSize(context, item.size));
        } else {
            size.setText("");
        }
        // Seconds are turned into milliseconds with long arithmetic, for example 60 becomes 60000;
        // 0 or below leaves the field empty.
        if (item.time > 0) {
            time.setText(CipherTables.formatDate(item.time * 1000L));
        } else {
            time.setText("");
        }

        title.setOnClickListener(new AudioPickerClickListener(this, checkbox, item, 0));
        titleContainer.setOnClickListener(new AudioPickerClickListener(this, checkbox, item, 1));


       // Suffixes are matched without a dot, so any path ending in those letters matches, such as
       // song.mp3 or a name ending in mp3 with no extension. The first match wins, and any other
       // path gets the unknown-audio icon.
       if (item.path.endsWith("mp3")) {
            icon.setImageResource(R.drawable.icon_audio_mp3);
        } else if (item.path.endsWith("m4a")) {
            icon.setImageResource(R.drawable.icon_audio_m4a);
        } else if (item.path.endsWith("wav")) {
            icon.setImageResource(R.drawable.icon_audio_wav);
        } else if (item.path.endsWith("aac")) {
            icon.setImageResource(R.drawable.icon_audio_aac);
        } else {
            icon.setImageResource(R.drawable.icon_audio_unknow);
        }

        // With the default mode of 1 the menu is hidden and no check listener is attached.
        if (selectionMode > 1) {
            menu.setOnClickListener(new AudioPickerClickListener(this, checkbox, item, 2));
            checkbox.setOnCheckedChangeListener(new FilePickerCheckListener(this, item, 1));
            menu.setVisibility(View.VISIBLE);
        } else {
            menu.setVisibility(View.GONE);
        }
    }

}
