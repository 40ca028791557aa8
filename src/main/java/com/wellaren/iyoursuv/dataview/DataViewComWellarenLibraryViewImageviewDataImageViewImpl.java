/*
 * Wraps DataImageView so that a DataViewDelegate follows the view's life. The delegate gets the
 * construction attributes, the attach, detach and visibility events after the superclass has
 * handled each one, and a say over which click listener is installed. The view exposes the
 * delegate through getDataViewDelegate.
 */
package com.wellaren.iyoursuv.dataview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.obrono.android.dvtlibrary.DataViewDelegate;
import com.obrono.android.dvtlibrary.IDataView;
import com.wellaren.library.view.imageview.DataImageView;

public class DataViewComWellarenLibraryViewImageviewDataImageViewImpl
		extends DataImageView implements IDataView {

	/**
	 * Stays null until getDataViewDelegate first runs. Read it through that getter so it is never
	 * seen before it exists.
	 */
	public DataViewDelegate mDelegate;

	public DataViewComWellarenLibraryViewImageviewDataImageViewImpl(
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
		// A true result installs the delegate's click proxy through super, which skips the
		// setOnClickListener override below.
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
		// Hands l to the delegate and stores the object it returns as the actual listener.
		super.setOnClickListener(getDataViewDelegate().setClickListener(l));
	}

}
