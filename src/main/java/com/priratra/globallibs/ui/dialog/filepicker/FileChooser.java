/*
 * Shows a bottom-sheet dialog with four attachment sources. Each tap goes to a
 * FileChooserClickListener built with this dialog and a code from 0 to 3. onCreateView inflates
 * the layout into rootView, and onViewCreated uses that field to wire the buttons, so the two must
 * run in that order. In limited mode the photo entry is hidden after its listener has been set.
 */
package com.priratra.globallibs.ui.dialog.filepicker;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priratra.globallibs.R;
import com.priratra.globallibs.base.BaseBottomSheetDialog;

import app.picker.FileChooserClickListener;

import utils.AppUtils;

public class FileChooser extends BaseBottomSheetDialog {
    public View rootView;

    public FileChooser() {
    }


    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false so the framework attaches it; the reference is kept so
        // onViewCreated can find the buttons.
        rootView = inflater.inflate(R.layout.dialog_file_chooser, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView.findViewById(R.id.chat_file).setOnClickListener(new FileChooserClickListener(this, 0));
        rootView.findViewById(R.id.chat_audio).setOnClickListener(new FileChooserClickListener(this, 1));
        rootView.findViewById(R.id.chat_photo).setOnClickListener(new FileChooserClickListener(this, 2));
        rootView.findViewById(R.id.share_image2).setOnClickListener(new FileChooserClickListener(this, 3));

        // GONE also removes the photo entry's space from the layout; its listener stays attached,
        // but a GONE view receives no touches.
        if (AppUtils.isLimitedMode()) {
            rootView.findViewById(R.id.chat_photo).setVisibility(View.GONE);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
    }
}
