/*
 * Binds the car-for-sale listing screen's views to its activity. Thirteen fields on target are
 * filled from source. Six views get debounced click listeners that call handlers on target: the
 * shade overlay, the location, car filter, sale order and tags layouts, and the back button.
 * onShadeViewClick and onLocationClicked receive no argument; the other four handlers receive the
 * clicked view. unbind undoes all of this once and throws if called again.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.listview.LoadMoreListView;

public class CarForSaleInfoActivity_ViewBinding<T extends CarForSaleInfoActivity>
        implements Unbinder {
    protected T target;

    /**
     * These six fields keep only the views that got listeners. They are declared in a different
     * order from the one in which they are assigned, which has no effect because each is set and
     * cleared by name.
     */
    private View view2131298072;
    private View view2131296671;
    private View view2131299049;
    private View view2131299465;
    private View view2131299225;
    private View view2131299556;

    public CarForSaleInfoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleNameTv'", TextView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", LoadMoreListView.class);
        target.mListLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'mListLayout'", FrameLayout.class);
        target.mLocationTv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'mLocationTv'", TextView.class);
        target.mCondsSelectorsLayout = Utils.findRequiredViewAsType(source, R.id.conds_selectors_layout, "field 'mCondsSelectorsLayout'", LinearLayout.class);
        // shade_view is both stored in a field and wired to onShadeViewClick, so a single lookup
        // serves both.
        view = Utils.findRequiredView(source, R.id.shade_view, "field 'mShadeView' and method 'onShadeViewClick'");
        // The view is assigned without castView, so no type check is made. This only compiles
        // because the activity's field accepts a plain View.
        target.mShadeView = view;
        view2131299225 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onShadeViewClick takes no arguments, so the clicked view is not passed on.
                target.onShadeViewClick();
            }
        });
        target.mTagsTv = Utils.findRequiredViewAsType(source, R.id.tags_tv, "field 'mTagsTv'", TextView.class);
        target.mTagsTriImg = Utils.findRequiredViewAsType(source, R.id.tags_tri_img, "field 'mTagsTriImg'", ImageView.class);
        target.mOrderTv = Utils.findRequiredViewAsType(source, R.id.sale_order_tv, "field 'mOrderTv'", TextView.class);
        target.mOrderTriImg = Utils.findRequiredViewAsType(source, R.id.sale_order_tri_img, "field 'mOrderTriImg'", ImageView.class);
        target.mSelectorListview = Utils.findRequiredViewAsType(source, R.id.selector_listview, "field 'mSelectorListview'", ListView.class);
        target.mCarFilterTv = Utils.findRequiredViewAsType(source, R.id.car_filter_tv, "field 'mCarFilterTv'", TextView.class);
        target.mBtnHandlerCloseImg = Utils.findRequiredViewAsType(source, R.id.btn_handle_close_img, "field 'mBtnHandlerCloseImg'", ImageView.class);
        // The location, car filter, sale order and tags layouts have no fields on the activity.
        // They are found only to carry listeners, and each view is kept only in this binder.
        view = Utils.findRequiredView(source, R.id.location_layout, "method 'onLocationClicked'");
        view2131298072 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLocationClicked();
            }
        });
        // Unlike onLocationClicked above, onToCarSelClicked receives the clicked view.
        view = Utils.findRequiredView(source, R.id.car_filter_layout, "method 'onToCarSelClicked'");
        view2131296671 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onToCarSelClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sale_order_layout, "method 'onSaleOrderClicked'");
        view2131299049 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSaleOrderClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tags_layout, "method 'onTagsClicked'");
        view2131299465 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTagsClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onTitleBackClick'");
        view2131299556 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTitleBackClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Rejects a second unbind, because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // These are the same thirteen fields the constructor filled. Nulling them releases the
        // activity's view references.
        target.mTitleNameTv = null;
        target.mListView = null;
        target.mListLayout = null;
        target.mLocationTv = null;
        target.mCondsSelectorsLayout = null;
        target.mShadeView = null;
        target.mTagsTv = null;
        target.mTagsTriImg = null;
        target.mOrderTv = null;
        target.mOrderTriImg = null;
        target.mSelectorListview = null;
        target.mCarFilterTv = null;
        target.mBtnHandlerCloseImg = null;

        // Each listener is removed before its field is cleared, because the field is the only way
        // to reach that view.
        view2131299225.setOnClickListener(null);
        view2131299225 = null;
        view2131298072.setOnClickListener(null);
        view2131298072 = null;
        view2131296671.setOnClickListener(null);
        view2131296671 = null;
        view2131299049.setOnClickListener(null);
        view2131299049 = null;
        view2131299465.setOnClickListener(null);
        view2131299465 = null;
        view2131299556.setOnClickListener(null);
        view2131299556 = null;

        // Clearing target last makes the check above reject any later call.
        this.target = null;
    }
}
