package com.priratra.aipainter.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Records a finger path and draws a bitmap the size of the view.
 */
public final class MaskView extends View {
    public final Paint strokePaint;
    public final Path strokePath;
    public Bitmap maskBitmap;

    @NonNull
    public final MaskFilter getMaskFilter() {
        Bitmap bitmap = this.maskBitmap;
        new Canvas(bitmap).drawColor(0, PorterDuff.Mode.CLEAR);
        return new BlurMaskFilter(10.0F, BlurMaskFilter.Blur.NORMAL);
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bitmap = this.maskBitmap;
        // maskBitmap exists only after the first size change.
        canvas.drawBitmap(bitmap, 0.0F, 0.0F, this.strokePaint);
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // It is recreated on every size change, which discards earlier content; both sizes must be
        // positive.
        this.maskBitmap = Bitmap.createBitmap(i, i2, Bitmap.Config.ARGB_8888);
        Bitmap bitmap = this.maskBitmap;
        new Canvas(bitmap);
    }

    @Override
    public final boolean onTouchEvent(@NonNull MotionEvent motionEvent) {
        // Down starts a subpath, move extends it and up clears it. Other actions are not consumed.
        int action = motionEvent.getAction();
        Path path = this.strokePath;
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    return false;
                }
                path.lineTo(motionEvent.getX(), motionEvent.getY());
            } else {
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
        Paint paint = new Paint(1);
        paint.setAntiAlias(true);
        paint.setDither(true);
        // Color 0 is fully transparent.
        paint.setColor(0);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(20.0F);
        this.strokePaint = paint;
        this.strokePath = new Path();
    }
}
