/*
 * Gives a StrategyCountDownTextView its own DataViewDelegate. The constructor registers the
 * attribute set with the delegate. Each lifecycle override runs the superclass first and then
 * forwards the same event to the delegate, which also decides which click listener the view
 * finally holds.
 */
package com.wellaren.iyoursuv.dataview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.obrono.android.dvtlibrary.DataViewDelegate;
import com.obrono.android.dvtlibrary.IDataView;
import com.wellaren.library.view.countdown.StrategyCountDownTextView;

public class DataViewComWellarenLibraryViewCountdownStrategyCountDownTextViewImpl
		extends StrategyCountDownTextView implements IDataView {

	public DataViewDelegate mDelegate;

	public DataViewComWellarenLibraryViewCountdownStrategyCountDownTextViewImpl(
			Context context, AttributeSet attrs) {
		super(context, attrs);
		getDataViewDelegate().onCreate(context, attrs);
	}

	/**
	 * Creates the delegate lazily, so every override works even if it is reached before the
	 * constructor body runs.
	 */
	@Override
	public DataViewDelegate getDataViewDelegate() {
		if (mDelegate == null) {
			mDelegate = new DataViewDelegate(getContext(), this);
		}
		return mDelegate;
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// If the attach hook returns true, the delegate's click proxy replaces the current
		// listener through super. If it returns false, the listener is left alone.
		if (getDataViewDelegate().onAttachedToWindow()) {
			super.setOnClickListener(getDataViewDelegate().getClickProxy());
		}
	}
	
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		getDataViewDelegate().onDetachedFromWindow();
	}
	
	@Override
	public void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		getDataViewDelegate().onVisibilityChanged(changedView, visibility);
	}
	
	@Override
	public void setOnClickListener(View.OnClickListener l) {
		// Any listener a caller sets is first passed to setClickListener, and its result is what
		// the superclass stores.
		super.setOnClickListener(getDataViewDelegate().setClickListener(l));
	}

}
