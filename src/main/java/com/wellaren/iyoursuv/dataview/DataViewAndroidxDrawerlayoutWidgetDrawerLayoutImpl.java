/*
 * Gives a DrawerLayout a DataViewDelegate that is created once and reused. The constructor passes
 * the layout attributes to it, and the window attach, detach and visibility overrides call the
 * base class first and the delegate second. Click listeners are routed through the delegate before
 * being set.
 */
package com.wellaren.iyoursuv.dataview;

import android.content.Context;
import android.util.AttributeSet;

import com.obrono.android.dvtlibrary.DataViewDelegate;
import com.obrono.android.dvtlibrary.IDataView;

public class DataViewAndroidxDrawerlayoutWidgetDrawerLayoutImpl extends androidx.drawerlayout.widget.DrawerLayout implements IDataView{

    public DataViewAndroidxDrawerlayoutWidgetDrawerLayoutImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        getDataViewDelegate().onCreate(context, attrs);
    }
    
    public DataViewDelegate mDelegate;
    
    /**
     * Lazy creation means whichever method touches the delegate first creates it, and every caller
     * gets the same object after that.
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
        // The base DrawerLayout receives only the listener that setClickListener returns, never
        // the caller's listener directly.
        super.setOnClickListener(getDataViewDelegate().setClickListener(l));
    }
    
}
