/*
 * ViewPager subclass that implements IDataView, sending attach, detach and click-listener setup
 * through one DataViewDelegate created the first time it is needed.
 */
package com.wellaren.iyoursuv.dataview;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.obrono.android.dvtlibrary.DataViewDelegate;
import com.obrono.android.dvtlibrary.IDataView;

public class DataViewAndroidSupportV4ViewViewPagerImpl
		extends androidx.viewpager.widget.ViewPager
				implements IDataView{

	private DataViewDelegate mDelegate;
	
	public DataViewAndroidSupportV4ViewViewPagerImpl(Context context,
			AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * First call builds the delegate with this view's Context; later calls return that same
	 * object.
	 */
	@Override
	public DataViewDelegate getDataViewDelegate() {
		if (mDelegate == null) {
			mDelegate = new DataViewDelegate(getContext(), this);
		}
		return mDelegate;
	}

	/**
	 * A true return from the delegate on attach installs its click proxy through super, so the
	 * proxy is not passed back into setClickListener.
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
	 * The delegate gets the caller's listener, and the pager registers whatever listener the
	 * delegate returns.
	 */
	@Override
	public void setOnClickListener(View.OnClickListener l) {
		super.setOnClickListener(getDataViewDelegate().setClickListener(l));
	}
}
