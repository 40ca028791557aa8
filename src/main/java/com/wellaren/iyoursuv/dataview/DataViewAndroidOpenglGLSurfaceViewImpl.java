/*
 * A GLSurfaceView subclass that hands its creation, window attach and detach, visibility changes
 * and click listener to one DataViewDelegate, which is built on first use. Each lifecycle override
 * runs the base behaviour first and then forwards to the delegate.
 */
package com.wellaren.iyoursuv.dataview;

import android.content.Context;
import android.util.AttributeSet;

import com.obrono.android.dvtlibrary.DataViewDelegate;
import com.obrono.android.dvtlibrary.IDataView;

public class DataViewAndroidOpenglGLSurfaceViewImpl extends android.opengl.GLSurfaceView implements IDataView{

    public DataViewAndroidOpenglGLSurfaceViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super so the delegate is built against a fully constructed view. It goes
        // through the lazy getter rather than reading the field.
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
            // Calls super directly, because this class's own setOnClickListener would pass the
            // proxy back through setClickListener.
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
