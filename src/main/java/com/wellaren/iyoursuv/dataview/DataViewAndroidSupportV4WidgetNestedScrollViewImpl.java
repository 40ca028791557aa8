/*
 * NestedScrollView subclass that implements IDataView by routing attach, detach and click-listener
 * registration through a single, lazily built DataViewDelegate.
 */
package com.wellaren.iyoursuv.dataview;

import android.content.Context;
import androidx.core.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;

import com.obrono.android.dvtlibrary.DataViewDelegate;
import com.obrono.android.dvtlibrary.IDataView;

public class DataViewAndroidSupportV4WidgetNestedScrollViewImpl
		extends androidx.core.widget.NestedScrollView
				implements IDataView{

	private DataViewDelegate mDelegate;
	
	public DataViewAndroidSupportV4WidgetNestedScrollViewImpl(Context context,
			AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Builds the delegate from this view's Context the first time and returns that same instance
	 * on each later call.
	 */
	@Override
	public DataViewDelegate getDataViewDelegate() {
		if (mDelegate == null) {
			mDelegate = new DataViewDelegate(getContext(), this);
		}
		return mDelegate;
	}

	/**
	 * If the delegate's attach hook returns true, the click proxy is set through
	 * super.setOnClickListener so this class's override does not wrap it a second time.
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
	 * The caller's listener is passed to the delegate, and the listener the delegate returns is
	 * what the scroll view registers.
	 */
	@Override
	public void setOnClickListener(View.OnClickListener l) {
		super.setOnClickListener(getDataViewDelegate().setClickListener(l));
	}
}
