/*
 * Drives a search screen with an edit field, live associate-word tips, chips for past searches, a
 * hot-search board and a result area hosted by SearchFragment, with three type tabs that switch
 * between result types. Typed text goes through afterTextChanged to the presenter for tips. A
 * search can start from the keyboard, a tip, a history chip or a hot word. Each sets searchSource
 * and sourceIndex, then calls performSearch, which either animates the result area in or hands the
 * word straight to the fragment. The result layout's visibility decides which path runs: VISIBLE
 * or INVISIBLE means results are active, and GONE means the history view is showing.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.obrono.android.dvtlibrary.DataViewTracker;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerSearchComponent;
import com.wellaren.iyoursuv.dagger.SearchComponent;
import com.wellaren.iyoursuv.interfaces.AnimationListenerAdapter;
import com.wellaren.iyoursuv.interfaces.ListOnScrollListenerAdapter;
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter;
import com.wellaren.iyoursuv.model.bean.AssociateWordBean;
import com.wellaren.iyoursuv.model.bean.SearchHistoryBean;
import com.wellaren.iyoursuv.network.result.BigDataSearchResult;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.SearchPresenter;
import com.wellaren.iyoursuv.ui.adapter.SearchTabAdapter;
import com.wellaren.iyoursuv.ui.adapter.SearchTipsAdapter;
import com.wellaren.iyoursuv.ui.customview.flowlayout.FlowLayout;
import com.wellaren.iyoursuv.ui.customview.flowlayout.SearchHistoryTextView;
import com.wellaren.iyoursuv.ui.fragment.SearchFragment;
import com.wellaren.iyoursuv.ui.fragment.base.BaseLazyFragment2;
import com.wellaren.iyoursuv.ui.fragment.search.HotSearchListBoardFragment;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.manager.SearchFragmentManager;
import com.wellaren.iyoursuv.ui.view.SearchView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.text.TextUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.keyboard.KeyBoardUtil;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.tablayout.AutoTabLayout2;
import com.wellaren.library.view.tablayout.OnTabSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchActivity extends ObroNoNoStateActivity<SearchView, SearchPresenter>
        implements SearchView, SearchFragment.SearchControlListener, SearchHistoryTextView.OnSearchHistoryClickListener, SearchTabAdapter.OnTabChanged, IDvtActivity {

    /**
     * Values passed as the source argument of performSearch. The keyboard and tip paths both use
     * SEARCH_INPUT.
     */
    private static final String SEARCH_INPUT = "input";
    private static final String SEARCH_HISTORY = "history";
    private static final String SEARCH_HOT = "hot";

    /**
     * Intent extra keys read by applyIntentArgs and written by createIntent and
     * createIntentWithKeyword.
     */
    public static final String TO_SEARCH_STRING = "to_search_str";
    public static final String SEARCH_TYPE = "type";

    @BindView(R.id.parent_layout)
    public RelativeLayout mParentLayout;
    @BindView(R.id.search_coord_layout)
    public CoordinatorLayout mSearchCoordLayout;
    @BindView(R.id.search_app_bar_layout)
    public AppBarLayout mSearchAppBarLayout;
    @BindView(R.id.search_result_layout)
    public LinearLayout mSearchResultLayout;
    @BindView(R.id.search_overview)
    public View mOverView;
    @BindView(R.id.search_toolbar_edit)
    public EditText mSearchEdit;
    @BindView(R.id.clear_search_img)
    public ImageView mClearSearchImg;
    @BindView(R.id.search_tips_list_view)
    public ListView mSearchTipsListView;
    @BindView(R.id.history_title_layout)
    public FrameLayout mHistoryTitleLayout;
    @BindView(R.id.history_layout)
    public LinearLayout mHistoryLayout;
    @BindView(R.id.history_list_parent_layout)
    public FrameLayout mHistoryListParentLayout;
    @BindView(R.id.history_list)
    public FlowLayout mHistoryList;
    @BindView(R.id.search_empty_layout)
    public ViewGroup mSearchEmptyLayout;
    @BindView(R.id.hot_board_tab_layout)
    public AutoTabLayout2 mHotBoardTabLayout;
    @BindView(R.id.hot_board_view_pager)
    public ViewPager2 mHotBoardViewPager2;
    @BindView(R.id.tab_layout)
    public ViewGroup mTypeTabLayout;
    @BindView(R.id.type_selector_tab_recycler_view)
    public RecyclerView mTabRecyclerView;

    /**
     * Chip paddings in pixels, read from dimension resources in initSearchViews before any history
     * chip is built.
     */
    public int dimenSmallMargin;
    public int dimenLargeMargin;
    public SearchComponent searchComponent;
    public SearchFragment searchFragment;
    public SearchTipsAdapter tipsAdapter;
    /**
     * Shared wrap-content (-2) layout params for every history chip. The margins are filled in by
     * initSearchViews.
     */
    public ViewGroup.MarginLayoutParams tabMarginParams = new ViewGroup.MarginLayoutParams(-2, -2);
    public HotBoardStateAdapter hotBoardAdapter;
    /**
     * Search type code: -1 for the mixed tab, 1 for tab index 1 and 3 for tab index 2.
     * isValidKeyword and the result fragment read it.
     */
    public int searchType;
    public String keyword;
    /**
     * False only during a programmatic setText in performSearch, so that the text change neither
     * overwrites keyword nor requests tips for the word just searched.
     */
    public boolean tipsEnabled = true;
    public List<BaseLazyFragment2> hotBoardFragments = new ArrayList<>();
    public Animation resultAnimation;
    public SearchTabAdapter tabAdapter;
    /**
     * Mirrors the tab adapter's selection so that onTabSelected can ignore a tap on the tab
     * already chosen.
     */
    public int selectedTabIndex = 0;
    /**
     * Origin code of the current search, passed to the fragment: 1 for the keyboard, 2 for a
     * history chip, 4 for a tip and 5 for a hot word.
     */
    public int searchSource = 0;
    public int sourceIndex = 0;
    public List<SearchHistoryBean> historyList = new ArrayList<>();
    /**
     * Set after performSearch fills the field, so that the next associate-word response only hides
     * the tips list instead of showing tips for the searched word.
     */
    public boolean historyShown = false;

    public DvtActivityDelegate dvtDelegate;

    @Override
    public void onPreCreate() {
        // createPresenter reads searchComponent, so the component has to be built and injected
        // here before the presenter is requested.
        searchComponent = DaggerSearchComponent.newBuilder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build();
        searchComponent.inject(this);
    }

    @Override
    public void onSetupComplete() {
        super.onSetupComplete();
        setActivityAnim(R.anim.activity_no_effect_anim, R.anim.activity_no_effect_anim, R.anim.activity_fadeout_anim);
    }

    @Override
    public void onTabSelected(int tabIndex) {
        int type;

        // Returning early keeps a repeated tap on the same tab from reloading history or
        // re-selecting the fragment page.
        if (selectedTabIndex == tabIndex) {
            return;
        }
        if (1 == tabIndex) {
            type = 1;
        }else if (2 == tabIndex) {
            type = 3;
        }else {
            type = -1;
        }
        selectedTabIndex = tabIndex;
        switchSearchType(type);
    }

    @Override
    public void onSearchHistoryClick(String keyword) {
        performSearch(SEARCH_HISTORY, keyword);
    }

    /**
     * Decides whether a hint can stand in for an empty field. It rejects an empty hint, the fixed
     * placeholder for the current type, and any type other than -1, 1 or 3. A hint supplied
     * through TO_SEARCH_STRING therefore passes.
     */
    public final boolean isValidKeyword(String hint) {
        if (LocalTextUtil.isEmpty(hint)) {
            return false;
        }

        if (1 == searchType) {
            return !"搜索汽车资讯".equals(hint);
        } else if (3 == searchType) {
            return !"搜索车型".equals(hint);
        } else if (-1 == searchType) {
            return !"搜索综合".equals(hint);
        }
        return false;
    }

    public final void requestTips(String keyword) {
        getPresenter().loadAssociateWords(keyword);
    }

    @Override
    public void onStartupReady() {
        // The bound views are used right after this, so the layout must be set first.
        setContentView(R.layout.search_activity);

        mTabRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tabAdapter = new SearchTabAdapter(this);
        tabAdapter.setTabChangedListener(this);
        mTabRecyclerView.setAdapter(tabAdapter);
        // The three titles fill tab indices 0, 1 and 2, which onTabSelected and setSearchType map
        // to the types -1, 1 and 3.
        List<String> navigations = new ArrayList<>();
        navigations.add("综合");
        navigations.add("内容");
        navigations.add("车系");
        tabAdapter.replaceItems(navigations);
        // The enter animation's end callback calls applyIntentArgs, which needs tabAdapter. That
        // is why tabAdapter is set up before the animation starts.
        playEnterAnimation();
        initSearchViews();
    }

    public String getKeyword() {
        return keyword;
    }

    public int getSourceIndex() {
        return sourceIndex;
    }

    public String getCurrentTabTitle() {
        // Returns an empty string before onStartupReady has built the adapter. Otherwise it
        // returns the title of the selected tab, which the tips adapter receives in
        // showAssociateWords.
        if (tabAdapter != null) {
            return tabAdapter.getItem(tabAdapter.getSelectedIndex());
        }
        return "";
    }

    /**
     * The view tag acts as a run-once flag, so the intent's type and hint are applied only once
     * even if the enter animation ends again.
     */
    public final void applyIntentArgs() {
        if (null != mSearchEdit.getTag()) {
            return;
        }
        mSearchEdit.setTag(true);
        Intent intent = getIntent();
        if (null != intent) {
            // A missing type extra defaults to -1, which selects the mixed tab.
            int type = intent.getIntExtra(SEARCH_TYPE, -1);
            setSearchType(type);
            String searchText = intent.getStringExtra(TO_SEARCH_STRING);
            if (LocalTextUtil.isNotEmpty(searchText)) {
                mSearchEdit.setHint(searchText);
            }
        }
    }

    public final void initSearchViews() {
        dimenSmallMargin = (int) getResources().getDimension(R.dimen.dimen_3dp);
        dimenLargeMargin = (int) getResources().getDimension(R.dimen.dimen_8dp);

        // Chip margins are 6dp horizontally and 4dp vertically, converted to pixels once and
        // shared by every chip.
        int verticalMargin = ScreenUtil.dip2px(this, 4.0f);
        int horizontalMargin = ScreenUtil.dip2px(this, 6.0f);
        tabMarginParams.leftMargin = horizontalMargin;
        tabMarginParams.rightMargin = horizontalMargin;
        tabMarginParams.topMargin = verticalMargin;
        tabMarginParams.bottomMargin = verticalMargin;
        mSearchEdit.setFocusableInTouchMode(true);
        mSearchEdit.requestFocus();

        // The result fragment is created once here and reused. All later searches go through this
        // single instance.
        SearchFragmentManager manager = new SearchFragmentManager(this);
        searchFragment = SearchFragment.newInstance();
        searchFragment.setControlListener(this);
        manager.addFragment(searchFragment, SearchFragment.TAG);

        // Returning false hides the keyboard without consuming the touch, so the views underneath
        // still receive it.
        mOverView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyBoardUtil.hideSoftInput(mSearchEdit, SearchActivity.this);
                return false;
            }
        });
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts both the IME search action and a hardware Enter key, which can arrive
                // with a null event for the IME case.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    String text = mSearchEdit.getText().toString().trim();
                    if (LocalTextUtil.isEmpty(text)) {
                        // An empty field falls back to the hint. The hint is searched only if
                        // isValidKeyword accepts it, meaning it is not the default placeholder for
                        // the type.
                        text = mSearchEdit.getHint().toString().trim();
                        if (!isValidKeyword(text)) { //无搜索词且无提示词时
                            SearchActivity.this.showToastRes(R.string.search_content_not_empty);
                            return true;
                        }
                    }
                    searchSource = 1;
                    sourceIndex = 0;
                    performSearch(SEARCH_INPUT, text);
                    return true;
                }
                return false;
            }
        });
        mSearchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearchEdit.setCursorVisible(true);
            }
        });
        mSearchEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field also leaves the result view through handleBackPress(false).
                // That call never finishes the activity.
                if (editable.toString().length() == 0) {
                    mClearSearchImg.setVisibility(View.GONE);
                    KeyBoardUtil.hideSoftInput(mSearchEdit, SearchActivity.this);
                    handleBackPress(false);
                } else {
                    mClearSearchImg.setVisibility(View.VISIBLE);
                }
                if (tipsEnabled) {
                    // The typed text is kept as keyword for the tips adapter. During
                    // performSearch's own setText, tipsEnabled is false, so keyword keeps the
                    // typed text rather than the chosen word.
                    keyword = editable.toString();
                }
                if (mSearchResultLayout.getVisibility() == View.VISIBLE) {
                    historyShown = false;
                }
                // A programmatic change asks for tips with an empty word. The flag is then
                // restored so that the next user edit behaves normally.
                requestTips(tipsEnabled ? editable.toString() : "");
                tipsEnabled = true;
            }
        });
        mSearchTipsListView.setOnScrollListener(new ListOnScrollListenerAdapter() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Hides the keyboard only when the user starts dragging the tips list, not during
                // a fling or when the list goes idle.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    KeyBoardUtil.hideSoftInput(mSearchEdit, SearchActivity.this);
                }
            }
        });

        initHotBoard();

        KeyBoardUtil.observeSoftKeyboard(this, new KeyBoardUtil.OnSoftKeyboardChangeListener() {
            @Override
            public void onSoftKeyboardChange(int height, boolean visible) {
                // Checks whether the edit-field reference is null before using it.
                if(mSearchEdit == null) {
                    return;
                }
                if (!visible) {
                    mSearchEdit.setCursorVisible(false);
                } else {
                    mSearchEdit.setCursorVisible(true);
                }
            }
        });
    }

    public final void handleBackPress(boolean canFinish) {
        // Results count as active when the layout is VISIBLE or INVISIBLE (INVISIBLE is the
        // empty-result state from showEmptyState). In that case the screen returns to history, and
        // the activity finishes only when nothing is active and canFinish is true.
        if (mSearchResultLayout != null && (mSearchResultLayout.getVisibility() == View.VISIBLE || mSearchResultLayout.getVisibility() == View.INVISIBLE)) {
            mTypeTabLayout.setVisibility(View.GONE);
            // The layout is set to GONE before setText(""). If that text change re-enters this
            // method through afterTextChanged, it finds no active results and does nothing.
            setSearchResultVisible(false);
            mSearchEmptyLayout.setVisibility(View.GONE);
            if (searchFragment != null) {
                searchFragment.resetSearchState();
            }
            presenter.loadSearchHistory(-1);
            mSearchEdit.setText("");
            disableAppBarDrag();
        } else if (canFinish) {
            finish();
        }
    }

    /**
     * The result layout is made INVISIBLE rather than GONE, so performSearch and handleBackPress
     * still treat results as active and route the next search straight to the fragment.
     */
    public void showEmptyState() {
        mHistoryTitleLayout.setVisibility(View.GONE);
        mHistoryListParentLayout.setVisibility(View.GONE);
        mSearchResultLayout.setVisibility(View.INVISIBLE);
        mSearchEmptyLayout.setVisibility(View.VISIBLE);
    }

    public final void setSearchResultVisible(boolean visible) {
        if (visible) {
            mSearchResultLayout.setVisibility(View.VISIBLE);
        } else {
            mSearchResultLayout.setVisibility(View.GONE);
        }
    }

    public final void playEnterAnimation() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.search_history_up_anim);
        animation.setAnimationListener(new AnimationListenerAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Once the panel has slid in, the background is set and the intent arguments are
                // applied, so type and hint changes wait for the animation to end.
                mParentLayout.setBackgroundResource(R.color.color_g5);
                applyIntentArgs();
            }
        });
        mSearchCoordLayout.startAnimation(animation);
    }

    /**
     * Installs a drag callback that lets the app bar be dragged. Any failure from the
     * layout-params or behavior cast is swallowed, so a layout without an AppBarLayout.Behavior is
     * simply left unchanged.
     */
    public void disableAppBarDrag() {
        if (mSearchAppBarLayout != null) {
            try {
                CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) mSearchAppBarLayout.getLayoutParams();
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) lp.getBehavior();
                if (behavior != null) {
                    behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {

                        @Override
                        public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                            return true;
                        }
                    });
                }
            } catch (Exception ignore) {

            }
        }
    }

    /**
     * The board holds one fragment and one tab title. The adapter serves fragments from
     * hotBoardFragments, so the list must be filled before the adapter is attached.
     */
    public final void initHotBoard() {
        hotBoardFragments.add(HotSearchListBoardFragment.newInstance());
        hotBoardAdapter = new HotBoardStateAdapter(this);
        mHotBoardViewPager2.setAdapter(hotBoardAdapter);
        mHotBoardTabLayout.setViewPager(mHotBoardViewPager2);
        mHotBoardTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position, View view) {
                // Tags the tab view for DataViewTracker with a list type one above the zero-based
                // position. For example, tab 0 yields {"middle_list_type":1}.
                DataViewTracker.INSTANCE.setViewArgs(view, requestTipsOfTypeJson(position + 1));
            }

            @Override
            public void onTabReselect(int position, View view) {

            }
        });
        mHotBoardTabLayout.addTabTitleList("搜索发现");
        mHotBoardTabLayout.notifyDataSetChanged();
    }

    /**
     * Leaves the screen directly, unlike the back key, which first returns from results to
     * history.
     */
    @OnClick(R.id.cancel_btn)
    public void cancelBtnClick() {
        KeyBoardUtil.hideSoftInput(mSearchEdit, this);
        finish();
    }

    /**
     * Both setText("") and the explicit handleBackPress return the screen from results to history.
     */
    @OnClick(R.id.clear_search_img)
    public void clearSearchClick() {
        mSearchEdit.setText("");
        KeyBoardUtil.hideSoftInput(mSearchEdit, this);
        handleBackPress(false);
    }

    public final String requestTipsOfTypeJson(int listType) {
        // Builds a one-key JSON object for DataViewTracker view arguments.
        Map<String, Integer> map = new HashMap();
        map.put("middle_list_type", listType);
        return JsonUtil.objectToJson(map);
    }

    public void setSearchType(int type) {
        if (tabAdapter != null) {
            int tabIndex;

            // Maps a type to a tab index (1 to 1, 3 to 2, anything else to 0), the reverse of
            // onTabSelected.
            if (1 == type) {
                tabIndex = 1;
            }else if(3 == type) {
                tabIndex = 2;
            }else {
                tabIndex = 0;
            }
            int orgIndex = tabAdapter.getSelectedIndex();
            if (tabIndex != orgIndex) {
                // selectedTabIndex is synced, so a later tap on this tab is ignored by
                // onTabSelected.
                selectedTabIndex = tabIndex;
                tabAdapter.setSelectedIndex(tabIndex);
                // partial-refresh payload for the old and new tab
                tabAdapter.notifyItemChanged(orgIndex, 101);
                tabAdapter.notifyItemChanged(tabIndex, 101);
            }
        }
        // The type is stored even when tabAdapter is still null, and history is reloaded for it.
        searchType = type;
        presenter.loadSearchHistory(-1);
    }

    public void switchSearchType(int type) {
        // While results are active, a tab change only switches the fragment's page and keeps
        // searchType unchanged. Otherwise it changes the type and reloads history.
        if (searchFragment != null && (mSearchResultLayout.getVisibility() == View.VISIBLE
                || mSearchResultLayout.getVisibility() == View.INVISIBLE)) {
            setSearchResultVisible(true);
            searchFragment.selectPage(type);
        } else {
            setSearchType(type);
        }
    }

    @Override
    public void onListScrolled() {
        KeyBoardUtil.hideSoftInput(mSearchEdit, this);
    }

    @OnClick(R.id.history_close_img)
    public void onHistoryCloseClick() {
        presenter.clearHistory(-1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed on key down. It first leaves the result view, and it finishes the
        // activity only when the history view is already showing.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            handleBackPress(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * searchSource and sourceIndex are set before the blank check, so a blank hot word still
     * overwrites them.
     */
    public void searchHotWord(String keyword, int index) {
        searchSource = 5;
        sourceIndex = index;
        if (keyword != null && LocalTextUtil.isNotEmpty(keyword.trim())) {
            performSearch(SEARCH_HOT, keyword.trim());
        }
    }

    @NonNull
    @Override
    public SearchPresenter createPresenter() {
        return searchComponent.getSearchPresenter();
    }

    @Override
    public Context getContext3() {
        return this;
    }

    /**
     * historyList is cleared even when the views are not yet bound, and it is refilled only when
     * the list has items.
     */
    @Override
    public void showSearchHistory(List<SearchHistoryBean> list) {
        historyList.clear();
        if (mHistoryTitleLayout != null && mHistoryListParentLayout != null && mHistoryList != null) {
            if (list == null || list.isEmpty()) {
                mHistoryTitleLayout.setVisibility(View.GONE);
                mHistoryListParentLayout.setVisibility(View.GONE);
                return;
            }
            mHistoryTitleLayout.setVisibility(View.VISIBLE);
            mHistoryListParentLayout.setVisibility(View.VISIBLE);
            mHistoryList.removeAllViews();
            historyList.addAll(list);
            // itemIndex is the zero-based position in the list, counted even for null items. Clicks index
            // into historyList by this position, and historyList holds the same items, nulls
            // included.
            int lastIndex = -1;
            for (SearchHistoryBean item : list) {
                int itemIndex = lastIndex + 1;
                if (item == null) {
                    lastIndex = itemIndex;
                } else {
                    final SearchHistoryTextView historyView = new SearchHistoryTextView(this, this);
                    // Chip text is shortened to 12 characters by TextUtil, but a click searches
                    // the full text read back from historyList.
                    String text = TextUtil.ellipsizeText(item.getText(), 12);
                    historyView.setTextSize(13.0f);
                    historyView.setTextColor(getResources().getColor(R.color.color_grey800));
                    historyView.setBackgroundResource(R.drawable.solid_grey300_corners_4dp_shape);
                    historyView.setPadding(dimenLargeMargin, dimenSmallMargin, dimenLargeMargin, dimenSmallMargin);
                    historyView.setText(text);
                    final int historyIndex = itemIndex;
                    historyView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            searchSource = 2;
                            sourceIndex = 0;
                            // The click goes through the chip's listener, which is this activity,
                            // to onSearchHistoryClick and performSearch.
                            historyView.listener.onSearchHistoryClick(historyList.get(historyIndex).getText().toString());
                        }
                    });
                    mHistoryList.addView(historyView, tabMarginParams);
                    lastIndex = itemIndex;
                }
            }
            // The post lets the flow layout measure its rows first. The height is then capped at
            // two rows. For example, row heights 40, 40 and 40 give 80, 40 and 36 give 76, and a
            // single row of 40 gives 40.
            mHistoryList.post(new Runnable() {
                @Override
                public void run() {
                    if(mHistoryList == null) {
                        return;
                    }
                    if (IYourSuvUtil.isNotEmpty(mHistoryList.getLineHeight())) {
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mHistoryList.getLayoutParams();
                        if (mHistoryList.getLineHeight().size() > 2) {
                            layoutParams.height = mHistoryList.getLineHeight().get(0) + mHistoryList.getLineHeight().get(1);
                        } else {
                            layoutParams.height = mHistoryList.getLineHeight().get(0);
                            if (mHistoryList.getLineHeight().size() == 2) {
                                layoutParams.height += mHistoryList.getLineHeight().get(1);
                            }
                        }
                        mHistoryList.setLayoutParams(layoutParams);
                    }
                }
            });
        }
    }

    /**
     * Requires network and a non-empty word. It fills the field with tipsEnabled false, shows the
     * type tabs, then searches either in place or through the result animation, and finally hides
     * the keyboard.
     */
    public final void performSearch(String source, String searchWord) {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            onNetworkError();
        } else if (LocalTextUtil.isEmpty(searchWord)) {
            showToast("请输入要搜索的内容");
        } else {
            tipsEnabled = false;
            mSearchEdit.setText(searchWord);
            // Set after setText, so a tips response that arrives later only hides the tips list
            // and clears this flag.
            historyShown = true;
            try {
                // Places the cursor after the word. An out-of-range index is logged and ignored.
                mSearchEdit.setSelection(searchWord.length());
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            mTypeTabLayout.setVisibility(View.VISIBLE);
            if (searchFragment != null) {
                if (mSearchResultLayout.getVisibility() == View.VISIBLE
                        || mSearchResultLayout.getVisibility() == View.INVISIBLE) {
                    setSearchResultVisible(true);
                    if (searchFragment != null) {
                        searchFragment.search(searchWord, searchSource);
                    }
                } else {
                    showSearchResults(searchWord, source);
                }
            }
            KeyBoardUtil.hideSoftInput(mSearchEdit, this);
        }
    }

    public final void showSearchResults(final String keyword, final String source) {
        // The animation is loaded once and reused. The listener is replaced on every call, so the
        // end callback uses the latest keyword.
        if (resultAnimation == null) {
            resultAnimation = AnimationUtils.loadAnimation(this, R.anim.search_history_down_anim);
        }
        resultAnimation.setAnimationListener(new AnimationListenerAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if (searchFragment != null) {
                    setSearchResultVisible(true);
                    // The search uses the current searchType, and the fragment switches to the
                    // matching tab before searching.
                    searchFragment.switchTabAndSearch(searchType, keyword, searchSource);
                }
            }
        });
        mSearchCoordLayout.startAnimation(resultAnimation);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    public static Intent createIntent(Context context, int type) {
        // SEARCH_TYPE should be -1, 1 or 3. Any other value selects tab 0, and isValidKeyword then
        // rejects every hint for it.
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(SEARCH_TYPE, type);
        return intent;
    }

    public static Intent createIntentWithKeyword(Context context, int type, String keyword) {
        Intent intent = createIntent(context, type);
        intent.putExtra(TO_SEARCH_STRING, keyword);
        return intent;
    }

    @Override
    public void showAssociateWords(String tipsKeyword, List<AssociateWordBean> list) {
        // The branches hide the tips list in three cases: right after a performed search, for an
        // empty result, or when the field has been cleared since the request. Only the first case
        // resets historyShown.
        if (historyShown) {
            mSearchTipsListView.setVisibility(View.GONE);
            historyShown = false;
        } else if (IYourSuvUtil.isEmpty(list)) {
            mSearchTipsListView.setVisibility(View.GONE);
        } else if (LocalTextUtil.isEmpty(mSearchEdit.getText().toString())) {
            mSearchTipsListView.setVisibility(View.GONE);
        } else {
            mSearchTipsListView.setVisibility(View.VISIBLE);
            // The adapter and click listener are created on the first non-empty result. Later
            // results reuse them and scroll the list back to the top.
            if (tipsAdapter == null) {
                tipsAdapter = new SearchTipsAdapter(this);
                mSearchTipsListView.setAdapter(tipsAdapter);
                mSearchTipsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (tipsAdapter.getItem(position) != null) {
                            // A tapped tip is searched by its name with source code 4.
                            searchSource = 4;
                            sourceIndex = 0;
                            String sourceName = tipsAdapter.getItem(position).getName();
                            performSearch(SEARCH_INPUT, sourceName);
                        }
                    }
                });
            } else {
                mSearchTipsListView.setSelection(0);
            }
            tipsAdapter.setKeyword(tipsKeyword);
            // The adapter gets the tips keyword echoed back with the response, the last typed text
            // and the current tab title.
            tipsAdapter.setSearchInput(keyword);
            tipsAdapter.setSearchType(getCurrentTabTitle());
            tipsAdapter.setItems(list);
        }
    }

    @Override
    public void showSearchResult(BigDataSearchResult bigDataSearchResult, boolean noMoreStartId) {
    }

    @Override
    public void showPostResults(List<PostBean> postBeans, boolean noMoreStartId) {
    }

    /**
     * Serves the pre-built fragments from the outer hotBoardFragments list. Being an inner class,
     * it always reads the activity's current list.
     */
    public class HotBoardStateAdapter extends FragmentStateAdapter {
        public HotBoardStateAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return hotBoardFragments.get(position);
        }

        @Override
        public int getItemCount() {
            return hotBoardFragments.size();
        }
    }

    /************************* Dvt ********************************/
    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created lazily, so onCreate can use it before the superclass setup runs.
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The tracking delegate is initialized before super.onCreate, so it is ready before the
        // base activity's startup begins.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are forwarded to the delegate after the superclass has handled them.
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
