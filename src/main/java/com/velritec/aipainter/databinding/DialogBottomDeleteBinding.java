/*
 * Implements ViewBinding without holding any views; getRoot returns null rather than a root view.
 */
package com.velritec.aipainter.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogBottomDeleteBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}
