/*
 * An EditText that forwards every selection or cursor change to one optional listener, after the
 * platform has handled it.
 */
package com.wellaren.iyoursuv.ui.customview.editText;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.EditText;

public class SelectionChangedEditText extends EditText {

	public SelectionChangedEditText(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public SelectionChangedEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SelectionChangedEditText(Context context) {
		super(context);
	}
	
	/**
	 * Only one listener is held; setting another replaces it, and setting null stops the
	 * callbacks.
	 */
	OnSelectionListener onSelectionListener;

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}

	@Override
	protected void onSelectionChanged(int selStart, int selEnd) {
		super.onSelectionChanged(selStart, selEnd);
		// Calls made before a listener is set are skipped.
		if (onSelectionListener != null) {
			onSelectionListener.onSelection(selStart, selEnd);
		}
	}

	public void setOnSelectionListener(OnSelectionListener listener) {
		this.onSelectionListener = listener;
	}

	/**
	 * start and end are the selection bounds; equal values mean a plain cursor position.
	 */
	public static interface OnSelectionListener {
		void onSelection(int start, int end);
	}

}
