/*
 * CardView subclass implementing IDataView, with attach, detach and click-listener setup all
 * delegated to a DataViewDelegate built on demand.
 */
package com.wellaren.iyoursuv.dataview;

import android.content.Context;
import androidx.cardview.widget.CardView;
import android.util.AttributeSet;
import android.view.View;

import com.obrono.android.dvtlibrary.DataViewDelegate;
import com.obrono.android.dvtlibrary.IDataView;

public class DataViewAndroidSupportV7WidgetCardViewImpl
		extends androidx.cardview.widget.CardView
				implements IDataView{

	private DataViewDelegate mDelegate;
	
	public DataViewAndroidSupportV7WidgetCardViewImpl(Context context,
			AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Lazily builds the delegate from this view's Context, giving every caller the same instance.
	 */
	@Override
	public DataViewDelegate getDataViewDelegate() {
		if (mDelegate == null) {
			mDelegate = new DataViewDelegate(getContext(), this);
		}
		return mDelegate;
	}

	/**
	 * A true result from the delegate on attach installs its click proxy via
	 * super.setOnClickListener, avoiding a second pass through setClickListener.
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
	 * The card registers the listener the delegate returns in exchange for the caller's listener.
	 */
	@Override
	public void setOnClickListener(View.OnClickListener l) {
		super.setOnClickListener(getDataViewDelegate().setClickListener(l));
	}
}
