/*
 * Shows a single-tip dialog. onCreateView inflates the layout, requires one text view and wraps it
 * in the binding. onViewCreated then attaches a DialogClickListener, built with this dialog and
 * index 1, to that view. The order matters because onViewCreated reads binding, which only
 * onCreateView assigns.
 */
package com.priratra.aipainter.ui.dialog;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import com.velritec.aipainter.databinding.DialogLawsTipBinding;
import com.priratra.globallibs.base.BaseFragmentDialog;

import kotlin.jvm.internal.Intrinsics;

import app.sheet.DialogClickListener;

public final class LawsTipDialog extends BaseFragmentDialog {
    public DialogLawsTipBinding binding;

    public static final int DEFAULT_CODE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 2131820868);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The container is passed as parent with attachToRoot false, so the root's XML layout
        // params are generated for that parent without attaching the view to it.
        View view = inflater.inflate(2131427412, container, false);
        int id = 2131231364;
        TextView tipView = ViewBindings.findChildViewById(view, 2131231364);
        // When the tip view is missing, no binding is built and the method throws with that view's
        // resource name.
        if (tipView != null) {
            this.binding = new DialogLawsTipBinding((LinearLayout)view, tipView);
            return this.binding.rootView;
        } else {
            Resources resources = view.getResources();
            String resourceName = resources.getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        DialogLawsTipBinding lawsBinding = this.binding;
        // Throws if binding is null, which happens when onCreateView has never completed on this
        // instance.
        Intrinsics.checkNotNull(lawsBinding);
        lawsBinding.tip.setOnClickListener(new DialogClickListener(this, 1));
    }

}
