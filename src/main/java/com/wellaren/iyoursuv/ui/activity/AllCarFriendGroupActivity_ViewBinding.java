/*
 * The constructor fills 33 view fields of an AllCarFriendGroupActivity from a root view, and
 * unbind sets all of them back to null. It attaches no listeners, so unbind has nothing else to
 * undo.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.flowlayout.FlowLayout;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.library.view.listview.LetterIndexView;

/**
 * Binds the views of AllCarFriendGroupActivity (the shape ButterKnife 8.8.1 generates).
 */
public class AllCarFriendGroupActivity_ViewBinding implements Unbinder {

    /**
     * Holds the activity between binding and unbind; it is null afterwards.
     */
    public AllCarFriendGroupActivity target;

    @UiThread
    public AllCarFriendGroupActivity_ViewBinding(final AllCarFriendGroupActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is not found under source or the view is not of the given
        // class. The quoted text names the field in that message, and nothing after the failing
        // line is assigned.
        target.mTitleBackBtn = Utils.findRequiredViewAsType(source, R.id.title_back_btn, "field 'mTitleBackBtn'", ImageView.class);
        // Lookups run in this order, so when several ids are missing only the first one reached is
        // reported.
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", LinearLayout.class);
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
        target.mClearSearch = Utils.findRequiredViewAsType(source, R.id.clear_search, "field 'mClearSearch'", ImageView.class);
        target.mSearchTipsLayout = Utils.findRequiredViewAsType(source, R.id.search_tips_layout, "field 'mSearchTipsLayout'", LinearLayout.class);
        target.mHotSearchLayout = Utils.findRequiredViewAsType(source, R.id.hot_search_layout, "field 'mHotSearchLayout'", LinearLayout.class);
        // FlowLayout here is the app's own class under ui.customview, not a platform widget.
        target.mHotSearchFlow = Utils.findRequiredViewAsType(source, R.id.hot_search_flow, "field 'mHotSearchFlow'", FlowLayout.class);
        target.mSearchHistoryTag = Utils.findRequiredViewAsType(source, R.id.search_history_tag, "field 'mSearchHistoryTag'", TextView.class);
        target.mSearchHistoryLayout = Utils.findRequiredViewAsType(source, R.id.search_history_layout, "field 'mSearchHistoryLayout'", RelativeLayout.class);
        target.mSearchHistoryFlow = Utils.findRequiredViewAsType(source, R.id.search_history_flow, "field 'mSearchHistoryFlow'", FlowLayout.class);
        target.mClearHistoryBtn = Utils.findRequiredViewAsType(source, R.id.clear_history_btn, "field 'mClearHistoryBtn'", TextView.class);
        target.mSearchEtLayout = Utils.findRequiredViewAsType(source, R.id.search_et_layout, "field 'mSearchEtLayout'", LinearLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", LinearLayout.class);
        target.mCarSeriesBtn = Utils.findRequiredViewAsType(source, R.id.car_series_btn, "field 'mCarSeriesBtn'", TextView.class);
        target.mAreaBtn = Utils.findRequiredViewAsType(source, R.id.area_btn, "field 'mAreaBtn'", TextView.class);
        target.mSubjectBtn = Utils.findRequiredViewAsType(source, R.id.subject_btn, "field 'mSubjectBtn'", TextView.class);
        target.mCloseBtnLayout = Utils.findRequiredViewAsType(source, R.id.close_btn_layout, "field 'mCloseBtnLayout'", FrameLayout.class);
        target.mShowParamLayout = Utils.findRequiredViewAsType(source, R.id.show_param_layout, "field 'mShowParamLayout'", LinearLayout.class);
        target.mPriceOneBtn = Utils.findRequiredViewAsType(source, R.id.price_one_btn, "field 'mPriceOneBtn'", TextView.class);
        target.mPriceTwoBtn = Utils.findRequiredViewAsType(source, R.id.price_two_btn, "field 'mPriceTwoBtn'", TextView.class);
        target.mPriceThreeBtn = Utils.findRequiredViewAsType(source, R.id.price_three_btn, "field 'mPriceThreeBtn'", TextView.class);
        target.mPriceFourBtn = Utils.findRequiredViewAsType(source, R.id.price_four_btn, "field 'mPriceFourBtn'", TextView.class);
        target.mResetBtn = Utils.findRequiredViewAsType(source, R.id.reset_btn, "field 'mResetBtn'", TextView.class);
        // The result list is bound as the app's LoadMoreRecyclerView, so any other view class
        // under this id fails the class check.
        target.mSortResultRecycler = Utils.findRequiredViewAsType(source, R.id.sort_result_recycler, "field 'mSortResultRecycler'", LoadMoreRecyclerView.class);
        // LetterIndexView comes from the shared library package, not from the app's own views.
        target.mLetterIndexListView = Utils.findRequiredViewAsType(source, R.id.letter_index_list_view, "field 'mLetterIndexListView'", LetterIndexView.class);
        // PinnedSectionListView is the app's own class under ui.customview.listview.
        target.mLabelChildrenListview = Utils.findRequiredViewAsType(source, R.id.label_children_listview, "field 'mLabelChildrenListview'", PinnedSectionListView.class);
        // DrawerLayout comes from androidx.
        target.mDrawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'mDrawerlayout'", DrawerLayout.class);
        target.mCloseParamBtnLayout = Utils.findRequiredViewAsType(source, R.id.close_param_btn_layout, "field 'mCloseParamBtnLayout'", LinearLayout.class);
        target.mCloseBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'mCloseBtn'", TextView.class);
        target.mPrefectureItemContainer = Utils.findRequiredViewAsType(source, R.id.prefecture_item_container, "field 'mPrefectureItemContainer'", LinearLayout.class);
        target.mPriceRangeLayout = Utils.findRequiredViewAsType(source, R.id.price_range_layout, "field 'mPriceRangeLayout'", LinearLayout.class);
        // The only untyped lookup: the view is not cast, so any view class under this id is
        // accepted.
        target.mMarginSpace = Utils.findRequiredView(source, R.id.margin_space, "field 'mMarginSpace'");
    }

    /**
     * An override must call this, or the activity keeps its view fields.
     */
    @Override
    @CallSuper
    public void unbind() {
        AllCarFriendGroupActivity target = this.target;
        // A second unbind on the same binding fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its activity first, and the local copy is used for the clearing below.
        this.target = null;

        // Each field is set back to null so the activity holds no views after unbind, in the same
        // order as they were bound.
        target.mTitleBackBtn = null;
        target.mTitleLayout = null;
        target.mTitleName = null;
        target.mSearchEdit = null;
        target.mClearSearch = null;
        target.mSearchTipsLayout = null;
        target.mHotSearchLayout = null;
        target.mHotSearchFlow = null;
        target.mSearchHistoryTag = null;
        target.mSearchHistoryLayout = null;
        target.mSearchHistoryFlow = null;
        target.mClearHistoryBtn = null;
        target.mSearchEtLayout = null;
        target.mTabLayout = null;
        target.mCarSeriesBtn = null;
        target.mAreaBtn = null;
        target.mSubjectBtn = null;
        target.mCloseBtnLayout = null;
        target.mShowParamLayout = null;
        target.mPriceOneBtn = null;
        target.mPriceTwoBtn = null;
        target.mPriceThreeBtn = null;
        target.mPriceFourBtn = null;
        target.mResetBtn = null;
        target.mSortResultRecycler = null;
        target.mLetterIndexListView = null;
        target.mLabelChildrenListview = null;
        target.mDrawerlayout = null;
        target.mCloseParamBtnLayout = null;
        target.mCloseBtn = null;
        target.mPrefectureItemContainer = null;
        target.mPriceRangeLayout = null;
        // The last field is cleared; no listener removal follows because the constructor set none.
        target.mMarginSpace = null;
    }
}
