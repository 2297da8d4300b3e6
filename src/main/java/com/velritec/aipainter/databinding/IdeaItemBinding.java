package com.velritec.aipainter.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class IdeaItemBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}
