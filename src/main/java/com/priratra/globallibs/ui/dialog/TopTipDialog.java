/*
 * Shows a short notice at the top of the screen. onCreate reads "title" and "msg" from the
 * arguments. onCreateView checks that four required children exist and builds DialogTopTipBinding
 * from the root, message and title views. onViewCreated fills those views in and makes a tap on
 * layoutRoot send DialogClickListener code 9. onStart pins the window to the top at full width,
 * makes it non-focusable and sets its animation, and onDestroyView drops the binding.
 */
package com.priratra.globallibs.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.priratra.globallibs.R;
import com.priratra.globallibs.base.BaseFragmentDialog;
import com.priratra.globallibs.databinding.DialogTopTipBinding;

import app.sheet.DialogClickListener;

public class TopTipDialog extends BaseFragmentDialog {
    public static final int UNSET_VALUE = 0;
    public DialogTopTipBinding binding;
    public String title = "";
    public String message = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_TITLE, R.style.TopTipDialogTheme);

        // 从arguments获取数据
        if (getArguments() != null) {
            // Defaults of "" keep title and message non-null when a key is absent.
            title = getArguments().getString("title", "");
            message = getArguments().getString("msg", "");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_top_tip, container, false);
        // 逐个查找必需的子视图，缺失时抛出异常
        int id;
        // As in ReportDialog, id is reassigned before each lookup, so a break leaves it naming the
        // missing view for the exception message.
        missingId:
        {
            // The card and the linear layout are only checked for presence; the binding keeps
            // neither.
            id = 2131230932;
            if ((CardView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131231067;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131231307;
            TextView msgText = ViewBindings.findChildViewById(view, id);
            if (msgText == null) {
                break missingId;
            }
            id = 2131231637;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }
            FrameLayout rootLayout = (FrameLayout) view;
            binding = new DialogTopTipBinding(rootLayout, msgText, titleText);
            return rootLayout;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 设置标题和消息内容
        if (title != null && !title.isEmpty()) {
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setText(title);
        } else {
            binding.title.setVisibility(View.GONE);
        }
        binding.txtMsg.setText(message);
        binding.layoutRoot.setOnClickListener(new DialogClickListener(this, 9));
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog, so the window is only
        // touched when one exists.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            window.setGravity(Gravity.TOP);
            final WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Assigned rather than OR-ed, so FLAG_NOT_FOCUSABLE replaces every flag previously in
            // params. The window never takes focus, and key input stays with the window beneath.
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.TopTipDialogAnimation);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view references once the view is gone; onCreateView assigns a new binding if
        // the view is recreated.
        binding = null;
    }
}
