/*
 * Shows a small styled text label beside a triangle image, inflated from one layout into a
 * horizontal, vertically centered row. Construction reads the padding, text size, text color and
 * optional background and triangle resources from XML attributes and applies them to the label.
 * The setters change the text, color and size later.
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
import androidx.annotation.Nullable;

import com.wellaren.library.R;

public class PopDotView extends LinearLayout {

    public TextView mPopTv;

    public PopDotView(Context context) {
        this(context, null);
    }

    public PopDotView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PopDotView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PopDotView, defStyleAttr, 0);
        int paddingHorDef = getResources().getDimensionPixelSize(R.dimen.dimen_5dp);
        int paddingVerDef = getResources().getDimensionPixelSize(R.dimen.dimen_1dp);
        // The horizontal padding is used for both left and right, and the vertical padding for
        // both top and bottom. They default to dimen_5dp and dimen_1dp.
        int paddingHorizontal = array.getDimensionPixelSize(R.styleable.PopDotView_pdv_paddingHorizontal, paddingHorDef);
        int paddingVertical = array.getDimensionPixelSize(R.styleable.PopDotView_pdv_paddingVertical, paddingVerDef);
        // Read as a pixel size so that setPopTextSize can apply it with COMPLEX_UNIT_PX without
        // scaling it a second time.
        int popTextSize = array.getDimensionPixelSize(R.styleable.PopDotView_pdv_popTextSize,
                getResources().getDimensionPixelSize(R.dimen.dimen_12sp));
        int popTextColor = array.getColor(R.styleable.PopDotView_pdv_popTextColor,
                getResources().getColor(R.color.color_ffffff));
        // A resource id of 0 means the attribute was absent. In that case the checks below keep
        // the layout's own background and triangle.
        int popTvBackground = array.getResourceId(R.styleable.PopDotView_pdv_popTvBg, 0);
        int popTriangleIcon = array.getResourceId(R.styleable.PopDotView_pdv_popTriangleIcon, 0);
        array.recycle();

        LayoutInflater.from(context).inflate(R.layout.pop_dot_view, this, true);
        mPopTv = (TextView) findViewById(R.id.pop_tv);
        if (popTvBackground != 0) {
            mPopTv.setBackgroundResource(popTvBackground);
        }
        if (popTriangleIcon != 0) {
            ImageView triangleImg = (ImageView) findViewById(R.id.pop_triangle_img);
            triangleImg.setImageResource(popTriangleIcon);
        }
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Applied after inflation, because mPopTv exists only once the layout is inflated.
        mPopTv.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        setPopTextSize(popTextSize);
        setPopTextColor(popTextColor);
    }

    public void setPopText(String text) {
        if (mPopTv != null) {
            mPopTv.setText(text);
        }
    }

    public void setPopTextColor(@ColorInt int color) {
        if (mPopTv != null) {
            mPopTv.setTextColor(color);
        }
    }

    /**
     * Takes raw pixels, unlike an sp size: a value of 24 draws 24 px text regardless of the font
     * scale.
     */
    public void setPopTextSize(float pixelSize) {
        if (mPopTv != null) {
            mPopTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixelSize);
        }
    }
}
