/*
 * Looks up NewCarSumActivity's views from a root view, stores them in its fields, and attaches
 * debounced click listeners that call goBack and onChooseYearBtnClick. unbind reverses this by
 * clearing the fields and listeners, and it may run only once per binding.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed;

public class NewCarSumActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, which uses the null value to detect a second
     * call.
     */
    public NewCarSumActivity target;

    /**
     * Views that received click listeners are kept so unbind can detach the listeners again.
     */
    public View titleBackBtnView;

    public View curSelectYearView;

    @UiThread
    public NewCarSumActivity_ViewBinding(final NewCarSumActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", ViewGroup.class);
        // One required lookup serves both the field and the click method, and the error text names
        // both in case the view is missing or of the wrong type.
        view = Utils.findRequiredView(source, R.id.title_left_btn, "field 'mTitleBackBtn' and method 'goBack'");
        target.mTitleBackBtn = Utils.castView(view, R.id.title_left_btn, "field 'mTitleBackBtn'", ImageView.class);
        titleBackBtnView = view;
        // The debouncing listener drops taps that come too soon after an earlier one before
        // calling the activity method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goBack();
            }
        });
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_select_year, "field 'mCurSelectYear' and method 'onChooseYearBtnClick'");
        target.mCurSelectYear = Utils.castView(view, R.id.tv_select_year, "field 'mCurSelectYear'", TextView.class);
        curSelectYearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChooseYearBtnClick();
            }
        });
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_category, "field 'mViewPager'", ViewPagerFixed.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewCarSumActivity target = this.target;
        // target is cleared first, so any later unbind throws instead of clearing fields again.
        if (target != null) {
            this.target = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mTitleLayout = null;
        target.mTitleBackBtn = null;
        target.mTitleName = null;
        target.mCurSelectYear = null;
        target.mTabLayout = null;
        target.mViewPager = null;

        // Listeners are removed so the views stop calling the activity after unbinding.
        titleBackBtnView.setOnClickListener(null);
        titleBackBtnView = null;
        curSelectYearView.setOnClickListener(null);
        curSelectYearView = null;
    }
}
