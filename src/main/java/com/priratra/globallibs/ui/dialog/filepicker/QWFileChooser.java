/*
 * Shows a bottom sheet with file, audio, photo and camera entries. Each entry is routed to a
 * WebViewClickListener with this fragment and a code from 0 to 3. It extends the material
 * BottomSheetDialogFragment directly and applies the BottomSheetDialog style in onCreate.
 * Listeners are wired inside onCreateView, so they exist as soon as the view is returned.
 */
package com.priratra.globallibs.ui.dialog.filepicker;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.priratra.globallibs.R;

import app.picker.WebViewClickListener;

public class QWFileChooser extends BottomSheetDialogFragment {
    public static final int UNSET = 0;
    public View rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect when called before onCreateDialog, which is why it runs in
        // onCreate.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL,
                R.style.BottomSheetDialog
        );
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's XML layout params are dropped.
        rootView = inflater.inflate(R.layout.dialog_file_chooser_qw, null);
        rootView.findViewById(R.id.chat_file).setOnClickListener(new WebViewClickListener(this, 0));
        rootView.findViewById(R.id.chat_audio).setOnClickListener(new WebViewClickListener(this, 1));
        rootView.findViewById(R.id.chat_photo).setOnClickListener(new WebViewClickListener(this, 2));
        rootView.findViewById(R.id.chat_camera).setOnClickListener(new WebViewClickListener(this, 3));

        return rootView;
    }


    @Override
    public void dismiss() {
        super.dismiss();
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
