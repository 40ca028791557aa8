/*
 * Connects LocCitySelActivity's view fields and click handlers to its layout by id, and throws at
 * once if a required view is missing or has the wrong type. Three views get debounced click
 * listeners that forward to onSwallowTouch, onCancelSearchClicked and onCloseTvClick. Those views
 * are kept in fields so unbind can remove the listeners. unbind nulls the target's view fields and
 * these references, and may run only once.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;
import com.wellaren.library.view.TipsView;
import com.wellaren.library.view.listview.LetterIndexView;

public class LocCitySelActivity_ViewBinding implements Unbinder {
  public LocCitySelActivity target;

  /**
   * The three view fields below are kept only so unbind can remove their click listeners.
   */
  public View searchLayoutView;

  public View cancelView;

  public View closeView;

  @UiThread
  public LocCitySelActivity_ViewBinding(final LocCitySelActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    target.mProvinceLV = Utils.findRequiredViewAsType(source, R.id.province_lv, "field 'mProvinceLV'", PinnedSectionListView.class);
    target.mLetterIndexView = Utils.findRequiredViewAsType(source, R.id.letter_index_view, "field 'mLetterIndexView'", LetterIndexView.class);
    target.mFMDrawerLayout = Utils.findRequiredViewAsType(source, R.id.fm_drawer_layout, "field 'mFMDrawerLayout'", DrawerLayout.class);
    target.mCitySearchEdit = Utils.findRequiredViewAsType(source, R.id.city_search_edit, "field 'mCitySearchEdit'", EditText.class);
    target.mSearchResultLayout = Utils.findRequiredViewAsType(source, R.id.search_result_layout, "field 'mSearchResultLayout'", FrameLayout.class);
    target.mSearchResultLV = Utils.findRequiredViewAsType(source, R.id.search_result_lv, "field 'mSearchResultLV'", ListView.class);
    // search_layout is both a field and a click target, so it is found as a plain View, then cast
    // to FrameLayout for the field. It gets a listener that forwards to the empty onSwallowTouch.
    view = Utils.findRequiredView(source, R.id.search_layout, "field 'mSearchLayout' and method 'onSwallowTouch'");
    target.mSearchLayout = Utils.castView(view, R.id.search_layout, "field 'mSearchLayout'", FrameLayout.class);
    searchLayoutView = view;
    // ButterKnife's debouncing listener ignores further clicks until its reset, posted to the main
    // thread, has run. This way one tap cannot call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSwallowTouch();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'mCancelTv' and method 'onCancelSearchClicked'");
    target.mCancelTv = Utils.castView(view, R.id.cancel_tv, "field 'mCancelTv'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelSearchClicked();
      }
    });
    target.mSearchResultEmptyView = Utils.findRequiredViewAsType(source, R.id.search_result_empty_view, "field 'mSearchResultEmptyView'", TipsView.class);
    target.mCityListLayout = Utils.findRequiredViewAsType(source, R.id.city_list_layout, "field 'mCityListLayout'", FrameLayout.class);
    // close_tv has only a click handler and no field, so it is looked up but never cast.
    view = Utils.findRequiredView(source, R.id.close_tv, "method 'onCloseTvClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseTvClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocCitySelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleNameTv = null;
    target.mProvinceLV = null;
    target.mLetterIndexView = null;
    target.mFMDrawerLayout = null;
    target.mCitySearchEdit = null;
    target.mSearchResultLayout = null;
    target.mSearchResultLV = null;
    target.mSearchLayout = null;
    target.mCancelTv = null;
    target.mSearchResultEmptyView = null;
    target.mCityListLayout = null;

    // Removing the listeners keeps these views from holding the activity through the captured
    // target.
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
