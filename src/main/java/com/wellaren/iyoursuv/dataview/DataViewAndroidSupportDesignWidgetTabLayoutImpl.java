/*
 * TabLayout subclass implementing IDataView by routing window attach, window detach and
 * click-listener setup through a DataViewDelegate created on first use.
 */
package com.wellaren.iyoursuv.dataview;

import android.content.Context;
import com.google.android.material.tabs.TabLayout;
import android.util.AttributeSet;
import android.view.View;

import com.obrono.android.dvtlibrary.DataViewDelegate;
import com.obrono.android.dvtlibrary.IDataView;

public class DataViewAndroidSupportDesignWidgetTabLayoutImpl
		extends com.google.android.material.tabs.TabLayout
				implements IDataView{

	private DataViewDelegate mDelegate;
	
	public DataViewAndroidSupportDesignWidgetTabLayoutImpl(Context context,
			AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Lazily creates the delegate from this view's Context, so every caller shares one instance.
	 */
	@Override
	public DataViewDelegate getDataViewDelegate() {
		if (mDelegate == null) {
			mDelegate = new DataViewDelegate(getContext(), this);
		}
		return mDelegate;
	}

	/**
	 * When the delegate's attach hook returns true, its click proxy is registered through
	 * super.setOnClickListener, skipping the override that would wrap it again.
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
	 * Registers the listener the delegate returns in exchange for the caller's listener, not the
	 * caller's listener directly.
	 */
	@Override
	public void setOnClickListener(View.OnClickListener l) {
		super.setOnClickListener(getDataViewDelegate().setClickListener(l));
	}
}
