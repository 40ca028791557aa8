/*
 * AppCompat Toolbar subclass acting as an IDataView, forwarding window attach, window detach and
 * click-listener setup to a lazily created DataViewDelegate.
 */
package com.wellaren.iyoursuv.dataview;

import android.content.Context;
import androidx.appcompat.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;

import com.obrono.android.dvtlibrary.DataViewDelegate;
import com.obrono.android.dvtlibrary.IDataView;

public class DataViewAndroidSupportV7WidgetToolbarImpl
		extends androidx.appcompat.widget.Toolbar
				implements IDataView{

	private DataViewDelegate mDelegate;
	
	public DataViewAndroidSupportV7WidgetToolbarImpl(Context context,
			AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Builds the delegate from this view's Context on the first call; every later call returns
	 * that instance.
	 */
	@Override
	public DataViewDelegate getDataViewDelegate() {
		if (mDelegate == null) {
			mDelegate = new DataViewDelegate(getContext(), this);
		}
		return mDelegate;
	}

	/**
	 * A true answer from the delegate on attach sets its click proxy through
	 * super.setOnClickListener, so the proxy does not go back through setClickListener.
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
	 * The toolbar registers the listener the delegate returns, not the caller's listener itself.
	 */
	@Override
	public void setOnClickListener(View.OnClickListener l) {
		super.setOnClickListener(getDataViewDelegate().setClickListener(l));
	}
}
