/*
 * Connects ShopActivity's annotated views and click method to its layout. The constructor fills
 * mToolbar and mGoodsRecyclerView and makes the title back view call onTitleBackClicked through a
 * debouncing listener, and unbind reverses all of it.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;

public class ShopActivity_ViewBinding implements Unbinder {
    public ShopActivity activity;

    public View titleBackView;

    @UiThread
    public ShopActivity_ViewBinding(final ShopActivity activity, View view) {
        this.activity = activity;

        // Each required lookup throws when the id is missing or has the wrong type, and the
        // message names the field.
        activity.mToolbar = Utils.findRequiredViewAsType(view, R.id.mall_toolbar, "field 'mToolbar'", Toolbar.class);
        activity.mGoodsRecyclerView = Utils.findRequiredViewAsType(view, R.id.goods_recycler_view, "field 'mGoodsRecyclerView'", LoadMoreRecyclerView.class);
        View view2 = Utils.findRequiredView(view, R.id.title_back, "method 'onTitleBackClicked'");
        titleBackView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onTitleBackClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ShopActivity activity = this.activity;
        // A second unbind finds the activity already null and throws, so each binding can be
        // cleared only once.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.activity = null;

        activity.mToolbar = null;
        activity.mGoodsRecyclerView = null;

        // Removing the listener releases the back view's reference to the activity.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}
