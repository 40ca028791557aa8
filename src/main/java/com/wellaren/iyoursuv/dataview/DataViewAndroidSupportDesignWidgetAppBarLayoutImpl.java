/*
 * Material AppBarLayout that implements IDataView by handing window attach, window detach and
 * click-listener setup to a DataViewDelegate, which is created lazily and kept for the view's
 * life.
 */
package com.wellaren.iyoursuv.dataview;

import android.content.Context;
import com.google.android.material.appbar.AppBarLayout;
import android.util.AttributeSet;
import android.view.View;

import com.obrono.android.dvtlibrary.DataViewDelegate;
import com.obrono.android.dvtlibrary.IDataView;

public class DataViewAndroidSupportDesignWidgetAppBarLayoutImpl
		extends com.google.android.material.appbar.AppBarLayout
				implements IDataView{

	private DataViewDelegate mDelegate;
	
	public DataViewAndroidSupportDesignWidgetAppBarLayoutImpl(Context context,
			AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Builds the delegate on first use from this view's Context, then returns the same instance on
	 * every later call.
	 */
	@Override
	public DataViewDelegate getDataViewDelegate() {
		if (mDelegate == null) {
			mDelegate = new DataViewDelegate(getContext(), this);
		}
		return mDelegate;
	}

	/**
	 * If the delegate reports true on attach, its click proxy is installed through
	 * super.setOnClickListener; calling this class's override instead would feed the proxy back
	 * into setClickListener.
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
	 * The delegate receives the caller's listener, and whatever it returns is what the layout
	 * actually registers.
	 */
	@Override
	public void setOnClickListener(View.OnClickListener l) {
		super.setOnClickListener(getDataViewDelegate().setClickListener(l));
	}
}
