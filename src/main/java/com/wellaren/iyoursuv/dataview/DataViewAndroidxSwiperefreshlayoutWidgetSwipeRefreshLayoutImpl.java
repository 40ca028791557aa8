/*
 * Connects a SwipeRefreshLayout to a DataViewDelegate. The delegate is made on first access, gets
 * the inflation attributes, and hears about window attach, window detach and visibility changes
 * once the base layout has processed them. Click listeners set on the layout are exchanged through
 * the delegate before reaching the base class.
 */
package com.wellaren.iyoursuv.dataview;

import android.content.Context;
import android.util.AttributeSet;

import com.obrono.android.dvtlibrary.DataViewDelegate;
import com.obrono.android.dvtlibrary.IDataView;

public class DataViewAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutImpl extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout implements IDataView{

    public DataViewAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        getDataViewDelegate().onCreate(context, attrs);
    }
    
    /**
     * Read this through getDataViewDelegate. The field itself stays null until that getter first
     * runs.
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
        // On a true return from the delegate, its proxy listener is installed through super. That
        // keeps setClickListener from seeing the proxy as a fresh listener.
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
