/*
 * View binding whose getRoot always returns null, with no view fields.
 */
package com.priratra.globallibs.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FilechooserBinding implements ViewBinding {
    public View getRoot() {
        return null;
    }
}
