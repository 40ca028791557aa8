/*
 * A TextView drawn as a filled rounded badge whose size comes from a dot-size attribute rather
 * than from its text. init reads styled attributes with resource fallbacks, applies the text size
 * and color, and installs a ShapeDrawable background in the dot color. onMeasure then forces a
 * square of mDotSize pixels. setNumberTip and setTipText set the text and, when mHideOnNull is on,
 * hide the view for empty or zero content.
 */
package com.wellaren.library.view.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.wellaren.library.R;

/**
 * String tips with dot
 */
public class BadgeView extends TextView {

  public int mDotSize;
  public int mDotColor;
  public boolean mHideOnNull;

  public BadgeView(Context context) {
    this(context, null);
  }

  public BadgeView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BadgeView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context, attrs, defStyle);
  }

  /**
   * All eight radii (x and y for each of the four corners) are dotSize, the same value onMeasure
   * uses for both sides.
   */
  private RoundRectShape genRoundRectShape(int dotSize) {
    float [] outerR = new float [] {dotSize, dotSize, dotSize, dotSize, dotSize, dotSize, dotSize, dotSize};
    return new RoundRectShape(outerR, null, null);
  }

  private void init(Context context, AttributeSet attrs, int defStyle) {
    final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BadgeView,
        defStyle, 0);
    int textSize;
    int textColor;

    // Attributes missing from the XML fall back to library color and dimension resources, and
    // mHideOnNull defaults to true.
    mDotColor = a.getColor(R.styleable.BadgeView_bv_dotColor, getResources().getColor(R.color.color_c1));
    mDotSize = a.getDimensionPixelSize(R.styleable.BadgeView_bv_dotSize, getResources().getDimensionPixelSize(R.dimen.dimen_12dp));
    mHideOnNull = a.getBoolean(R.styleable.BadgeView_bv_hideOnNull, true);
    textSize = a.getDimensionPixelSize(R.styleable.BadgeView_bv_tipTextSize, getResources().getDimensionPixelSize(R.dimen.dimen_8sp));
    textColor = a.getColor(R.styleable.BadgeView_bv_tipTextColor, getResources().getColor(R.color.color_ffffff));
    a.recycle();

    // textSize already holds pixels from getDimensionPixelSize, so the pixel unit keeps it from
    // being scaled a second time.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    setTextColor(textColor);
    // initialize
    RoundRectShape roundRectShape = genRoundRectShape(mDotSize);
    ShapeDrawable bgDrawable = new ShapeDrawable(roundRectShape);
    bgDrawable.getPaint().setColor(mDotColor);
    setBackgroundDrawable(bgDrawable);
  }

  /**
   * Both measure specs are ignored, so neither parent constraints nor text length change the
   * badge: it is always mDotSize by mDotSize.
   */
  @Override
  public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension(mDotSize, mDotSize);
  }

  public void setNumberTip(int num) {
    setTipText(String.valueOf(num));
  }

  /**
   * The text is set before the visibility check. With mHideOnNull on, null, "   " and "0" hide the
   * view, while "00" or "12" show it. setNumberTip(0) passes "0" and hides the view.
   */
  public void setTipText(String tip) {
    setText(tip);
    if (mHideOnNull
        && (tip == null || "".equals(tip.trim()) || "0".equalsIgnoreCase(tip))) {
      setVisibility(View.GONE);
    } else {
      setVisibility(View.VISIBLE);
    }
  }
}
