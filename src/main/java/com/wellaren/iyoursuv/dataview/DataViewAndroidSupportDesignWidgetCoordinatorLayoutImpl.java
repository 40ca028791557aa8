/*
 * CoordinatorLayout subclass that acts as an IDataView: attach, detach and click-listener
 * registration all pass through a single DataViewDelegate that is built on demand.
 */
package com.wellaren.iyoursuv.dataview;

import android.content.Context;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import com.obrono.android.dvtlibrary.DataViewDelegate;
import com.obrono.android.dvtlibrary.IDataView;

public class DataViewAndroidSupportDesignWidgetCoordinatorLayoutImpl
		extends androidx.coordinatorlayout.widget.CoordinatorLayout
				implements IDataView{

	private DataViewDelegate mDelegate;
	
	public DataViewAndroidSupportDesignWidgetCoordinatorLayoutImpl(Context context,
			AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * The delegate is constructed on the first call, with this view's Context, and the same one is
	 * returned from then on.
	 */
	@Override
	public DataViewDelegate getDataViewDelegate() {
		if (mDelegate == null) {
			mDelegate = new DataViewDelegate(getContext(), this);
		}
		return mDelegate;
	}

	/**
	 * On attach, a true result from the delegate makes the layout register the delegate's click
	 * proxy, using super so the override below does not route the proxy through setClickListener.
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
	 * The caller's listener goes to the delegate, and the returned listener is the one actually
	 * set on the layout.
	 */
	@Override
	public void setOnClickListener(View.OnClickListener l) {
		super.setOnClickListener(getDataViewDelegate().setClickListener(l));
	}
}
