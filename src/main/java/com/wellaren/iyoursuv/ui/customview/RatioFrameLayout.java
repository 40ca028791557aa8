/*
 * Forces its height to the measured width divided by mRatio, which is read from the first
 * attribute of the RatioImageView styleable; a ratio of 0 keeps normal FrameLayout measuring.
 */
package com.wellaren.iyoursuv.ui.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellaren.iyoursuv.R;

/**
 * Sets the layout's height to its width divided by a ratio
 */
public class RatioFrameLayout extends FrameLayout {

    /**
     * Width-to-height ratio, where 0 turns the override off. A change through setRatio takes
     * effect on the next measure pass.
     */
    public float mRatio = 0;

    /**
     * Current ratio
     */
    public float getRatio() {
        return mRatio;
    }

    /**
     * Set ratio
     */
    public void setRatio(float ratio) {
        this.mRatio = ratio;
    }

    public RatioFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public RatioFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        // Index 0 of the styleable array is its first attribute. A missing value defaults to 0,
        // leaving measuring unchanged.
        mRatio = typedArray.getFloat(0, 0);
        typedArray.recycle();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RatioFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                         int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        mRatio = typedArray.getFloat(0, 0);
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (mRatio != 0) {
            // The height becomes exactly width / ratio, truncated. For example, width 1080 and
            // ratio 1.5 give 720, while ratio 0.5 gives 2160, taller than wide.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / mRatio),
                    MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
