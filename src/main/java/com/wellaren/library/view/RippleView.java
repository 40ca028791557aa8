/*
 * Animates a looping ripple: a black disc grows from the inner radius to the maximum radius while
 * its alpha fades from the maximum to zero, and an opaque white disc of the inner radius is drawn
 * over its center. The constructor reads the three sizes from attributes and builds a single
 * AnimatorSet. Attaching to a window starts the set and detaching ends it. The animators call the
 * public setters by property name; each setter stores the value and invalidates, so onDraw
 * repaints every frame.
 */
package com.wellaren.library.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.wellaren.library.R;
import com.wellaren.library.utils.app.ScreenUtil;

/**
 * 可设置波纹半径／透明度／波纹范围／波纹内圆的半径  动画类
 */
public class RippleView extends View {

    /**
     * Holds both looping animators; it is built once in the constructor and started and ended with
     * window attachment.
     */
    public AnimatorSet mAnimator;

    /**
     * 波纹中心点的X Y 坐标
     */
    public float mCenterX;
    public float mCenterY;

    /**
     * 波纹的内圆半径
     * */
    public float mInnerRadius;

    /**
     * 波纹的当前半径
     * */
    public float mRippleRadius;

    /**
     *  波纹的透明度
     * */
    public int mRippleAlpha;

    /**
     *  波纹的最大透明度
     */
    public int mRippleMaxAlpha;

    /**
     *  波纹的最大阔度
     * */
    public int  mRippleMaxRadius;

    public Paint mPaint;

    public final int DEFAULT_INNER_RADIUS = 4; //默认内圆半径

    public final int DEFAULT_RIPPLE_MAX_RADIUS = 10; //默认最大半径

    public final int DEFAULT_RIPPLE_ALPHA = 255; //默认透明度

    public RippleView(Context context) {
        this(context,null);
    }

    public RippleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RippleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mPaint = new Paint();
        // 加载自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RippleView,
                defStyleAttr, 0);
        try {
            // The dp defaults are converted to whole pixels and are used only when the matching
            // attribute is absent.
            int strokeRadius = ScreenUtil.dpToPxInt(context, DEFAULT_INNER_RADIUS);
            int maxRadius = ScreenUtil.dpToPxInt(context, DEFAULT_RIPPLE_MAX_RADIUS);
            mInnerRadius = ta.getDimensionPixelSize(R.styleable.RippleView_ripple_innerRadius, strokeRadius);
            mRippleMaxRadius = ta.getDimensionPixelSize(R.styleable.RippleView_ripple_maxRadius,maxRadius);
            // This value is later handed to Paint.setAlpha, where 255 means fully opaque and 0
            // fully transparent.
            mRippleMaxAlpha = ta.getInteger(R.styleable.RippleView_ripple_alpha,DEFAULT_RIPPLE_ALPHA);
        } finally {
            ta.recycle();
        }
        initAnimator(mInnerRadius,mRippleMaxRadius,mRippleMaxAlpha);
    }

    private void initAnimator(float innerRadius, float rippleMaxRadius, int rippleAlpha) {
        // ObjectAnimator finds its setter from the property name, so "RippleRadius" drives
        // setRippleRadius and "RippleAlpha" drives setRippleAlpha; renaming those setters stops
        // the animation.
        ObjectAnimator radiusAnimator = ObjectAnimator.ofFloat(this, "RippleRadius",innerRadius,rippleMaxRadius);
        radiusAnimator.setRepeatMode(ValueAnimator.RESTART);
        // An INFINITE repeat count keeps the ripple looping until it is ended.
        radiusAnimator.setRepeatCount(ValueAnimator.INFINITE);

        // The fade runs over the same duration as the growth, so the ripple is fully transparent
        // just as it reaches the maximum radius, and then both restart together.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofInt(this, "RippleAlpha",rippleAlpha, 0);
        alphaAnimator.setRepeatMode(ValueAnimator.RESTART);
        alphaAnimator.setRepeatCount(ValueAnimator.INFINITE);

        mAnimator = new AnimatorSet();
        mAnimator.playTogether(radiusAnimator,alphaAnimator);
        // A duration set on the AnimatorSet is applied to each child animator, so both cycles take
        // 600 ms.
        mAnimator.setDuration(600);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(mAnimator != null){
            mAnimator.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(mAnimator != null){
            mAnimator.end();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制波纹
        mPaint.setColor(Color.BLACK);
        // The alpha must be set after setColor, because setColor replaces the alpha with the
        // color's own opaque one.
        mPaint.setAlpha(mRippleAlpha);
        canvas.drawCircle(mCenterX,mCenterY,mRippleRadius,mPaint);
        //绘制内圆
        mPaint.setColor(Color.WHITE);
        // The alpha is reset to opaque because the ripple's alpha would otherwise carry over to
        // the inner disc.
        mPaint.setAlpha(255);
        // The inner disc is drawn second so that it covers the center of the ripple.
        canvas.drawCircle(mCenterX,mCenterY, mInnerRadius, mPaint);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The size ignores the limits in the measure specs and is padding plus the largest
        // diameter; for example, maxRadius 30 px with 5 px padding on each side gives 70 by 70.
        int width = getPaddingLeft() + getPaddingRight() + mRippleMaxRadius * 2;
        int height = getPaddingTop() + getPaddingBottom() + mRippleMaxRadius * 2;
        setMeasuredDimension(width,height);

        // The center is half of the full size including padding, so the example above gives a
        // center of (35, 35).
        mCenterX = width * 1.0f / 2;
        mCenterY = height * 1.0f / 2;
    }

    public final void setRippleRadius(float rippleRadius){
        this.mRippleRadius = rippleRadius;
        invalidate();
    }

    public final void setRippleAlpha(int rippleAlpha){
        this.mRippleAlpha = rippleAlpha;
        invalidate();
    }

    /**
     * Only the inner disc changes here; the animator's start radius stays the value captured at
     * construction.
     */
    public final void setInnerRadius(float innerRadius){
        this.mInnerRadius = innerRadius;
        invalidate();
    }

}
