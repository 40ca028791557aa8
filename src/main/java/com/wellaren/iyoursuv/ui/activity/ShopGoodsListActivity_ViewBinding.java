/*
 * Binds the views of ShopGoodsListActivity's layout to that activity's fields and wires four click
 * handlers, then undoes both on unbind. The constructor looks up each view by id under source,
 * casts it to the field's type and stores it on target. For the four clickable views it also keeps
 * the view in a field of its own, so that unbind can later remove the listener. unbind is meant to
 * run once, after construction; a second call throws because target has already been cleared.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.flowlayout.FlowLayout;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;

public class ShopGoodsListActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  public ShopGoodsListActivity target;

  /**
   * Held only so unbind can remove the listener set on this view; the other three view fields
   * serve the same purpose.
   */
  public View view2131300872;

  public View view2131296724;

  public View view2131300120;

  public View view2131298261;

  /**
   * Any required id that is missing under source, or whose view has the wrong type, makes the
   * Utils lookup throw and stops binding, so the layout must contain every id used here.
   */
  @UiThread
  public ShopGoodsListActivity_ViewBinding(final ShopGoodsListActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener, so the view is found first and cast
    // afterwards instead of using findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.title_back_img, "field 'mTitleBackImg' and method 'onTitleBackClicked'");
    target.mTitleBackImg = Utils.castView(view, R.id.title_back_img, "field 'mTitleBackImg'", ImageView.class);
    view2131300872 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double tap calls onTitleBackClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleBackClicked();
      }
    });
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_key_edit, "field 'mSearchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'mCancelTv' and method 'onCancelSearchClicked'");
    target.mCancelTv = Utils.castView(view, R.id.cancel_tv, "field 'mCancelTv'", TextView.class);
    view2131296724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelSearchClicked();
      }
    });
    target.mListLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'mListLayout'", FrameLayout.class);
    target.mGoodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.normal_list, "field 'mGoodsRecyclerView'", LoadMoreRecyclerView.class);
    target.mSearchRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_recycler_view, "field 'mSearchRecyclerView'", LoadMoreRecyclerView.class);
    target.mEmptyTipImg = Utils.findRequiredViewAsType(source, R.id.empty_tip_img, "field 'mEmptyTipImg'", ImageView.class);
    target.mEmptyTipTv = Utils.findRequiredViewAsType(source, R.id.empty_tip_tv, "field 'mEmptyTipTv'", TextView.class);
    target.mResultEmptyLayout = Utils.findRequiredViewAsType(source, R.id.search_result_empty_layout, "field 'mResultEmptyLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_result_layout, "field 'mSearchResultLayout' and method 'onResultLayoutClicked'");
    target.mSearchResultLayout = Utils.castView(view, R.id.search_result_layout, "field 'mSearchResultLayout'", FrameLayout.class);
    view2131300120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResultLayoutClicked();
      }
    });
    target.mHistoryLayout = Utils.findRequiredViewAsType(source, R.id.history_empty_layout, "field 'mHistoryLayout'", LinearLayout.class);
    target.mHistoryTitleLayout = Utils.findRequiredViewAsType(source, R.id.history_title_layout, "field 'mHistoryTitleLayout'", FrameLayout.class);
    target.mHistoryListParentLayout = Utils.findRequiredViewAsType(source, R.id.history_list_parent_layout, "field 'mHistoryListParentLayout'", FrameLayout.class);
    target.mHistoryList = Utils.findRequiredViewAsType(source, R.id.history_list, "field 'mHistoryList'", FlowLayout.class);
    // history_close_tv has no field on target; the view is looked up only to attach
    // onHistoryCloseClick, and is kept so that listener can be removed later.
    view = Utils.findRequiredView(source, R.id.history_close_tv, "method 'onHistoryCloseClick'");
    view2131298261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistoryCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the binding drop its own reference first and still clear the
    // activity's fields through the local.
    ShopGoodsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each bound field drops the activity's references to its views.
    target.mTitleBackImg = null;
    target.mSearchEdit = null;
    target.mCancelTv = null;
    target.mListLayout = null;
    target.mGoodsRecyclerView = null;
    target.mSearchRecyclerView = null;
    target.mEmptyTipImg = null;
    target.mEmptyTipTv = null;
    target.mResultEmptyLayout = null;
    target.mSearchResultLayout = null;
    target.mHistoryLayout = null;
    target.mHistoryTitleLayout = null;
    target.mHistoryListParentLayout = null;
    target.mHistoryList = null;

    // Each anonymous listener holds target, so removing the listeners breaks the link from the
    // views back to the activity.
    view2131300872.setOnClickListener(null);
    view2131300872 = null;
    view2131296724.setOnClickListener(null);
    view2131296724 = null;
    view2131300120.setOnClickListener(null);
    view2131300120 = null;
    view2131298261.setOnClickListener(null);
    view2131298261 = null;
  }
}
