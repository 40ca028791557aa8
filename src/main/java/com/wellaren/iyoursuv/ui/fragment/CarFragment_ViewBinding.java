/*
 * Looks up the views of a CarFragment layout in the given root view, casts them and stores them in
 * the fragment's fields. It also wires two clickable views to the fragment's click handlers
 * through debouncing listeners. Each lookup uses ButterKnife's required variant, which fails with
 * the quoted description instead of leaving a field null when an id is absent. unbind later clears
 * the same fields and detaches both listeners, and it may run only once per binding.
 */
package com.wellaren.iyoursuv.ui.fragment;

import com.google.android.material.appbar.AppBarLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.AutoVerticalScrollTextView;
import com.wellaren.library.view.listview.LetterIndexView;

public class CarFragment_ViewBinding<T extends CarFragment> implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener from the location text view.
   */
  private View view2131298074;

  /**
   * Kept for the same reason for the search layout, which is bound for its click but not stored on
   * the fragment.
   */
  private View view2131299122;

  public CarFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", ViewGroup.class);
    target.mSkeletonImg = Utils.findRequiredView(source, R.id.skeleton_img, "field 'mSkeletonImg'");
    target.mCarBrandRV = Utils.findRequiredViewAsType(source, R.id.car_brand_rv, "field 'mCarBrandRV'", RecyclerView.class);
    target.mLetterIndexView = Utils.findRequiredViewAsType(source, R.id.letter_index_lv, "field 'mLetterIndexView'", LetterIndexView.class);
    target.mHeaderLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'mHeaderLayout'", ViewGroup.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    // One lookup serves both the field and the click handler, and the description names both uses
    // so that a failed lookup reports each of them.
    view = Utils.findRequiredView(source, R.id.location_tv, "field 'mLocationTv' and method 'onLocationClicked'");
    target.mLocationTv = Utils.castView(view, R.id.location_tv, "field 'mLocationTv'", TextView.class);
    view2131298074 = view;
    // The debouncing listener drops a repeated click that arrives before it re-enables itself, so
    // a fast double tap calls onLocationClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationClicked();
      }
    });
    target.mSearchHintTv = Utils.findRequiredViewAsType(source, R.id.search_hint_tv, "field 'mSearchHintTv'", AutoVerticalScrollTextView.class);
    target.mBrandCondsRV = Utils.findRequiredViewAsType(source, R.id.brand_conds_rv, "field 'mBrandCondsRV'", RecyclerView.class);
    target.mBrandCondsLayout = Utils.findRequiredViewAsType(source, R.id.brand_conds_layout, "field 'mBrandCondsLayout'", ViewGroup.class);
    // search_layout has no target field, so only the listener is attached and the view is
    // remembered for unbind.
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'onSearchClicked'");
    view2131299122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDrawerLayout = null;
    target.mParentLayout = null;
    target.mSkeletonImg = null;
    target.mCarBrandRV = null;
    target.mLetterIndexView = null;
    target.mHeaderLayout = null;
    target.mAppBarLayout = null;
    target.mLocationTv = null;
    target.mSearchHintTv = null;
    target.mBrandCondsRV = null;
    target.mBrandCondsLayout = null;

    // Listeners are detached before the references are dropped, because each anonymous listener
    // holds the fragment and would keep it reachable from the views.
    view2131298074.setOnClickListener(null);
    view2131298074 = null;
    view2131299122.setOnClickListener(null);
    view2131299122 = null;

    this.target = null;
  }
}
