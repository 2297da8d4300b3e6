/*
 * Implements ViewBinding with no fields or inflate method; getRoot returns null, holding no views.
 */
package com.priratra.globallibs.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class QwFilechooserBinding implements ViewBinding {
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return null;
    }
}
