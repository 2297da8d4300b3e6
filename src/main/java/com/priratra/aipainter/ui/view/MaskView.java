/*
 * A view that keeps a full-size ARGB mask bitmap, recreated on every size change, and draws it
 * with a transparent, round-capped 20 px stroke paint. Touch events build a path: down starts it,
 * move extends it, up discards it, and each handled event requests a redraw. onDraw draws only the
 * bitmap, not the path. getMaskFilter wipes the mask and returns a new blur filter with a radius
 * of 10.
 */
package com.priratra.aipainter.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MaskView extends View {
    public final Paint strokePaint;
    public final Path strokePath;
    public Bitmap maskBitmap;

    @NonNull
    public final MaskFilter getMaskFilter() {
        // CLEAR mode zeroes every pixel, alpha included; maskBitmap exists only after the first
        // onSizeChanged.
        new Canvas(this.maskBitmap).drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        return new BlurMaskFilter(10.0F, BlurMaskFilter.Blur.NORMAL);
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(this.maskBitmap, 0.0F, 0.0F, this.strokePaint);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Any earlier mask content is dropped on resize; createBitmap rejects a zero width or
        // height.
        this.maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(this.maskBitmap);
    }

    @Override
    public final boolean onTouchEvent(@NonNull MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        Path path = this.strokePath;
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action != MotionEvent.ACTION_MOVE) {
                    // Other actions, such as a cancel, are not consumed and trigger no redraw.
                    return false;
                }
                path.lineTo(motionEvent.getX(), motionEvent.getY());
            } else {
                // Lifting the finger discards the whole path, not only its last segment.
                path.reset();
            }
        } else {
            path.moveTo(motionEvent.getX(), motionEvent.getY());
        }
        invalidate();
        return true;
    }

    public MaskView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(Color.TRANSPARENT);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(20.0F);
        this.strokePaint = paint;
        this.strokePath = new Path();
    }
}
