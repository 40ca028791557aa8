/*
 * An AppBarLayout subclass whose constructor attributes and attach, detach and visibility
 * callbacks are forwarded to one DataViewDelegate. The delegate is built lazily from this view and
 * its context, and always after the base class has handled the event. Click listeners pass through
 * the delegate, which returns the listener that is installed.
 */
package com.wellaren.iyoursuv.dataview;

import android.content.Context;
import android.util.AttributeSet;

import com.obrono.android.dvtlibrary.DataViewDelegate;
import com.obrono.android.dvtlibrary.IDataView;

public class DataViewComGoogleAndroidMaterialAppbarAppBarLayoutImpl extends com.google.android.material.appbar.AppBarLayout implements IDataView{

    public DataViewComGoogleAndroidMaterialAppbarAppBarLayoutImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        getDataViewDelegate().onCreate(context, attrs);
    }
    
    /**
     * Null until getDataViewDelegate runs. Read it through that getter, not directly.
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
        if (getDataViewDelegate().onAttachedToWindow()) {
            // Installs the proxy only on a true attach result, using super so setClickListener
            // does not wrap it a second time.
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
