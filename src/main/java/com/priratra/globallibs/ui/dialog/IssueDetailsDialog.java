/*
 * Shows a bottom dialog with a title and detail text taken from the arguments "title" and
 * "content", plus copy and close buttons. onCreate reads the arguments, and onCreateView inflates
 * the layout, checks seven child views and builds the binding from the root and four of them.
 * onViewCreated fills both texts and attaches one IssueDetailsClickListener per button, told apart
 * by selector 0 for copy and 1 for close. onDestroyView clears the binding, so nothing may read it
 * until the next onCreateView.
 */
package com.priratra.globallibs.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.priratra.globallibs.base.BaseBottomDialog;
import com.priratra.globallibs.databinding.DialogRespondIssuesBinding;

import app.login.IssueDetailsClickListener;

// 反馈问题页面
public class IssueDetailsDialog extends BaseBottomDialog {
    public static final int DEFAULT_VALUE = 0;
    public String title = "";
    public String content = "";
    public DialogRespondIssuesBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing keys leave the fields at "", so the text views are set to empty text rather than
        // null.
        if (getArguments() != null) {
            title = getArguments().getString("title", "");
            content = getArguments().getString("content", "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(2131427420, container, false);
        // id follows each lookup so the exception names the first missing view; three of the seven
        // looked-up children are only checked for presence and are not stored in the binding.
        int id = 2131230867;
        LinearLayout btnClose = ViewBindings.findChildViewById(view, 2131230867);
        if (btnClose != null) {
            id = 2131230966;
            ImageView btnCopy = ViewBindings.findChildViewById(view, 2131230966);
            if (btnCopy != null) {
                id = 2131230984;
                TextView detailView = ViewBindings.findChildViewById(view, 2131230984);
                if (detailView != null) {
                    id = 2131231128;
                    if (ViewBindings.findChildViewById(view, 2131231128) != null) {
                        id = 2131231129;
                        if (ViewBindings.findChildViewById(view, 2131231129) != null) {
                            id = 2131231618;
                            if (ViewBindings.findChildViewById(view, 2131231618) != null) {
                                id = 2131231637;
                                TextView topTitle = ViewBindings.findChildViewById(view, 2131231637);
                                if (topTitle != null) {
                                    // The cast requires the layout root to be a LinearLayout.
                                    LinearLayout root = (LinearLayout) view;
                                    binding = new DialogRespondIssuesBinding(root, btnClose, btnCopy, detailView, topTitle);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null, for example when the detail text view is
        // absent; the message then carries that view's resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this point any listener that reads binding before a new view is created would meet
        // null.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.topTitle.setText(title);
        binding.detailView.setText(content);
        // The same listener class serves both buttons; the second constructor argument selects the
        // action, 0 for copy and 1 for close.
        binding.btnCopy.setOnClickListener(new IssueDetailsClickListener(this, 0));
        binding.btnClose.setOnClickListener(new IssueDetailsClickListener(this, 1));
    }


}
