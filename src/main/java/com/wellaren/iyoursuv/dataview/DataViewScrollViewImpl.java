/*
 * A ScrollView hooked to one DataViewDelegate. Construction hands the delegate the attributes, and
 * the attach, detach and visibility callbacks each call the matching delegate method after the
 * ScrollView's own handling. Click listeners are passed through the delegate before being
 * installed.
 */
package com.wellaren.iyoursuv.dataview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.obrono.android.dvtlibrary.DataViewDelegate;
import com.obrono.android.dvtlibrary.IDataView;

public class DataViewScrollViewImpl extends ScrollView implements IDataView{

    public DataViewDelegate mDelegate;

    public DataViewScrollViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        // onCreate runs only after the ScrollView constructor has finished.
        getDataViewDelegate().onCreate(context, attrs);
    }

    @Override
    public DataViewDelegate getDataViewDelegate() {
        if(mDelegate == null){
            mDelegate = new DataViewDelegate(getContext(), this);
        }
        return mDelegate;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(getDataViewDelegate().onAttachedToWindow()){
            super.setOnClickListener(getDataViewDelegate().getClickProxy());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Super runs first here, so the delegate is told of detachment only after the ScrollView
        // has handled it.
        getDataViewDelegate().onDetachedFromWindow();
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        getDataViewDelegate().onVisibilityChanged(changedView, visibility);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(getDataViewDelegate().setClickListener(l));
    }
}
