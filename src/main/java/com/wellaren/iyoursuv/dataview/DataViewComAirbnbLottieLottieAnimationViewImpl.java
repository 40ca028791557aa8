/*
 * Lets a LottieAnimationView report to a DataViewDelegate. The delegate is created on first access
 * and receives the inflation attributes from the constructor. It is notified after the animation
 * view handles window attach, detach and visibility, and it decides which click listener the base
 * view actually holds.
 */
package com.wellaren.iyoursuv.dataview;

import android.content.Context;
import android.util.AttributeSet;

import com.obrono.android.dvtlibrary.DataViewDelegate;
import com.obrono.android.dvtlibrary.IDataView;

public class DataViewComAirbnbLottieLottieAnimationViewImpl extends com.airbnb.lottie.LottieAnimationView implements IDataView{

    public DataViewComAirbnbLottieLottieAnimationViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        getDataViewDelegate().onCreate(context, attrs);
    }
    
    public DataViewDelegate mDelegate;
    
    @Override
    public DataViewDelegate getDataViewDelegate() {
        // Created at most once per view. Later calls return the same delegate, so state it keeps
        // lasts for the view's lifetime.
        if (mDelegate == null) {
            mDelegate = new DataViewDelegate(getContext(), this);
        }
        return mDelegate;
    }
    
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getDataViewDelegate().onAttachedToWindow()) {
            // Reached only if the delegate's attach hook returns true. Super avoids wrapping the
            // proxy again through this class's override.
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
