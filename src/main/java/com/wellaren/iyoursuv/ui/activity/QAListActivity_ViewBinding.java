/*
 * Binds nine view fields of QAListActivity to views under the given root and sends clicks on two
 * views to the activity, mAddQuestionBtn to addQuestionClick and the title back view to
 * onTitleBackClick. Both clickable views are also held here so that unbind can remove their
 * listeners. unbind clears the fields and listeners, and calling it a second time throws.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.wellaren.iyoursuv.ui.customview.pager2banner.Banner;
import com.wellaren.iyoursuv.ui.customview.pager2banner.SpecialRectIndicatorView;
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed;
import com.wellaren.library.view.tablayout.AutoTabLayout;

public class QAListActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; while it is null, any further unbind throws.
     */
    public QAListActivity target;
    public View titleBackView;
    /**
     * The two views below are held only so that unbind can detach their click listeners.
     */
    public View addQuestionView;

    @UiThread
    public QAListActivity_ViewBinding(final QAListActivity target, View view) {
        this.target = target;
        target.mTitleNameTv = Utils.findRequiredViewAsType(view, 2131300890, "field 'mTitleNameTv'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(view, 2131300752, "field 'mTabLayout'", AutoTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(view, 2131301215, "field 'mViewPager'", ViewPagerFixed.class);
        // The same View object becomes both the target's field and the click target, so no cast is
        // applied to it.
        View findRequiredView = Utils.findRequiredView(view, 2131296418, "field 'mAddQuestionBtn' and method 'addQuestionClick'");
        target.mAddQuestionBtn = findRequiredView;
        this.addQuestionView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.addQuestionClick();
            }
        });
        target.mAppBarLayout = Utils.findRequiredViewAsType(view, 2131296477, "field 'mAppBarLayout'", AppBarLayout.class);
        // This id must point to a CollapsingToolbarLayout, because the activity casts the banner
        // layout's params on that assumption, and any other type fails here.
        target.mCoordinatorLayout = Utils.findRequiredViewAsType(view, 2131299776, "field 'mCoordinatorLayout'", CollapsingToolbarLayout.class);
        target.mQABannerLayout = Utils.findRequiredViewAsType(view, 2131299775, "field 'mQABannerLayout'", ViewGroup.class);
        target.mBanner = Utils.findRequiredViewAsType(view, 2131296585, "field 'mBanner'", Banner.class);
        target.mBannerIndicatorView = Utils.findRequiredViewAsType(view, 2131296597, "field 'mBannerIndicatorView'", SpecialRectIndicatorView.class);

        // Bound only for its click; the activity keeps no field for this view.
        View findRequiredView2 = Utils.findRequiredView(view, 2131300872, "method 'onTitleBackClick'");
        titleBackView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.onTitleBackClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local so its fields can still be nulled after this.target is
        // cleared.
        QAListActivity qAListActivity = this.target;
        if (qAListActivity != null) {
            this.target = null;
            qAListActivity.mTitleNameTv = null;
            qAListActivity.mTabLayout = null;
            qAListActivity.mViewPager = null;
            qAListActivity.mAddQuestionBtn = null;
            qAListActivity.mAppBarLayout = null;
            qAListActivity.mCoordinatorLayout = null;
            qAListActivity.mQABannerLayout = null;
            qAListActivity.mBanner = null;
            qAListActivity.mBannerIndicatorView = null;
            // The anonymous listeners capture target, so they are removed before the fields are
            // dropped, which keeps the views from holding the activity.
            this.addQuestionView.setOnClickListener(null);
            this.addQuestionView = null;
            this.titleBackView.setOnClickListener(null);
            this.titleBackView = null;
            return;
        }
        // Reached only on a second unbind, when target is already null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
