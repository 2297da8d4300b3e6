/*
 * Draws the view's image clipped to a circle or a rounded rectangle, optionally ringed by a stroke
 * border. The constructor reads the style attributes once: tiling, border width, color and on/off,
 * shape and corner radius. Two setters switch the border to transparent or gradient and request a
 * redraw. onDraw turns a BitmapDrawable or ColorDrawable into a bitmap and caches a BitmapShader
 * for it. It scales that shader so the bitmap fills the shape inside the border, draws the border,
 * then shifts the canvas by the border width before filling the shape. Any other drawable falls
 * back to normal ImageView drawing.
 */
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

public final class CircleImageView extends AppCompatImageView {

    /**
     * Tile mode codes: 1 maps to MIRROR, 2 to REPEAT, and any other value to CLAMP.
     */
    public final int tileModeX;
    public final int tileModeY;
    public final int borderColor;
    public final int borderWidth;
    public final boolean borderEnabled;
    public final int shapeType;
    public final int cornerRadius;

    /**
     * The bitmap the current shader was built from; comparing against it decides whether the
     * shader must be rebuilt.
     */
    public Bitmap shaderBitmap;
    public BitmapShader shader;
    public Paint bitmapPaint;
    /**
     * Both flags are changed only through their setters and are read on the next draw.
     */
    public boolean createBorder;
    public boolean gradientBorder;
    public Matrix shaderMatrix;
    public Paint borderPaint;
    /**
     * Reused on every draw through set() rather than allocated per frame.
     */
    public RectF fillRect;
    public RectF borderRect;

