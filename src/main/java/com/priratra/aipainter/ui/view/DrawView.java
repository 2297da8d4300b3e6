/*
 * Image view that measures itself to the full width given by its parent, with a height that
 * follows the drawable's aspect ratio. During measuring it also crops the source bitmap and
 * creates an empty overlay bitmap of that size. onDraw calls the normal image drawing, covers it
 * with white, then draws the overlay at the top-left. onLayout only prints bitmap and view sizes.
 */
package com.priratra.aipainter.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

public final class DrawView extends AppCompatImageView {
    public boolean touched;
    public Bitmap overlayBitmap;
    public Bitmap sourceBitmap;

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // The white fill covers whatever the superclass drew, so only the overlay appears on top
        // of it.
        canvas.drawColor(Color.WHITE);
        Bitmap bitmap = this.overlayBitmap;
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Bitmap bitmap = this.sourceBitmap;
        int width = bitmap != null ? bitmap.getWidth() : 0;
        System.out.println("mWidth = " + width + " mWidth = " + (bitmap != null ? bitmap.getHeight() : 0));
        System.out.println("width = " + getWidth() + " height = " + getHeight());
        new Matrix();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable drawable = getDrawable();
        if (drawable != null) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // Height keeps the drawable's aspect ratio at the given width, rounded up: a 400x300
            // drawable at width 1080 gives ceil(300*1080/400) = 810.
            float height = (float) Math.ceil((float) drawable.getIntrinsicHeight() * width / drawable.getIntrinsicWidth());
            Bitmap bitmap = this.sourceBitmap;
            // Without a source bitmap there is nothing to copy; the overlay is still made.
            if (bitmap != null) {
                // Copies rows 0 to height through the view's transform with filtering;
                // createBitmap throws if height exceeds the source bitmap's height.
                this.sourceBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), (int) height, getMatrix(), true);
            }
            // A new, empty overlay is created on each measure pass, so earlier overlay content
            // does not carry over.
            this.overlayBitmap = Bitmap.createBitmap(width, (int) height, Bitmap.Config.ARGB_8888);
            setMeasuredDimension(width, (int) height);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final boolean onTouchEvent(@NonNull MotionEvent motionEvent) {
        this.touched = false;
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        int action = motionEvent.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action != MotionEvent.ACTION_MOVE) {
                    if (!this.touched) {
                        return true;
                    }
                    return super.onTouchEvent(motionEvent);
                }
                this.touched = true;
                if (Math.abs(x - 0.0f) < 0 && Math.abs(y - 0.0f) < 0) {
                }
                throw null;
            }
            throw null;
        }
        throw null;
    }

    public DrawView(Context context) {
        super(context);
    }

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
