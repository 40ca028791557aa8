/*
 * Clips its children to rounded corners. It draws them into an offscreen layer and then erases the
 * four corner pieces that lie outside each quarter circle. Radii come either from XML, where one
 * shared rectRadius is overridden by each corner attribute, or from setRoundRadius, which also
 * redraws. dispatchDraw fixes the order: open the layer, draw the children, erase the corners,
 * then restore to composite the layer onto the screen.
 */
package com.wellaren.iyoursuv.ui.customview.customlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.wellaren.iyoursuv.R;

/**
 * 自定义圆角帧布局
 */
public class RoundAngleFrameLayout extends FrameLayout {
    /**
     * Erasing paint. Under DST_OUT only its alpha matters, and fully opaque white removes the
     * covered layer pixels completely.
     */
    public Paint roundPaint;
    /**
     * Paint used to composite the layer back; with no transfer mode the layer is drawn normally
     * over what lies beneath.
     */
    public Paint imagePaint;

    // 圆角大小
    public float topLeftRadius;
    /**
     * Radii are in pixels, and zero skips that corner. Without XML attributes all four stay zero
     * and nothing is cut.
     */
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;

    public RoundAngleFrameLayout(Context context) {
        this(context, null);
    }

    public RoundAngleFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundAngleFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundAngleFrameLayout);
            // A corner attribute that is left out takes this value, so rectRadius=8dp with
            // trRadius=0 rounds every corner but the top-right.
            float radius = a.getDimension(R.styleable.RoundAngleFrameLayout_rectRadius, 0);// 默认为0
            topLeftRadius = a.getDimension(R.styleable.RoundAngleFrameLayout_tlRadius, radius);
            topRightRadius = a.getDimension(R.styleable.RoundAngleFrameLayout_trRadius, radius);
            bottomLeftRadius = a.getDimension(R.styleable.RoundAngleFrameLayout_blRadius, radius);
            bottomRightRadius = a.getDimension(R.styleable.RoundAngleFrameLayout_brRadius, radius);
            a.recycle();
        }
        // 由于图像是矩形的，而将要处理成圆角，则需要将背景切除成圆角
        roundPaint = new Paint();
        roundPaint.setColor(Color.WHITE);
        roundPaint.setAntiAlias(true);
        roundPaint.setStyle(Paint.Style.FILL);
        // 将所绘内容与已画的内容做合并后显示，即在圆角处使矩形减去圆形，达到圆角的效果
        roundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        imagePaint = new Paint();
        imagePaint.setXfermode(null);
    }

    public void setRoundRadius(int value) {
        setRoundRadius(value, value, value, value);
    }

    /**
     * These values are raw pixels, unlike the XML dimensions, which getDimension has already
     * converted from dp.
     */
    public void setRoundRadius(int tl, int tr, int bl, int br) {
        topLeftRadius = tl;
        topRightRadius = tr;
        bottomLeftRadius = bl;
        bottomRightRadius = br;
        invalidate();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The layer is needed because erasing straight onto the incoming canvas would also clear
        // whatever was drawn behind this view, not only the children.
        canvas.saveLayer(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()),
                imagePaint, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        drawTopLeft(canvas);
        drawTopRight(canvas);
        drawBottomLeft(canvas);
        drawBottomRight(canvas);
        // Restoring composites the layer, with its corners already cut, using imagePaint.
        canvas.restore();
    }

    private void drawTopLeft(Canvas canvas) {
        if (topLeftRadius > 0) {
            // With radius 10 the path runs from (0,10) to (0,0) to (10,0). It then arcs
            // counter-clockwise from the top of the circle centred at (10,10) back to (0,10),
            // which encloses only the corner sliver outside the circle.
            Path path = new Path();
            // 盖住多出的圆角背景
            path.moveTo(0, topLeftRadius);
            // 画正常背景的矩形空白
            path.lineTo(0, 0);
            path.lineTo(topLeftRadius, 0);
            // 画多出的范围
            path.arcTo(new RectF(0, 0, topLeftRadius * 2, topLeftRadius * 2), -90, -90);
            path.close();
            canvas.drawPath(path, roundPaint);
        }
    }

    private void drawTopRight(Canvas canvas) {
        if (topRightRadius > 0) {
            int width = getWidth();

            Path path = new Path();
            path.moveTo(width - topRightRadius, 0);
            path.lineTo(width, 0);
            path.lineTo(width, topRightRadius);
            // The arc starts at angle 0, the point (width, r), and sweeps back to (width − r, 0),
            // which closes the top-right sliver.
            path.arcTo(new RectF(width - topRightRadius * 2, 0,
                    width, topRightRadius * 2), 0, -90);
            path.close();
            canvas.drawPath(path, roundPaint);
        }
    }

    private void drawBottomLeft(Canvas canvas) {
        if (bottomLeftRadius > 0) {
            int height = getHeight();

            Path path = new Path();
            path.moveTo(0, height - bottomLeftRadius);
            path.lineTo(0, height);
            path.lineTo(bottomLeftRadius, height);
            // The arc goes from angle 90, the bottom point (r, height), to 180, the left point (0,
            // height − r).
            path.arcTo(new RectF(0, height - bottomLeftRadius * 2,
                    bottomLeftRadius * 2, height), 90, 90);
            path.close();
            canvas.drawPath(path, roundPaint);
        }
    }

    private void drawBottomRight(Canvas canvas) {
        if (bottomRightRadius > 0) {
            int height = getHeight();
            int width = getWidth();

            Path path = new Path();
            path.moveTo(width - bottomRightRadius, height);
            path.lineTo(width, height);
            path.lineTo(width, height - bottomRightRadius);
            // The arc goes from angle 0, the point (width, height − r), to 90, the point (width −
            // r, height).
            path.arcTo(new RectF(width - bottomRightRadius * 2, height - bottomRightRadius * 2,
                    width, height), 0, 90);
            path.close();
            canvas.drawPath(path, roundPaint);
        }
    }
}
