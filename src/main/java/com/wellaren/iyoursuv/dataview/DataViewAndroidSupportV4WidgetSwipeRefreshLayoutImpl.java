/*
 * SwipeRefreshLayout subclass serving as an IDataView: window attach, window detach and
 * click-listener setup are forwarded to one DataViewDelegate that is created only when first
 * requested.
 */
package com.wellaren.iyoursuv.dataview;

import android.content.Context;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;

import com.obrono.android.dvtlibrary.DataViewDelegate;
import com.obrono.android.dvtlibrary.IDataView;

public class DataViewAndroidSupportV4WidgetSwipeRefreshLayoutImpl
		extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout
				implements IDataView{

	private DataViewDelegate mDelegate;
	
	public DataViewAndroidSupportV4WidgetSwipeRefreshLayoutImpl(Context context,
			AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * First use constructs the delegate with this view's Context; the field then holds it for all
	 * later calls.
	 */
	@Override
	public DataViewDelegate getDataViewDelegate() {
		if (mDelegate == null) {
			mDelegate = new DataViewDelegate(getContext(), this);
		}
		return mDelegate;
	}

	/**
	 * Normal attach runs first; when the delegate answers true, its click proxy is registered
	 * through super, so the override below does not pass the proxy back to the delegate.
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
	 * Swaps the caller's listener for the one the delegate returns, and registers that returned
	 * listener.
	 */
	@Override
	public void setOnClickListener(View.OnClickListener l) {
		super.setOnClickListener(getDataViewDelegate().setClickListener(l));
	}
}
