/*
 * Connects DisHotSortActivity's annotated fields and click handlers to the views under a given
 * root. The constructor looks up each required view by id, casts it to the field's type and
 * assigns it, then attaches click listeners that call goBack, onMaskViewClick or clearSearchClick.
 * The four clickable views are also kept here so unbind can detach their listeners. unbind nulls
 * every bound view field on the activity and removes every listener.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed;

public class DisHotSortActivity_ViewBinding implements Unbinder {
  public DisHotSortActivity target;

  public View titleBackBtnView;

  public View cancelBtnView;

  public View maskView;

  public View clearSearchView;

  @UiThread
  public DisHotSortActivity_ViewBinding(final DisHotSortActivity target, View source) {
    this.target = target;

    View view;
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'mTitleBackBtn' and method 'goBack'");
    target.mTitleBackBtn = Utils.castView(view, R.id.title_back_btn, "field 'mTitleBackBtn'", ImageView.class);
    titleBackBtnView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable post runs, so a
    // double tap calls goBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_tab, "field 'mViewPager'", ViewPagerFixed.class);
    // The cancel button shares goBack with the title back button.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'mCancelBtn' and method 'goBack'");
    target.mCancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'mCancelBtn'", TextView.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.mask_view, "field 'mMaskView' and method 'onMaskViewClick'");
    // Assigned without a cast, because the field is a plain View.
    target.mMaskView = view;
    maskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMaskViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_search, "field 'mClearSearch' and method 'clearSearchClick'");
    target.mClearSearch = Utils.castView(view, R.id.clear_search, "field 'mClearSearch'", ImageView.class);
    clearSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearSearchClick();
      }
    });
    target.mMarginLeftView = Utils.findRequiredView(source, R.id.margin_left_blank_view, "field 'mMarginLeftView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DisHotSortActivity target = this.target;
    // bindings can be cleared only once; a second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mTitleBackBtn = null;
    target.mSearchEdit = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mCancelBtn = null;
    target.mMaskView = null;
    target.mClearSearch = null;
    target.mMarginLeftView = null;

    // The kept views have their listeners removed so they no longer call into the activity.
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    maskView.setOnClickListener(null);
    maskView = null;
    clearSearchView.setOnClickListener(null);
    clearSearchView = null;
  }
}
