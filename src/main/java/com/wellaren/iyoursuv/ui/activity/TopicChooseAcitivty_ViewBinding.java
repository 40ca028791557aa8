/*
 * Connects TopicChooseAcitivty to its layout. The constructor looks up each required view by id in
 * source and stores it in the activity's fields. It also attaches debounced click listeners to the
 * clear-input, clear-history and back views, and these call the matching activity methods. unbind
 * sets every field to null and removes the listeners, and it may be called only once.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.flowlayout.FlowLayout;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.library.view.tablayout.SlidingTabLayout;

public class TopicChooseAcitivty_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null means the bindings have already been cleared.
   */
  private TopicChooseAcitivty target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View searchClearView;

  private View historyClearView;

  private View backPressView;

  @UiThread
  public TopicChooseAcitivty_ViewBinding(final TopicChooseAcitivty target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
    // Looked up without a type first, because the same view is both a field and a click source;
    // the description text goes into the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.search_clear_img, "field 'mSearchClearImg' and method 'doClearInputClick'");
    target.mSearchClearImg = Utils.castView(view, R.id.search_clear_img, "field 'mSearchClearImg'", ImageView.class);
    searchClearView = view;
    // The debouncing listener drops repeated clicks that arrive before it re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClearInputClick();
      }
    });
    target.mHistoryListLayout = Utils.findRequiredViewAsType(source, R.id.history_list_layout, "field 'mHistoryListLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.history_list_clear_tv, "field 'mHistoryListClearTv' and method 'doClearHistoryClick'");
    target.mHistoryListClearTv = Utils.castView(view, R.id.history_list_clear_tv, "field 'mHistoryListClearTv'", TextView.class);
    historyClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClearHistoryClick();
      }
    });
    target.mHistoryListFlow = Utils.findRequiredViewAsType(source, R.id.history_list_flow, "field 'mHistoryListFlow'", FlowLayout.class);
    target.mSearchRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_recycler_view, "field 'mSearchRecyclerView'", LoadMoreRecyclerView.class);
    target.mSearchEmptyLayout = Utils.findRequiredViewAsType(source, R.id.search_empty_layout, "field 'mSearchEmptyLayout'", ViewGroup.class);
    target.mRefreshTv = Utils.findRequiredViewAsType(source, R.id.refresh_tv, "field 'mRefreshTv'", TextView.class);
    target.mTopicTabParentLayout = Utils.findRequiredViewAsType(source, R.id.topic_tab_parent_layout, "field 'mTopicTabParentLayout'", LinearLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mTabViewPager = Utils.findRequiredViewAsType(source, R.id.tab_view_pager, "field 'mTabViewPager'", ViewPager.class);
    // back_press_view has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.back_press_view, "method 'onBackPressClick'");
    backPressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPressClick();
      }
    });
  }

  /**
   * target is set to null before the fields are cleared, so a second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    TopicChooseAcitivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mSearchEdit = null;
    target.mSearchClearImg = null;
    target.mHistoryListLayout = null;
    target.mHistoryListClearTv = null;
    target.mHistoryListFlow = null;
    target.mSearchRecyclerView = null;
    target.mSearchEmptyLayout = null;
    target.mRefreshTv = null;
    target.mTopicTabParentLayout = null;
    target.mTabLayout = null;
    target.mTabViewPager = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    searchClearView.setOnClickListener(null);
    searchClearView = null;
    historyClearView.setOnClickListener(null);
    historyClearView = null;
    backPressView.setOnClickListener(null);
    backPressView = null;
  }
}
