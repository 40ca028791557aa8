/*
 * Makes a CardView report to a DataViewDelegate. The constructor forwards the inflation
 * attributes, and the attach, detach and visibility overrides call the base class before the
 * delegate. Click listeners are swapped for whatever the delegate hands back.
 */
package com.wellaren.iyoursuv.dataview;

import android.content.Context;
import android.util.AttributeSet;

import com.obrono.android.dvtlibrary.DataViewDelegate;
import com.obrono.android.dvtlibrary.IDataView;

public class DataViewAndroidxCardviewWidgetCardViewImpl extends androidx.cardview.widget.CardView implements IDataView{

    public DataViewAndroidxCardviewWidgetCardViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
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
        // When the delegate reports true on attach, its proxy becomes the real listener. Going
        // through super keeps the proxy from being wrapped again by setClickListener.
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
        // The caller's listener is never stored on the view as given. Only the result of
        // setClickListener reaches the base CardView.
        super.setOnClickListener(getDataViewDelegate().setClickListener(l));
    }
    
}
