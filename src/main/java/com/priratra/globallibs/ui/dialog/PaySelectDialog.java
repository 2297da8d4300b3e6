/*
 * Shows a dialog with a close image and two payment images, alipay and wxpay. Each image gets a
 * PaySelectClickListener bound to this dialog, with selectors 0, 1 and 2, and the listener carries
 * out the choice. There is no onCreate override here, so the style and cancelability come from
 * BaseFragmentDialog.
 */
package com.priratra.globallibs.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.priratra.globallibs.R;
import com.priratra.globallibs.base.BaseFragmentDialog;

import app.login.PaySelectClickListener;

public class PaySelectDialog extends BaseFragmentDialog {
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.pay_select_dialog, null);
        // The close image is found by a numeric id rather than an R constant; if the layout lacks
        // it, setOnClickListener below throws a NullPointerException.
        ImageView close = rootView.findViewById(2131230909);
        ImageView alipay = rootView.findViewById(R.id.alipay);
        ImageView wxpay = rootView.findViewById(R.id.wxpay);
        close.setOnClickListener(new PaySelectClickListener(this, 0));
        alipay.setOnClickListener(new PaySelectClickListener(this, 1));
        wxpay.setOnClickListener(new PaySelectClickListener(this, 2));
        return rootView;
    }
}
