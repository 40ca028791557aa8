/*
 * A Button that routes construction, window attach and detach, visibility changes and click
 * listeners through one DataViewDelegate made on first use. The base Button always handles each
 * callback before the delegate sees it.
 */
package com.wellaren.iyoursuv.dataview;

import android.content.Context;
import android.util.AttributeSet;

import com.obrono.android.dvtlibrary.DataViewDelegate;
import com.obrono.android.dvtlibrary.IDataView;

public class DataViewButtonImpl extends android.widget.Button implements IDataView{

    public DataViewButtonImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Follows super so the delegate is created against a finished view.
        getDataViewDelegate().onCreate(context, attrs);
    }
    
    public DataViewDelegate mDelegate;
    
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
            // The proxy is installed only when attach returns true, and through super so it is not
            // re-wrapped by setClickListener.
            super.setOnClickListener(getDataViewDelegate().getClickProxy());
        }
    }
    
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getDataViewDelegate().onDetachedFromWindow();
    }
    
    @Override
    public void onVisibilityChanged(android.view.View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        getDataViewDelegate().onVisibilityChanged(changedView, visibility);
    }
    
    @Override
    public void setOnClickListener(android.view.View.OnClickListener l) {
        // Only the listener returned by setClickListener reaches the Button, not the one passed
        // in.
        super.setOnClickListener(getDataViewDelegate().setClickListener(l));
    }
    
}
