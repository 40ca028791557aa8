package com.wellaren.iyoursuv.dataview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.obrono.android.dvtlibrary.DataViewDelegate;
import com.obrono.android.dvtlibrary.IDataView;

/**
 * ViewPager that hands click handling and lifecycle hooks to a DataViewDelegate.
 */
public class DataViewAndroidSupportV4ViewViewPagerImpl
		extends android.support.v4.view.ViewPager
				implements IDataView{

	private DataViewDelegate mDelegate;
	
	public DataViewAndroidSupportV4ViewViewPagerImpl(Context context,
			AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public DataViewDelegate getDataViewDelegate() {
		// Created on first call, after construction, so getContext() is set.
		if (mDelegate == null) {
			mDelegate = new DataViewDelegate(getContext(), this);
		}
		return mDelegate;
	}

	@Override
	public void onAttachedToWindow() {
		// The parent attaches before the delegate is consulted.
		super.onAttachedToWindow();
		if (getDataViewDelegate().a()) {
			// Calls super directly to avoid passing this listener through the delegate twice.
			super.setOnClickListener(getDataViewDelegate().d());
		}
	}

	@Override
	public void onDetachedFromWindow() {
		// The delegate is told after the parent detaches.
		super.onDetachedFromWindow();
		getDataViewDelegate().b();
	}

	@Override
	public void setOnClickListener(View.OnClickListener l) {
		// The delegate's returned listener replaces l.
		super.setOnClickListener(getDataViewDelegate().a(l));
	}
}
