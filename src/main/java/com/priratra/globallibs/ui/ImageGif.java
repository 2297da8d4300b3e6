/*
 * Shows drawable frames in an ImageView one at a time from the parallel frames and delays lists,
 * and stops once destory clears the view.
 */
package com.priratra.globallibs.ui;

import android.widget.ImageView;

import androidx.activity.UiTask;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.List;

import utils.AppUtils;

public class ImageGif implements LifecycleObserver {
    public ImageView imageView;
    public int frameIndex = 0;
    public List delays;
    public List frames;

    public final void showNextFrame() {
        if (imageView == null) {
            return;
        }
        // frameIndex grows without bound and is reduced modulo the frame count, so 5 frames and
        // frameIndex 7 show frame 2. frames must not be empty, and delays needs at least as many
        // entries.
        int currentIndex = this.frameIndex % this.frames.size();
        this.imageView.setImageResource(((Integer) this.frames.get(currentIndex)).intValue());
        this.frameIndex++;
        // Schedule the next frame after this frame's delay
        AppUtils.postDelayed(((Integer) this.delays.get(currentIndex)).intValue(), new UiTask(this, 15));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destory() {
        this.imageView = null;
    }
}
