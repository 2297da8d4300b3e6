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
    public final FrameLayout a;
    public final GPUImageView b;
    public final Button c;

    public ActivityEditPhotoBinding(FrameLayout a, GPUImageView b, Button c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public View getRoot() {
        return a;
    }
}
