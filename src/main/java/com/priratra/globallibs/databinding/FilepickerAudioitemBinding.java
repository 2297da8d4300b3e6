/*
 * ViewBinding implementation holding no views; its getRoot accessor always returns null.
 */
package com.priratra.globallibs.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FilepickerAudioitemBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}
