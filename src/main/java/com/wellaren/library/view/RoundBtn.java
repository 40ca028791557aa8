/*
 * Builds a rounded button as a LinearLayout that holds an icon and a label, both inflated from a
 * layout. init reads the text, color, size, bold flag, icon, background, minimum height and
 * icon-text gap from attributes. It then applies them through the same public setters callers use
 * later. Each setter null-checks the child it touches before using it.
 */
package com.wellaren.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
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
import androidx.annotation.StringRes;

import com.wellaren.library.R;

/**
 * 外层圆角模式、内层水平排序的Linearlayout
 */
public class RoundBtn extends LinearLayout {

    public ImageView mIconImg;
    public TextView mBtnTv;

    public RoundBtn(Context context) {
        this(context, null);
    }

    public RoundBtn(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundBtn(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundBtn,
                defStyleAttr, 0);
        String text = ta.getString(R.styleable.RoundBtn_rb_text);
        int textColor = ta.getColor(R.styleable.RoundBtn_rb_textColor, Color.WHITE);
        // The fallback size is read from a dimension resource and is already converted to pixels.
        int defDimen = this.getResources().getDimensionPixelSize(R.dimen.dimen_14sp);
        int textSize = ta.getDimensionPixelSize(R.styleable.RoundBtn_rb_textSize, defDimen);
        boolean textBold = ta.getBoolean(R.styleable.RoundBtn_rb_textBold, false);
        // A result of 0 means no icon attribute was given, and the check further down relies on
        // that.
        int icon = ta.getResourceId(R.styleable.RoundBtn_rb_icon, 0);
        int backgroundRes = ta.getResourceId(R.styleable.RoundBtn_rb_background,
                R.drawable.solid_color_c1_corners_44dp_shape);
        int minHeightDefDimen = this.getResources().getDimensionPixelSize(R.dimen.dimen_44dp);
        int minHeight = ta.getDimensionPixelSize(R.styleable.RoundBtn_rb_minHeight,
                minHeightDefDimen);
        int defPaddingLeft = this.getResources().getDimensionPixelSize(R.dimen.dimen_10dp);
        int textPaddingLeft = ta.getDimensionPixelSize(R.styleable.RoundBtn_rb_iconTextGap,
                defPaddingLeft);
        // Every attribute is read before recycle, because the TypedArray must not be used after
        // it.
        ta.recycle();
        
        // With attachToRoot set to true, the inflated children are added directly to this view, so
        // the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.round_btn_layout, this, true);
        mBtnTv = (TextView) findViewById(R.id.button_tv);
        mIconImg = (ImageView) findViewById(R.id.icon_img);

        this.setGravity(Gravity.CENTER);
        setBackgroundResource(backgroundRes);
        setMinimumHeight(minHeight);
        // text is a String, so the String overload is chosen rather than the @StringRes one; an
        // unset attribute passes null.
        setBtnText(text);
        setBtnTextColor(textColor);
        setBtnTextSize(textSize);
        // The left padding of the label acts as the gap between the icon and the text.
        setBtnTextPaddingLeft(textPaddingLeft);
        setBtnTvTypeface(textBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // With no icon, the image is removed from layout instead of being shown empty.
        if (icon == 0) {
            setIconImgVisibility(GONE);
        }else {
            setIconImg(icon);
        }

    }

    public void setBtnText(@StringRes int text) {
        if (mBtnTv != null) {
            mBtnTv.setText(text);
        }
    }

    public void setBtnText(String string){
        if (mBtnTv != null){
            mBtnTv.setText(string);
        }
    }

    public void setBtnTextColor(@ColorInt int color) {
        if (mBtnTv != null) {
            mBtnTv.setTextColor(color);
        }
    }

    public void setBtnTextPadding(int left, int top, int right, int bottom){
        if (mBtnTv != null) {
            mBtnTv.setPadding(left, top, right, bottom);
        }
    }

    public void setBtnTextPaddingLeft(int paddingLeft) {
        if (mBtnTv != null) {
            // Only the left padding changes; the label's current top, right and bottom paddings
            // are kept.
            setBtnTextPadding(paddingLeft, mBtnTv.getPaddingTop(),
                    mBtnTv.getPaddingRight(), mBtnTv.getPaddingBottom());
        }
    }

    public void setBtnTextSize(float textSize) {
        if (mBtnTv != null) {
            // The unit is pixels because the value from getDimensionPixelSize is already
            // converted; for example, 14sp at a scale of 3 is 42 px, which the plain sp overload
            // would instead render at 126 px.
            mBtnTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    public void setBtnTvTypeface(Typeface typeface) {
        if (mBtnTv != null) {
            mBtnTv.setTypeface(typeface);
        }
    }

    public void setIconImg(@DrawableRes int resId) {
        if (mIconImg != null) {
            mIconImg.setImageResource(resId);
        }
        // This runs even when mIconImg is null, and it makes the icon visible again after init hid
        // it for having no icon.
        setIconImgVisibility(VISIBLE);
    }

    public void setIconImgVisibility(int visiblity){
        if (mIconImg != null){
            mIconImg.setVisibility(visiblity);
        }
    }
}
