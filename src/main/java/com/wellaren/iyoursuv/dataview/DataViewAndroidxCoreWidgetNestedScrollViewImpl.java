/*
 * Wraps a NestedScrollView in the same way as the other data view classes. A DataViewDelegate is
 * created lazily and receives the inflation attributes, and it is notified after the scroll view
 * handles attach, detach and visibility. Any click listener set here is exchanged for the one the
 * delegate returns before it reaches the base view.
 */
package com.wellaren.iyoursuv.dataview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.obrono.android.dvtlibrary.DataViewDelegate;
import com.obrono.android.dvtlibrary.IDataView;

/**
 * Process `androidx.core.widget.NestedScrollView` for the application
 */
public class DataViewAndroidxCoreWidgetNestedScrollViewImpl extends NestedScrollView implements IDataView {

    public DataViewAndroidxCoreWidgetNestedScrollViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        getDataViewDelegate().onCreate(context, attrs);
    }

    /**
     * Null until the getter first runs. If the base constructor triggers an overridden method, the
     * delegate made then is kept, since no field initializer reassigns it after super.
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
        // The delegate's return value decides whether its click proxy replaces the current
        // listener. Super is used so the proxy is not fed back into setClickListener.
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
