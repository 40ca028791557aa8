/*
 * A frame layout whose height is derived from its measured width and a ratio read from layout
 * attributes. A ratio of 0, the default, leaves the parent's height constraint unchanged.
 */
package com.wellaren.iyoursuv.ui.customview.customlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.wellaren.iyoursuv.R;

public class RatioFrameLayout extends FrameLayout {

	/**
	 * Width divided by height, read from attribute index 0 of the RatioImageView styleable; 0
	 * turns the ratio off.
	 */
	private float mRatio = 0.0f;

	public RatioFrameLayout(Context context) {
		this(context, null);
	}

	public RatioFrameLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RatioFrameLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	private void init(Context context, AttributeSet attrs, int defStyle) {
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.RatioImageView);
		mRatio = a.getFloat(0, 0);
		a.recycle();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Width is the spec size under AT_MOST or EXACTLY and 0 when UNSPECIFIED, so the ratio
		// needs a bounded width.
		setMeasuredDimension(
				getDefaultSize(0, widthMeasureSpec),
				getDefaultSize(0, heightMeasureSpec)
		);

		int initialWidth = getMeasuredWidth();
		getMeasuredHeight();

		int fixedWidthMeasureSpec = MeasureSpec.makeMeasureSpec(initialWidth,
				MeasureSpec.EXACTLY);
		int fixedHeightMeasureSpec = heightMeasureSpec;

		// Height follows width by the configured ratio (width / height)
		if (mRatio != 0.0f) {
			// Example: width 300 with ratio 1.5 gives an exact height of 200; the cast drops any
			// fraction.
			fixedHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
					(int) (initialWidth / mRatio), MeasureSpec.EXACTLY);
		}

		// Children are measured against the fixed specs, and the superclass sets the final size.
		super.onMeasure(fixedWidthMeasureSpec, fixedHeightMeasureSpec);
	}
}
