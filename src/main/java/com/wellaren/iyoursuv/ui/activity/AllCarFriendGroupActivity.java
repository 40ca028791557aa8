/*
 * Lets the user browse car-friend groups by filters or find them by keyword search, and either
 * open a chosen group or post it back to the caller, depending on the "from" extra. Filter state
 * (area, sub-area, car series, subject, price range) and the two page counters live in fields of
 * the activity, and the presenter is handed them on each request. Its replies come back through
 * the show* view methods, which rebuild the label list, the side drawer or the result list. A
 * single set of layouts is switched between three modes: search tips, filter panel and result
 * list. Which of filter list or search results is active is read back from the tab layout's
 * visibility when more pages load.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.AllCarFriendGroupComponent;
import com.wellaren.iyoursuv.dagger.DaggerAllCarFriendGroupComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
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
import com.wellaren.iyoursuv.presenter.AllCarFriendGroupPresenter;
import com.wellaren.iyoursuv.ui.adapter.AllCarFriendGroupAdapter;
import com.wellaren.iyoursuv.ui.adapter.CommunityLabelDefaultAdapter;
import com.wellaren.iyoursuv.ui.customview.flowlayout.FlowLayout;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.dialog.choosetag.ChooseTagView;
import com.wellaren.iyoursuv.ui.fragment.DiscussAddPrefectureSlideFragment;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.AllCarFriendGroupView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.keyboard.KeyBoardUtil;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.listview.LetterIndexView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AllCarFriendGroupActivity extends ObroNoNoStateActivity<AllCarFriendGroupView, AllCarFriendGroupPresenter>
        implements AllCarFriendGroupView, View.OnClickListener,ChooseTagView, AllCarFriendGroupAdapter.Callback,LoadMoreRecyclerView.OnLoadMoreListener,IDvtActivity  {

    /**
     * Intent extra key for a starting search phrase; when it holds non-empty text,
     * requestDefaultData runs a search instead of the default list load.
     */
    private static final String INIT_SEARCH_STR = "init_search_str";
    /**
     * Intent extra key for the int read into fromSource; getCallingIntent is the shown way to set
     * it.
     */
    private static final String FROM = "from";

    /**
     * Built and injected in onPreCreate and then used by createPresenter, so it stays null until
     * onPreCreate has run.
     */
    public AllCarFriendGroupComponent mComponent;
    /**
     * Adapter for the pinned-section label list in the filter panel; its click listener, set in
     * initChildListView, decides between opening the drawer, loading car series, or applying a
     * filter.
     */
    public CommunityLabelDefaultAdapter mLabelAdapter;

    @BindView(R.id.title_back_btn)
    public ImageView mTitleBackBtn;
    @BindView(R.id.title_layout)
    public LinearLayout mTitleLayout;
    @BindView(R.id.title_name)
    public TextView mTitleName;
    @BindView(R.id.search_edit)
    public EditText mSearchEdit;
    @BindView(R.id.clear_search)
    public ImageView mClearSearch;
    @BindView(R.id.search_tips_layout)
    public LinearLayout mSearchTipsLayout;

    @BindView(R.id.hot_search_layout)
    public LinearLayout mHotSearchLayout;
    @BindView(R.id.hot_search_flow)
    public FlowLayout mHotSearchFlow;
    @BindView(R.id.search_history_tag)
    public TextView mSearchHistoryTag;
    @BindView(R.id.search_history_layout)
    public RelativeLayout mSearchHistoryLayout;
    @BindView(R.id.search_history_flow)
    public FlowLayout mSearchHistoryFlow;
    @BindView(R.id.clear_history_btn)
    public TextView mClearHistoryBtn;

    @BindView(R.id.search_et_layout)
    public LinearLayout mSearchEtLayout;

    @BindView(R.id.tab_layout)
    public LinearLayout mTabLayout;
    @BindView(R.id.car_series_btn)
    public TextView mCarSeriesBtn;
    @BindView(R.id.area_btn)
    public TextView mAreaBtn;
    @BindView(R.id.subject_btn)
    public TextView mSubjectBtn;
    @BindView(R.id.close_btn_layout)
    public FrameLayout mCloseBtnLayout;

    @BindView(R.id.show_param_layout)
    public LinearLayout mShowParamLayout;
    @BindView(R.id.price_one_btn)
    public TextView mPriceOneBtn;
    @BindView(R.id.price_two_btn)
    public TextView mPriceTwoBtn;
    @BindView(R.id.price_three_btn)
    public TextView mPriceThreeBtn;
    @BindView(R.id.price_four_btn)
    public TextView mPriceFourBtn;
    @BindView(R.id.reset_btn)
    public TextView mResetBtn;


    @BindView(R.id.sort_result_recycler)
    public LoadMoreRecyclerView mSortResultRecycler;
    @BindView(R.id.letter_index_list_view)
    public LetterIndexView mLetterIndexListView;

    @BindView(R.id.label_children_listview)
    public PinnedSectionListView mLabelChildrenListview;

    @BindView(R.id.drawerlayout)
    public DrawerLayout mDrawerlayout;

    @BindView(R.id.close_param_btn_layout)
    public LinearLayout mCloseParamBtnLayout;
    @BindView(R.id.close_btn)
    public TextView mCloseBtn;

    @BindView(R.id.prefecture_item_container)
    public LinearLayout mPrefectureItemContainer;
    @BindView(R.id.price_range_layout)
    public LinearLayout mPriceRangeLayout;

    @BindView(R.id.margin_space)
    public View mMarginSpace;

    /**
     * Drawer content that lists cities or car series; it reports a pick back through onTagChosen
     * because the activity registers itself as its ChooseTagView.
     */
    public DiscussAddPrefectureSlideFragment prefectureSlideFragment;

    /**
     * Holds the group results for both the filtered list and the keyword search; both reply
     * handlers replace its items on page 1 and append after that.
     */
    public AllCarFriendGroupAdapter resultAdapter;

    /**
     * Maps an index letter to a row in the label list; its callback scrolls mLabelChildrenListview
     * to the row it finds.
     */
    public LetterIndexManager letterIndexManager;

    public Drawable arrowUpDrawable;
    public Drawable arrowDownDrawable;
    /**
     * The filter tab whose panel is open, or null when none is; onClick, showLabelList, the label
     * click listener and onTagChosen all branch on which tab it points to.
     */
    public TextView selectedFilterView;
    /**
     * Province id saved when a province with cities is tapped, so onTagChosen can store it as
     * areaId once a city is picked from the drawer.
     */
    public int provinceId;
    /**
     * Filter ids sent with every list request; 0 means the filter is not set, and reset_btn sets
     * all four back to 0.
     */
    public int areaId, areaSubId, carSeriesId, subjectId;
    /**
     * Price bounds sent with each list request; clearPriceRange sets both to 0, and the top price
     * button also leaves maxPrice at 0.
     */
    public double minPrice, maxPrice;
    public int tagPaddingVertical, tagPaddingHorizontal;
    /**
     * A single MarginLayoutParams instance, created in the constructor and given its margins in
     * initView, is passed to addView for every hot-search and history tag.
     */
    public ViewGroup.MarginLayoutParams tagLayoutParams;
    /**
     * Next page of the filtered list to ask for; reset to 1 whenever a filter changes and advanced
     * by showMoreGroups only when a page comes back non-empty.
     */
    public int pageIndex = 1;
    /**
     * Next page of keyword search results; reset to 1 by performSearch and advanced by
     * showGroupList only after a non-empty page.
     */
    public int searchPageIndex = 1;
    public int fromSource;//0: open the clicked group; 1: post the chosen group back and close

    /**
     * The margin params are created here, before initView, because initView fills in their margins
     * rather than allocating them.
     */
    public AllCarFriendGroupActivity(){
        tagLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
    }

    /**
     * Builds the intent that starts this screen; for example from = 1 makes onItemClick post the
     * chosen group and close instead of opening its detail page.
     */
    public static Intent getCallingIntent(Context context,int from){
        Intent callingIntent = new Intent(context, AllCarFriendGroupActivity.class);
        callingIntent.putExtra(FROM,from);
        return callingIntent;
    }

    /**
     * Adds the fragment into the prefecture container; commit() schedules the transaction, so the
     * fragment's views may not exist yet when this returns.
     */
    public final void addFragment(Fragment fragment, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.prefecture_item_container, fragment, tag);
        transaction.commit();
    }

    /**
     * Builds the Dagger component from the application component and activity module, then injects
     * this activity; mComponent must be set here before createPresenter asks it for the presenter.
     */
    @Override
    public void onPreCreate() {
        DaggerAllCarFriendGroupComponent.Builder builder = DaggerAllCarFriendGroupComponent.builder();
        builder.setApplicationComponent(getApplicationComponent());
        builder.setActivityModule(getActivityModule());
        mComponent = builder.build();
        mComponent.inject(this);
    }

    /**
     * Returns the presenter held by the component built in onPreCreate; it would throw if
     * onPreCreate had not run first.
     */
    @NonNull
    @Override
    public AllCarFriendGroupPresenter createPresenter() {
        return mComponent.getPresenter();
    }

    /**
     * Sets the layout, reads the mode, wires the views and fires the first requests;
     * setContentView must come first since the bound views are used right after it.
     */
    @Override
    public void onStartupReady() {
        setContentView(R.layout.all_car_friend_group_activity);

        // Without the extra, fromSource keeps the default 0, so the screen opens groups rather
        // than posting them back.
        if (getIntent() != null){
            fromSource = getIntent().getIntExtra(FROM, 0);
        }

        // In pick mode the title bar is hidden and the margin strip is shown; tapping that strip
        // closes the screen without a choice.
        if(fromSource == 1){
            mMarginSpace.setVisibility(View.VISIBLE);
            mMarginSpace.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            mTitleLayout.setVisibility(View.GONE);
        } else {
            mMarginSpace.setVisibility(View.GONE);
            mTitleLayout.setVisibility(View.VISIBLE);
        }

        // A failure while wiring views only shows a toast, and requestDefaultData still runs
        // afterwards.
        try {
            initView();
        } catch (Exception e) {
            showToastRes(R.string.init_activity_fail);
        }

        requestDefaultData();
    }

    /**
     * Asks for hot searches and search history (both shown in the tips panel), then either starts
     * from the given phrase or loads page pageIndex of the unfiltered list.
     */
    public final void requestDefaultData() {
        getPresenter().loadHotSearch();
        getPresenter().loadSearchHistory(101);
        if(null != getIntent() && LocalTextUtil.isNotEmpty(getIntent().getStringExtra(INIT_SEARCH_STR))){//init search
            String initSearchStr = getIntent().getStringExtra(INIT_SEARCH_STR);
            // Setting the text fires the text watcher added in initSearchEdit, which runs
            // performSearch; that is how the initial search is started.
            mSearchEdit.setText(initSearchStr);
        } else {
            requestMoreData();
        }
    }


    /**
     * Links the side letter bar to the label list: touching a letter asks letterIndexManager for
     * its row, and the callback scrolls the list there.
     */
    public final void initSortRecyclerView() {
        letterIndexManager = new LetterIndexManager(new Ret1C1pListener<Integer>() {
            @Override
            public void callBack(Integer position) {
                // The callback can fire while the list view is null, so the null check guards the
                // scroll.
                if (mLabelChildrenListview != null) {
                    mLabelChildrenListview.setSelection(position);
                }

            }
        });
        mLetterIndexListView.setLetterChangedListener(new LetterIndexView.OnTouchingLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                if (letterIndexManager != null) {
                    letterIndexManager.scrollToLetter(letter);
                }
            }
        });
    }

    /**
     * Sets up the label list, the letter bar and the right-side drawer, adds the drawer fragment,
     * and installs the listener that handles every label tap.
     */
    public final void initChildListView() {
        mLabelAdapter = new CommunityLabelDefaultAdapter(this, AllCarFriendGroupActivity.class.getSimpleName());
        mLabelChildrenListview.setAdapter(mLabelAdapter);
        mLabelChildrenListview.setShadowVisible(false);
        initSortRecyclerView();

        // The drawer starts locked closed, so it cannot be swiped open and appears only through
        // openDrawer; the scrim is transparent so the panel behind stays unshaded.
        mDrawerlayout.setDrawerLockMode(
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED,Gravity.RIGHT);
        mDrawerlayout.setScrimColor(Color.TRANSPARENT);
        // Setting a click listener, even an empty one, makes the drawer layout clickable; the
        // touch listener returns false so normal touch handling still happens.
        mDrawerlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mDrawerlayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        mDrawerlayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Unlocking once open lets the user swipe the drawer shut.
                mDrawerlayout.setDrawerLockMode(
                        DrawerLayout.LOCK_MODE_UNLOCKED,Gravity.RIGHT);

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // On close the container is hidden and the lock restored, so the next open again
                // has to come from code.
                mPrefectureItemContainer.setVisibility(View.GONE);
                mDrawerlayout.setDrawerLockMode(
                        DrawerLayout.LOCK_MODE_LOCKED_CLOSED,Gravity.RIGHT);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        prefectureSlideFragment = new DiscussAddPrefectureSlideFragment();
        prefectureSlideFragment.setChooseTagView(this);
        addFragment(prefectureSlideFragment, prefectureSlideFragment.getFragmentTag());

        // Handles a tapped label: a province with cities opens the city drawer, a parent without
        // cities (brands come with hasChild 1 and no cities) loads its car series, and a leaf sets
        // the area or subject filter and reloads.
        Ret1C1pListener<LabelsChildrenBean> listener = new Ret1C1pListener<LabelsChildrenBean>() {
            @Override
            public void callBack(LabelsChildrenBean labelsChildrenBean) {
                if(labelsChildrenBean.getHasChild() == 1){
                    if(labelsChildrenBean.getCitiesBeanList() != null){
                        // Kept for onTagChosen, which stores it as areaId once the user picks one
                        // of these cities.
                        provinceId = labelsChildrenBean.getId();
                        List<PrefectureItemBean> prefectureBeans = new ArrayList<>();
                        for (int i = 0; i < labelsChildrenBean.getCitiesBeanList().size(); i++) {
                            PrefectureItemBean prefectureBean = new PrefectureItemBean();
                            prefectureBean.setId(labelsChildrenBean.getCitiesBeanList().get(i).getId());
                            prefectureBean.setName(labelsChildrenBean.getCitiesBeanList().get(i).getName());
                            // Every city row takes the province's icon, since the city list items
                            // give only id and name here.
                            prefectureBean.setIcon(labelsChildrenBean.getIcon());
                            prefectureBeans.add(prefectureBean);
                        }

                        mPrefectureItemContainer.setVisibility(View.VISIBLE);
                        mDrawerlayout.openDrawer(Gravity.RIGHT);

                        prefectureSlideFragment.setTitle("选择地区");
                        prefectureSlideFragment.setListTitle(labelsChildrenBean.getName());
                        prefectureSlideFragment.setPrefectureList(prefectureBeans);
                    }else{
                        // The series list comes back later through showFirmList, which opens the
                        // drawer then.
                        getPresenter().loadCarSeries(labelsChildrenBean.getId(), 0L, 0L, 0L,labelsChildrenBean.getName());
                    }
                }else{
                    // A leaf under the area tab is a province with no cities, so the sub-area is
                    // cleared and only areaId is set.
                    if(selectedFilterView == mAreaBtn){
                        areaId = labelsChildrenBean.getId();
                        areaSubId = 0;
                        mAreaBtn.setText(labelsChildrenBean.getName());

                    }else if(selectedFilterView == mSubjectBtn){
                        subjectId = labelsChildrenBean.getId();
                        mSubjectBtn.setText(labelsChildrenBean.getName());
                    }
                    // The filter is applied at this point; resetFilter repeats some of these steps
                    // and sends the list request for page 1.
                    selectedFilterView = null;
                    updateSearchLayout(false, false);
                    pageIndex = 1;
                    mResetBtn.setVisibility(View.VISIBLE);

                    resetFilter();
                }

            }
        };

        mLabelAdapter.setLabelClickListener(listener);

    }


    /**
     * Wires the search box: focus or a tap shows the tips panel, each non-empty text change runs a
     * search, and the keyboard search action validates the text before searching.
     */
    public final void initSearchEdit() {
        mSearchEdit.setFocusableInTouchMode(true);
        mSearchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showSearchTips();
                }
            }
        });

        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles both the IME search action and a hardware Enter key; the event is null
                // for IME actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    String searchStr = mSearchEdit.getText().toString().trim();
                    if (LocalTextUtil.isEmpty(searchStr)) {
                        showToastRes(R.string.search_content_not_empty);
                        // Returning true consumes the action even for empty input, so the keyboard
                        // stays as it is after the toast.
                        return true;
                    }
                    applyListLayout(true);

                    performSearch("input", searchStr);
                    closeKeyboard(mSearchEdit);
                    return true;
                }
                return false;
            }
        });

        mSearchEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Blank text is skipped, so clearing the box (as clear_search does) does not send
                // a search.
                if (s.toString().trim().equals("")) {
                    return;
                }
                // Passing true switches to search-result mode, which hides the filter tabs and
                // price row; onLoadMore2 relies on that to page the search instead of the filtered
                // list.
                updateSearchLayout(true, false);

                performSearch("input", s.toString().trim());

            }
        });

        mSearchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchTips();
            }
        });
    }

    /**
     * Computes tag spacing, loads the arrow icons, registers this activity as click and load-more
     * listener, and sets up the result list, search box and filter panel; the arrow drawables must
     * be loaded before resetArrowDrawable or changeFilterUIMode use them.
     */
    public final void initView() {
        tagPaddingVertical = (int) getResources().getDimension(R.dimen.dimen_5dp);
        tagPaddingHorizontal = (int) getResources().getDimension(R.dimen.dimen_10dp);
        // The dp values become pixels for the device; at density 2.0, 5dp gives 10 px top and
        // bottom margin and 4dp gives 8 px side margin.
        int tagVerticalMargin = ScreenUtil.dip2px(this, 5.0F);
        int tagHorizontalMargin = ScreenUtil.dip2px(this, 4.0F);
        tagLayoutParams.leftMargin = tagHorizontalMargin;
        tagLayoutParams.rightMargin = tagHorizontalMargin;
        tagLayoutParams.topMargin = tagVerticalMargin;
        tagLayoutParams.bottomMargin = tagVerticalMargin;

        arrowDownDrawable = getResources().getDrawable(R.mipmap.icon_community_arrow_down_gray);
        arrowUpDrawable = getResources().getDrawable(R.mipmap.icon_community_arrow_up_gray);

        mTitleName.setText("全部车友圈");
        mTitleBackBtn.setOnClickListener(this);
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

        mSortResultRecycler.setOnLoadMoreListener(this);
        mSortResultRecycler.setLayoutManager(new LinearLayoutManager(this));

        resultAdapter = new AllCarFriendGroupAdapter(this, getGlideRequests(), this);
        mSortResultRecycler.setAdapter(resultAdapter);

        initSearchEdit();
        initChildListView();
    }

    /**
     * Starts a new keyword search from page 1 after checking the network; the search text is read
     * again from the box by requestSearchData, and nothing is sent when the box is blank.
     */
    public final void performSearch(String from, String searchStr) {
        if(!NetworkUtil.isNetworkAvailable(this)){
            onNetworkError();
            return;
        }
        if (mSearchEdit.getText().toString().trim().equals("")) {
            return;
        }
        // searchStr is trimmed, so its length never exceeds the box's text length and the cursor
        // index stays in range.
        mSearchEdit.setSelection(searchStr.length());
        resultAdapter.clearItems();
        searchPageIndex = 1;
        requestSearchData();
    }

    /**
     * Switches to list mode and optionally hides the keyboard; true gives search-result mode,
     * false gives the filtered list with tabs and price row.
     */
    public final void updateSearchLayout(boolean showTips, boolean closeKeyboard) {
        applyListLayout(showTips);
        if (closeKeyboard) {
            closeKeyboard(mSearchEdit);
        }
    }

    /**
     * Shows the result list and hides the tips and filter panel; showTips true hides tabs and
     * price row (search mode), false shows them (filter mode).
     */
    public final void applyListLayout(boolean showTips) {
        mSearchEtLayout.setVisibility(View.VISIBLE);
        mSearchTipsLayout.setVisibility(View.GONE);
        mCloseParamBtnLayout.setVisibility(View.GONE);

        mTabLayout.setVisibility(showTips ? View.GONE : View.VISIBLE);
        mPriceRangeLayout.setVisibility(showTips ? View.GONE : View.VISIBLE);
        mSortResultRecycler.setVisibility(View.VISIBLE);
        mShowParamLayout.setVisibility(View.GONE);
        // Only carSeriesId, areaSubId and subjectId are checked, so an areaId set on its own
        // leaves the reset button hidden.
        mResetBtn.setVisibility(carSeriesId == 0 && areaSubId == 0 && subjectId == 0 ? View.GONE : View.VISIBLE);

    }

    /**
     * Toggles one of four price ranges and reloads page 1: tapping the selected button clears the
     * range; tapping another clears all selections and selects it. With range two selected,
     * tapping two gives 0/0 and nothing selected, while tapping three gives 15/20 with only three
     * selected.
     */
    public final void onPriceRangeClicked(int priceId) {
        boolean unSwitchMode = false;
        switch (priceId) {
            case 0:
                if (mPriceOneBtn.isSelected()) {
                    unSwitchMode = true;
                    clearPriceRange();
                    mPriceOneBtn.setSelected(false);
                }
                break;
            case 1:
                if (mPriceTwoBtn.isSelected()) {
                    unSwitchMode = true;
                    clearPriceRange();
                    mPriceTwoBtn.setSelected(false);
                }
                break;
            case 2:
                if (mPriceThreeBtn.isSelected()) {
                    unSwitchMode = true;
                    clearPriceRange();
                    mPriceThreeBtn.setSelected(false);
                }
                break;
            case 3:
                if (mPriceFourBtn.isSelected()) {
                    unSwitchMode = true;
                    clearPriceRange();
                    mPriceFourBtn.setSelected(false);
                }
                break;
        }

        // Reached for a new selection and for any priceId outside 0-3, which deselects all buttons
        // and leaves the prices unchanged.
        if (!unSwitchMode) {
            mPriceOneBtn.setSelected(false);
            mPriceTwoBtn.setSelected(false);
            mPriceThreeBtn.setSelected(false);
            mPriceFourBtn.setSelected(false);
            switch (priceId) {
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
                case 3:
                    minPrice = 20;
                    maxPrice = 0;
                    mPriceFourBtn.setSelected(true);
                    break;
            }
        }

        // Every price tap, on or off, restarts the filtered list from page 1.
        pageIndex = 1;
        requestMoreData();
    }

    /**
     * Routes taps on the title, filter tabs, price buttons, reset, close, clear-history and
     * clear-search views.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back_btn:
                finish();
                break;

            case R.id.car_series_btn:
                // A second tap on the already open tab is ignored, so its labels are not requested
                // again.
                if (selectedFilterView == mCarSeriesBtn) {
                    break;
                }
                selectedFilterView = mCarSeriesBtn;
                changeFilterUIMode();
                break;
            case R.id.area_btn:
                if (selectedFilterView == mAreaBtn) {
                    break;
                }
                selectedFilterView = mAreaBtn;
                changeFilterUIMode();
                break;
            case R.id.subject_btn:
                if (selectedFilterView == mSubjectBtn) {
                    break;
                }
                selectedFilterView = mSubjectBtn;
                changeFilterUIMode();
                break;

            case R.id.price_one_btn:
                onPriceRangeClicked(0);
                break;
            case R.id.price_two_btn:
                onPriceRangeClicked(1);
                break;
            case R.id.price_three_btn:
                onPriceRangeClicked(2);
                break;
            case R.id.price_four_btn:
                onPriceRangeClicked(3);
                break;

            // Clears every label filter and empties the label list, then reloads the list from
            // page 1. Price selection is kept as it is.
            case R.id.reset_btn:
                selectedFilterView = null;
                carSeriesId = 0;
                areaId = 0;
                areaSubId = 0;
                subjectId = 0;
                mAreaBtn.setText("地区");
                mSubjectBtn.setText("主题");
                mCarSeriesBtn.setText("车型");
                mLabelAdapter.setSectionBeans(new ArrayList<CommunityLabelSectionListBean>());
                mLetterIndexListView.setVisibility(View.GONE);
                mResetBtn.setVisibility(View.GONE);
                dismissDialog();
                // With selectedFilterView null this only restyles the tabs and closes the drawer;
                // updateSearchLayout then returns to the filtered list.
                changeFilterUIMode();

                updateSearchLayout(false, false);

                pageIndex = 1;
                requestMoreData();
                break;

            // Closes the filter panel without changing any filter and without a new request.
            case R.id.close_btn_layout:
                selectedFilterView = null;
                resetArrowDrawable();
                updateSearchLayout(false, false);
                break;
            case R.id.clear_history_btn:
                getPresenter().clearSearchHistory(101);
                break;
            case R.id.clear_search:
                // The empty text is skipped by the text watcher, so the filtered list load below
                // is the only request sent.
                mSearchEdit.setText("");
                pageIndex = 1;
                resultAdapter.clearItems();
                closeKeyboard(mSearchEdit);
                applyListLayout(false);
                requestMoreData();
                break;


        }
    }

    /**
     * Opens the filter panel for selectedFilterView: all tabs are first styled as closed and the
     * drawer shut, then the chosen tab is highlighted with an up arrow and its labels are
     * requested; replies arrive in showBrands, showCities or showTopics.
     */
    public final void changeFilterUIMode() {
        showParamLayout();
        resetArrowDrawable();
        dismissDialog();
        if (selectedFilterView != null) {
            if (selectedFilterView == mCarSeriesBtn) {
                mCarSeriesBtn.setTextColor(getResources().getColor(R.color.color_c1));
                mCarSeriesBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowUpDrawable, null);

                getPresenter().loadBrands(0L, 0L, 0L);
            } else if (selectedFilterView == mAreaBtn) {
                mAreaBtn.setTextColor(getResources().getColor(R.color.color_c1));
                mAreaBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowUpDrawable, null);

                getPresenter().loadCities(0L, 0L);
            } else if (selectedFilterView == mSubjectBtn) {
                mSubjectBtn.setTextColor(getResources().getColor(R.color.color_c1));
                mSubjectBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowUpDrawable, null);
                getPresenter().loadTopics(0L, 0L, 0L);
            }
        }
    }

    /**
     * Closes the end drawer at once, without animation, before the panel or list changes under it.
     */
    @Override
    public void dismissDialog() {
        mDrawerlayout.closeDrawer(Gravity.END,false);
    }

    /** Shows the filter panel and hides the search and result views. */
    public final void showParamLayout(){
        mSearchEtLayout.setVisibility(View.GONE);
        mSearchTipsLayout.setVisibility(View.GONE);
        mCloseParamBtnLayout.setVisibility(View.VISIBLE);
        mTabLayout.setVisibility(View.VISIBLE);
        mPriceRangeLayout.setVisibility(View.GONE);
        mSortResultRecycler.setVisibility(View.GONE);
        mShowParamLayout.setVisibility(View.VISIBLE);
        // The reset button is always shown while the panel is open, whatever filters are set.
        mResetBtn.setVisibility(View.VISIBLE);
        closeKeyboard(mSearchEdit);
    }

    /** Shows the search tips and opens the keyboard. */
    public final void showSearchTips() {
        mSearchEtLayout.setVisibility(View.VISIBLE);
        mSearchTipsLayout.setVisibility(View.VISIBLE);
        mCloseParamBtnLayout.setVisibility(View.GONE);
        mTabLayout.setVisibility(View.GONE);
        mPriceRangeLayout.setVisibility(View.GONE);
        mSortResultRecycler.setVisibility(View.GONE);
        mShowParamLayout.setVisibility(View.GONE);
        KeyBoardUtil.showKeyboard(mSearchEdit, this);
    }


    /**
     * Applies a chosen filter: restyles the tabs, clears the open tab, returns to the filtered
     * list and loads page 1; applyListLayout may hide the reset button again under its own rule.
     */
    public final void resetFilter() {
        resetArrowDrawable();
        mResetBtn.setVisibility(View.VISIBLE);
        selectedFilterView = null;
        applyListLayout(false);
        pageIndex = 1;
        requestMoreData();
    }

    /**
     * Returns all three filter tabs to the grey colour and down arrow.
     */
    public final void resetArrowDrawable(){
        mCarSeriesBtn.setTextColor(getResources().getColor(R.color.color_g1));
        mAreaBtn.setTextColor(getResources().getColor(R.color.color_g1));
        mSubjectBtn.setTextColor(getResources().getColor(R.color.color_g1));
        mCarSeriesBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDownDrawable, null);
        mAreaBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDownDrawable, null);
        mSubjectBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDownDrawable, null);
    }

    public final void clearPriceRange() {
        minPrice = 0;
        maxPrice = 0;
    }
    /**
     * Sends the page number and every filter field; unset filters go as 0.
     */
    public final void requestMoreData() {
        getPresenter().loadCarFriendGroups(pageIndex, areaId, areaSubId, carSeriesId, subjectId, minPrice, maxPrice);
    }

    /**
     * Uses the current trimmed box text, so load-more pages follow whatever the box holds now.
     */
    public final void requestSearchData() {
        getPresenter().searchCarFriendGroups(searchPageIndex, mSearchEdit.getText().toString().trim());
    }

    /**
     * Flattens the brand groups into labels under each group's prefix letter; each brand gets
     * hasChild 1, so a tap loads its car series. A null list returns early and the old labels
     * stay.
     */
    @Override
    public void showBrands(List<CfGroupBrandBean> resultList) {
        if (resultList == null) {
            return;
        }
        List<LabelsChildrenBean> labelsChildrenBeanList = new ArrayList<>();
        LabelsChildrenBean item;
        for (int i = 0; i < resultList.size(); i++) {
            for (CfGroupBrandBean.BrandsBean brandsBean : resultList.get(i).getBrands()) {
                item = new LabelsChildrenBean();
                item.setHasChild(1);
                item.setPrefix(resultList.get(i).getPrefix());
                item.setId(brandsBean.getId());
                item.setName(brandsBean.getBrand());
                // The icon is set only when the image text is non-empty, so the label otherwise
                // keeps its default icon.
                if(LocalTextUtil.isNotEmpty(brandsBean.getImage())){
                    item.setIcon(brandsBean.getImage());
                }
                labelsChildrenBeanList.add(item);
            }
        }

        showLabelList(labelsChildrenBeanList);
    }

    /**
     * Groups consecutive labels with the same prefix into sections and records each new prefix's
     * position for the letter bar. For prefixes A, A, B: A gets 1 + 0 = 1, position becomes 2, B
     * gets 2 + 2 = 4.
     */
    public final void showLabelList(List<LabelsChildrenBean> labelsChildrenBeanList) {
        List<CommunityLabelSectionListBean> labelAdapterList = new ArrayList<>();
        // Start value that differs from real prefixes, so the first non-null prefix opens a
        // section.
        String strChar = "####";
        CommunityLabelSectionListBean labelItem = null;
        int position = 1;
        HashMap<String, Integer> letterPositions = new HashMap<String, Integer>();
        List<String> letters = new ArrayList<String>();

        for (int i = 0; i < labelsChildrenBeanList.size(); i++) {
            LabelsChildrenBean labelItemChild = labelsChildrenBeanList.get(i);
            if (labelItemChild == null) {
                // Null entries are skipped, though their index still counts in the position
                // formula below.
                continue;
            }
            String prefix = labelItemChild.getPrefix();
            // A prefix that reappears after another one starts a second section, and its map entry
            // is overwritten with the later position.
            if ((prefix != null) && !strChar.equals(prefix)) {
                letterPositions.put(prefix, position + i);
                letters.add(prefix);
                position++;
                if (labelItem != null) {
                    labelAdapterList.add(labelItem);
                }
                labelItem = new CommunityLabelSectionListBean();
                labelItem.setPrefix(prefix);
                strChar = prefix;
            }

            // Entries before the first prefixed one have no section and are dropped; the open
            // section is added to the list only when the last index is reached.
            if ((labelItem != null) && (labelItem.getLabelsChildrenBeanList() != null)) {
                labelItem.getLabelsChildrenBeanList().add(labelItemChild);
                if (i == labelsChildrenBeanList.size() - 1) {
                    labelAdapterList.add(labelItem);
                }
            }

        }
        // Mode 2 is used for the car-series and area tabs and mode 1 otherwise; the letter bar is
        // also shown only for those two tabs.
        int visibilityMode = 1;
        if(selectedFilterView == mCarSeriesBtn || selectedFilterView == mAreaBtn){
            visibilityMode = 2;
        }
        mLabelAdapter.setVisibilityMode(visibilityMode);
        mLabelAdapter.setSectionBeans(labelAdapterList);
        if (letterIndexManager != null) {
            letterIndexManager.setLetterPositions(letterPositions);

            letterIndexManager.fitHeightToView(this,mLetterIndexListView, letters, mLetterIndexListView.getLayoutParams());
        }
        mLetterIndexListView.setIndexLetterList(letters);

        mLetterIndexListView.setVisibility(selectedFilterView == mCarSeriesBtn||selectedFilterView == mAreaBtn?View.VISIBLE:View.GONE);

    }

    /**
     * Turns provinces into labels under their group's prefix; a province is a parent only when it
     * has cities. A null list shows an empty label list so old labels are cleared.
     */
    @Override
    public void showCities(List<CfGroupCitiesBean> resultList) {
        List<LabelsChildrenBean> labelsChildrenBeanList = new ArrayList<>();
        LabelsChildrenBean item;
        if(resultList == null){
            showLabelList(labelsChildrenBeanList);
            return;
        }
        for (int i = 0; i < resultList.size(); i++) {
            for (CfGroupCitiesBean.ProvincesBean provincesBean : resultList.get(i).getProvinces()) {
                item = new LabelsChildrenBean();
                item.setHasChild(IYourSuvUtil.isNotEmpty(provincesBean.getCities()) ? 1 : 0);
                item.setCitiesBeanList(provincesBean.getCities());
                item.setPrefix(resultList.get(i).getPrefix());
                item.setId(provincesBean.getId());
                item.setName(provincesBean.getName());
                labelsChildrenBeanList.add(item);
            }
        }

        showLabelList(labelsChildrenBeanList);
    }

    /**
     * All topics go under a single "#" section with hasChild 0, so tapping one sets subjectId at
     * once; a null list keeps the old labels.
     */
    @Override
    public void showTopics(List<CfGroupTopicBean> resultList) {
        if (resultList == null) {
            return;
        }

        List<LabelsChildrenBean> labelsChildrenBeanList = new ArrayList<>();
        LabelsChildrenBean item;
        for (CfGroupTopicBean topicBean : resultList) {
            item = new LabelsChildrenBean();
            item.setHasChild(0);
            item.setPrefix("#");
            item.setId(topicBean.getId());
            item.setName(topicBean.getName());
            labelsChildrenBeanList.add(item);
        }
        showLabelList(labelsChildrenBeanList);
    }


    /**
     * Flattens the car series of every maker into drawer rows with id, name, icon and price range,
     * skipping makers without a list, then opens the drawer titled with the brand name.
     */
    @Override
    public void showFirmList(List<CfgroupCarSeriesResult.FirmInfo> resultList, String cat_name) {
        if (resultList == null) {
            return;
        }
        List<PrefectureItemBean> prefectureBeans = new ArrayList<>();
        for (int i = 0; i < resultList.size(); i++) {
            if (resultList.get(i).getList() != null) {
                for (int j = 0; j < resultList.get(i).getList().size(); j++) {

                    CfgroupCarSeriesResult.FirmInfo.SeriesBean seriesBean = resultList.get(i).getList().get(j);
                    PrefectureItemBean itemBean = new PrefectureItemBean();
                    itemBean.setId(seriesBean.getId());
                    itemBean.setName(seriesBean.getName());
                    itemBean.setIcon(seriesBean.getImage());
                    // The series id is also stored as the post tag id of the row.
                    itemBean.setPostTagId(seriesBean.getId());
                    itemBean.setPriceRange(seriesBean.getPriceRange());
                    prefectureBeans.add(itemBean);
                }
            }
        }

        mPrefectureItemContainer.setVisibility(View.VISIBLE);
        mDrawerlayout.openDrawer(Gravity.END);
        prefectureSlideFragment.setTitle("选择车系");
        prefectureSlideFragment.setListTitle(cat_name);
        prefectureSlideFragment.setPrefectureList(prefectureBeans);
    }

    /**
     * Called by the drawer fragment with the picked id: under the area tab it stores the saved
     * province plus the city, under the car-series tab the series; then it closes the drawer and
     * reloads.
     */
    @Override
    public void onTagChosen(int sid, int cat_id, String cat_name){
        if(selectedFilterView == mAreaBtn){
            areaId = provinceId;
            areaSubId = sid;
            mAreaBtn.setText(cat_name);

        }  else if(selectedFilterView == mCarSeriesBtn){
            carSeriesId = sid;
            mCarSeriesBtn.setText(cat_name);

        }
        dismissDialog();
        resetFilter();
    }

    /**
     * Ignores positions outside the adapter's items or null items. Mode 0 opens the group's detail
     * page, mode 1 posts its id and category name on the default EventBus and closes; other modes
     * only hide the keyboard.
     */
    @Override
    public void onItemClick(int position){
        closeKeyboard(mSearchEdit);
        if(resultAdapter != null && resultAdapter.getItems() != null && resultAdapter.getItems().size() > position && resultAdapter.getItems().get(position) != null){
            if(fromSource == 0){
                NavigatorUtil.openCarFriendGroupDetail(this, resultAdapter.getItems().get(position).getId());
            } else if(fromSource == 1){
                ObroNoEvent.ChooseCfgroupSuccessEvent event  = new ObroNoEvent.ChooseCfgroupSuccessEvent();
                event.setCfgroupId(resultAdapter.getItems().get(position).getId());
                event.setCfgroupName(resultAdapter.getItems().get(position).getCfgroupCategoryName());
                EventBus.getDefault().post(event);
                finish();
            }
        }
    }
    /**
     * Visible tabs mean the filtered list is showing, so its next page is loaded; otherwise the
     * search is paged.
     */
    @Override
    public void onLoadMore2() {
        if(mTabLayout.getVisibility() == View.VISIBLE){
            requestMoreData();
        }else{
            requestSearchData();
        }
    }

    /**
     * Receives keyword search results and switches to search mode. With a first page of 10 items
     * they replace the list and searchPageIndex becomes 2; an empty later page appends nothing,
     * sets no-more and leaves the index at 2.
     */
    @Override
    public void showGroupList(CommonListResult<CFGroupBean> result) {
        mSortResultRecycler.loadComplete();
        showStateLoading();
        applyListLayout(true);
        // A null result still ends the load-more spinner and switches the layout, but changes
        // neither items nor page.
        if (result == null) {
            return;
        }
        List<CFGroupBean> resultsBeans = result.getList();
        if (searchPageIndex == 1) {
            resultAdapter.replaceItems(resultsBeans);
            if(IYourSuvUtil.isEmpty(resultsBeans)){
                showStateMessage(R.string.state_post_empty_tips, R.string.state_empty_desc, R.string.go_add_post);
            }
        } else {
            resultAdapter.addItems(resultsBeans);
        }
        mSortResultRecycler.setNoMore(IYourSuvUtil.isEmpty(resultsBeans) ? true : false);
        if (IYourSuvUtil.isNotEmpty(resultsBeans)) {
            searchPageIndex += 1;
        }

    }

    /**
     * Receives filtered list pages; paging works as in showGroupList but with pageIndex.
     */
    @Override
    public void showMoreGroups(CommonListResult<CFGroupBean> result) {
        mSortResultRecycler.loadComplete();
        showStateLoading();
        // A reply arriving while the filter panel is open is dropped and pageIndex is not
        // advanced, so the panel is not hidden under the user.
        if(mCloseParamBtnLayout.getVisibility() == View.VISIBLE){
            return;
        }
        applyListLayout(false);
        if (result == null) {
            return;
        }
        List<CFGroupBean> resultsBeans = result.getList();
        if (pageIndex == 1) {
            resultAdapter.replaceItems(resultsBeans);
            if(IYourSuvUtil.isEmpty(resultsBeans)){
                showStateMessage(R.string.state_post_empty_tips, R.string.state_empty_desc, R.string.go_add_post);
            }
        } else {
            resultAdapter.addItems(resultsBeans);
        }
        mSortResultRecycler.setNoMore(IYourSuvUtil.isEmpty(resultsBeans) ? true : false);
        if (IYourSuvUtil.isNotEmpty(resultsBeans)) {
            pageIndex += 1;
        }
    }


    /**
     * Rebuilds the history tags from scratch each time, skipping null entries; an empty or null
     * list hides the history section.
     */
    @Override
    public void showSearchHistory(List<SearchHistoryBean> historyList){
        if(mSearchHistoryLayout == null){
            return;
        }
        if(historyList != null && !historyList.isEmpty()){
            mSearchHistoryLayout.setVisibility(View.VISIBLE);
            mSearchHistoryFlow.setVisibility(View.VISIBLE);
            mSearchHistoryFlow.removeAllViews();
            for (final SearchHistoryBean history : historyList) {
                if (history == null) {
                    continue;
                }
                TextView searchTagText = new TextView(this);
                searchTagText.setTextSize(13);
                searchTagText.setTextColor(getResources().getColor(R.color.color_g1));
                searchTagText.setBackgroundResource(R.drawable.solid_color_g5plus_corners_36dp_shape);
                searchTagText.setPadding(tagPaddingHorizontal, tagPaddingVertical, tagPaddingHorizontal, tagPaddingVertical);

                searchTagText.setText(history.getText());
                searchTagText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Setting the text fires the text watcher, which runs the search; the
                        // keyboard is then hidden.
                        mSearchEdit.setText(history.getText());
                        closeKeyboard(mSearchEdit);
                    }
                });

                mSearchHistoryFlow.addView(searchTagText, tagLayoutParams);
            }
        }else{
            mSearchHistoryLayout.setVisibility(View.GONE);
            mSearchHistoryFlow.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the hot-search tags, or hides the section when the result or its list is empty;
     * tapping a tag puts its text in the box, which runs a search through the text watcher.
     */
    @Override
    public void showHotSearch(CfgroupHotSearchResult result){
        if(mHotSearchFlow == null){
            return;
        }
        if(result == null || IYourSuvUtil.isEmpty(result.getList())){
            mHotSearchLayout.setVisibility(View.GONE);
            mHotSearchFlow.setVisibility(View.GONE);
        }else{
            mHotSearchLayout.setVisibility(View.VISIBLE);
            mHotSearchFlow.setVisibility(View.VISIBLE);
            mHotSearchFlow.removeAllViews();
            for (final String history : result.getList()) {
                TextView searchTagText = new TextView(this);
                searchTagText.setTextSize(13);
                searchTagText.setTextColor(getResources().getColor(R.color.color_g1));
                searchTagText.setBackgroundResource(R.drawable.solid_color_g5plus_corners_36dp_shape);
                searchTagText.setPadding(tagPaddingHorizontal, tagPaddingVertical, tagPaddingHorizontal, tagPaddingVertical);

                searchTagText.setText(history);
                searchTagText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSearchEdit.setText(history);
                        closeKeyboard(mSearchEdit);
                    }
                });

                mHotSearchFlow.addView(searchTagText, tagLayoutParams);
            }
        }
    }

    private void closeKeyboard(View view) {
        KeyBoardUtil.hideKeyboard(view, this);
    }

    /**
     * Hides the keyboard after finishing as well, so it does not remain over the previous screen.
     */
    @Override
    public void finish() {
        super.finish();
        closeKeyboard(mSearchEdit);
    }

    public DvtActivityDelegate mDvtActivityDelegate;

    /**
     * Created on first use, so onCreate, onPause and onResume all share one delegate.
     */
    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if(mDvtActivityDelegate == null) {
            mDvtActivityDelegate = new DvtActivityDelegate(this);
        }
        return mDvtActivityDelegate;
    }

    /**
     * The delegate is set up before super.onCreate, and so before onPreCreate and onStartupReady
     * have a chance to run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
