/*
 * Implements ViewBinding with no fields or inflate method; getRoot returns null, holding no views.
 */
package com.priratra.globallibs.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class PrivacyFullDialogPermissionTextItemBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
