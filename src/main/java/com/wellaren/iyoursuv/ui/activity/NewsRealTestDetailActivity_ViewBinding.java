/*
 * Looks up the news detail screen's views by id and assigns them to the activity's fields. The
 * required-view lookups fail instead of leaving a field null when an id is absent or has the wrong
 * type. The share icon and the back button get debouncing click listeners that call the activity's
 * share and goBack. unbind reverses all of it: it clears the fields, detaches both listeners and
 * drops the target.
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
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed;
import com.wellaren.library.view.tablayout.SlidingTabLayout;

public class NewsRealTestDetailActivity_ViewBinding<T extends NewsRealTestDetailActivity>
        implements Unbinder {
  protected T target;

  private View rightImageIconView;

  private View titleBackBtnView;

  public NewsRealTestDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mParentLayout =
        Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'",
            ViewGroup.class);
    target.mTitleNameTv =
        Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleNameTv'",
            TextView.class);
    View view =
        Utils.findRequiredView(source, R.id.right_image_icon, "field 'mRightImageIcon' and method "
            + "'share'");
    target.mRightImageIcon = Utils.castView(view, R.id.right_image_icon, "field 'mRightImageIcon'",
        ImageView.class);
    // Kept so unbind can detach the share listener, because the field on the activity is nulled
    // first.
    rightImageIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    target.mTabLayout =
        Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'",
            SlidingTabLayout.class);
    target.mViewPager =
        Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'",
            ViewPagerFixed.class);
    // The back button has no field on the activity. Only its listener is bound, so this local
    // reference is the only handle unbind has to it.
    View view1 = Utils.findRequiredView(source, R.id.title_back_btn, "method 'goBack'");
    titleBackBtnView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind is one-shot. After the first call target is null, so a second call throws here
    // instead of failing on the already-cleared view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mParentLayout = null;
    target.mTitleNameTv = null;
    target.mRightImageIcon = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    rightImageIconView.setOnClickListener(null);
    rightImageIconView = null;
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;

    this.target = null;
  }
}
