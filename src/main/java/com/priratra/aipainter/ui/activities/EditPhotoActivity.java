/*
 * Shows a photo editing screen: initBinding binds a GPUImageView, a mask view and a start button
 * or throws. setupViews, which the base onCreate runs after binding, loads a bundled mipmap into
 * the GPUImageView and hooks up the start button. No initImmersionBar override is declared here,
 * so the status bar keeps the superclass behaviour.
 */
package com.priratra.aipainter.ui.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velritec.aipainter.R;
import com.velritec.aipainter.databinding.ActivityEditPhotoBinding;
import com.priratra.aipainter.base.BaseVMActivity;
import com.priratra.aipainter.ui.view.MaskView;

import app.ui.listeners.PlaceholderClickListener;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public final class EditPhotoActivity extends BaseVMActivity<ActivityEditPhotoBinding> {
    public ActivityEditPhotoBinding binding;

    @Override
    public final ViewBinding getBinding() {
        return binding;
    }


    @Override
    public final void setupViews() {
        // The bitmap is decoded from resources on the calling thread each time setupViews runs,
        // which the base onCreate does once per creation.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ex_edit_photo);
        binding.gpuImageView.setImage(bitmap);

        binding.start.setOnClickListener(new PlaceholderClickListener(0));
    }

    @Override
    public final void initBinding() {
        View rootView = getLayoutInflater().inflate(2131427362, null, false);
        int id;
        // 绑定视图，缺少必需的视图时抛出异常
        missingId: {
            // As on the other screens, id holds the last value looked up, so the exception names
            // the first missing view; the root must also be a FrameLayout for the cast below.
            id = 2131231124;
            GPUImageView gpuImageView = ViewBindings.findChildViewById(rootView, id);
            if (gpuImageView == null) {
                break missingId;
            }
            id = 2131231260;
            MaskView maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }
            id = 2131231566;
            Button start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }
            binding = new ActivityEditPhotoBinding((FrameLayout) rootView, gpuImageView, start);
            return;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
