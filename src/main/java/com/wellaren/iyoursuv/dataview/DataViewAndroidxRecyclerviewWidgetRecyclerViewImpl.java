/*
 * A RecyclerView subclass that forwards its construction attributes and its attach, detach and
 * visibility callbacks to a lazily created DataViewDelegate. The RecyclerView's own handling runs
 * first each time. A click listener passed in is given to the delegate, and the delegate's
 * returned listener is what is installed.
 */
package com.wellaren.iyoursuv.dataview;

import android.content.Context;
import android.util.AttributeSet;

import com.obrono.android.dvtlibrary.DataViewDelegate;
import com.obrono.android.dvtlibrary.IDataView;

public class DataViewAndroidxRecyclerviewWidgetRecyclerViewImpl extends androidx.recyclerview.widget.RecyclerView implements IDataView{

    public DataViewAndroidxRecyclerviewWidgetRecyclerViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The delegate is built here through the getter, using getContext() and this view once
        // super has finished.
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
            // The proxy replaces the listener only on a true result from the delegate's attach
            // hook. Super skips this class's override so the proxy is not wrapped again.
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
