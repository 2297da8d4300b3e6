/*
 * Shows a fixed-form, non-cancelable alert built from a layout picked by layoutType. onCreateView
 * inflates that layout and keeps it in view, and onViewCreated then searches it for the title,
 * message, cancel and ok texts. It hides the title, clears the message, and hands the cancel and
 * ok clicks to AlertClickListener with codes 0 and 1.
 */
package com.priratra.globallibs.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.d_2;
import com.priratra.globallibs.base.BaseFragmentDialog;

import app.login.AlertClickListener;

import java.util.HashMap;

public class DialogAlert extends BaseFragmentDialog {
    public static final int DEFAULT_VALUE = 0;
    public View view;
    /**
     * Fixed at 1, a value no branch in onCreateView names, so the final layout branch is inflated.
     */
    public final int layoutType = 1;

    static {
        new HashMap<>();
    }

    public DialogAlert() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(STYLE_NO_TITLE, 2131821662);
        this.setCancelable(false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int type = this.layoutType;
        if (type == 2) {
            // Inflating with a null parent applies none of the root's layout parameters from the
            // XML; the dialog window sizes the view instead.
            this.view = inflater.inflate(2131427399, null);
        } else if (type == 3) {
            this.view = inflater.inflate(2131427397, null);
        } else if (type == 4) {
            this.view = inflater.inflate(2131427400, null);
        } else {
            this.view = inflater.inflate(2131427398, null);
        }

        return this.view;
    }

    @Override
    public final void onViewCreated(View createdView, Bundle savedInstanceState) {
        super.onViewCreated(createdView, savedInstanceState);

        TextView titleView = this.view.findViewById(2131231740);
        TextView messageView = this.view.findViewById(2131231738);
        TextView cancelView = this.view.findViewById(2131231702);
        TextView okView = this.view.findViewById(2131231721);
        if (!d_2.s(null)) {
            okView.setText(null);
        }

        messageView.setText(null);
        // The title and cancel views are null-checked, so a layout without them still binds; the
        // message and ok views are not checked and must be present.
        if (titleView != null) {
            titleView.setVisibility(View.GONE);
        }

        if (cancelView != null) {
            if (!d_2.s(null)) {
                cancelView.setText(null);
            }
            cancelView.setOnClickListener(new AlertClickListener(this, 0));

        }

        okView.setOnClickListener(new AlertClickListener(this, 1));
    }

}
