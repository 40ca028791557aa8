/*
 * DrawerLayout subclass acting as an IDataView: window attach, window detach and click-listener
 * setup are all handed to a DataViewDelegate that is built lazily.
 */
package com.wellaren.iyoursuv.dataview;

import android.content.Context;
import androidx.drawerlayout.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.View;

import com.obrono.android.dvtlibrary.DataViewDelegate;
import com.obrono.android.dvtlibrary.IDataView;

public class DataViewAndroidSupportV4WidgetDrawerLayoutImpl
		extends androidx.drawerlayout.widget.DrawerLayout
				implements IDataView{

	private DataViewDelegate mDelegate;
	
	public DataViewAndroidSupportV4WidgetDrawerLayoutImpl(Context context,
			AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Creates the delegate from this view's Context on the first call and reuses it on every later
	 * one.
	 */
	@Override
	public DataViewDelegate getDataViewDelegate() {
		if (mDelegate == null) {
			mDelegate = new DataViewDelegate(getContext(), this);
		}
		return mDelegate;
	}

	/**
	 * After the normal attach, a true result from the delegate makes the drawer register the
	 * delegate's click proxy through super, bypassing the override below.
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
	 * Registers the listener the delegate returns for the given one, so clicks reach the caller's
	 * listener only through the delegate.
	 */
	@Override
	public void setOnClickListener(View.OnClickListener l) {
		super.setOnClickListener(getDataViewDelegate().setClickListener(l));
	}
}
