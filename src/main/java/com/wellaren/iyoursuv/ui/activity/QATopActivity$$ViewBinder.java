package com.wellaren.iyoursuv.ui.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class QATopActivity$$ViewBinder<T extends QATopActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the layout lacks the id, so every bound view must exist in
        // qa_top_activity.
        view = finder.findRequiredView(source, 2131558664, "field 'mTitleName'");
        target.mTitleName = (TextView)finder.castView(view, 2131558664, "field 'mTitleName'");
        view = finder.findRequiredView(source, 2131558548, "field 'mViewPager'");
        target.mViewPager = (ViewPager)finder.castView(view, 2131558548, "field 'mViewPager'");
        // One lookup serves both the field and the share click handler.
        view = finder.findRequiredView(source, 2131559129, "field \'mRightImageIcon\' and method \'share\'");
        target.mRightImageIcon = (ImageView)finder.castView(view, 2131559129, "field 'mRightImageIcon'");
        // The debouncing listener drops a second tap fired straight after the first, so share runs
        // once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.share();
            }
        });
        view = finder.findRequiredView(source, 2131558653, "field \'mTabLayout\'");
        target.mTabLayout = (TabLayout)finder.castView(view, 2131558653, "field \'mTabLayout\'");
        // The back button is only given a listener and stored in no field.
        view = finder.findRequiredView(source, 2131559036, "method \'goBack\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.goBack();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears the view references so the activity's views are not kept after unbinding; click
        // listeners stay on the views.
        target.mTitleName = null;
        target.mViewPager = null;
        target.mRightImageIcon = null;
        target.mTabLayout = null;
    }

}
