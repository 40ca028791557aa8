/*
 * Extends ViewPager with a lazily created DataViewDelegate. The constructor hands it the
 * attributes, and the attach, detach and visibility overrides let the pager act first and then
 * notify the delegate. A listener passed to setOnClickListener goes to the delegate, and the
 * returned listener is installed.
 */
package com.wellaren.iyoursuv.dataview;

import android.content.Context;
import android.util.AttributeSet;

import com.obrono.android.dvtlibrary.DataViewDelegate;
import com.obrono.android.dvtlibrary.IDataView;

public class DataViewAndroidxViewpagerWidgetViewPagerImpl extends androidx.viewpager.widget.ViewPager implements IDataView{

    public DataViewAndroidxViewpagerWidgetViewPagerImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        getDataViewDelegate().onCreate(context, attrs);
    }
    
    public DataViewDelegate mDelegate;
    
    /**
     * Returns the single delegate for this view, creating it from getContext() and this on the
     * first call.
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
        // Skipped when the delegate's attach answers false. Otherwise super installs the proxy
        // directly, bypassing the override that would wrap it.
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
