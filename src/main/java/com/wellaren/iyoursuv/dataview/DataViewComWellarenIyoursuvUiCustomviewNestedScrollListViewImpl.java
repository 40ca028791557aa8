/*
 * Lets a DataViewDelegate follow a NestedScrollListView built from a layout. The delegate is
 * created on first use and told of creation once the base constructor has applied the attributes.
 * It then hears every attach, detach and visibility change after the base view has handled it.
 * Listeners given to setOnClickListener pass through the delegate first.
 */
package com.wellaren.iyoursuv.dataview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.obrono.android.dvtlibrary.DataViewDelegate;
import com.obrono.android.dvtlibrary.IDataView;
import com.wellaren.iyoursuv.ui.customview.NestedScrollListView;

/**
 * NestedScrollListView that forwards creation, attach, detach, visibility and click events to its
 * DataViewDelegate.
 */
public class DataViewComWellarenIyoursuvUiCustomviewNestedScrollListViewImpl extends NestedScrollListView implements IDataView {

	/**
	 * Left without an initialiser, because one would run after the super constructor and replace a
	 * delegate already made by a callback from it.
	 */
	public DataViewDelegate mDelegate;

	/**
	 * Only the (Context, AttributeSet) constructor exists, which is the one layout inflation
	 * calls.
	 */
	public DataViewComWellarenIyoursuvUiCustomviewNestedScrollListViewImpl(Context context, AttributeSet attrs) {
		super(context, attrs);
		getDataViewDelegate().onCreate(context, attrs);
	}

	@Override
	public DataViewDelegate getDataViewDelegate() {
		// Lazy, so a callback the super constructor makes still reaches a delegate.
		if (mDelegate == null) {
			mDelegate = new DataViewDelegate(getContext(), this);
		}
		return mDelegate;
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// An AdapterView rejects click listeners, so no click proxy is installed here.
		getDataViewDelegate().onAttachedToWindow();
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
		// The listener the delegate returns is installed, not l itself.
		super.setOnClickListener(getDataViewDelegate().setClickListener(l));
	}
}
