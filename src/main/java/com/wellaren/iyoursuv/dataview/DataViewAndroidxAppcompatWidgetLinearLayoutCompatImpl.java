/*
 * Extends LinearLayoutCompat so that one DataViewDelegate, made lazily from this view and its
 * context, receives the constructor attributes and the attach, detach and visibility callbacks.
 * Any click listener set on the view is handed to the delegate, and the listener the delegate
 * returns is the one installed.
 */
package com.wellaren.iyoursuv.dataview;

import android.content.Context;
import android.util.AttributeSet;

import com.obrono.android.dvtlibrary.DataViewDelegate;
import com.obrono.android.dvtlibrary.IDataView;

public class DataViewAndroidxAppcompatWidgetLinearLayoutCompatImpl extends androidx.appcompat.widget.LinearLayoutCompat implements IDataView{

    public DataViewAndroidxAppcompatWidgetLinearLayoutCompatImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        getDataViewDelegate().onCreate(context, attrs);
    }
    
    /**
     * Stays null until getDataViewDelegate first runs, so other code should read it through that
     * getter rather than directly.
     */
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
        // The click proxy is installed only when the delegate's attach hook returns true.
        // Otherwise the listener already on the view is left as it was.
        if (getDataViewDelegate().onAttachedToWindow()) {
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
        super.setOnClickListener(getDataViewDelegate().setClickListener(l));
    }
    
}
