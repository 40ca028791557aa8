/*
 * Forces an AT_MOST height of Integer.MAX_VALUE >> 2 for every measure pass, so the superclass
 * measures against an effectively unbounded limit instead of the parent's height.
 */
package com.wellaren.library.view.listview;

import android.content.Context;
import android.util.AttributeSet;

public class ListViewNesting extends LoadMoreListView {

	public ListViewNesting(Context context) {
		super(context);
	}

	public ListViewNesting(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ListViewNesting(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The shift keeps the size within the MeasureSpec size bits, since the top two bits hold
		// the mode.
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(
				Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
