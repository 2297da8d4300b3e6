/*
 * Frame layout that inflates a circle image, a plain image and a label, and can render itself into
 * a bitmap. Each image setter starts two independent Glide loads of the same source, with the fade
 * transition applied only to the circle. Normally the circle is visible and the plain image
 * hidden. captureBitmap swaps them, draws every child into a new bitmap, then swaps them back.
 */
package com.priratra.aipainter.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.velritec.aipainter.R;

import java.io.File;

import callbacks.GlideTransition;

public class WaterMarkAIView extends FrameLayout {
    public ImageView imageView;
    public TextView label;
    public CircleImageView circleImage;

    /**
     * Built with this view as its argument and shared by all circle-image loads.
     */
    public final GlideTransition glideTransition = new GlideTransition(this);

    public WaterMarkAIView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_water_mark_ai, this, true);
        circleImage = findViewById(R.id.circle_image);
        imageView = findViewById(R.id.image_view);
        label = findViewById(R.id.label);

    }

    public final Bitmap captureBitmap() {
        // 创建一个与视图大小相同的位图
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);

        // The swap happens just for the capture: the children are drawn right away, and the circle
        // is visible again before the method returns.
        imageView.setVisibility(View.VISIBLE);
        circleImage.setVisibility(View.GONE);

        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT); // 清除背景为透明色

        // 遍历所有子视图并绘制到位图中
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child is drawn with the parent's current drawing time so animations render at
            // their present frame.
            drawChild(canvas, child, getDrawingTime());
        }
        imageView.setVisibility(View.GONE);
        circleImage.setVisibility(View.VISIBLE);
        return bitmap;
    }

    public Drawable getDrawable() {
        // Returns the circle image's drawable, not the plain image's.
        return circleImage.getDrawable();
    }

    public void setImageFile(File file) {
        // Using the current circle drawable as the placeholder keeps the previous image on screen
        // while the new file loads.
        Glide.with(getContext())
                .load(file)
                .placeholder(circleImage.getDrawable())
                .transition(glideTransition)
                .into(circleImage);
        Glide.with(getContext())
                .load(file)
                .placeholder(circleImage.getDrawable())
                .into(imageView);
    }

    public void setImageURI(Uri uri) {
        // Unlike the File version, both loads show the fixed placeholder drawable while loading.
        Glide.with(getContext())
                .load(uri)
                .placeholder(R.drawable.bg_place_holder)
                .transition(glideTransition)
                .into(circleImage);
        Glide.with(getContext())
                .load(uri)
                .placeholder(R.drawable.bg_place_holder)
                .into(imageView);
    }

    public void setImageURI(String url) {
        Glide.with(getContext())
                .load(url)
                .placeholder(R.drawable.bg_place_holder)
                .transition(glideTransition)
                .into(circleImage);
        Glide.with(getContext())
                .load(url)
                .placeholder(R.drawable.bg_place_holder)
                .into(imageView);
    }
}
