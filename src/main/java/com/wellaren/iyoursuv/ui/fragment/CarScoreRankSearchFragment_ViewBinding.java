/*
 * Binds the search fragment's six view fields and two click handlers from the inflated layout, and
 * clears them again in unbind. parent_layout is both a field and the click target for
 * onSwallowTouch, so a single lookup serves both. history_close_img has only a handler. The two
 * views with listeners are kept here so unbind can detach them, and unbind throws if it is called
 * a second time.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.layout.autolayout.TagContainerLayout;
import com.wellaren.library.view.listview.LoadMoreListView;

public class CarScoreRankSearchFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  public CarScoreRankSearchFragment target;

  public View viewParentLayout;

  public View viewHistoryCloseImg;

  @UiThread
  public CarScoreRankSearchFragment_ViewBinding(final CarScoreRankSearchFragment target,
      View source) {
    this.target = target;

    View view;
    // Required lookup: a layout without parent_layout fails here with a message naming both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.parent_layout, "field 'mParentLayout' and method 'onSwallowTouch'");
    target.mParentLayout = Utils.castView(view, R.id.parent_layout, "field 'mParentLayout'", FrameLayout.class);
    viewParentLayout = view;
    // Setting a listener makes the root clickable, which is what lets onSwallowTouch absorb taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSwallowTouch();
      }
    });
    target.mHotTitleTv = Utils.findRequiredViewAsType(source, R.id.hot_title_tv, "field 'mHotTitleTv'", TextView.class);
    target.mHotTagContainer = Utils.findRequiredViewAsType(source, R.id.hot_tag_container, "field 'mHotTagContainer'", TagContainerLayout.class);
    target.mHistoryTitleLayout = Utils.findRequiredViewAsType(source, R.id.history_title_layout, "field 'mHistoryTitleLayout'", ViewGroup.class);
    target.mHistoryContainer = Utils.findRequiredViewAsType(source, R.id.history_tag_container, "field 'mHistoryContainer'", TagContainerLayout.class);
    target.mResultLV = Utils.findRequiredViewAsType(source, R.id.result_listview, "field 'mResultLV'", LoadMoreListView.class);
    // The fragment has no field for this view, so only the handler's view is kept, in
    // viewHistoryCloseImg.
    view = Utils.findRequiredView(source, R.id.history_close_img, "method 'onHistoryCloseClick'");
    viewHistoryCloseImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHistoryCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarScoreRankSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so a repeated call fails at the null check instead
    // of touching released views.
    this.target = null;

    target.mParentLayout = null;
    target.mHotTitleTv = null;
    target.mHotTagContainer = null;
    target.mHistoryTitleLayout = null;
    target.mHistoryContainer = null;
    target.mResultLV = null;

    // The listeners capture target, so they are removed to stop the views from referencing the
    // fragment.
    viewParentLayout.setOnClickListener(null);
    viewParentLayout = null;
    viewHistoryCloseImg.setOnClickListener(null);
    viewHistoryCloseImg = null;
  }
}
