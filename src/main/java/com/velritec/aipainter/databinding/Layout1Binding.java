package com.velritec.aipainter.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class Layout1Binding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}
