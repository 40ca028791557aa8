/*
 * Drives a screen for browsing and searching groups, with two modes: a filter mode (area, car
 * series, topic and price) and a keyword search mode. User actions come in through click, focus,
 * editor and text-watcher callbacks and are turned into presenter requests. Results come back
 * through the AllCfgroupView callbacks and are shown in a shared paged list, a label list with a
 * letter index, or a side drawer for second-level choices. The filter ids, price bounds, the two
 * page counters and selectedFilterView are shared by most methods. The visibility of the tab
 * layout and the close-panel layout also records which mode and panel are showing.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.AllCfgroupComponent;
import com.wellaren.iyoursuv.interfaces.DrawerListenerAdapter;
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.manager.LetterIndexManager;
import com.wellaren.iyoursuv.model.bean.CFGroupBean;
import com.wellaren.iyoursuv.model.bean.CfGroupBrandBean;
import com.wellaren.iyoursuv.model.bean.CfGroupCitiesBean;
import com.wellaren.iyoursuv.model.bean.CfGroupTopicBean;
import com.wellaren.iyoursuv.model.bean.CommunityLabelSectionListBean;
import com.wellaren.iyoursuv.model.bean.LabelsChildrenBean;
import com.wellaren.iyoursuv.model.bean.PrefectureItemBean;
import com.wellaren.iyoursuv.model.bean.SearchHistoryBean;
import com.wellaren.iyoursuv.network.result.CfgroupCarSeriesResult;
import com.wellaren.iyoursuv.network.result.CfgroupHotSearchResult;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.UserCfGroupListResult;
import com.wellaren.iyoursuv.presenter.AllCfgroupPresenter;
import com.wellaren.iyoursuv.ui.adapter.AllCfgroupAdapter;
import com.wellaren.iyoursuv.ui.adapter.CfgroupBannerAdapter;
import com.wellaren.iyoursuv.ui.adapter.CommunityLabelDefaultAdapter;
import com.wellaren.iyoursuv.ui.customview.flowlayout.FlowLayout;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.dialog.choosetag.ChooseTagView;
import com.wellaren.iyoursuv.ui.fragment.base.BaseLazyFragment;
import com.wellaren.iyoursuv.ui.view.AllCfgroupView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.keyboard.KeyBoardUtil;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.listview.LetterIndexView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as both the presenter's view and the listener for its own buttons, the drawer's tag choices
 * and load-more scrolling, so most state changes go through fields of this one instance.
 */
