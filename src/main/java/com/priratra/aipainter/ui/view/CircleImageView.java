package com.priratra.aipainter.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.velritec.aipainter.R;

/**
 * Draws the drawable through a BitmapShader, clipped to a circle or, when shapeType is 1, to a
 * rounded rectangle, with an optional stroke border inside the padding box.
 */
public final class CircleImageView extends AppCompatImageView {

    public final int tileModeX;
    public final int tileModeY;
    public final int borderColor;
    public final int borderWidth;
    public final boolean borderEnabled;
    public final int shapeType;
    public final int cornerRadius;

    public Bitmap shaderBitmap;
    public BitmapShader shader;
    public Paint bitmapPaint;
    public boolean createBorder;
    public boolean gradientBorder;
    public Matrix shaderMatrix;
    public Paint borderPaint;
    public RectF fillRect;
    public RectF borderRect;

    /**
     * Returns the view transform; the shader scale matrix stays in shaderMatrix.
     */
    @Override
    public Matrix getMatrix() {
        Matrix matrix = super.getMatrix();
        return matrix;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Bitmap bitmap;
        // Without a drawable the normal image view drawing is used.
        if (getDrawable() == null) {
            super.onDraw(canvas);
            return;
        }
        Drawable drawable = getDrawable();
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            bitmap = null;
            // A ColorDrawable is rendered into a bitmap the size of its bounds so it can feed the
            // shader; createBitmap rejects zero width or height, so the bounds must be non-empty.
            if (drawable instanceof ColorDrawable) {
                Rect bounds = drawable.getBounds();
                int i10 = bounds.right - bounds.left;
                int i11 = bounds.bottom - bounds.top;
                int color = ((ColorDrawable) drawable).getColor();
                Bitmap createBitmap = Bitmap.createBitmap(i10, i11, Bitmap.Config.ARGB_8888);
                new Canvas(createBitmap).drawARGB(Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color));
                bitmap = createBitmap;
            }
        }
        // Drawables that are neither bitmaps nor colors give no bitmap and fall through to the
        // superclass drawing.
        if (bitmap != null) {
            int paddingLeft = getPaddingLeft();
            int paddingRight = getPaddingRight();
            int paddingTop = getPaddingTop();
            int paddingBottom = getPaddingBottom();
            float width = (getWidth() - paddingLeft) - paddingRight;
            float height = (getHeight() - paddingTop) - paddingBottom;
            // A circle uses the shorter side as its diameter, and a rounded rectangle the full
            // box: for 300x200 content the circle is 200 across.
            float min = width > height ? height : width;
            // The shapes below are drawn from the corner of the padding box.
            canvas.translate(paddingLeft, paddingTop);
            int shapeType = this.shapeType;
            float f10 = shapeType == 1 ? width : min;
            if (shapeType == 1) {
                min = height;
            }
            int borderWidth = this.borderWidth;
            float f11 = borderWidth * 2.0f;
            float f12 = borderWidth / 2.0f;
            // The shader is rebuilt only when the bitmap changes, and is otherwise reused.
            if (this.shader == null || !bitmap.equals(this.shaderBitmap)) {
                this.shaderBitmap = bitmap;
                int i12 = this.tileModeX;
                // Tile mode 1 is MIRROR, 2 is REPEAT, and any other value is CLAMP.
                Shader.TileMode tileMode = i12 != 1 ? i12 != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.REPEAT : Shader.TileMode.MIRROR;
                int i13 = this.tileModeY;
                this.shader = new BitmapShader(bitmap, tileMode, i13 != 1 ? i13 != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.REPEAT : Shader.TileMode.MIRROR);
            }
            if (this.shader != null) {
                Matrix matrix = this.shaderMatrix;
                Bitmap bitmap2 = this.shaderBitmap;
                // The bitmap is stretched to the shape minus a border on each side, so aspect
                // ratio is not kept: a 200 px side with border 4 gives a scale of 192 / bitmap
                // width.
                float width2 = (f10 - f11) / bitmap2.getWidth();
                Bitmap bitmap3 = this.shaderBitmap;
                matrix.setScale(width2, (min - f11) / bitmap3.getHeight());
                Shader shader = this.shader;
                shader.setLocalMatrix(this.shaderMatrix);
            }
            Paint paint = this.bitmapPaint;
            paint.setShader(this.shader);
            boolean z10 = this.borderEnabled;
            if (z10) {
                Paint paint2 = this.borderPaint;
                paint2.setStyle(Paint.Style.STROKE);
                Paint paint3 = this.borderPaint;
                paint3.setStrokeWidth(borderWidth);
                // createBorder paints the stroke with color 0, so its alpha of 0 hides it, even
                // over a gradient shader, while keeping the inset.
                if (this.createBorder) {
                    Paint paint4 = this.borderPaint;
                    paint4.setColor(0);
                } else {
                    Paint paint5 = this.borderPaint;
                    paint5.setColor(this.borderColor);
                }
            }
            // shape type 1 draws a rounded rectangle, any other value a circle
            if (shapeType == 1) {
                RectF rectF = this.borderRect;
                float f13 = borderWidth;
                // A stroke is centred on its path, so insetting by half the border keeps it inside
                // the view: border 4 gives a rect from 2 to width - 2.
                rectF.set(f12, f12, width - (f13 / 2.0f), height - (f13 / 2.0f));
                RectF rectF2 = this.fillRect;
                // The fill sits at the origin and is shrunk by both borders; it only moves inside
                // the border when the canvas is translated below.
                rectF2.set(0.0f, 0.0f, width - f11, height - f11);
                int i14 = this.cornerRadius;
                float f14 = 0.0f;
                // The inner radius shrinks by the border width, clamped at 0. With radius 10 and
                // border 4, the fill uses 6 and the stroke path uses 8.
                float f15 = i14 - f13;
                if (f15 < 0.0f) {
                    f15 = 0.0f;
                }
                if (z10) {
                    float f16 = i14 - f12;
                    if (f16 >= 0.0f) {
                        f14 = f16;
                    }
                    if (this.gradientBorder) {
                        Paint paint6 = this.borderPaint;
                        // The gradient runs top to bottom over the full view height.
                        paint6.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, getHeight(), Color.parseColor("#93DEFE"), Color.parseColor("#E3A8FF"), Shader.TileMode.CLAMP));
                    } else {
                        this.borderPaint.setShader(null);
                    }
                    RectF rectF3 = this.borderRect;
                    Paint paint7 = this.borderPaint;
                    canvas.drawRoundRect(rectF3, f14, f14, paint7);
                    // Moves the origin past the border so that the fill rect at 0,0 lands inside
                    // it.
                    canvas.translate(f13, f13);
                }
                RectF rectF4 = this.fillRect;
                Paint paint8 = this.bitmapPaint;
                canvas.drawRoundRect(rectF4, f15, f15, paint8);
                return;
            }
            // The centre and radius come from the shorter side, and the fill radius is reduced by
            // the full border width.
            float f17 = f10 / 2.0f;
            float f18 = borderWidth;
            float f19 = f17 - f18;
            if (z10) {
                Paint paint9 = this.borderPaint;
                canvas.drawCircle(f17, f17, f17 - f12, paint9);
                canvas.translate(f18, f18);
            }
            Paint paint10 = this.bitmapPaint;
            canvas.drawCircle(f19, f19, f19, paint10);
            return;
        }
        super.onDraw(canvas);
    }

    /**
     * Invalidates so that the change shows on the next draw.
     */
    public final void setCreateBorder(boolean z10) {
        this.createBorder = z10;
        invalidate();
    }

    public final void setGradientBorder(boolean z10) {
        this.gradientBorder = z10;
        invalidate();
    }

    public CircleImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CircleImageView(Context context, AttributeSet attributeSet, int i10) {
        super(context, attributeSet, i10);
        // Flag 1 is ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        paint.setAntiAlias(true);
        this.bitmapPaint = paint;
        setLayerType(0, null);
        this.shaderMatrix = new Matrix();
        Paint paint2 = new Paint(1);
        paint2.setAntiAlias(true);
        this.borderPaint = paint2;
        this.fillRect = new RectF();
        this.borderRect = new RectF();
        // Indexes 0 to 6 of R.styleable.attrs. By default tiling is CLAMP, the border is 4 px and
        // off, shapeType is 2 (a circle), and the radius is 10 px.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.attrs);
        this.tileModeX = obtainStyledAttributes.getInt(5, 0);
        this.tileModeY = obtainStyledAttributes.getInt(6, 0);
        this.borderColor = obtainStyledAttributes.getColor(1, -16744193);
        this.borderWidth = obtainStyledAttributes.getDimensionPixelOffset(2, 4);
        this.borderEnabled = obtainStyledAttributes.getBoolean(0, false);
        this.shapeType = obtainStyledAttributes.getInt(4, 2);
        this.cornerRadius = obtainStyledAttributes.getDimensionPixelOffset(3, 10);
        obtainStyledAttributes.recycle();
    }
}
