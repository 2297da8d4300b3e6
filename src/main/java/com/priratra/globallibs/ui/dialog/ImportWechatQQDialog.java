/*
 * Shows a full-screen guide dialog from a fixed layout and wires its close image to a
 * DialogClickListener built with this dialog and the selector 6; it keeps no other state.
 */
package com.priratra.globallibs.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priratra.globallibs.R;
import com.priratra.globallibs.base.BaseFullFragmentDialog;

import app.sheet.DialogClickListener;

public class ImportWechatQQDialog extends BaseFullFragmentDialog {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing a null parent means the layout root's own layout_ attributes get no container
        // params from the inflater.
        View view = inflater.inflate(R.layout.select_wechat_qq_guide_dialog, null);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout must contain R.id.close, or setOnClickListener below throws a
        // NullPointerException.
        ImageView close = view.findViewById(R.id.close);
        close.setOnClickListener(new DialogClickListener(this, 6));
    }


}
