/*
 * CollapsingToolbarLayout subclass that satisfies IDataView by forwarding window attach, window
 * detach and click-listener setup to one lazily built DataViewDelegate.
 */
package com.wellaren.iyoursuv.dataview;

import android.content.Context;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import android.util.AttributeSet;
import android.view.View;

import com.obrono.android.dvtlibrary.DataViewDelegate;
import com.obrono.android.dvtlibrary.IDataView;

public class DataViewAndroidSupportDesignWidgetCollapsingToolbarLayoutImpl
		extends com.google.android.material.appbar.CollapsingToolbarLayout
				implements IDataView{

	private DataViewDelegate mDelegate;
	
	public DataViewAndroidSupportDesignWidgetCollapsingToolbarLayoutImpl(Context context,
			AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Creates the delegate the first time it is asked for, from this view's Context, and reuses
	 * that instance afterwards.
	 */
	@Override
	public DataViewDelegate getDataViewDelegate() {
		if (mDelegate == null) {
			mDelegate = new DataViewDelegate(getContext(), this);
		}
		return mDelegate;
	}

	/**
	 * Runs the normal attach first; when the delegate returns true, its click proxy goes in via
	 * super.setOnClickListener so this class's override does not wrap the proxy again.
	 */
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
	 * The listener passes through the delegate, and the value the delegate returns becomes the
	 * registered click listener.
	 */
	@Override
	public void setOnClickListener(View.OnClickListener l) {
		super.setOnClickListener(getDataViewDelegate().setClickListener(l));
	}
}
