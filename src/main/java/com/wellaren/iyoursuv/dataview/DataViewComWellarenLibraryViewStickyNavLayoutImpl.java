/*
 * Makes StickyNavLayout an IDataView. The constructor and each window and visibility callback are
 * mirrored to a DataViewDelegate after the layout's own handling runs. The delegate also controls
 * click handling, both through a proxy it may install on attach and by wrapping any listener set
 * afterwards.
 */
package com.wellaren.iyoursuv.dataview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.obrono.android.dvtlibrary.DataViewDelegate;
import com.obrono.android.dvtlibrary.IDataView;
import com.wellaren.library.view.StickyNavLayout;

public class DataViewComWellarenLibraryViewStickyNavLayoutImpl
		extends StickyNavLayout implements IDataView {

	public DataViewDelegate mDelegate;

	public DataViewComWellarenLibraryViewStickyNavLayoutImpl(
			Context context, AttributeSet attrs) {
		super(context, attrs);
		getDataViewDelegate().onCreate(context, attrs);
	}

	/**
	 * Builds the delegate lazily and then reuses that one instance for every later call.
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
			// The proxy goes in only when the attach hook returns true, and it is set through
			// super so it is not wrapped again.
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
		super.setOnClickListener(getDataViewDelegate().setClickListener(l));
	}

}
