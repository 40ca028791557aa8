/*
 * Shows ten fixed icons evenly spaced on a ring, plus a full-size circle image that turns once
 * every 1440 ms. An update listener maps the current rotation angle to an icon index. Each time
 * that index changes, the icon jumps to full opacity and fades out, so the icons light up in turn
 * as the circle sweeps past. The animator starts when the view is attached and is cancelled when
 * it is detached.
 */
package com.wellaren.library.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.wellaren.library.R;

/**
 * provide the scanning effect
 */
public class ScanView extends ViewGroup {
    private static final String TAG = ScanView.class.getSimpleName();

    /**
     * The array order sets each icon's position: index 0 is at the top and later icons follow
     * clockwise, 36° apart.
     */
    private int[] iconResIds = {
            R.mipmap.scan_icon_1, R.mipmap.scan_icon_2, R.mipmap.scan_icon_3, R.mipmap.scan_icon_4, R.mipmap.scan_icon_5,
            R.mipmap.scan_icon_6, R.mipmap.scan_icon_7, R.mipmap.scan_icon_8, R.mipmap.scan_icon_9, R.mipmap.scan_icon_10
    };
    /**
     * The circle is added after the icons, so it is child index iconResIds.length; onLayout and
     * initAnimator both rely on that index.
     */
    private int circleResId = R.mipmap.scan_circle;

    private int angleStep;
    private int fadeDuration;//fading time is angleStep*2*fadeDuration

    /**
     * Starts at -1 so the first animation update always fades an icon.
     */
    private int lastIndex = -1;
    private ObjectAnimator rotationAnimator;

    /**
     * Distance in pixels from the view centre to each icon centre; it stays 0 when the attribute
     * or attrs is missing.
     */
    private float childRadius;
    private float childSize;
    private float circleRadius;

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ScanView);
            childRadius = attributes.getDimension(R.styleable.ScanView_child_radius, 0);
            childSize = attributes.getDimension(R.styleable.ScanView_child_size, 0);
            circleRadius =  attributes.getDimension(R.styleable.ScanView_circle_radius,0);
            attributes.recycle();
        }
        // The children must exist first, because initAnimator targets
        // getChildAt(iconResIds.length).
        addChildViews(context);
        initDefaults();
        initAnimator();
    }

    /**
     * add view to children
     */
    private void addChildViews(Context context) {
        for (int i = 0; i < iconResIds.length; i++) {
            ImageView imageView = new ImageView(context);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            imageView.setLayoutParams(lp);
            imageView.setImageResource(iconResIds[i]);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // Icons start invisible and become visible only briefly through fadeView.
            imageView.setAlpha(0.0f);
            addView(imageView);
        }
        ImageView circleIconView = new ImageView(context);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        circleIconView.setLayoutParams(lp);
        circleIconView.setImageResource(circleResId);
        circleIconView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(circleIconView);
    }

    private void initDefaults() {
        // 360 / 10 gives 36° between neighbouring icons.
        angleStep = 360 / iconResIds.length;
        fadeDuration = 4;
    }

    private void initAnimator() {
        // Only the circle image rotates; the icons stay where onLayout puts them.
        rotationAnimator = ObjectAnimator.ofFloat(getChildAt(iconResIds.length), "rotation", 0f, 360f);
        rotationAnimator.setDuration(1440L);
        rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotationAnimator.setInterpolator(new LinearInterpolator());

        rotationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float rotation = (float) animation.getAnimatedValue();
                // Example: rotation 100° / 36 = 2.77, which truncates to index 2; at exactly 360°
                // the quotient is 10, one past the last icon, so it is pulled back to 9.
                int i = (int) (rotation / angleStep);
                if (i == iconResIds.length) {
                    i--;
                }
                // An icon fades only when the index changes, so each icon fades once per 36°
                // sweep, which is every 144 ms at 1440 ms per turn.
                if (lastIndex != i) {
                    fadeView(getChildAt(i));
                    lastIndex = i;
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This check stops a re-attach from restarting an animator that is already running; after
        // cancel in onDetachedFromWindow, isStarted is false, so the animator starts again.
        if (!rotationAnimator.isStarted()) {
            rotationAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops the endlessly repeating animator while the view is off screen.
        rotationAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getWidth() / 2;
        int y = getHeight() / 2;
        int childCount = getChildCount();

        float startAngle = -90;

        for (int i = 0; i < childCount; i++) {
            // The circle child fills the whole view and does not advance the angle used for the
            // icons.
            if(i == iconResIds.length){
                getChildAt(i).layout(0,0,getWidth(),getHeight());
                continue;
            }
            Rect rect = getChildRect(x, y, (int) childRadius, startAngle, (int) childSize);
            getChildAt(i).layout(rect.left, rect.top, rect.right, rect.bottom);
            startAngle += angleStep;
        }
    }

    private Rect getChildRect(int x, int y, int radius, float startAngle, int childSize) {
        // Example: centre (200,200), radius 100, angle -90 gives an icon centre at (200,100),
        // straight above.
        double center_x = x + radius * Math.cos(Math.toRadians(startAngle));
        double center_y = y + radius * Math.sin(Math.toRadians(startAngle));
        return new Rect((int) (center_x - childSize / 2), (int) (center_y - childSize / 2),
                (int) (center_x + childSize / 2), (int) (center_y + childSize / 2));
    }

    public void fadeView(View view) {
        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        // 4 * 2 * 36 = 288 ms, twice the 144 ms between icons, so each fade is still running when
        // the next icon lights up.
        fadeAnimator.setDuration(fadeDuration * 2 * angleStep);
        fadeAnimator.start();
    }
}
