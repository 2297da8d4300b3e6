/*
 * Shows a non-cancelable tip dialog built from a layout with three required text views, of which
 * only the confirm view is kept in the binding. onCreate applies a no-title style. onCreateView
 * then inflates the layout, checks the views in order and builds the binding. It also attaches a
 * DialogClickListener, constructed with this dialog and index 0, to the confirm view.
 */
package com.priratra.aipainter.ui.dialog;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import com.velritec.aipainter.databinding.DialogDscTipBinding;
import com.priratra.globallibs.base.BaseFragmentDialog;

import kotlin.jvm.internal.Intrinsics;

import callbacks.AppSession;
import app.sheet.DialogClickListener;

public final class DscTipDialog extends BaseFragmentDialog {
    public final AppCompatActivity activity;
    public DialogDscTipBinding binding;

    public DscTipDialog(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 2131820825);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = this.getLayoutInflater().inflate(2131427408, null, false);
        // id tracks the view being searched, so the exception after the chain names the first
        // missing one. descView and titleView must exist but are not stored in the binding.
        int id = 2131231021;
        TextView confirmView = ViewBindings.findChildViewById(view, 2131231021);
        if (confirmView != null) {
            id = 2131231635;
            TextView descView = ViewBindings.findChildViewById(view, 2131231635);
            if (descView != null) {
                id = 2131231637;
                TextView titleView = ViewBindings.findChildViewById(view, 2131231637);
                if (titleView != null) {
                    binding = new DialogDscTipBinding((LinearLayout) view, confirmView);
                    confirmView.setOnClickListener(new DialogClickListener(this, 0));
                    // Back presses and touches outside will not dismiss this dialog.
                    setCancelable(false);
                    return binding.rootView;
                }
            }
        }

        Resources resources = view.getResources();
        String resourceName = resources.getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final AppSession holder = new AppSession(1);
}
