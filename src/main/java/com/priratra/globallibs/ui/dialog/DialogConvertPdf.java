/*
 * Sets up a non-cancelable dialog holding a close icon, a next button, a radio group, two
 * checkboxes and a text field. onCreateView inflates its layout and stores it in view, and
 * onViewCreated then looks those six children up from that stored view.
 */
package com.priratra.globallibs.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.priratra.globallibs.base.BaseFragmentDialog;

public class DialogConvertPdf extends BaseFragmentDialog
{

    public View view;

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setStyle(STYLE_NO_TITLE, 2131821662);
        setCancelable(false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
    {
        view = inflater.inflate(2131427407, null);
        return view;
    }

    @Override
    public final void onViewCreated(View createdView, Bundle bundle)
    {
        super.onViewCreated(createdView, bundle);
        // view is read here, so onCreateView must have run first; createdView is the same view
        // that onCreateView returned.
        ImageView closeImage = view.findViewById(2131231157);
        Button nextButton = view.findViewById(2131230906);
        RadioGroup pdfTypeGroup = view.findViewById(2131231466);
        CheckBox firstOption = view.findViewById(2131230955);
        CheckBox secondOption = view.findViewById(2131230956);
        EditText pdfNameInput = view.findViewById(2131231055);
        // the views are looked up here but wired to nothing
    }

}
