/*
 * Binds QATopActivity's views from a source view and wires its two click handlers. The constructor
 * finds each required view by resource id and casts it to the field's type. Debounced listeners
 * call share for the right icon and goBack for the back icon. unbind may run once: it drops the
 * target and nulls the four view fields, and a second call throws IllegalStateException.
 */
package com.wellaren.iyoursuv.ui.activity;

import butterknife.Unbinder;
import com.wellaren.iyoursuv.R;
import butterknife.internal.Utils;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

public class QATopActivity_ViewBinding implements Unbinder {
  public QATopActivity target;

    @UiThread
  public QATopActivity_ViewBinding(final QATopActivity target, View source) {
    this.target = target;

        View view;
        // findRequiredView throws an exception naming the field if the id is missing from the
        // layout; castView throws if the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.common_title_name, "field 'mTitleName'");
        target.mTitleName = Utils.castView(view, R.id.common_title_name, "field 'mTitleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.vp_reply, "field 'mViewPager'");
        target.mViewPager = Utils.castView(view, R.id.vp_reply, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.right_image_icon, "field \'mRightImageIcon\' and method \'share\'");
        target.mRightImageIcon = Utils.castView(view, R.id.right_image_icon, "field 'mRightImageIcon'", ImageView.class);
        // The same right_image_icon view fills mRightImageIcon and also gets the share listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.share();
            }
        });
        view = Utils.findRequiredView(source, R.id.tl_choice, "field \'mTabLayout\'");
        target.mTabLayout = Utils.castView(view, R.id.tl_choice, "field \'mTabLayout\'", TabLayout.class);
        // The back icon is bound only for its click, so no field holds it and unbind has nothing
        // to clear for it.
        view = Utils.findRequiredView(source, R.id.title_left_image_back, "method \'goBack\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.goBack();
            }
        });
    }

    @Override
  @CallSuper
  public void unbind() {
    QATopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

        target.mTitleName = null;
        target.mViewPager = null;
        target.mRightImageIcon = null;
        target.mTabLayout = null;
    }

}
