/*
 * Shows a non-cancelable dialog with up to three option texts and an icon, each sending its click
 * to OptionsClickListener with codes 0, 1, 2 and 3. onCreateView inflates the layout into view.
 * onViewCreated hides the title, the message and all three options before wiring the listeners, so
 * as bound here only the icon is on screen to tap.
 */
package com.priratra.globallibs.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.priratra.globallibs.base.BaseFragmentDialog;

import app.login.OptionsClickListener;

public class DialogOptions extends BaseFragmentDialog {
    public static final int DEFAULT_VALUE = 0;
    public View view;

    public DialogOptions() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(STYLE_NO_TITLE, 2131821662);
        this.setCancelable(false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.view = inflater.inflate(2131427415, null);
        return this.view;
    }

    @Override
    public final void onViewCreated(View createdView, Bundle savedInstanceState) {
        super.onViewCreated(createdView, savedInstanceState);

        TextView titleView = this.view.findViewById(2131231740);
        TextView messageView = this.view.findViewById(2131231738);
        TextView firstOption = this.view.findViewById(2131231722);
        TextView secondOption = this.view.findViewById(2131231723);
        TextView thirdOption = this.view.findViewById(2131231724);

        ImageView iconView = this.view.findViewById(2131231157);
        // Title and message are null-checked, so layouts without them still work; the options and
        // the icon are used directly and must be present.
        if (messageView != null) {
            messageView.setVisibility(View.GONE);
        }

        if (titleView != null) {
            titleView.setVisibility(View.GONE);
        }

        // Listeners are set on the hidden options too; a GONE view takes no clicks until it is
        // made visible again.
        firstOption.setVisibility(View.GONE);
        secondOption.setVisibility(View.GONE);
        thirdOption.setVisibility(View.GONE);

        firstOption.setOnClickListener(new OptionsClickListener(this, 0));
        secondOption.setOnClickListener(new OptionsClickListener(this, 1));
        thirdOption.setOnClickListener(new OptionsClickListener(this, 2));

        iconView.setOnClickListener(new OptionsClickListener(this, 3));
    }
}
