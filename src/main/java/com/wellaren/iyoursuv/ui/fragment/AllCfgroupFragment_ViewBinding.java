/*
 * Wires AllCfgroupFragment's view fields to the views in an inflated layout, and clears them
 * again. The constructor looks up each view by id under source, casts it to the field's type and
 * stores it on the target. It then attaches a click listener to the back view that forwards to
 * onBackClicked. unbind undoes all of this and can run only once per binding: it drops the target
 * reference, nulls every field it set and removes the back listener. After unbind the target's
 * view fields are null, so fragment code must not use them.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.flowlayout.FlowLayout;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.library.view.listview.LetterIndexView;

public class AllCfgroupFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled here; unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  public AllCfgroupFragment target;

  /**
   * Kept only so unbind can detach the click listener, since the back view has no field on the
   * target.
   */
  public View backView;

  /**
   * Must run on the UI thread. A missing id or a view of a different class makes a lookup throw,
   * so the layout and these field types must change together.
   */
  @UiThread
  public AllCfgroupFragment_ViewBinding(final AllCfgroupFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup passes a description naming the field, and it appears in the exception message
    // when that id is absent. For example, "field 'mSearchEdit'" is reported when edt_search is
    // not in the layout.
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mSearchEdit'", EditText.class);
    target.mClearSearch = Utils.findRequiredViewAsType(source, R.id.clear_search, "field 'mClearSearch'", ImageView.class);
    target.mSearchEtLayout = Utils.findRequiredViewAsType(source, R.id.layout_search_et, "field 'mSearchEtLayout'", LinearLayout.class);
    target.mHotSearchFlow = Utils.findRequiredViewAsType(source, R.id.hot_search_flow, "field 'mHotSearchFlow'", FlowLayout.class);
    target.mHotSearchLayout = Utils.findRequiredViewAsType(source, R.id.hot_search, "field 'mHotSearchLayout'", LinearLayout.class);
    target.mSearchHistoryTag = Utils.findRequiredViewAsType(source, R.id.search_history_tag, "field 'mSearchHistoryTag'", TextView.class);
    target.mClearHistoryBtn = Utils.findRequiredViewAsType(source, R.id.clear_history, "field 'mClearHistoryBtn'", TextView.class);
    target.mSearchHistoryFlow = Utils.findRequiredViewAsType(source, R.id.search_history_flow, "field 'mSearchHistoryFlow'", FlowLayout.class);
    target.mSearchHistoryLayout = Utils.findRequiredViewAsType(source, R.id.search_history, "field 'mSearchHistoryLayout'", RelativeLayout.class);
    target.mSearchTipsLayout = Utils.findRequiredViewAsType(source, R.id.search_tips_layout, "field 'mSearchTipsLayout'", LinearLayout.class);
    target.mCloseBtn = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'mCloseBtn'", TextView.class);
    target.mCloseBtnLayout = Utils.findRequiredViewAsType(source, R.id.btn_close_layout, "field 'mCloseBtnLayout'", FrameLayout.class);
    target.mCloseParamBtnLayout = Utils.findRequiredViewAsType(source, R.id.btn_close_param, "field 'mCloseParamBtnLayout'", LinearLayout.class);
    target.mCarSeriesBtn = Utils.findRequiredViewAsType(source, R.id.btn_car_series, "field 'mCarSeriesBtn'", TextView.class);
    target.mAreaBtn = Utils.findRequiredViewAsType(source, R.id.btn_area, "field 'mAreaBtn'", TextView.class);
    target.mSubjectBtn = Utils.findRequiredViewAsType(source, R.id.btn_subject, "field 'mSubjectBtn'", TextView.class);
    target.mResetBtn = Utils.findRequiredViewAsType(source, R.id.btn_reset, "field 'mResetBtn'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", LinearLayout.class);
    target.mPriceOneBtn = Utils.findRequiredViewAsType(source, R.id.btn_price_one, "field 'mPriceOneBtn'", TextView.class);
    target.mPriceTwoBtn = Utils.findRequiredViewAsType(source, R.id.btn_price_two, "field 'mPriceTwoBtn'", TextView.class);
    target.mPriceThreeBtn = Utils.findRequiredViewAsType(source, R.id.btn_price_three, "field 'mPriceThreeBtn'", TextView.class);
    target.mPriceFourBtn = Utils.findRequiredViewAsType(source, R.id.btn_price_four, "field 'mPriceFourBtn'", TextView.class);
    target.mPriceRangeLayout = Utils.findRequiredViewAsType(source, R.id.price_range, "field 'mPriceRangeLayout'", LinearLayout.class);
    // The custom list and recycler views are cast to their own classes, so a plain RecyclerView at
    // sort_result_list in the layout would fail here.
    target.mSortResultRecycler = Utils.findRequiredViewAsType(source, R.id.sort_result_list, "field 'mSortResultRecycler'", LoadMoreRecyclerView.class);
    target.mLabelChildrenListview = Utils.findRequiredViewAsType(source, R.id.label_children, "field 'mLabelChildrenListview'", PinnedSectionListView.class);
    target.mLetterIndexListView = Utils.findRequiredViewAsType(source, R.id.cfgroup_letter_index, "field 'mLetterIndexListView'", LetterIndexView.class);
    // ViewGroup is the declared type for these containers, so any layout class placed at these ids
    // is accepted.
    target.mPrefectureItemContainer = Utils.findRequiredViewAsType(source, R.id.prefecture_item, "field 'mPrefectureItemContainer'", ViewGroup.class);
    target.mDrawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'mDrawerlayout'", DrawerLayout.class);
    target.mShowParamLayout = Utils.findRequiredViewAsType(source, R.id.show_param_layout, "field 'mShowParamLayout'", ViewGroup.class);
    target.mMyCfgroupLayout = Utils.findRequiredViewAsType(source, R.id.my_cfgroup_layout, "field 'mMyCfgroupLayout'", LinearLayout.class);
    target.mMyCfgroupRecyclerView = Utils.findRequiredViewAsType(source, R.id.param_recycler_view, "field 'mMyCfgroupRecyclerView'", RecyclerView.class);
    target.mMyNoCfgroupLayout = Utils.findRequiredViewAsType(source, R.id.my_cfgroup_nodata_layout, "field 'mMyNoCfgroupLayout'", FrameLayout.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    // Looked up without a cast because the view is only used for its click; the description names
    // the handler method for the error message.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClicked'");
    backView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a fast double tap calls onBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls straight into the fragment; unbind removes this listener, and after that back taps
        // no longer reach it.
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and clears the field before anything else, so a repeated unbind
    // hits the null check and throws instead of clearing twice.
    AllCfgroupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the fragment holds no view references once its
    // view is gone. A field added to the constructor needs a matching line here.
    target.mSearchEdit = null;
    target.mClearSearch = null;
    target.mSearchEtLayout = null;
    target.mHotSearchFlow = null;
    target.mHotSearchLayout = null;
    target.mSearchHistoryTag = null;
    target.mClearHistoryBtn = null;
    target.mSearchHistoryFlow = null;
    target.mSearchHistoryLayout = null;
    target.mSearchTipsLayout = null;
    target.mCloseBtn = null;
    target.mCloseBtnLayout = null;
    target.mCloseParamBtnLayout = null;
    target.mCarSeriesBtn = null;
    target.mAreaBtn = null;
    target.mSubjectBtn = null;
    target.mResetBtn = null;
    target.mTabLayout = null;
    target.mPriceOneBtn = null;
    target.mPriceTwoBtn = null;
    target.mPriceThreeBtn = null;
    target.mPriceFourBtn = null;
    target.mPriceRangeLayout = null;
    target.mSortResultRecycler = null;
    target.mLabelChildrenListview = null;
    target.mLetterIndexListView = null;
    target.mPrefectureItemContainer = null;
    target.mDrawerlayout = null;
    target.mShowParamLayout = null;
    target.mMyCfgroupLayout = null;
    target.mMyCfgroupRecyclerView = null;
    target.mMyNoCfgroupLayout = null;
    target.mCoordinatorLayout = null;

    // Detaches the listener before dropping the reference, so the back view no longer calls into
    // the fragment.
    backView.setOnClickListener(null);
    backView = null;
  }
}
