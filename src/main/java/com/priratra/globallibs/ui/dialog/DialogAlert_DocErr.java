/*
 * Shows a non-cancelable alert with cancel, confirm and underlined link texts, inflated in
 * onCreateView and kept in view for onViewCreated to search. The three clicks go to
 * DocErrClickListener with codes 0, 1 and 2, in that order.
 */
package com.priratra.globallibs.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.graphics.Paint;

import com.priratra.globallibs.base.BaseFragmentDialog;

import app.login.DocErrClickListener;

public class DialogAlert_DocErr extends BaseFragmentDialog {
    public static final int DEFAULT_VALUE = 0;
    public View view;

    public DialogAlert_DocErr() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(STYLE_NO_TITLE, 2131821662);
        this.setCancelable(false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent, so the dialog window, not the XML root's layout
        // parameters, sizes it.
        this.view = inflater.inflate(2131427396, null);
        return this.view;
    }

    @Override
    public final void onViewCreated(View createdView, Bundle savedInstanceState) {
        super.onViewCreated(createdView, savedInstanceState);
        // All three views are used without null checks, so the layout must contain each of these
        // ids.
        TextView cancelView = this.view.findViewById(2131231702);
        TextView confirmView = this.view.findViewById(2131230897);
        TextView linkView = this.view.findViewById(2131230896);
        // underline the link text
        linkView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        cancelView.setOnClickListener(new DocErrClickListener(this, 0));
        confirmView.setOnClickListener(new DocErrClickListener(this, 1));
        linkView.setOnClickListener(new DocErrClickListener(this, 2));
    }
}
