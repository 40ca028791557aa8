/*
 * ButterKnife binding for CarCondItemPicLibActivity. The constructor finds the title, tab layout
 * and pager in the source view and stores them directly into the activity's fields, then routes
 * back-button taps to goBack. unbind reverses each step and clears target, so a second unbind
 * throws IllegalStateException.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed;
import com.wellaren.library.view.tablayout.SlidingTabLayout;

public class CarCondItemPicLibActivity_ViewBinding<T extends CarCondItemPicLibActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can detach the click listener from the back button.
     */
    private View view2131689649;

    public CarCondItemPicLibActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPagerFixed.class);
        View view;
        // findRequiredView fails at bind time if the layout has no view with this id.
        view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'goBack'");
        view2131689649 = view;
        // The debouncing listener suppresses rapid repeat clicks, so a burst of taps does not call
        // goBack several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitleName = null;
        target.mTabLayout = null;
        target.mViewPager = null;

        view2131689649.setOnClickListener(null);
        view2131689649 = null;

        this.target = null;
    }
}
