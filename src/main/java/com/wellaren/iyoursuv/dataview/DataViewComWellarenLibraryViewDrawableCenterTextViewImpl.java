/*
 * Adds DataViewDelegate support to DrawableCenterTextView. Construction, window attach and detach,
 * and visibility changes are forwarded to the delegate after the superclass has handled them. The
 * delegate can also install a click proxy on attach and wraps every listener set later, so click
 * handling passes through it.
 */
package com.wellaren.iyoursuv.dataview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.obrono.android.dvtlibrary.DataViewDelegate;
import com.obrono.android.dvtlibrary.IDataView;
import com.wellaren.library.view.DrawableCenterTextView;

public class DataViewComWellarenLibraryViewDrawableCenterTextViewImpl
		extends DrawableCenterTextView implements IDataView {

	public DataViewDelegate mDelegate;

	public DataViewComWellarenLibraryViewDrawableCenterTextViewImpl(
			Context context, AttributeSet attrs) {
		super(context, attrs);
		getDataViewDelegate().onCreate(context, attrs);
	}

	/**
	 * Lazy creation means the constructor's own call is normally the one that builds the delegate.
	 * The null check keeps it to a single instance afterwards.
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
			// Uses super so the proxy is not wrapped again by the override below.
			super.setOnClickListener(getDataViewDelegate().getClickProxy());
		}
	}
	
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Detach reaches the delegate after the superclass has finished, matching the order used
		// on attach.
		getDataViewDelegate().onDetachedFromWindow();
	}
	
	@Override
	public void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		getDataViewDelegate().onVisibilityChanged(changedView, visibility);
	}
	
	@Override
	public void setOnClickListener(View.OnClickListener l) {
		super.setOnClickListener(getDataViewDelegate().setClickListener(l));
	}

}
