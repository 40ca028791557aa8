/*
 * A Toolbar subclass whose lifecycle and click handling are routed through a DataViewDelegate held
 * in mDelegate. The delegate is built on first access and receives the inflation attributes in the
 * constructor. It is told about window attach, detach and visibility changes after the Toolbar's
 * own handling.
 */
package com.wellaren.iyoursuv.dataview;

import android.content.Context;
import android.util.AttributeSet;

import com.obrono.android.dvtlibrary.DataViewDelegate;
import com.obrono.android.dvtlibrary.IDataView;

public class DataViewAndroidxAppcompatWidgetToolbarImpl extends androidx.appcompat.widget.Toolbar implements IDataView{

    public DataViewAndroidxAppcompatWidgetToolbarImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        getDataViewDelegate().onCreate(context, attrs);
    }
    
    /**
     * The field has no initializer. A delegate created while the base constructor runs, through
     * any overridden method it calls, is therefore not reset to null when super returns.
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
