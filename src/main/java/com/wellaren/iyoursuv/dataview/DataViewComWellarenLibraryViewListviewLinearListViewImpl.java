/*
 * Adds an IDataView layer to LinearListView. A DataViewDelegate, built on first request, receives
 * the constructor's attributes and then each attach, detach and visibility event after the list
 * has handled it. On attach the delegate can replace the click listener with its proxy, and later
 * listeners are wrapped through it.
 */
package com.wellaren.iyoursuv.dataview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.obrono.android.dvtlibrary.DataViewDelegate;
import com.obrono.android.dvtlibrary.IDataView;
import com.wellaren.library.view.listview.LinearListView;

public class DataViewComWellarenLibraryViewListviewLinearListViewImpl
		extends LinearListView implements IDataView {

	public DataViewDelegate mDelegate;

	/**
	 * onCreate runs only after the superclass constructor has finished with the same AttributeSet.
	 */
	public DataViewComWellarenLibraryViewListviewLinearListViewImpl(
			Context context, AttributeSet attrs) {
		super(context, attrs);
		getDataViewDelegate().onCreate(context, attrs);
	}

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
			// Goes straight to super so the proxy does not go through setClickListener again.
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
		// Whatever the delegate returns for l becomes the listener that is actually stored.
		super.setOnClickListener(getDataViewDelegate().setClickListener(l));
	}

}
