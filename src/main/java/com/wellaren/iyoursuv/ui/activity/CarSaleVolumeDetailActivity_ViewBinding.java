/*
 * Wires CarSaleVolumeDetailActivity's title, sales list, location and group-join views to its
 * fields, and forwards clicks from five views to its handler methods. The constructor looks up
 * each view once, assigns the target fields and keeps every clickable view in a private field.
 * unbind then clears the target fields and removes the listeners through those saved views. The
 * binding can be unbound only once.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.listview.LoadMoreListView;

public class CarSaleVolumeDetailActivity_ViewBinding<T extends CarSaleVolumeDetailActivity>
        implements Unbinder {
    protected T target;

    /**
     * There is one field per view given a click listener. unbind needs them to detach each
     * listener, including from views the activity itself does not store.
     */
    private View oneJoinWxGroupTvView;

    private View addCarScoreImgView;

    private View joinWxGroupTvView;

    private View locationLayoutView;

    private View titleBackBtnView;

    public CarSaleVolumeDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", ViewGroup.class);
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.mSaleLv = Utils.findRequiredViewAsType(source, R.id.sale_lv, "field 'mSaleLv'", LoadMoreListView.class);
        target.mArrowDownImg = Utils.findRequiredViewAsType(source, R.id.arrow_down_img, "field 'mArrowDownImg'", ImageView.class);
        target.mJoinWXGroupLayout = Utils.findRequiredViewAsType(source, R.id.join_wx_group_layout, "field 'mJoinWXGroupLayout'", ViewGroup.class);

        // This view is both a field and a click source, so it is looked up once and then cast, and
        // the same View object keeps the listener.
        View view = Utils.findRequiredView(source, R.id.one_join_wx_group_tv, "field 'mOneJoinWxGroupTv' and method 'joinWXGroupClicked'");
        target.mOneJoinWxGroupTv = Utils.castView(view, R.id.one_join_wx_group_tv, "field 'mOneJoinWxGroupTv'", TextView.class);
        oneJoinWxGroupTvView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap
        // reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.joinWXGroupClicked();
            }
        });

        target.mLocationTv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'mLocationTv'", TextView.class);

        view = Utils.findRequiredView(source, R.id.add_car_score_img, "method 'onAddCarScoreClicked'");
        addCarScoreImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onAddCarScoreClicked();
            }
        });

        // Both group-join views end in joinWXGroupClicked, so a tap on either behaves the same.
        view = Utils.findRequiredView(source, R.id.join_wx_group_tv, "method 'joinWXGroupClicked'");
        joinWxGroupTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.joinWXGroupClicked();
            }
        });

        // The location and back handlers receive the clicked view; the group-join and add-score
        // handlers take no argument.
        view = Utils.findRequiredView(source, R.id.location_layout, "method 'onLocationClicked'");
        locationLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onLocationClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onTitleBackClicked'");
        titleBackBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onTitleBackClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // This guards against a second unbind, since the first call ends by setting target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitleLayout = null;
        target.mTitleName = null;
        target.mSaleLv = null;
        target.mArrowDownImg = null;
        target.mJoinWXGroupLayout = null;
        target.mOneJoinWxGroupTv = null;
        target.mLocationTv = null;

        // Listeners are removed through the saved views, not the target fields. Those fields were
        // just nulled and do not cover every clickable view.
        oneJoinWxGroupTvView.setOnClickListener(null);
        oneJoinWxGroupTvView = null;

        addCarScoreImgView.setOnClickListener(null);
        addCarScoreImgView = null;

        joinWxGroupTvView.setOnClickListener(null);
        joinWxGroupTvView = null;

        locationLayoutView.setOnClickListener(null);
        locationLayoutView = null;

        titleBackBtnView.setOnClickListener(null);
        titleBackBtnView = null;

        this.target = null;
    }
}
