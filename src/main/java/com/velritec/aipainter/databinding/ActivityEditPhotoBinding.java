/*
 * Holds the edit photo screen's three views: the FrameLayout root, a GPUImageView from the
 * GPUImage library for showing the image, and a start Button. The constructor only stores them,
 * and getRoot returns the root.
 */
package com.velritec.aipainter.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * View binding of activity_edit_photo: the views EditPhotoActivity looks up, in its order.
 */
public final class ActivityEditPhotoBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final GPUImageView gpuImageView;
    public final Button start;

    public ActivityEditPhotoBinding(FrameLayout rootView, GPUImageView gpuImageView, Button start) {
        this.rootView = rootView;
        this.gpuImageView = gpuImageView;
        this.start = start;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
