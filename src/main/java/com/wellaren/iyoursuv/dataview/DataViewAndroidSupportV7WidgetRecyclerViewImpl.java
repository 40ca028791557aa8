/*
 * RecyclerView subclass that implements IDataView, routing window attach, window detach and
 * click-listener setup through one DataViewDelegate that is created lazily.
 */
package com.wellaren.iyoursuv.dataview;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.obrono.android.dvtlibrary.DataViewDelegate;
import com.obrono.android.dvtlibrary.IDataView;

public class DataViewAndroidSupportV7WidgetRecyclerViewImpl
		extends androidx.recyclerview.widget.RecyclerView
				implements IDataView{

	private DataViewDelegate mDelegate;
	
	public DataViewAndroidSupportV7WidgetRecyclerViewImpl(Context context,
			AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * The delegate is created on the first call with this view's Context and returned unchanged
	 * from then on.
	 */
	@Override
	public DataViewDelegate getDataViewDelegate() {
		if (mDelegate == null) {
			mDelegate = new DataViewDelegate(getContext(), this);
		}
		return mDelegate;
	}

	/**
	 * When the delegate's attach hook returns true, the list registers its click proxy through
	 * super, so the override below does not re-wrap the proxy.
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
	 * Hands the caller's listener to the delegate and registers the listener the delegate gives
	 * back.
	 */
	@Override
	public void setOnClickListener(View.OnClickListener l) {
		super.setOnClickListener(getDataViewDelegate().setClickListener(l));
	}
}
