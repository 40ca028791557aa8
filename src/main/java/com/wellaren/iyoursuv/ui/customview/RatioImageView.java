/*
 * An ImageView whose height is fixed at its measured width divided by mRatio. The ratio is read
 * from the first RatioImageView attribute, and 0 means normal measuring.
 */
package com.wellaren.iyoursuv.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.wellaren.iyoursuv.R;

public class RatioImageView extends AppCompatImageView {

    public float mRatio = 0;

    public float getRatio() {
        return mRatio;
    }

    public void setRatio(float ratio) {
        this.mRatio = ratio;
    }

    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        mRatio = typedArray.getFloat(0, 0);
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (mRatio != 0) {
            // Truncated to int and forced EXACTLY. For example, width 900 with ratio 16/9 gives
            // 506.25, measured as 506.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / mRatio),
                    MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
