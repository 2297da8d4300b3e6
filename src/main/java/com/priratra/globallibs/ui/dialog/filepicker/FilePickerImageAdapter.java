/*
 * Binds image entries as thumbnails, loaded synchronously from the content resolver during each
 * bind. Loading uses the application context in AppContextHolder, not the adapter's context field.
 * Icon taps, and menu taps in multi-select mode, go to VipDialogClickListener with codes 0 and 1;
 * checkbox changes go to FilePickerCheckListener with code 2. onViewRecycled clears the bitmap so
 * a reused holder does not show the previous image.
 */
package com.priratra.globallibs.ui.dialog.filepicker;

import android.content.ContentUris;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.priratra.globallibs.R;

import app.picker.FilePickerCheckListener;
import app.picker.ItemViewHolder;
import app.picker.VipDialogClickListener;

import java.io.IOException;

import config.AppContextHolder;

import utils.AppUtils;

import model.AttachItem;

public class FilePickerImageAdapter extends FilePickerAdapterBase {
    /**
     * Target size for thumbnails on Q and later; the older branch does not use it and asks for the
     * micro kind instead.
     */
    public final Size thumbnailSize = new Size(300, 300);


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.file_chooser_item_media, null, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder vh, int position) {
        AttachItem item = files.get(position);
        CheckBox checkbox = vh.rootView.findViewById(R.id.checkbox);
        LinearLayout menu = vh.rootView.findViewById(R.id.menu);
        ImageView icon = vh.rootView.findViewById(R.id.icon);
        // Stays null when loading fails, and setImageBitmap(null) then leaves the cell empty.
        Bitmap thumbnail = null;
        Uri uri = item.uri;

        // Loading differs by API level; the Q-and-later path passes the item's URI and the size
        // above, the older one the media id at the end of the URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                thumbnail = com.bytedance.sdk.openadsdk.core.ThumbnailLoader.load(AppContextHolder.context.getContentResolver(), uri, thumbnailSize);
            } catch (IOException ex) {
                AppUtils.logException(ex);
            }

        } else {
            // ContentUris.parseId reads the last path segment as a numeric id, returning -1 when
            // there is none and throwing NumberFormatException when it is not a number.
            thumbnail = MediaStore.Images.Thumbnails.getThumbnail(
                    AppContextHolder.context.getContentResolver(),
                    ContentUris.parseId(uri),
                    MediaStore.Images.Thumbnails.MICRO_KIND,
                    null);
        }
        icon.setImageBitmap(thumbnail);

        icon.setOnClickListener(new VipDialogClickListener(this, checkbox, 0, item));
        if (selectionMode > 1) {
            menu.setOnClickListener(new VipDialogClickListener(this, checkbox, 1, item));
            checkbox.setOnCheckedChangeListener(new FilePickerCheckListener(this, item, 2));
            menu.setVisibility(View.VISIBLE);
        } else {
            menu.setVisibility(View.GONE);
        }
    }


    @Override
    public void onViewRecycled(@NonNull ItemViewHolder vh) {
        ImageView icon = vh.rootView.findViewById(R.id.icon);
        // Dropping the drawable before reuse releases the holder's reference to the old bitmap.
        icon.setImageDrawable(null);
        super.onViewRecycled(vh);
    }
}
