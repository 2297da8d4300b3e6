/*
 * Binds the tip dialog layout, holding its root LinearLayout, title, message, confirm and cancel
 * texts and a divider. inflate inflates the layout without a parent, then looks up each child by
 * id in a fixed order. The first missing child ends the chain. The id variable at that point then
 * names that view in the thrown NullPointerException.
 */
package com.priratra.globallibs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTipBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView messageText;
    public final TextView confirmText;
    public final TextView cancelText;
    public final View divider;
    public final TextView titleText;

    /**
     * Parameters follow the lookup order used in inflate, not the order the fields are declared.
     */
    public DialogTipBinding(LinearLayout rootView, TextView titleText, TextView messageText,
                            TextView confirmText, TextView cancelText, View divider) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.divider = divider;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogTipBinding inflate(LayoutInflater inflater) {
        // No parent is given and attaching is off, so the result is the layout's own top view,
        // later cast to LinearLayout.
        View root = inflater.inflate(2131427424, null, false);
        // id is set before each lookup, so when a lookup returns null it still holds that view's
        // id for the error message.
        int id = 2131230916;
        TextView titleText = ViewBindings.findChildViewById(root, 2131230916);
        if (titleText != null) {
            id = 2131231021;
            TextView messageText = ViewBindings.findChildViewById(root, 2131231021);
            if (messageText != null) {
                id = 2131231635;
                TextView confirmText = ViewBindings.findChildViewById(root, 2131231635);
                if (confirmText != null) {
                    id = 2131231637;
                    TextView cancelText = ViewBindings.findChildViewById(root, 2131231637);
                    if (cancelText != null) {
                        id = 2131231762;
                        View divider = ViewBindings.findChildViewById(root, 2131231762);
                        if (divider != null) {
                            // Reached only when all five children were found.
                            return new DialogTipBinding((LinearLayout) root,
                                    titleText,
                                    messageText,
                                    confirmText,
                                    cancelText,
                                    divider);
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its resource name, so the message names the
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(root
                .getResources()
                .getResourceName(id)));
    }
}
