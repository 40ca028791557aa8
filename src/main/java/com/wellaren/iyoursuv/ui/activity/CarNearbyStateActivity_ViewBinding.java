/*
 * Looks up the activity's title, location, list and refresh views by id inside a source view,
 * stores each in the activity's fields and wires debounced click handlers for the location label
 * and the back image. The constructor needs a fully inflated layout and runs on the UI thread.
 * Calling unbind clears the fields and listeners exactly once; a second call throws.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;

public class CarNearbyStateActivity_ViewBinding implements Unbinder {
    /**
     * A null value here marks the bindings as cleared; unbind sets it to null.
     */
    public CarNearbyStateActivity target;

    /**
     * These views are kept only so that unbind can detach their listeners; the back image has no
     * field on the activity.
     */
    public View locationView;
    public View titleBackView;

    @UiThread
    public CarNearbyStateActivity_ViewBinding(final CarNearbyStateActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", LinearLayout.class);
        target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
        // The view is fetched untyped first so that one instance serves both as the typed field
        // and as the host of the listener.
        view = Utils.findRequiredView(source, R.id.location_tv, "field 'mLocationTv' and method 'onLocationClicked'");
        target.mLocationTv = Utils.castView(view, R.id.location_tv, "field 'mLocationTv'", TextView.class);
        locationView = view;
        // The debouncing listener drops rapid repeat taps before they reach the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLocationClicked(v);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", LoadMoreRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        // The back image has no field on the activity, so only its click handler is bound.
        view = Utils.findRequiredView(source, R.id.title_back_img, "method 'onTitleBackClicked'");
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTitleBackClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CarNearbyStateActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target before the fields makes any repeated call fail at the check above.
        this.target = null;

        target.mTitleLayout = null;
        target.mTitleNameTv = null;
        target.mLocationTv = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;

        // Detaching the listeners releases the anonymous classes, which capture the activity.
        locationView.setOnClickListener(null);
        locationView = null;
        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}
