/*
 * A vertical, centred tip block that stacks an image over a text. init reads the XML attributes
 * with resource defaults, recycles them, inflates the tips_view layout into this view and applies
 * every value through the public setters. Without an image attribute the image is GONE.
 * textImageGap becomes the text's top padding and textPaddingBottom its bottom padding, so setters
 * that rewrite the text's padding can replace either value.
 */
package com.wellaren.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.wellaren.library.R;

public class TipsView extends LinearLayout{

    public ImageView mTipImg;
    public TextView mTipTv;

    public TipsView(Context context) {
        this(context, null);
    }

    public TipsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.TipsView, defStyleAttr, 0);

        /* obtain styleable attributes */

        int background = typedArray.getResourceId(R.styleable.TipsView_tv_background, R.color.color_ffffff);

        int tipImage = typedArray.getResourceId(R.styleable.TipsView_tv_tipImage, 0);

        String tipText = typedArray.getString(R.styleable.TipsView_tv_tipText);

        int tipTextColor = typedArray.getColor(R.styleable.TipsView_tv_tipTextColor,
                getResources().getColor(R.color.color_g2));

        int tipTextSize = typedArray.getDimensionPixelSize(R.styleable.TipsView_tv_tipTextSize,
                getResources().getDimensionPixelSize(R.dimen.dimen_15sp));

        int textImageGap = typedArray.getDimensionPixelSize(R.styleable.TipsView_tv_textImageGap,
                getResources().getDimensionPixelSize(R.dimen.dimen_20dp));

        // Defaults to 0 pixels when unset.
        int textPaddingBottom = typedArray.getDimensionPixelSize(R.styleable.TipsView_tv_textPaddingBottom,0);

        // Every value has been read into a local before the TypedArray is released.
        typedArray.recycle();

        /* inflate layout */

        LayoutInflater.from(context).inflate(R.layout.tips_view, this, true);

        /* find views */

        mTipImg = findViewById(R.id.tip_img);
        mTipTv = findViewById(R.id.tip_tv);

        /* custom attr setting */

        setGravity(Gravity.CENTER);
        // Children are stacked in the order the inflated layout declares them.
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(background);

        if(tipImage == 0){
            setTipImgVisibility(GONE);
        }else {
            setTipImg(tipImage);
        }

        setTipText(tipText);
        setTipTextColor(tipTextColor);
        setTipTextSize(tipTextSize);

        // The gap is top padding inside the text view, not a margin; for example, the 20dp default
        // at density 3.0 gives 60px.
        setTipTvPaddingTop(textImageGap);
        setTipTvPaddingBottom(textPaddingBottom);
    }

    /* setters */

    public void setTipImg(@DrawableRes int resId) {
        if (mTipImg != null) {
            mTipImg.setImageResource(resId);
        }
        setTipImgVisibility(VISIBLE);
    }

    public void setTipImgVisibility(int visibility){
            if(mTipImg != null){
                mTipImg.setVisibility(visibility);
            }
    }

    public void setTipText(String text){
        if(mTipTv != null){
            mTipTv.setText(text);
        }
    }

    public void setTipTextColor(@ColorInt int color){
        if(mTipTv != null){
            mTipTv.setTextColor(color);
        }
    }

    /**
     * Takes pixels, not sp.
     */
    public void setTipTextSize(float textSizePx){
        if(mTipTv != null){
            mTipTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizePx);
        }
    }

    public void setTipTvGravity(int gravity){
        if(mTipTv != null){
            mTipTv.setGravity(gravity);
        }
    }

    /**
     * Replaces all four sides, including the gap and bottom padding set in init.
     */
    public void setTipTvPadding(int left,int top, int right, int bottom){
        if(mTipTv != null){
            mTipTv.setPadding(left,top,right,bottom);
        }
    }

    /**
     * Keeps the other three sides and replaces only the bottom.
     */
    public void setTipTvPaddingBottom(int paddingBottom){
        if(mTipTv != null){
            mTipTv.setPadding(mTipTv.getPaddingLeft(),
                    mTipTv.getPaddingTop(),
                    mTipTv.getPaddingRight(),
                    paddingBottom);
        }
    }

    /**
     * Overwrites the top padding that init set from textImageGap.
     */
    public void setTipTvPaddingTop(int paddingTop){
        if(mTipTv != null){
            mTipTv.setPadding(mTipTv.getPaddingLeft(),
                    paddingTop,
                    mTipTv.getPaddingRight(),
                    mTipTv.getPaddingBottom());
        }
    }

}
