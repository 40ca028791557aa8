/*
 * Connects SearchActivity's search box, history, suggestions, hot-board tabs and pager, and result
 * area to its fields. It also attaches click handlers for clearing the query, closing history and
 * cancelling. Each view is looked up by id in source and cast to its field's type. The three
 * clicked views are also held here so unbind can detach their listeners. unbind clears every field
 * and listener it set, and may run only once.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.flowlayout.FlowLayout;
import com.wellaren.library.view.tablayout.AutoTabLayout2;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind; a null value makes any later unbind throw.
   */
  public SearchActivity target;

  public View viewClearSearch;

  public View viewHistoryClose;

  public View viewCancelBtn;

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
    // The clear image is both a field and a click target. It is looked up once, cast for the field
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.clear_search_img, "field 'mClearSearchImg' and method 'clearSearchClick'");
    target.mClearSearchImg = Utils.castView(view, R.id.clear_search_img, "field 'mClearSearchImg'", ImageView.class);
    viewClearSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.clearSearchClick();
      }
    });
    // Kept as a plain View with no listener, so no handler here responds to taps on the shadow
    // view.
    target.mOverView = Utils.findRequiredView(source, R.id.shadow_bg_view, "field 'mOverView'");
    target.mHistoryTitleLayout = Utils.findRequiredViewAsType(source, R.id.history_title_layout, "field 'mHistoryTitleLayout'", FrameLayout.class);
    target.mHistoryListParentLayout = Utils.findRequiredViewAsType(source, R.id.history_list_parent_layout, "field 'mHistoryListParentLayout'", FrameLayout.class);
    target.mHistoryList = Utils.findRequiredViewAsType(source, R.id.history_list, "field 'mHistoryList'", FlowLayout.class);
    target.mSearchResultLayout = Utils.findRequiredViewAsType(source, R.id.search_result_layout, "field 'mSearchResultLayout'", LinearLayout.class);
    // The type tab container and the empty-state container are typed only as ViewGroup, so these
    // fields expose only ViewGroup methods.
    target.mTypeTabLayout = Utils.findRequiredViewAsType(source, R.id.type_tab_layout, "field 'mTypeTabLayout'", ViewGroup.class);
    target.mTabRecyclerView = Utils.findRequiredViewAsType(source, R.id.tab_recycler_view, "field 'mTabRecyclerView'", RecyclerView.class);
    target.mHistoryLayout = Utils.findRequiredViewAsType(source, R.id.history_layout, "field 'mHistoryLayout'", LinearLayout.class);
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", RelativeLayout.class);
    target.mSearchTipsListView = Utils.findRequiredViewAsType(source, R.id.search_tips_listview, "field 'mSearchTipsListView'", ListView.class);
    // The hot-board tabs and pager are looked up separately; nothing here links the tab layout to
    // the pager.
    target.mHotBoardTabLayout = Utils.findRequiredViewAsType(source, R.id.hot_board_tab_layout, "field 'mHotBoardTabLayout'", AutoTabLayout2.class);
    target.mHotBoardViewPager2 = Utils.findRequiredViewAsType(source, R.id.hot_board_view_pager2, "field 'mHotBoardViewPager2'", ViewPager2.class);
    target.mSearchEmptyLayout = Utils.findRequiredViewAsType(source, R.id.search_empty_layout, "field 'mSearchEmptyLayout'", ViewGroup.class);
    target.mSearchAppBarLayout = Utils.findRequiredViewAsType(source, R.id.search_app_bar_layout, "field 'mSearchAppBarLayout'", AppBarLayout.class);
    target.mSearchCoordLayout = Utils.findRequiredViewAsType(source, R.id.search_coord_layout, "field 'mSearchCoordLayout'", CoordinatorLayout.class);
    // History close and cancel have no activity field; only this class holds their views, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.history_close_view, "method 'onHistoryCloseClick'");
    viewHistoryClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onHistoryCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'cancelBtnClick'");
    viewCancelBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.cancelBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // The activity's fields are nulled first, then the three listeners are removed. The activity
    // must not use these fields after unbind.
    target.mSearchEdit = null;
    target.mClearSearchImg = null;
    target.mOverView = null;
    target.mHistoryTitleLayout = null;
    target.mHistoryListParentLayout = null;
    target.mHistoryList = null;
    target.mSearchResultLayout = null;
    target.mTypeTabLayout = null;
    target.mTabRecyclerView = null;
    target.mHistoryLayout = null;
    target.mParentLayout = null;
    target.mSearchTipsListView = null;
    target.mHotBoardTabLayout = null;
    target.mHotBoardViewPager2 = null;
    target.mSearchEmptyLayout = null;
    target.mSearchAppBarLayout = null;
    target.mSearchCoordLayout = null;

    // Each clicked view from the constructor is detached and dropped here. A new click binding
    // needs a matching pair of lines.
    viewClearSearch.setOnClickListener(null);
    viewClearSearch = null;
    viewHistoryClose.setOnClickListener(null);
    viewHistoryClose = null;
    viewCancelBtn.setOnClickListener(null);
    viewCancelBtn = null;
  }
}
