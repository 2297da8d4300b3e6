/*
 * Presents a dialog with back, title, search and filter rows, a RecyclerView and an empty-state
 * text, all found in onCreateView straight after inflating. onCreate sets only a style and leaves
 * the dialog cancelable by default, so back presses and outside touches can close it.
 */
package com.priratra.globallibs.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priratra.globallibs.base.BaseFragmentDialog;

public class FilePickerDialog extends BaseFragmentDialog {
    public static final int DEFAULT_VALUE = 0;
    public View view;

    public FilePickerDialog() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here in onCreate, before the dialog is created, for the style to
        // take effect.
        this.setStyle(STYLE_NO_TITLE, 2131820845);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.view = inflater.inflate(2131427409, null);
        LinearLayout backLayout = this.view.findViewById(2131231024);
        LinearLayout titleLayout = this.view.findViewById(2131231741);
        RecyclerView fileList = this.view.findViewById(2131231476);
        TextView emptyText = this.view.findViewById(2131231350);
        LinearLayout searchLayout = this.view.findViewById(2131231234);
        SearchView searchView = this.view.findViewById(2131231522);
        LinearLayout filterLayout = this.view.findViewById(2131231247);
        // the views are looked up here but nothing fills them
        return this.view;
    }

    /**
     * This override and onDismiss below only pass through to the base class.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