public class AllCfgroupFragment extends BaseLazyFragment<AllCfgroupView, AllCfgroupPresenter>
        implements AllCfgroupView, View.OnClickListener, ChooseTagView, LoadMoreRecyclerView.OnLoadMoreListener {

    @BindView(R.id.area_btn)
    public TextView mAreaBtn;
    @BindView(R.id.area_layout)
    public DrawerLayout mDrawerlayout;
    @BindView(R.id.flowlayout_hot)
    public FlowLayout mHotSearchFlow;
    @BindView(R.id.history_deleted)
    public TextView mClearHistoryBtn;
    @BindView(R.id.line_children)
    public PinnedSectionListView mLabelChildrenListview;
    @BindView(R.id.cancel_edit)
    public TextView mCloseBtn;
    @BindView(R.id.cancel_btn)
    public FrameLayout mCloseBtnLayout;
    @BindView(R.id.hot_layout)
    public LinearLayout mHotSearchLayout;
    @BindView(R.id.history_layout)
    public RelativeLayout mSearchHistoryLayout;
    @BindView(R.id.layout_more)
    public LinearLayout mMyCfgroupLayout;
    @BindView(R.id.my_cfgroup_list)
    public RecyclerView mMyCfgroupRecyclerView;
    @BindView(R.id.my_no_cfgroup)
    public FrameLayout mMyNoCfgroupLayout;
    @BindView(R.id.flowlayout_history)
    public FlowLayout mSearchHistoryFlow;
    @BindView(R.id.module_history)
    public TextView mSearchHistoryTag;
    @BindView(R.id.coordinator)
    public CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.reset1)
    public TextView mResetBtn;
    @BindView(R.id.subject_btn)
    public TextView mSubjectBtn;
    @BindView(R.id.bott_container)
    public LinearLayout mCloseParamBtnLayout;
    @BindView(R.id.tab_layout)
    public LinearLayout mTabLayout;
    @BindView(R.id.view_page_list)
    public LetterIndexView mLetterIndexListView;
    @BindView(R.id.show_small_container)
    public ViewGroup mShowParamLayout;
    @BindView(R.id.price_range_layout)
    public LinearLayout mPriceRangeLayout;
    @BindView(R.id.search_tips_layout)
    public LinearLayout mSearchTipsLayout;
    @BindView(R.id.refrest_layout)
    public LoadMoreRecyclerView mSortResultRecycler;
    @BindView(R.id.search_layout)
    public LinearLayout mSearchEtLayout;
    @BindView(R.id.clear_search)
    public ImageView mClearSearch;
    @BindView(R.id.car_series_btn)
    public TextView mCarSeriesBtn;
    @BindView(R.id.title_edit)
    public EditText mSearchEdit;
    @BindView(R.id.price_one_btn)
    public TextView mPriceOneBtn;
    @BindView(R.id.price_two_btn)
    public TextView mPriceTwoBtn;
    @BindView(R.id.price_three_btn)
    public TextView mPriceThreeBtn;
    @BindView(R.id.price_four_btn)
    public TextView mPriceFourBtn;

    /**
     * Assigned in initViews() and read by createPresenter, so it must be injected before the
     * presenter is created or createPresenter throws a NullPointerException.
     */
    public AllCfgroupComponent component;
    /**
     * Advanced only by showMoreGroups after a non-empty page arrives, and set back to 1 before
     * each new filtered query so that result replaces the list.
     */
    public int page = 1; //当前请求的页码
    public Drawable arrowDownDrawable;
    public Drawable arrowUpDrawable;
    /**
     * Compared by reference against mCarSeriesBtn, mAreaBtn and mSubjectBtn to decide which list
     * is shown, which id a pick updates and which label style is used.
     */
    public TextView selectedFilterView; // 筛选的过程中，存储选中的筛选按钮，就可以展开相应的二级列表
    public LetterIndexManager letterIndexManager;
    public DiscussAddPrefectureSlideFragment prefectureFragment;
    /**
     * Both bounds are 0 when no price button is selected; selectPriceRange is the only place that
     * sets non-zero values.
     */
    public double minPrice;
    public double maxPrice;
    // 筛选参数－排序参数
    public int areaProvinceId; // 用户选择的地区Id，可以是省一级的id，也可以是叶子节点的id
    /**
     * Holds the city picked in the drawer, and is set to 0 when a province with no cities is
     * picked directly from the first-level list.
     */
    public int areaCityId;
    /**
     * Set only in onTagChosen, when a series is picked in the drawer while the car series filter
     * is open.
     */
    public int carSeriesId;
    /**
     * Set when a leaf label is clicked while the subject filter is open.
     */
    public int topicId;

    /**
     * Filled in initViews4 and applied to every history and hot-search tag built later.
     */
    public int tagPaddingVertical;
    public int tagPaddingHorizontal;
    /**
     * One instance is passed to addView for every tag in both flow layouts, so its margins set in
     * initViews4 apply to all of them.
     */
    public ViewGroup.MarginLayoutParams tagLayoutParams = new ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
    /**
     * Kept apart from page so that search paging and filter paging never advance each other; it is
     * advanced by showGroupList.
     */
    public int searchPage = 1;// 搜索的时候，当前请求的页码
    /**
     * One-shot flag: showResultList scrolls to the top only when it is true and then always clears
     * it.
     */
    public boolean needScrollToTop = false;
    public AllCfgroupAdapter adapter;
    public CommunityLabelDefaultAdapter labelAdapter;
    /**
     * Province whose cities were last opened in the drawer; onTagChosen copies it into
     * areaProvinceId when a city is picked.
     */
    public int selectedProvinceId;
    /**
     * Set by the reset button when any filter id was non-zero, so that closing the panel later
     * reloads page 1 with the cleared filters.
     */
    public boolean resetPending = false;
    public CfgroupBannerAdapter bannerAdapter;


    @BindView(R.id.prefecibure_id_container)
    public ViewGroup mPrefectureItemContainer;



    /**
     * The search string stored here is read back in onLazyLoad, and if it is non-empty it starts a
     * search instead of the first filtered load.
     */
    public static AllCfgroupFragment newInstance(String searchStr) {
        AllCfgroupFragment fragment = new AllCfgroupFragment();
        Bundle args = new Bundle();
        args.putString("search_str", searchStr);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Restores all three filter buttons to gray with a down arrow and clears the open panel. It
     * then returns to the filter result list and reloads from page 1, so any filter value already
     * written into the fields takes effect.
     */
    public final void resetFilterState() {
        this.mCarSeriesBtn
                .setTextColor(getResources().getColor(R.color.color_g1));
        this.mAreaBtn
                .setTextColor(getResources().getColor(R.color.color_g1));
        this.mSubjectBtn
                .setTextColor(getResources().getColor(R.color.color_g1));
        this.mCarSeriesBtn.setCompoundDrawablesWithIntrinsicBounds(null,
                null, arrowDownDrawable, null);
        this.mAreaBtn.setCompoundDrawablesWithIntrinsicBounds(null, null,
                arrowDownDrawable, null);
        this.mSubjectBtn.setCompoundDrawablesWithIntrinsicBounds(null, null,
                arrowDownDrawable, null);
        this.mResetBtn.setVisibility(View.VISIBLE);
        selectedFilterView = null;
        showResultList(false);
        page = 1;
        loadFilteredCfgroups();
    }

    /**
     * Sends the current page together with every filter field, so callers must update page and the
     * ids before calling; a value of 0 is passed through for any filter that is not set.
     */
    public final void loadFilteredCfgroups() {
        getPresenter().loadFilterGroupList(page, areaProvinceId, areaCityId, carSeriesId,
                topicId, minPrice, maxPrice);
    }

    /**
     * Uses the trimmed edit text as the keyword and searchPage as the page, so callers reset
     * searchPage to 1 for a new keyword.
     */
    public final void searchCfgroups() {
        getPresenter().searchGroups(searchPage,
                mSearchEdit.getText().toString().trim());
    }

    public final void clearPriceRange() {
        minPrice = 0;
        maxPrice = 0;
    }

    /**
     * Same visual reset as resetFilterState but without touching selectedFilterView, switching
     * layouts or reloading, so callers decide what happens next.
     */
    public final void resetFilterButtons() {
        this.mCarSeriesBtn
                .setTextColor(getResources().getColor(R.color.color_g1));
        this.mAreaBtn
                .setTextColor(getResources().getColor(R.color.color_g1));
        this.mSubjectBtn
                .setTextColor(getResources().getColor(R.color.color_g1));
        this.mCarSeriesBtn.setCompoundDrawablesWithIntrinsicBounds(null,
                null, arrowDownDrawable, null);
        this.mAreaBtn.setCompoundDrawablesWithIntrinsicBounds(null, null,
                arrowDownDrawable, null);
        this.mSubjectBtn.setCompoundDrawablesWithIntrinsicBounds(null, null,
                arrowDownDrawable, null);
    }

    /**
     * Closes the end drawer at once without animation; the drawer listener then hides the
     * prefecture container and locks the drawer again.
     */
    @Override
    public void dismissDialog() {
        this.mDrawerlayout.closeDrawer(Gravity.END, false);
    }


    @OnClick(R.id.cancel_textview)
    public void onBackClicked() {
        // Skips the work when the host activity is gone or already finishing, so the keyboard is
        // hidden and finish is called at most once.
        if (activity != null && !activity.isFinishing()) {
            KeyBoardUtil.hideKeyboard(mSearchEdit, activity);
            activity.finish();
        }
    }

    /**
     * Shows the filter panel (tabs, second-level list area and close bar) and hides the search
     * bar, tips, price row and result list. The reset button appears only if a filter id is set.
     */
    public final void showFilterLayout() {
        this.mSearchEtLayout.setVisibility(View.GONE);
        this.mSearchTipsLayout.setVisibility(View.GONE);
        this.mCloseParamBtnLayout.setVisibility(View.VISIBLE);
        this.mTabLayout.setVisibility(View.VISIBLE);
        this.mPriceRangeLayout.setVisibility(View.GONE);
        this.mSortResultRecycler.setVisibility(View.GONE);
        this.mShowParamLayout.setVisibility(View.VISIBLE);
        // areaProvinceId and the price bounds are not checked here, so a province-only area choice
        // or a price choice does not bring back the reset button.
        if (carSeriesId != 0 || areaCityId != 0 || topicId != 0) {
            this.mResetBtn.setVisibility(View.VISIBLE);
        } else {
            this.mResetBtn.setVisibility(View.GONE);
        }
        this.mCoordinatorLayout.setVisibility(View.VISIBLE);
        this.mCoordinatorLayout
                .setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
        this.mMyCfgroupLayout.setVisibility(View.GONE);
        // Leaving out SCROLL_FLAG_SCROLL pins the my-groups header so it does not scroll away
        // while the filter panel is open.
        AppBarLayout.LayoutParams params1 = (AppBarLayout.LayoutParams) mMyCfgroupLayout
                .getLayoutParams();
        params1.setScrollFlags(0 | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        this.mMyCfgroupLayout.setLayoutParams(params1);
        KeyBoardUtil.hideKeyboard(mSearchEdit, activity);
    }

    /**
     * Hides every result and filter view and leaves only the search bar and the tips (history and
     * hot words), then opens the keyboard on the edit text.
     */
    public final void showSearchLayout() {
        mSearchEtLayout.setVisibility(View.VISIBLE);
        mSearchTipsLayout.setVisibility(View.VISIBLE);
        mCloseParamBtnLayout.setVisibility(View.GONE);
        mTabLayout.setVisibility(View.GONE);
        mPriceRangeLayout.setVisibility(View.GONE);
        mSortResultRecycler.setVisibility(View.GONE);
        mShowParamLayout.setVisibility(View.GONE);
        mMyCfgroupLayout.setVisibility(View.GONE);
        mCoordinatorLayout.setVisibility(View.GONE);
        KeyBoardUtil.showKeyboard(mSearchEdit, activity);
    }

    /**
     * Toggles one of four price buttons: clicking the selected one clears the range, and clicking
     * another selects it alone. Either way it reloads page 1.
     */
    public final void selectPriceRange(int priceIndex) {
        boolean hasSelected = false;
        // If the tapped button is already selected, its range is cleared and hasSelected stops the
        // second switch from selecting it again.
        switch (priceIndex) { // Check if already selected
        case 0:
            if (mPriceOneBtn.isSelected()) {
                clearPriceRange();
                mPriceOneBtn.setSelected(false);
                hasSelected = true;
            }
            break;
        case 1:
            if (mPriceTwoBtn.isSelected()) {
                clearPriceRange();
                mPriceTwoBtn.setSelected(false);
                hasSelected = true;
            }
            break;
        case 2:
            if (mPriceThreeBtn.isSelected()) {
                clearPriceRange();
                mPriceThreeBtn.setSelected(false);
                hasSelected = true;
            }
            break;
        case 3:
            if (mPriceFourBtn.isSelected()) {
                clearPriceRange();
                mPriceFourBtn.setSelected(false);
                hasSelected = true;
            }
            break;

        default:
            break;
        }
        // Clears all four selections first so that at most one price button is ever selected. Then
        // it sets the bounds for the tapped index, e.g. index 1 gives minPrice 8 and maxPrice 15.
        if (!hasSelected) { // Select the new price range
            mPriceOneBtn.setSelected(false);
            mPriceTwoBtn.setSelected(false);
            mPriceThreeBtn.setSelected(false);
            mPriceFourBtn.setSelected(false);
            switch (priceIndex) {
            case 0:
                minPrice = 5;
                maxPrice = 8;
                mPriceOneBtn.setSelected(true);
                break;
            case 1:
                minPrice = 8;
                maxPrice = 15;
                mPriceTwoBtn.setSelected(true);
                break;
            case 2:
                minPrice = 15;
                maxPrice = 20;
                mPriceThreeBtn.setSelected(true);
                break;
            // The last option keeps maxPrice at 0, the same value clearPriceRange uses for an
            // unset bound.
            case 3:
                minPrice = 20;
                maxPrice = 0;
                mPriceFourBtn.setSelected(true);
                break;

            default:
                break;
            }
        }
        // Runs for both selecting and deselecting, so the list is always refetched from the first
        // page after a price tap.
        page = 1;
        loadFilteredCfgroups();
    }

    /**
     * onLoadMore2:(滑动加载更多).<br/>
     */
    @Override
    public void onLoadMore2() {
        // The tab layout is visible only in filter mode (showResultList(false) or
        // showFilterLayout), so its visibility decides which pager continues.
        if (mTabLayout.getVisibility() == View.VISIBLE) {
            loadFilteredCfgroups();
        } else {
            searchCfgroups();
        }
    }

    /**
     * Switches to the result list. For a search it hides the tabs, price row and my-groups header;
     * for filter mode it shows them. In both cases it closes the filter panel and the reset
     * button.
     */
    public final void showResultList(boolean isSearch) {
        mSearchEtLayout.setVisibility(View.VISIBLE);
        mSearchTipsLayout.setVisibility(View.GONE);
        mCloseParamBtnLayout.setVisibility(View.GONE);
        mTabLayout.setVisibility(!isSearch ? View.VISIBLE : View.GONE);
        mPriceRangeLayout.setVisibility(!isSearch ? View.VISIBLE
                : View.GONE);
        mSortResultRecycler.setVisibility(View.VISIBLE);
        mShowParamLayout.setVisibility(View.GONE);
        mResetBtn.setVisibility(View.GONE);
        mCoordinatorLayout.setVisibility(View.VISIBLE);
        mCoordinatorLayout
                .setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));
        mMyCfgroupLayout.setVisibility(!isSearch ? View.VISIBLE
                : View.GONE);
        // In filter mode the header gets SCROLL plus EXIT_UNTIL_COLLAPSED so it collapses as the
        // list scrolls. In search mode the header is gone, and the flags are set without SCROLL.
        if (isSearch) {
            AppBarLayout.LayoutParams params1 = (AppBarLayout.LayoutParams) mMyCfgroupLayout
                    .getLayoutParams();
            params1.setScrollFlags(0 | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            mMyCfgroupLayout.setLayoutParams(params1);
        } else {
            AppBarLayout.LayoutParams params1 = (AppBarLayout.LayoutParams) mMyCfgroupLayout
                    .getLayoutParams();
            params1.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            mMyCfgroupLayout.setLayoutParams(params1);
        }
        // stopScroll comes before scrollToPosition so that a fling still running does not move the
        // list away from the top again.
        if (mSortResultRecycler != null && needScrollToTop) {
            // 滚动到最顶部
            mSortResultRecycler.stopScroll();
            mSortResultRecycler.scrollToPosition(0);
        }
        needScrollToTop = false;
    }


    @Override
    public void initViews() {
        component = getComponent(AllCfgroupComponent.class);
        component.inject(this);
    }



    /**
     * Wires the search box: focus or a click opens the search layout, the IME search key or Enter
     * runs a search, and each non-blank text change runs a search as well.
     */
    public final void initSearchListeners() {
        mSearchEdit.setFocusableInTouchMode(true);
        mSearchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showSearchLayout();
                }
            }
        });
        mSearchEdit
                .setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId,
                            KeyEvent event) {
                        // Accepts either the IME search action or a hardware Enter key event;
                        // event is null for plain IME actions, hence the null check.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH
                                || (event != null
                                && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                            String input = mSearchEdit.getText()
                                    .toString().trim();
                            // A blank query shows a toast but still returns true, so the editor
                            // treats the action as handled and keeps focus.
                            if (LocalTextUtil.isEmpty(input)) {
                                showToastRes(R.string.search_content_not_empty);
                                return true;
                            }
                            showResultList(true);
                            searchByKeyword("input", input);
                            KeyBoardUtil.hideKeyboard(mSearchEdit,
                                    activity);
                            return true;
                        }
                        return false;
                    }
                });
        // Setting the text from code (history and hot tags, onLazyLoad) also passes through here,
        // which is how those paths start a search.
        mSearchEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Blank text never triggers a search, so clearing the field through the clear
                // button does not fire a request here.
                if (s.toString().trim().equals("")) {
                    return;
                }
                applySearchState(true, false);
                searchByKeyword("input", s.toString().trim());
            }
        });
        mSearchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchLayout();
            }
        });
    }

    /**
     * Sets up the first-level label list, the letter index, the end drawer and its child fragment,
     * and the click handling that moves a label pick either into the drawer or into a filter.
     */
    public final void initDrawerAndLabels() {
        labelAdapter = new CommunityLabelDefaultAdapter(activity,
                "AllCarFriendGroupActivity");
        mLabelChildrenListview.setAdapter(labelAdapter);
        mLabelChildrenListview.setShadowVisible(false);
        initLetterIndex();
        // Locked closed so the drawer cannot be swiped open; it opens only through openDrawer
        // calls from code.
        mDrawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                Gravity.END);
        // A scrim color of 0 keeps the content behind the open drawer undimmed.
        mDrawerlayout.setScrimColor(0);
        // Having a click listener makes the layout clickable, so taps on its empty area are
        // consumed there rather than passed on.
        mDrawerlayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });
        mDrawerlayout.addDrawerListener(new DrawerListenerAdapter() {

            // Unlocked while open so the user can swipe the drawer closed; onDrawerClosed locks it
            // again.
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                mDrawerlayout.setDrawerLockMode(
                        DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END);

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                mPrefectureItemContainer.setVisibility(View.GONE);
                mDrawerlayout
                        .setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                                Gravity.END);
            }
        });

        // initialize the third level drawer
        prefectureFragment = new DiscussAddPrefectureSlideFragment();
        // The drawer fragment reports picks back through onTagChosen on this fragment.
        prefectureFragment.setChooseTagView(this);
        addChildFragment(prefectureFragment, prefectureFragment.getFragmentTag());
        // initialize what happens when you click on label children
        Ret1C1pListener<LabelsChildrenBean> ret1C1pListener = new Ret1C1pListener<LabelsChildrenBean>() {
            @Override
            public void callBack(LabelsChildrenBean data) {
                // A label with children either has cities (an area province) or has none (a
                // brand). Brands never set a cities list, so they go to loadCarSeries and the
                // series reply opens the drawer.
                if (data.getHasChild() == 1) {
                    if (data.getCitiesBeanList() != null) {
                        selectedProvinceId = data.getId();
                        List<PrefectureItemBean> dataList = new ArrayList<>();
                        // Each city becomes a drawer item that reuses the province icon; e.g. a
                        // province with 3 cities yields 3 items with the city ids and names.
                        for (int i = 0; i < data.getCitiesBeanList().size(); i++) {
                            PrefectureItemBean subData = new PrefectureItemBean();
                            subData.setId(data.getCitiesBeanList().get(i).getId());
                            subData.setName(data.getCitiesBeanList().get(i).getName());
                            subData.setIcon(data.getIcon());
                            dataList.add(subData);
                        }
                        mPrefectureItemContainer
                                .setVisibility(View.VISIBLE);
                        mDrawerlayout.openDrawer(GravityCompat.END);
                        prefectureFragment.setListTitle("选择地区");
                        prefectureFragment.setTitle(data.getName());
                        prefectureFragment.setPrefectureList(dataList);
                    } else {
                        getPresenter().loadCarSeries(data.getId(), 0L, 0L, 0L, data.getName());
                    }
                } else {
                    // Leaf click: an area pick sets the province and clears the city, while a
                    // subject pick sets the topic. Any other open panel changes no filter value.
                    if (selectedFilterView == mAreaBtn) {
                        areaProvinceId = data.getId();
                        areaCityId = 0;
                        mAreaBtn.setText(data.getName());
                    } else if (selectedFilterView == mSubjectBtn) {
                        topicId = data.getId();
                        mSubjectBtn.setText(data.getName());
                    }
                    selectedFilterView = null;
                    showResultList(false);
                    page = 1;
                    mResetBtn.setVisibility(View.VISIBLE);
                    // resetFilterState repeats the layout switch and the page reset, and then
                    // reloads with the new filter.
                    resetFilterState();
                }
            }
        };
        labelAdapter.setLabelClickListener(ret1C1pListener);
    }


    /**
     * Reads dimensions and drawables, hooks every button to onClick, builds both recycler views
     * and then runs the listener and drawer setup.
     */
    public final void initViews4() {
        tagPaddingVertical = (int) (activity.getResources()
                .getDimension(R.dimen.dimen_5dp));
        tagPaddingHorizontal = (int) (activity.getResources()
                .getDimension(R.dimen.dimen_10dp));

        // Margins of 5dp vertical and 4dp horizontal, converted to pixels, are written into the
        // shared tagLayoutParams used by all tags.
        int verticalSpacing = ScreenUtil.dip2px(activity, 5.0F);
        int horizontalSpacing = ScreenUtil
                .dip2px(activity, 4.0F);
        tagLayoutParams.leftMargin = horizontalSpacing;
        tagLayoutParams.rightMargin = horizontalSpacing;
        tagLayoutParams.topMargin = verticalSpacing;
        tagLayoutParams.bottomMargin = verticalSpacing;

        this.arrowDownDrawable = getResources().getDrawable(
                R.mipmap.icon_community_arrow_down_gray);
        this.arrowUpDrawable = getResources().getDrawable(
                R.mipmap.icon_community_arrow_up_gray);
        mPriceOneBtn.setOnClickListener(this);
        mPriceTwoBtn.setOnClickListener(this);
        mPriceThreeBtn.setOnClickListener(this);
        mPriceFourBtn.setOnClickListener(this);
        mCarSeriesBtn.setOnClickListener(this);
        mAreaBtn.setOnClickListener(this);
        mSubjectBtn.setOnClickListener(this);
        mResetBtn.setOnClickListener(this);
        mCloseBtnLayout.setOnClickListener(this);
        mClearHistoryBtn.setOnClickListener(this);
        mClearSearch.setOnClickListener(this);

        // Load-more events come back through onLoadMore2, which picks filter or search paging.
        mSortResultRecycler.setOnLoadMoreListener(this);
        mSortResultRecycler.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new AllCfgroupAdapter(activity);
        mSortResultRecycler.setAdapter(adapter);

        // initDrawerAndLabels reads arrowDownDrawable indirectly through the filter reset paths,
        // so the drawables above are loaded before any label click can occur.
        initSearchListeners();
        initDrawerAndLabels();

        LinearLayoutManager linnerLayoutManager2 = new LinearLayoutManager(activity,
                LinearLayoutManager.HORIZONTAL, false);
        mMyCfgroupRecyclerView.setLayoutManager(linnerLayoutManager2);
        bannerAdapter = new CfgroupBannerAdapter(activity, getGlideRequests());
        mMyCfgroupRecyclerView.setAdapter(bannerAdapter);

    }

    /**
     * 当筛选的btn被点击的时候，显示筛选列表，并将btn的颜色和旁边的箭头进行变化
     */
    public final void highlightSelectedFilter() {
        // Opens the filter panel, resets all three buttons, closes any open drawer, and then
        // highlights only the selected button and requests its first-level data.
        showFilterLayout();
        this.resetFilterButtons();
        dismissDialog();
        // Each branch colors its button with color_c1 and an up arrow, then asks the presenter for
        // brands, cities or topics; the reply arrives in showBrands, showCities or showTopics.
        if (selectedFilterView != null) {
            if (selectedFilterView == mCarSeriesBtn) {
                mCarSeriesBtn
                        .setTextColor(getResources().getColor(
                                R.color.color_c1));
                mCarSeriesBtn.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, arrowUpDrawable, null);
                // load brands from server
                getPresenter().loadBrands(0L, 0L, 0L);
            } else if (selectedFilterView == mAreaBtn) {
                mAreaBtn.setTextColor(getResources().getColor(
                        R.color.color_c1));
                mAreaBtn.setCompoundDrawablesWithIntrinsicBounds(null,
                        null, arrowUpDrawable, null);
                // load cities from server
                getPresenter().loadCities(0L, 0L);
            } else if (selectedFilterView == mSubjectBtn) {
                mSubjectBtn.setTextColor(getResources().getColor(
                        R.color.color_c1));
                mSubjectBtn.setCompoundDrawablesWithIntrinsicBounds(null,
                        null, arrowUpDrawable, null);
                // populate topics
                getPresenter().loadTopicList(0L, 0L, 0L);
            }
        }
    }

    /**
     * Links the letter strip to the label list: touching a letter asks the manager for that
     * letter's position, and the manager's callback moves the list selection there.
     */
    public final void initLetterIndex() {
        letterIndexManager = new LetterIndexManager(
                new Ret1C1pListener<Integer>() {
                    @Override
                    public void callBack(Integer pos) {
                        if (mLabelChildrenListview != null) {
                            mLabelChildrenListview.setSelection(pos);
                        }
                    }
                });
        mLetterIndexListView
                .setLetterChangedListener(new LetterIndexView.OnTouchingLetterChangedListener() {
                    @Override
                    public void onLetterChanged(String s) {
                        if (letterIndexManager != null) {
                            letterIndexManager.scrollToLetter(s);
                        }
                    }
                });
    }

    /**
     * Groups labels into sections by consecutive prefix and builds a letter-to-row map for the
     * index. It then configures the adapter and the letter strip for the filter that is currently
     * open.
     */
    public final void showLabelList(List<LabelsChildrenBean> labelsChildrenBeanList) {

        List<CommunityLabelSectionListBean> sectionList = new ArrayList<>();
        HashMap<String, Integer> stringIntegerMap = new HashMap<>();
        List<String> indexLetterList = new ArrayList<>();

        // Counts one extra row for each section started so far, including the current one, so a
        // letter maps past the header rows that come before it.
        int tempLetterPos = 1;
        // Start value that no real prefix is expected to equal, so the first non-null prefix
        // always opens a section.
        String lastPrefix = "####";
        CommunityLabelSectionListBean sectionListBean = null;

        for (int i = 0; i < labelsChildrenBeanList.size(); i++) {
            LabelsChildrenBean bean = labelsChildrenBeanList.get(i);
            if (bean == null) {
                continue;
            }
            String currentPrefix = bean.getPrefix();
            // A null prefix never opens a section, so such a label joins the current section, and
            // any label that comes before the first prefix is dropped.
            if (currentPrefix != null && !lastPrefix.equals(currentPrefix)) {
                // maps letter to the index of the label
                stringIntegerMap.put(currentPrefix, i + tempLetterPos);
                indexLetterList.add(currentPrefix);
                lastPrefix = currentPrefix;
                // add a new section
                tempLetterPos++;
                // The previous section is added only when the next one starts; the last one is
                // added inside the append block below.
                if (sectionListBean != null) {
                    sectionList.add(sectionListBean);
                }
                sectionListBean = new CommunityLabelSectionListBean();
                sectionListBean.setPrefix(currentPrefix);

            }

            // Appending depends on the section bean providing a list; if it returns null, the
            // label is skipped.
            if (sectionListBean != null
                    && sectionListBean.getLabelsChildrenBeanList() != null) {
                sectionListBean.getLabelsChildrenBeanList().add(bean);
                // Adds the open section once the final label is appended, so the last group is
                // included.
                if (i == labelsChildrenBeanList.size() - 1) {
                    sectionList.add(sectionListBean);
                }
            }
        }

        // Mode 2 is used for car series and area, which also get the letter strip; the subject
        // filter uses mode 1 and hides the strip.
        int visibilityMode = 1;
        if (selectedFilterView == mCarSeriesBtn
                || selectedFilterView == mAreaBtn) {
            visibilityMode = 2;
        } else {
            visibilityMode = 1;
        }
        labelAdapter.setVisibilityMode(visibilityMode);
        mLetterIndexListView
                .setVisibility((selectedFilterView == mCarSeriesBtn ||
                        selectedFilterView == mAreaBtn) ?
                        View.VISIBLE :
                        View.GONE);
        labelAdapter.setSectionBeans(sectionList);
        if (letterIndexManager != null) {
            // Positions are set before adjustHeightDefault and the letter list is set after it, so
            // the strip height and touch mapping both use this list's letters.
            letterIndexManager.setLetterPositions(stringIntegerMap);
            letterIndexManager
                    .adjustHeightDefault(activity,
                            mLetterIndexListView,
                            indexLetterList,
                            mLetterIndexListView
                                    .getLayoutParams());
        }

        mLetterIndexListView.setIndexLetterList(indexLetterList);
    }

    @Override
    public void onClick(View v) {
        // Each filter button toggles: pressing the open one closes the panel and returns to the
        // list, and pressing another opens it. The price, reset, clear-history and clear-search
        // ids have their own cases.
        switch (v.getId()) {
        case R.id.btn_car_series:
            // Closing the panel reloads only when a reset happened while it was open, so simply
            // closing after browsing does not refetch.
            if (selectedFilterView == mCarSeriesBtn) {
                selectedFilterView = null;
                resetFilterButtons();
                showResultList(false);
                if (resetPending) {
                    page = 1;
                    loadFilteredCfgroups();
                    resetPending = false;
                }
                return;
            }

            selectedFilterView = mCarSeriesBtn;
            highlightSelectedFilter();
            break;
        case R.id.btn_area:
            if (selectedFilterView == mAreaBtn) {
                selectedFilterView = null;
                resetFilterButtons();
                showResultList(false);
                if (resetPending) {
                    page = 1;
                    loadFilteredCfgroups();
                    resetPending = false;
                }
                return;
            }
            selectedFilterView = mAreaBtn;
            highlightSelectedFilter();
            break;
        case R.id.btn_subject:
            if (selectedFilterView == mSubjectBtn) {
                selectedFilterView = null;
                resetFilterButtons();
                showResultList(false);
                if (resetPending) {
                    page = 1;
                    loadFilteredCfgroups();
                    resetPending = false;
                }
                return;
            }
            selectedFilterView = mSubjectBtn;
            highlightSelectedFilter();
            break;
        // Same as closing a filter panel, but it also sets needScrollToTop, so the list returns to
        // its first row.
        case R.id.btn_close_layout:
            selectedFilterView = null;
            resetFilterButtons();
            needScrollToTop = true;
            showResultList(false);
            if (resetPending) {
                page = 1;
                loadFilteredCfgroups();
                resetPending = false;
            }
            break;
        case R.id.btn_price_one:
            selectPriceRange(0);
            break;
        case R.id.btn_price_two:
            selectPriceRange(1);
            break;
        case R.id.btn_price_three:
            selectPriceRange(2);
            break;
        case R.id.btn_price_four:
            selectPriceRange(3);
            break;
        // Clears the area, series and topic ids and labels but leaves the price range.
        // resetPending records whether anything was actually cleared, so the later close reloads
        // only when needed.
        case R.id.btn_reset:
            if (carSeriesId != 0 || areaCityId != 0 || topicId != 0) {
                resetPending = true;
            } else {
                resetPending = false;
            }
            carSeriesId = 0;
            areaProvinceId = 0;
            areaCityId = 0;
            topicId = 0;
            mAreaBtn.setText("地区");
            mSubjectBtn.setText("主题");
            mCarSeriesBtn.setText("车型");
            this.mResetBtn.setVisibility(View.GONE);
            dismissDialog();
            break;
        // Passes the same value that onLazyLoad uses to load the history, so the same history list
        // is cleared.
        case R.id.clear_history:
            getPresenter().clearSearchHistory(101);
            break;
        // Emptying the text does not fire a search, because the text watcher ignores blank text.
        // The list is then cleared and reloaded in filter mode from page 1.
        case R.id.clear_search:
            mSearchEdit.setText("");
            page = 1;
            adapter.clearItems();
            KeyBoardUtil.hideKeyboard(mSearchEdit, activity);
            this.showResultList(false);
            loadFilteredCfgroups();
            break;
        default:
            break;
        }
    }

    @Override
    @NonNull
    public AllCfgroupPresenter createPresenter() {
        return component.getPresenter();
    }

    @Override
    public int getLayoutRes3() {
        return R.layout.all_cfgroup_fragment;
    }


    @Override
    public void onLazyLoad() {
        getPresenter().loadUserGroupList();
        getPresenter().loadHotSearch();
        getPresenter().loadSearchHistory(101);
        String searchStr = null;
        if (getArguments() != null) {
            searchStr = getArguments().getString("search_str");
        }
        // setText runs the text watcher, which switches to the result list and searches, so the
        // filtered load is skipped in that case.
        if (LocalTextUtil.isNotEmpty(searchStr)) {
            mSearchEdit.setText(searchStr);
        } else {
            loadFilteredCfgroups();
        }
    }


    @Override
    public void initViews(View contentView, @Nullable Bundle savedInstanceState) {
        // Any exception during view setup is caught and shown as a toast, so the fragment stays
        // open with whatever setup completed.
        try {
            this.initViews4();
        } catch (Exception e) {
            this.showToastRes(R.string.init_activity_fail);
        }
    }

    @Override
    public void showGroupList(CommonListResult<CFGroupBean> result) {
        mSortResultRecycler.loadComplete();
        showStateLoading();
        showResultList(true);
        List<CFGroupBean> cfGroupBeanList = null;
        if (result != null) {
            cfGroupBeanList = result.getList();
        }
        // A new keyword resets searchPage to 1 in searchByKeyword, so that reply replaces the old
        // results instead of appending to them.
        if (searchPage == 1) {
            adapter.replaceItems(cfGroupBeanList);
            if (IYourSuvUtil.isListEmpty(cfGroupBeanList)) {
                showStateResourceTitles(R.string.state_post_empty_tips,
                                        R.string.state_empty_desc,
                                        R.string.go_add_post);
            }
        } else {
            adapter.addItems(cfGroupBeanList);
        }
        // E.g. the first page returns 10 items and searchPage becomes 2; the next returns none, so
        // noMore is set and searchPage stays at 2.
        mSortResultRecycler
                .setNoMore(IYourSuvUtil.isListEmpty(cfGroupBeanList));
        if (IYourSuvUtil.isListNotEmpty(cfGroupBeanList)) {
            searchPage++;
        }
    }

    /**
     * Places the fragment into the prefecture container; commit is asynchronous, so the child view
     * is not there until the transaction runs.
     */
    public final void addChildFragment(Fragment fragment, String tag) {
        FragmentTransaction transaction = getChildFragmentManager()
                .beginTransaction();
        transaction.add(R.id.prefecibure_id_container, fragment,
                tag);
        transaction.commit();
    }

    @Override
    public void showSearchHistory(List<SearchHistoryBean> searchHistoryBeanList) {
        // Returns early if the view binding is not yet present, so a late reply does nothing.
        if (mSearchHistoryLayout == null) {
            return;
        }
        if (searchHistoryBeanList == null || searchHistoryBeanList.isEmpty()) {
            mSearchHistoryLayout.setVisibility(View.GONE);
            mSearchHistoryFlow.setVisibility(View.GONE);
            return;
        }

        mSearchHistoryLayout.setVisibility(View.VISIBLE);
        mSearchHistoryFlow.setVisibility(View.VISIBLE);
        // Old tags are removed first so that repeated replies do not stack duplicate tags.
        mSearchHistoryFlow.removeAllViews();
        for (final SearchHistoryBean historyBean : searchHistoryBeanList) {
            if (historyBean == null) {
                continue;
            }
            TextView textView = new TextView(activity);
            textView.setTextSize(13);
            textView.setTextColor(activity.getResources()
                                          .getColor(R.color.color_g1));
            textView.setBackgroundResource(
                    R.drawable.solid_color_g5plus_corners_36dp_shape);
            textView.setPadding(tagPaddingHorizontal, tagPaddingVertical,
                                tagPaddingHorizontal, tagPaddingVertical);
            textView.setText(historyBean.getText());
            // Setting the text runs the text watcher, which performs the search for the tapped
            // history item.
            textView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mSearchEdit.setText(historyBean.getText());
                    KeyBoardUtil.hideKeyboard(mSearchEdit,
                            activity);
                }
            });
            mSearchHistoryFlow.addView(textView, tagLayoutParams);
        }
    }

    /**
     * Works like showSearchHistory for the hot keywords: it hides the section on an empty reply,
     * and each tag sets the edit text to start a search.
     */
    @Override
    public void showHotSearch(final CfgroupHotSearchResult result) {
        if (mHotSearchFlow == null) return;

        if (result == null || IYourSuvUtil.isListEmpty(result.getList())) {
            mHotSearchLayout.setVisibility(View.GONE);
            mHotSearchFlow.setVisibility(View.GONE);
            return;
        }

        mHotSearchLayout.setVisibility(View.VISIBLE);
        mHotSearchFlow.setVisibility(View.VISIBLE);
        mHotSearchFlow.removeAllViews();

        for (final String keyword : result.getList()) {
            TextView textView = new TextView(activity);
            textView.setTextSize(13);
            textView.setTextColor(activity.getResources()
                                          .getColor(R.color.color_g1));
            textView.setBackgroundResource(
                    R.drawable.solid_color_g5plus_corners_36dp_shape);
            textView.setPadding(tagPaddingHorizontal, tagPaddingVertical,
                    tagPaddingHorizontal, tagPaddingVertical);
            textView.setText(keyword);
            textView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mSearchEdit.setText(keyword);
                    KeyBoardUtil.hideKeyboard(mSearchEdit,
                            activity);
                }
            });
            mHotSearchFlow.addView(textView, tagLayoutParams);
        }
    }

    @Override
    public void onTagChosen(int id, int level, String aCase) {
        if (selectedFilterView == mAreaBtn) {
            areaProvinceId = selectedProvinceId;
            areaCityId = id;
            mAreaBtn.setText(aCase);
        } else if (selectedFilterView == mCarSeriesBtn) {
            carSeriesId = id;
            mCarSeriesBtn.setText(aCase);
        }
        dismissDialog();
        resetFilterState();
    }

    /**
     * Starts a fresh search from page 1 after clearing the list. It does nothing when the network
     * is unavailable or the edit text is blank.
     */
    public final void searchByKeyword(String source, String key) {
        if (!NetworkUtil.isNetworkAvailable(activity)) return;
        // Checks the field's current text rather than key, and searchCfgroups also reads the
        // field, so the field is the source of the query.
        if (mSearchEdit.getText().toString().trim().equals("")) {
            return;
        }
        // Moves the cursor to the end of the trimmed keyword's length.
        mSearchEdit.setSelection(key.length());
        adapter.clearItems();
        searchPage = 1;
        searchCfgroups();
    }

    /**
     * Passing true shows search-mode results and false shows filter mode; the keyboard is hidden
     * only when requestFocus is true.
     */
    public final void applySearchState(boolean showResultList, boolean requestFocus) {
        showResultList(showResultList);

        if (requestFocus) {
            KeyBoardUtil.hideKeyboard(mSearchEdit,
                    activity);
        }
    }

    @Override
    public void showFirmList(List<CfgroupCarSeriesResult.FirmInfo> firmInfoList, String carId) {
        if (firmInfoList == null) return;
        List<PrefectureItemBean> prefectureItemBeanList = new ArrayList<>();
        // E.g. two firms with 2 and 3 series give 5 items, each carrying its id as both item id
        // and post tag id.
        for (int i = 0; i < firmInfoList.size(); i++) {
            if (firmInfoList.get(i).getList() == null) {
                continue;
            }
            for (int j = 0; j < firmInfoList.get(i).getList().size(); j++) {
                CfgroupCarSeriesResult.FirmInfo.SeriesBean subData =
                        firmInfoList.get(i).getList().get(j);
                PrefectureItemBean dataBean = new PrefectureItemBean();
                dataBean.setId(subData.getId());
                dataBean.setName(subData.getName());
                dataBean.setIcon(subData.getImage());
                dataBean.setPostTagId(subData.getId());
                dataBean.setPriceRange(subData.getPriceRange());
                prefectureItemBeanList.add(dataBean);
            }
        }
        mPrefectureItemContainer.setVisibility(View.VISIBLE);
        mDrawerlayout.openDrawer(GravityCompat.END);
        prefectureFragment.setListTitle("选择车系");
        prefectureFragment.setTitle(carId);
        prefectureFragment.setPrefectureList(prefectureItemBeanList);
    }

    @Override
    public void showCities(List<CfGroupCitiesBean> beans) {
        List<LabelsChildrenBean> labelsChildrenBeanList = new ArrayList<>();
        // A null reply still calls showLabelList with an empty list, so the previous labels are
        // cleared.
        if (beans == null) {
            showLabelList(labelsChildrenBeanList);
            return;
        }
        for (int i = 0; i < beans.size(); i++) {
            List<CfGroupCitiesBean.ProvincesBean> provincesBeanList = beans.get(i).getProvinces();
            for (int j = 0; j < provincesBeanList.size(); j++) {
                LabelsChildrenBean bean = new LabelsChildrenBean();
                // A province with at least one city is marked as having children, so clicking it
                // opens the city drawer; a province without cities acts as a leaf.
                bean.setHasChild(IYourSuvUtil
                        .isListNotEmpty(provincesBeanList.get(j).getCities()) ? 1 : 0);
                bean.setCitiesBeanList(provincesBeanList.get(j).getCities());
                bean.setPrefix(beans.get(i).getPrefix());
                bean.setId(provincesBeanList.get(j).getId());
                bean.setName(provincesBeanList.get(j).getName());
                labelsChildrenBeanList.add(bean);
            }
        }
        showLabelList(labelsChildrenBeanList);
    }

    @Override
    public void showBrands(List<CfGroupBrandBean> beans) {
        if (beans == null) return;
        List<LabelsChildrenBean> labelsChildrenBeanList = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            for (CfGroupBrandBean.BrandsBean subData : beans.get(i).getBrands()) {
                LabelsChildrenBean bean = new LabelsChildrenBean();
                bean.setHasChild(1);
                bean.setPrefix(beans.get(i).getPrefix());
                bean.setId(subData.getId());
                bean.setName(subData.getBrand());
                // An empty image string is skipped, so no icon is set for that brand.
                if (LocalTextUtil.isNotEmpty(subData.getImage())) {
                    bean.setIcon(subData.getImage());
                }
                labelsChildrenBeanList.add(bean);
            }
        }
        showLabelList(labelsChildrenBeanList);
    }

    @Override
    public void showTopics(List<CfGroupTopicBean> beans) {
        if (beans == null) return;
        List<LabelsChildrenBean> labelsChildrenBeanList = new ArrayList<>();
        for (CfGroupTopicBean subData : beans) {
            LabelsChildrenBean bean = new LabelsChildrenBean();
            bean.setHasChild(0);
            bean.setPrefix("#");
            bean.setId(subData.getId());
            bean.setName(subData.getName());
            labelsChildrenBeanList.add(bean);
        }
        showLabelList(labelsChildrenBeanList);
    }

    @Override
    public void showUserGroups(UserCfGroupListResult result) {
        if (result == null || IYourSuvUtil.isListEmpty(result.getList())) {
            mMyCfgroupRecyclerView.setVisibility(View.GONE);
            mMyNoCfgroupLayout.setVisibility(View.VISIBLE);
        } else {
            mMyCfgroupRecyclerView.setVisibility(View.VISIBLE);
            mMyNoCfgroupLayout.setVisibility(View.GONE);
            bannerAdapter.replaceItems(result.getList());
        }
    }

    @Override
    public void showMoreGroups(CommonListResult<CFGroupBean> result) {
        mSortResultRecycler.loadComplete();
        showStateLoading();
        // If the filter panel is open when the reply arrives, the data is dropped and page is not
        // advanced, so the results list is not shown over the panel.
        if (mCloseParamBtnLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        showResultList(false);
        List<CFGroupBean> cfGroupBeanList = null;
        if (result != null) {
            cfGroupBeanList = result.getList();
        }

        // Every caller that starts a new filtered query sets page to 1 first, so that reply
        // replaces the list.
        if (page == 1) {
            adapter.replaceItems(cfGroupBeanList);
            if (IYourSuvUtil.isListEmpty(cfGroupBeanList)) {
                showStateResourceTitles(R.string.state_post_empty_tips,
                                        R.string.state_empty_desc,
                                        R.string.go_add_post);
            }
        } else {
            adapter.addItems(cfGroupBeanList);
        }
        mSortResultRecycler
                .setNoMore(IYourSuvUtil.isListEmpty(cfGroupBeanList));

        // page grows only on a non-empty reply, so after an empty page a later load-more asks for
        // the same page again.
        if (IYourSuvUtil.isListNotEmpty(cfGroupBeanList)) {
            page++;
        }
    }
}
