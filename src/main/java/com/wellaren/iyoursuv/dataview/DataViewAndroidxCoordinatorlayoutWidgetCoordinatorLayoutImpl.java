/*
 * A CoordinatorLayout subclass backed by a DataViewDelegate that is created the first time
 * anything asks for it. Constructor attributes, attach, detach and visibility events reach the
 * delegate after the base layout's own handling. Setting a click listener stores it with the
 * delegate and installs the listener the delegate returns.
 */
package com.wellaren.iyoursuv.dataview;

import android.content.Context;
import android.util.AttributeSet;

import com.obrono.android.dvtlibrary.DataViewDelegate;
import com.obrono.android.dvtlibrary.IDataView;

public class DataViewAndroidxCoordinatorlayoutWidgetCoordinatorLayoutImpl extends androidx.coordinatorlayout.widget.CoordinatorLayout implements IDataView{

    public DataViewAndroidxCoordinatorlayoutWidgetCoordinatorLayoutImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must follow super, because getContext() inside the lazy getter needs the base view to be
        // constructed.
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
        // The proxy is set only when the delegate's attach returns true. Calling super avoids
        // routing it through setClickListener a second time.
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
