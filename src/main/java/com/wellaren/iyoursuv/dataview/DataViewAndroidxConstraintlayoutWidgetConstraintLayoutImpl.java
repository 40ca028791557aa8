/*
 * Adds DataViewDelegate hooks to a ConstraintLayout. A single lazily created delegate receives the
 * constructor's AttributeSet, and it is told of window attach, window detach and visibility
 * changes after the layout handles each one. Click listeners pass through the delegate, which
 * decides what is actually installed.
 */
package com.wellaren.iyoursuv.dataview;

import android.content.Context;
import android.util.AttributeSet;

import com.obrono.android.dvtlibrary.DataViewDelegate;
import com.obrono.android.dvtlibrary.IDataView;

public class DataViewAndroidxConstraintlayoutWidgetConstraintLayoutImpl extends androidx.constraintlayout.widget.ConstraintLayout implements IDataView{

    public DataViewAndroidxConstraintlayoutWidgetConstraintLayoutImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        getDataViewDelegate().onCreate(context, attrs);
    }
    
    public DataViewDelegate mDelegate;
    
    /**
     * Creates the delegate on the first call, from getContext() and this view, and returns that
     * same instance on every later call.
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
        // Installs the delegate's click proxy only if its attach hook answers true. The call goes
        // to super so the proxy bypasses the override below.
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
