/*
 * Shows a non-cancelable two-button alert whose texts and variant come from the fragment
 * arguments. onCreate copies the arguments into fields, and onCreateView inflates the layout and
 * builds a DialogAlertType2Binding by hand. onViewCreated uses alertType to hide the title or the
 * cancel button, then fills all four texts and wires AlertV2ClickListener with codes 0 and 1. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.priratra.globallibs.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.priratra.globallibs.base.BaseFragmentDialog;
import com.priratra.globallibs.databinding.DialogAlertType2Binding;

import app.login.AlertV2ClickListener;

public class DialogAlertV2 extends BaseFragmentDialog {
    public static final int DEFAULT_VALUE = 0;
    public DialogAlertType2Binding binding;
    public int alertType;
    public String title;
    public String description;
    public String okText;
    public String cancelText;
    public String title2;
    public String description2;
    public String ok2Text;
    public String cancel2Text;

    public DialogAlertV2() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(STYLE_NO_TITLE, 2131821662);
        this.setCancelable(false);
        // Without an arguments bundle every field keeps its Java default: alertType is 0 and all
        // strings are null, so nothing is hidden and the four texts come out empty.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // Each default applies when its key is missing; a missing alertType becomes 1, which
            // hides the title in onViewCreated.
            this.alertType = arguments.getInt("alertType", 1);
            this.title = arguments.getString("titleStr", this.getString(2131756219));
            this.description = arguments.getString("descStr", "");
            this.okText = arguments.getString("okStr", this.getString(2131755446));
            this.cancelText = arguments.getString("cancelStr", this.getString(2131755288));
            this.title2 = arguments.getString("title2Str");
            this.description2 = arguments.getString("desc2Str");
            this.ok2Text = arguments.getString("ok2Str");
            this.cancel2Text = arguments.getString("cancel2Str");
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(2131427399, container, false);
        // missingId moves to each id just before that view is looked up, so on failure it names
        // the first absent child; if the ok view is missing, the exception reports 2131231721.
        int missingId = 2131231702;
        TextView cancelView = ViewBindings.findChildViewById(root, 2131231702);
        if (cancelView != null) {
            missingId = 2131231721;
            TextView okView = ViewBindings.findChildViewById(root, 2131231721);
            if (okView != null) {
                missingId = 2131231738;
                TextView descView = ViewBindings.findChildViewById(root, 2131231738);
                if (descView != null) {
                    missingId = 2131231740;
                    TextView titleView = ViewBindings.findChildViewById(root, 2131231740);
                    if (titleView != null) {
                        // The cast requires the layout's root to be a LinearLayout.
                        LinearLayout layout = (LinearLayout) root;
                        this.binding = new DialogAlertType2Binding(layout, cancelView, okView, descView, titleView);
                        return layout;
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding once the view is destroyed stops the fragment from holding the old
        // view tree; binding must not be used after this point.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View createdView, Bundle savedInstanceState) {
        super.onViewCreated(createdView, savedInstanceState);
        int type = this.alertType;
        // alertType 1 hides the title and 3 hides the cancel button; any other value, including 2,
        // shows both.
        if (type != 3) {
            if (type == 1) {
                this.binding.titleView.setVisibility(View.GONE);
            }
        } else {
            this.binding.cancelView.setVisibility(View.GONE);
        }

        this.binding.titleView.setText(this.title);
        this.binding.descView.setText(this.description);
        this.binding.okView.setText(this.okText);
        this.binding.cancelView.setText(this.cancelText);
        this.binding.cancelView.setOnClickListener(new AlertV2ClickListener(this, 0));
        this.binding.okView.setOnClickListener(new AlertV2ClickListener(this, 1));
    }
}
