package com.wellaren.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A title row inside a page: an icon, the title on the left and a "more" text on the right, as
 * used for section heads and setting rows.
 */
public class EmbeddedTitleBar extends LinearLayout {
    private static final int TITLE_COLOR = 0xFF333333;
    private static final int MORE_COLOR = 0xFF999999;

    private ImageView mIconImg;
    private TextView mTitleTv;
    private TextView mMoreTv;

    public EmbeddedTitleBar(Context context) {
        this(context, null);
    }

    public EmbeddedTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmbeddedTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                getResources().getDisplayMetrics());
        setPadding(padding, 0, padding, 0);

        mIconImg = new ImageView(context);
        mIconImg.setVisibility(GONE);
        LayoutParams iconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        iconParams.rightMargin = padding / 3;
        addView(mIconImg, iconParams);

        mTitleTv = new TextView(context);
        mTitleTv.setTextColor(TITLE_COLOR);
        mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTitleTv.setSingleLine();
        mTitleTv.setEllipsize(TextUtils.TruncateAt.END);
        addView(mTitleTv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // The row's title comes from the layout's android:text.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
        mTitleTv.setText(a.getText(0));
        a.recycle();

        mMoreTv = new TextView(context);
        mMoreTv.setTextColor(MORE_COLOR);
        mMoreTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mMoreTv.setSingleLine();
        addView(mMoreTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitleText(CharSequence title) {
        mTitleTv.setText(title);
    }

    public void setMoreText(CharSequence more) {
        mMoreTv.setText(more);
    }

    public void setMoreTvClickListener(OnClickListener listener) {
        mMoreTv.setOnClickListener(listener);
    }

    /**
     * Shows the icon left of the title.
     */
    public void setIconImg(int resId) {
        mIconImg.setImageResource(resId);
        mIconImg.setVisibility(VISIBLE);
    }

    /**
     * Switches the icon to its selected state, as a state-list drawable draws it.
     */
    public void setIconImgSelected(boolean selected) {
        mIconImg.setSelected(selected);
    }
}