    /**
     * Returns the view transform; the shader scale matrix stays in shaderMatrix.
     */
    @Override
    public Matrix getMatrix() {
        return super.getMatrix();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Bitmap bitmap;
        // Without a drawable there is nothing to clip, so the default image drawing runs.
        if (getDrawable() == null) {
            super.onDraw(canvas);
            return;
        }
        Drawable drawable = getDrawable();
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            bitmap = null;
            if (drawable instanceof ColorDrawable) {
                Rect bounds = drawable.getBounds();
                int boundsWidth = bounds.right - bounds.left;
                int boundsHeight = bounds.bottom - bounds.top;
                int color = ((ColorDrawable) drawable).getColor();
                // A fresh bitmap the size of the drawable's bounds is made on every draw, so a
                // ColorDrawable is painted like any bitmap; createBitmap rejects a zero width or
                // height.
                Bitmap colorBitmap = Bitmap.createBitmap(boundsWidth, boundsHeight, Bitmap.Config.ARGB_8888);
                new Canvas(colorBitmap).drawARGB(Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color));
                bitmap = colorBitmap;
            }
        }
        if (bitmap != null) {
            int paddingLeft = getPaddingLeft();
            int paddingRight = getPaddingRight();
            int paddingTop = getPaddingTop();
            int paddingBottom = getPaddingBottom();
            float width = (getWidth() - paddingLeft) - paddingRight;
            float height = (getHeight() - paddingTop) - paddingBottom;
            // The smaller content side becomes the circle diameter: a 200x120 content box gives
            // 120.
            float shapeHeight = width > height ? height : width;
            // The shapes below are drawn from the corner of the padding box.
            canvas.translate(paddingLeft, paddingTop);
            int shapeType = this.shapeType;
            // A rounded rectangle uses the full content width and height instead of the square
            // side.
            float shapeWidth = shapeType == 1 ? width : shapeHeight;
            if (shapeType == 1) {
                shapeHeight = height;
            }
            int borderWidth = this.borderWidth;
            // With a border of 4 px, bothBorders is 8 and halfBorder is 2.
            float bothBorders = borderWidth * 2.0f;
            float halfBorder = borderWidth / 2.0f;
            // The shader is rebuilt only when none exists yet or the drawable's bitmap has
            // changed.
            if (this.shader == null || !bitmap.equals(this.shaderBitmap)) {
                this.shaderBitmap = bitmap;
                Shader.TileMode tileMode = this.tileModeX != 1 ? this.tileModeX != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.REPEAT : Shader.TileMode.MIRROR;
                this.shader = new BitmapShader(bitmap, tileMode, this.tileModeY != 1 ? this.tileModeY != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.REPEAT : Shader.TileMode.MIRROR);
            }
            if (this.shader != null) {
                // The bitmap is stretched to the shape minus both borders: a 120 px shape, a 4 px
                // border and a 560 px wide bitmap give (120-8)/560 = 0.2. The x and y scales are
                // independent, so the aspect ratio is not preserved.
                float scaleX = (shapeWidth - bothBorders) / this.shaderBitmap.getWidth();
                this.shaderMatrix.setScale(scaleX, (shapeHeight - bothBorders) / this.shaderBitmap.getHeight());
                this.shader.setLocalMatrix(this.shaderMatrix);
            }
            this.bitmapPaint.setShader(this.shader);
            if (this.borderEnabled) {
                this.borderPaint.setStyle(Paint.Style.STROKE);
                this.borderPaint.setStrokeWidth(borderWidth);
                // createBorder paints the stroke transparent, so its alpha of 0 hides it, even
                // over a gradient shader, while keeping the inset.
                if (this.createBorder) {
                    this.borderPaint.setColor(Color.TRANSPARENT);
                } else {
                    this.borderPaint.setColor(this.borderColor);
                }
            }
            // shape type 1 draws a rounded rectangle, any other value a circle
            if (shapeType == 1) {
                float strokeWidth = borderWidth;
                // A stroke is centred on its path, so insetting by half its width keeps the outer
                // edge on the content box: width 200 with a 4 px border gives 2..198.
                this.borderRect.set(halfBorder, halfBorder, width - (strokeWidth / 2.0f), height - (strokeWidth / 2.0f));
                // The fill rect starts at the origin and is shrunk by the border on both sides;
                // the translate below moves it inside the stroke.
                this.fillRect.set(0.0f, 0.0f, width - bothBorders, height - bothBorders);
                float strokeRadius = 0.0f;
                // Corner radii shrink with the border so the curves stay concentric: radius 10 and
                // border 4 give a fill radius of 6 and a stroke radius of 8, both clamped at 0.
                float fillRadius = this.cornerRadius - strokeWidth;
                if (fillRadius < 0.0f) {
                    fillRadius = 0.0f;
                }
                if (this.borderEnabled) {
                    float unclampedStrokeRadius = this.cornerRadius - halfBorder;
                    if (unclampedStrokeRadius >= 0.0f) {
                        strokeRadius = unclampedStrokeRadius;
                    }
                    if (this.gradientBorder) {
                        // A new vertical gradient between two fixed colors is made on each draw,
                        // spanning the full view height including padding.
                        this.borderPaint.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, getHeight(), Color.parseColor("#93DEFE"), Color.parseColor("#E3A8FF"), Shader.TileMode.CLAMP));
                    } else {
                        // Clears any gradient left on the shared border paint from an earlier
                        // draw.
                        this.borderPaint.setShader(null);
                    }
                    canvas.drawRoundRect(this.borderRect, strokeRadius, strokeRadius, this.borderPaint);
                    canvas.translate(strokeWidth, strokeWidth);
                }
                canvas.drawRoundRect(this.fillRect, fillRadius, fillRadius, this.bitmapPaint);
                return;
            }
            // With shapeWidth 120 and a 4 px border, the stroke circle has radius 58 at (60,60).
            // The fill has radius 56 at (56,56), which the 4 px shift places back at (60,60).
            float outerRadius = shapeWidth / 2.0f;
            float strokeWidth = borderWidth;
            float fillRadius = outerRadius - strokeWidth;
            if (this.borderEnabled) {
                canvas.drawCircle(outerRadius, outerRadius, outerRadius - halfBorder, this.borderPaint);
                canvas.translate(strokeWidth, strokeWidth);
            }
            canvas.drawCircle(fillRadius, fillRadius, fillRadius, this.bitmapPaint);
            return;
        }
        super.onDraw(canvas);
    }

    public final void setCreateBorder(boolean createBorder) {
        this.createBorder = createBorder;
        invalidate();
    }

    public final void setGradientBorder(boolean gradientBorder) {
        this.gradientBorder = gradientBorder;
        invalidate();
    }

    public CircleImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CircleImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        this.bitmapPaint = paint;
        // Uses no extra layer, so drawing goes straight to the canvas.
        setLayerType(LAYER_TYPE_NONE, null);
        this.shaderMatrix = new Matrix();
        Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setAntiAlias(true);
        this.borderPaint = borderPaint;
        this.fillRect = new RectF();
        this.borderRect = new RectF();
        // The R.styleable.attrs attributes. By default tiling is CLAMP, the border is 4 px and
        // off, shapeType is 2 (a circle), and the radius is 10 px.
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.attrs);
        this.tileModeX = attributes.getInt(R.styleable.attrs_riv_tile_mode_x, 0);
        this.tileModeY = attributes.getInt(R.styleable.attrs_riv_tile_mode_y, 0);
        this.borderColor = attributes.getColor(R.styleable.attrs_riv_border_color, -16744193);
        this.borderWidth = attributes.getDimensionPixelOffset(R.styleable.attrs_riv_border_width, 4);
        this.borderEnabled = attributes.getBoolean(R.styleable.attrs_riv_border_enabled, false);
        this.shapeType = attributes.getInt(R.styleable.attrs_riv_shape_type, 2);
        this.cornerRadius = attributes.getDimensionPixelOffset(R.styleable.attrs_riv_corner_radius, 10);
        // Recycling must come after every attribute read, because the TypedArray cannot be used
        // afterwards.
        attributes.recycle();
    }
}
