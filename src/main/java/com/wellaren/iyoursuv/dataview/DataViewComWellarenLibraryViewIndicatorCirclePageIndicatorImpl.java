/*
 * Lets CirclePageIndicator take part in DataViewDelegate handling. The constructor passes the
 * attribute set on. Attach, detach and visibility callbacks run the indicator's own logic first
 * and then notify the delegate. Click listeners are swapped for what the delegate returns, and on
 * attach the delegate's proxy may be installed.
 */
package com.wellaren.iyoursuv.dataview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.obrono.android.dvtlibrary.DataViewDelegate;
import com.obrono.android.dvtlibrary.IDataView;
import com.wellaren.library.view.indicator.CirclePageIndicator;

public class DataViewComWellarenLibraryViewIndicatorCirclePageIndicatorImpl
		extends CirclePageIndicator implements IDataView {

	public DataViewDelegate mDelegate;

	public DataViewComWellarenLibraryViewIndicatorCirclePageIndicatorImpl(
			Context context, AttributeSet attrs) {
		super(context, attrs);
		getDataViewDelegate().onCreate(context, attrs);
	}

	/**
	 * Creates the delegate once on demand, so a call from inside the superclass constructor still
	 * gets a working instance.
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
		if (getDataViewDelegate().onAttachedToWindow()) {
			super.setOnClickListener(getDataViewDelegate().getClickProxy());
		}
	}
	
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		getDataViewDelegate().onDetachedFromWindow();
	}
	
	/**
	 * The delegate gets the same changedView and visibility values, and changedView may be an
	 * ancestor of this view rather than the view itself.
	 */
	@Override
	public void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		getDataViewDelegate().onVisibilityChanged(changedView, visibility);
	}
	
	@Override
	public void setOnClickListener(View.OnClickListener l) {
		// The stored listener is the one returned by setClickListener, not the argument.
		super.setOnClickListener(getDataViewDelegate().setClickListener(l));
	}

}
