/*
 * Binds the activity's views to its fields by id and wires its click handlers, throwing when a
 * required view is missing from the layout. The time, price and firm tabs forward clicks to
 * onViewClicked, and the back area forwards to onTitleBackClicked. Each goes through a listener
 * that drops clicks arriving too close together. The clicked views are kept in fields so unbind
 * can detach their listeners. unbind also nulls every bound field on the activity, and calling it
 * a second time throws.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.listview.LoadMoreListView;

public class CarSaleVolumeRankActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, whose null check then makes a second call throw.
     */
    public CarSaleVolumeRankActivity target;
    /**
     * Time tab, kept only so unbind can remove its click listener. The next three fields do the
     * same for the price tab, the firm tab and the back area.
     */
    public View view2131300834;
    public View view2131299708;
    public View view2131297776;
    public View view2131300872;

    @UiThread
    public CarSaleVolumeRankActivity_ViewBinding(final CarSaleVolumeRankActivity target, View source) {
        this.target = target;
        target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
        target.mCondsHeaderLayout = Utils.findRequiredViewAsType(source, R.id.conds_header_layout, "field 'mCondsHeaderLayout'", ViewGroup.class);
        // The time tab is both a field and a click source, so it is found once as a plain view and
        // then cast for the field. The description names both uses for the error message.
        View view = Utils.findRequiredView(source, R.id.time_layout, "field 'mTimeLayout' and method 'onViewClicked'");
        target.mTimeLayout = Utils.castView(view, R.id.time_layout, "field 'mTimeLayout'", ViewGroup.class);
        this.view2131300834 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Forwards the clicked view so onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
        target.mTimeTriImg = Utils.findRequiredViewAsType(source, R.id.time_tri_img, "field 'mTimeTriImg'", ImageView.class);
        target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
        target.mPriceTriImg = Utils.findRequiredViewAsType(source, R.id.price_tri_img, "field 'mPriceTriImg'", ImageView.class);
        target.mFirmTv = Utils.findRequiredViewAsType(source, R.id.firm_tv, "field 'mFirmTv'", TextView.class);
        target.mFirmTriImg = Utils.findRequiredViewAsType(source, R.id.firm_tri_img, "field 'mFirmTriImg'", ImageView.class);
        target.mCarCondsRv = Utils.findRequiredViewAsType(source, R.id.car_conds_rv, "field 'mCarCondsRv'", RecyclerView.class);
        target.mFmContainer = Utils.findRequiredViewAsType(source, R.id.fm_container, "field 'mFmContainer'", FrameLayout.class);
        target.mListLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'mListLayout'", FrameLayout.class);
        target.mSaleVolumeLV = Utils.findRequiredViewAsType(source, R.id.sale_volume_lv, "field 'mSaleVolumeLV'", LoadMoreListView.class);
        // The price and firm tabs have no fields on the activity; only their views are kept here,
        // for unbinding.
        View view2 = Utils.findRequiredView(source, R.id.price_layout, "method 'onViewClicked'");
        this.view2131299708 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.firm_layout, "method 'onViewClicked'");
        this.view2131297776 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back area routes to onTitleBackClicked, which finishes the activity.
        View view4 = Utils.findRequiredView(source, R.id.back_img_layout, "method 'onTitleBackClicked'");
        this.view2131300872 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTitleBackClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the field be cleared first while the activity's fields are still
        // reachable.
        CarSaleVolumeRankActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTitleNameTv = null;
        target.mCondsHeaderLayout = null;
        target.mTimeLayout = null;
        target.mTimeTv = null;
        target.mTimeTriImg = null;
        target.mPriceTv = null;
        target.mPriceTriImg = null;
        target.mFirmTv = null;
        target.mFirmTriImg = null;
        target.mCarCondsRv = null;
        target.mFmContainer = null;
        target.mListLayout = null;
        target.mSaleVolumeLV = null;
        // Listeners are removed before the view references are dropped, so these views no longer
        // call into the activity.
        this.view2131300834.setOnClickListener(null);
        this.view2131300834 = null;
        this.view2131299708.setOnClickListener(null);
        this.view2131299708 = null;
        this.view2131297776.setOnClickListener(null);
        this.view2131297776 = null;
        this.view2131300872.setOnClickListener(null);
        this.view2131300872 = null;
    }
}
