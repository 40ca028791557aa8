/*
 * A horizontal compound row showing left text, a mark image, right text and a number text, all
 * taken from an inflated layout. Every constructor chains into init, which reads the XML
 * attributes (falling back to library resources), recycles the TypedArray, inflates the layout
 * into this view, looks up the children and then applies each value through the public setters.
 * The number text reuses the shared text color, its size defaults to the main text size, and
 * numberGap becomes its left and right padding. Each setter checks its child for null, so a layout
 * without a matching id leaves that setter doing nothing.
 */
package com.wellaren.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.wellaren.library.R;
import com.wellaren.library.utils.CommonUtil;

/** text with mark image **/
public class TextWithMarkView extends LinearLayout {

    /**
     * Assigned only in init after inflation; each stays null if the layout has no matching id,
     * which is why every setter checks it first.
     */
    public TextView mLeftTv;
    public ImageView mMarkImg;
    public TextView mRightTv;
    public TextView mNumberTv;

    public TextWithMarkView(Context context) {
        this(context, null);
    }

    public TextWithMarkView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors pass null attrs and a 0 style here, so init runs once per instance.
     */
    public TextWithMarkView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Passing defStyleAttr lets a theme style supply defaults, while attributes set directly
        // in XML take precedence.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.TextWithMarkView, defStyleAttr, 0);

        /* obtain styleable attributes */

        String leftText = typedArray.getString(R.styleable.TextWithMarkView_twmv_leftText);

        // getString returns null when the attribute is absent, and setting null text shows an
        // empty TextView.
        String rightText = typedArray.getString(R.styleable.TextWithMarkView_twmv_rightText);

        int textColor = typedArray.getColor(R.styleable.TextWithMarkView_twmv_textColor,
                getResources().getColor(R.color.color_c1));

        // Sizes are resolved to whole pixels here and later applied with COMPLEX_UNIT_PX, so sp
        // scaling is not applied a second time.
        int textSize = typedArray.getDimensionPixelSize(R.styleable.TextWithMarkView_twmv_textSize,
                getResources().getDimensionPixelSize(R.dimen.dimen_14sp));

        // Both side texts are bold unless the attribute is set to false.
        boolean isTextBold = typedArray.getBoolean(R.styleable.TextWithMarkView_twmv_textBold,
                true);

        /* number style */

        int numberTextSize = typedArray.getDimensionPixelSize(
                R.styleable.TextWithMarkView_twmv_numberTextSize, textSize);

        // For example, the 4dp default at density 2.0 resolves to 8px, which is later applied on
        // both sides of the number.
        int numberGap = typedArray.getDimensionPixelSize(R.styleable.TextWithMarkView_twmv_numberGap,
                getResources().getDimensionPixelSize(R.dimen.dimen_4dp));

        /* others */

        int markIcon = typedArray.getResourceId(R.styleable.TextWithMarkView_twmv_markIcon, 0);

        // Every value has already been copied into a local, so nothing reads the TypedArray after
        // it is released here.
        typedArray.recycle();

        /* inflate layout */

        LayoutInflater.from(context).inflate(R.layout.text_with_mark_view, this, true);

        /* find views */

        mLeftTv = findViewById(R.id.left_tv);
        mRightTv = findViewById(R.id.right_tv);
        mNumberTv = findViewById(R.id.number_tv);
        mMarkImg = findViewById(R.id.mark_img);

        /* custom attr setting */

        setOrientation(LinearLayout.HORIZONTAL);

        // The loaded typeface goes only to the number; on null the number keeps the layout's
        // typeface.
        Typeface gobold = CommonUtil.loadGoboldFont(context);
        if (gobold != null) {
            mNumberTv.setTypeface(gobold);
        }

        setLeftText(leftText);
        setLeftTextColor(textColor);
        setLeftTextSize(textSize);
        setLeftTvTypeface(isTextBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

        setRightText(rightText);
        setRightTextColor(textColor);
        setRightTextSize(textSize);
        setRightTvTypeface(isTextBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

        setNumberTextColor(textColor);
        setNumberTextSize(numberTextSize);
        // The top and bottom padding from the layout are read back so that only the horizontal
        // padding changes.
        setNumberTextPadding(numberGap, mNumberTv.getPaddingTop(),
                numberGap, mNumberTv.getPaddingBottom());

        /* others */

        if (markIcon != 0) {
            // getResourceId returns the 0 default when no icon is set, so the icon is then hidden
            // with GONE and takes no space.
            setMarkImg(markIcon);
        } else {
            setMarkImgVisibility(GONE);
        }
    }

    /* setters */

    public void setLeftText(String text) {
        if (mLeftTv != null) {
            mLeftTv.setText(text);
        }
    }

    public void setLeftTextColor(@ColorInt int color) {
        if (mLeftTv != null) {
            mLeftTv.setTextColor(color);
        }
    }

    /**
     * Takes pixels, not sp.
     */
    public void setLeftTextSize(float textSizePx) {
        if (mLeftTv != null) {
            mLeftTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        }
    }

    public void setLeftTvTypeface(Typeface typeface) {
        if (mLeftTv != null) {
            mLeftTv.setTypeface(typeface);
        }
    }

    /**
     * The drawable is set as the background, not the image source, and the image is forced VISIBLE
     * so this call undoes an earlier GONE.
     */
    public void setMarkImg(@DrawableRes int res) {
        if (mMarkImg != null) {
            mMarkImg.setBackgroundResource(res);
        }
        setMarkImgVisibility(VISIBLE);
    }

    public void setMarkImgVisibility(int visibility) {
        if (mMarkImg != null) {
            mMarkImg.setVisibility(visibility);
        }
    }

    /**
     * init never calls this, so the number shows whatever the layout gives it until a caller sets
     * it.
     */
    public void setNumberText(String text) {
        if (mNumberTv != null) {
            mNumberTv.setText(text);
        }
    }

    public void setNumberTextColor(@ColorInt int color) {
        if (mNumberTv != null) {
            mNumberTv.setTextColor(color);
        }
    }

    public void setNumberTextPadding(int left, int top, int right, int bottom) {
        if (mNumberTv != null) {
            mNumberTv.setPadding(left, top, right, bottom);
        }
    }

    public void setNumberTextSize(float textSizePx) {
        if (mNumberTv != null) {
            mNumberTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        }
    }

    public void setRightText(String text) {
        if (mRightTv != null) {
            mRightTv.setText(text);
        }
    }

    public void setRightTextColor(@ColorInt int color) {
        if (mRightTv != null) {
            mRightTv.setTextColor(color);
        }
    }

    public void setRightTextSize(float textSizePx) {
        if (mRightTv != null) {
            mRightTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        }
    }

    public void setRightTvTypeface(Typeface typeface) {
        if (mRightTv != null) {
            mRightTv.setTypeface(typeface);
        }
    }
}
