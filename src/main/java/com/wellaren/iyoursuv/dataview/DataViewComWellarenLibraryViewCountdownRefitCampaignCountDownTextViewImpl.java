/*
 * Makes RefitCampaignCountDownTextView usable as an IDataView. The constructor hands its
 * attributes to a DataViewDelegate. Each override of attach, detach and visibility changes lets
 * the superclass act first and then reports the same event to the delegate, and click listeners
 * reach the superclass only after the delegate has wrapped them.
 */
package com.wellaren.iyoursuv.dataview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.obrono.android.dvtlibrary.DataViewDelegate;
import com.obrono.android.dvtlibrary.IDataView;
import com.wellaren.library.view.countdown.RefitCampaignCountDownTextView;

public class DataViewComWellarenLibraryViewCountdownRefitCampaignCountDownTextViewImpl
		extends RefitCampaignCountDownTextView implements IDataView {

	public DataViewDelegate mDelegate;

	public DataViewComWellarenLibraryViewCountdownRefitCampaignCountDownTextViewImpl(
			Context context, AttributeSet attrs) {
		super(context, attrs);
		getDataViewDelegate().onCreate(context, attrs);
	}

	/**
	 * Builds the delegate on first use. mDelegate has no field initializer, so a delegate created
	 * while the superclass constructor calls an overridden method is kept, not reset to null.
	 */
	@Override
	public DataViewDelegate getDataViewDelegate() {
		if (mDelegate == null) {
			mDelegate = new DataViewDelegate(getContext(), this);
		}
		return mDelegate;
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (getDataViewDelegate().onAttachedToWindow()) {
			// Calls super directly so the proxy is stored as it is and does not pass through this
			// class's setOnClickListener, and so through setClickListener, a second time.
			super.setOnClickListener(getDataViewDelegate().getClickProxy());
		}
	}
	
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		getDataViewDelegate().onDetachedFromWindow();
	}
	
	@Override
	public void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		getDataViewDelegate().onVisibilityChanged(changedView, visibility);
	}
	
	@Override
	public void setOnClickListener(View.OnClickListener l) {
		// The view stores whatever object the delegate returns for l, not l itself.
		super.setOnClickListener(getDataViewDelegate().setClickListener(l));
	}

}
