/*
 * Shows one news tab as a pull-to-refresh, load-more list. Its header area stacks a banner, paged
 * toolbars, interest series, a switch between a zone entrance and a square row, and, for MCN tabs,
 * column and condition headers. The tab's data arrives as JSON in the arguments; initViews parses
 * it into tagBean, which later steps read for ids, flags and lists. Requests go through the
 * presenter, and NewsTabView callbacks such as showNewsList, showTopNews, showAds and showZones
 * fill the adapters, toggle header sections and manage the loading, empty and refreshing states.
 * EventBus events can also trigger a refresh.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.DaggerNewsTabComponent;
import com.wellaren.iyoursuv.dagger.NewsTabComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.interfaces.AbsListViewScrollDetector;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.CfgroupZoneBean;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.NewsMcnCondsBean;
import com.wellaren.iyoursuv.model.bean.NewsRefCarSeriesBean;
import com.wellaren.iyoursuv.model.bean.NewsTagBean;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.NewsListResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.AdStatisticsExtraPresenter;
import com.wellaren.iyoursuv.presenter.NewsTabPresenter;
import com.wellaren.iyoursuv.ui.activity.MainActivity;
import com.wellaren.iyoursuv.ui.adapter.NewsColumnAdapter;
import com.wellaren.iyoursuv.ui.adapter.NewsIndicatorAdapter;
import com.wellaren.iyoursuv.ui.adapter.NewsInterestSeriesAdapter;
import com.wellaren.iyoursuv.ui.adapter.NewsListBannerAdapter;
import com.wellaren.iyoursuv.ui.adapter.NewsListItemAdapter;
import com.wellaren.iyoursuv.ui.adapter.NewsListOfMainAdapter;
import com.wellaren.iyoursuv.ui.adapter.NewsMcnCondsAdapter;
import com.wellaren.iyoursuv.ui.adapter.NewsSecTagAdapter;
import com.wellaren.iyoursuv.ui.adapter.NewsSwitchComponentAdapter;
import com.wellaren.iyoursuv.ui.adapter.NewsToolBarPage2Adapter;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.adapter.viewholder.CFZoneEntranceVH;
import com.wellaren.iyoursuv.ui.customview.pager2banner.Banner;
import com.wellaren.iyoursuv.ui.customview.pager2banner.SpecialRectIndicatorView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.fragment.base.BaseLazyStatsVisibleFragment;
import com.wellaren.iyoursuv.ui.view.NewsTabView;
import com.wellaren.iyoursuv.ui.view.NewsView;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ViewUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.listview.LoadMoreListView;
import com.wellaren.videolib.NiceVideoPlayerManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own refresh listener, load-more listener and list item callback, so pull-to-refresh,
 * reaching the list bottom and like, unlike or follow taps all reach methods of this fragment.
 */
public class NewsListFragment extends BaseLazyStatsVisibleFragment<NewsTabView, NewsTabPresenter>
        implements NewsTabView,
        SwipeRefreshLayout.OnRefreshListener,
        LoadMoreListView.OnLoadMoreListener,
        NewsListItemAdapter.ICallBack {
    public NewsSecTagAdapter secTagAdapter;
    public NewsTabComponent tabComponent;
    /**
     * Component ads last delivered through showAds. The switch row's adapter is filled from this
     * list, and while it is null or empty the component list is neither shown nor refilled.
     */
    public List<AdBean> adList;
    public NewsListOfMainAdapter newsListAdapter;
    /**
     * Tab data parsed from the arguments. It stays null when no JSON was passed or the parse
     * returned null; then the id getters return 0 and the name getter returns an empty string.
     */
    public NewsTagBean tagBean;
    public AdStatisticsExtraPresenter adStatisticsPresenter;

    /**
     * First visible list position from the latest scroll callback. It is reported in the restore
     * event posted from onDestroy.
     */
    public int scrollPosition;
    public Animator refreshTipsAnimator; // 刷新动画

    public NewsView newsView;
    public ListHeaderHolder listHeaderHolder;
    /**
     * Both MCN holders stay null for non-MCN tabs, so code that uses them checks for null first.
     * The list header holder is assigned during initListView.
     */
    public McnColumnHolder mcnColumnHolder;
    public McnCondsHolder mcnCondsHolder;

    public SwitchHolder switchHolder;

    @BindView(R.id.list_content_layout)
    public FrameLayout mListContentLayout;

    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.list_view)
    public LoadMoreListView mListView;
    @BindView(R.id.sticky_conditions_rv)
    public RecyclerView mStickyCondsRV;
    @BindView(R.id.sec_tab_rv)
    public RecyclerView mSecTabRV;
    @BindView(R.id.skeleton_img)
    public ImageView mSkeletonImg;

    /**
     * Packs the tab JSON and its index into arguments under the two keys initViews reads back. The
     * index is stored as given and shifted by one only when handed to the presenter.
     */
    public static NewsListFragment newInstance(String tagDataJson, int index) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle args = new Bundle();
        args.putString("tab_data_json", tagDataJson);
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Holds the list header's views. Its two adapters start null and are created on first use, by
     * bindListData for the banner and by refreshToolbars for the indicator.
     */
    public static class ListHeaderHolder {
        public View rootView;
        public NewsListBannerAdapter bannerAdapter;
        public NewsIndicatorAdapter turnsIndicatorAdapter;
        @BindView(R.id.news_banner_layout)
        public ViewGroup mNewsBannerLayout;
        @BindView(R.id.banner)
        public Banner mBanner;
        @BindView(R.id.banner_indicator_view)
        public SpecialRectIndicatorView mBannerIndicatorView;
        @BindView(R.id.refresh_num_tips_text)
        public TextView mRefreshNumTipsTv;
        @BindView(R.id.turns_layout)
        public ViewGroup mTurnsLayout;
        @BindView(R.id.turns_vp2)
        public ViewPager2 mTurnsViewPager2;
        @BindView(R.id.turns_indicator_rv)
        public RecyclerView mTurnsIndicatorRv;
        @BindView(R.id.switch_parent_layout)
        public LinearLayout mSwitchParentLayout;
        @BindView(R.id.interest_rv)
        public RecyclerView mInterestRv;

        public ListHeaderHolder(View rootView) {
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);
        }

        public View getView() {
            return rootView;
        }
    }


    public static class McnColumnHolder {
        public View rootView;
        public NewsColumnAdapter columnAdapter;
        @BindView(2131299148)
        public View mContentLayout;
        @BindView(R.id.tb_title_more_layout)
        public ViewGroup mTitleMoreLayout;
        @BindView(R.id.tb_title_tv)
        public TextView mTbTitleTv;
        @BindView(R.id.column_rv)
        public RecyclerView mColumnRV;

        public McnColumnHolder(View rootView) {
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);
        }

        /**
         * Must run after the constructor has bound mColumnRV. It lays the columns out horizontally
         * with gap-bar-width spacing and creates the column adapter, which initMcnHeaders then
         * gives the Glide requests.
         */
        public void initColumns(FragmentActivity activity) {
            int divider = activity.getResources().getDimensionPixelSize(R.dimen.gap_bar_width);
            RecyclerViewItemDecoration.Builder divideBuilder = new RecyclerViewItemDecoration
                    .Builder(activity);
            divideBuilder.thickness(divider);
            divideBuilder.setOrientation(RecyclerView.HORIZONTAL);
            mColumnRV.addItemDecoration(divideBuilder.build());
            mColumnRV.setLayoutManager(new LinearLayoutManager(activity,
                    RecyclerView.HORIZONTAL, false));
            columnAdapter = new NewsColumnAdapter(activity);
            mColumnRV.setAdapter(columnAdapter);
        }

        public View getView() {
            return rootView;
        }
    }


    public static class McnCondsHolder {
        public View rootView;
        public NewsMcnCondsAdapter condsAdapter;
        @BindView(R.id.content_layout)
        public ViewGroup mContentLayout;
        @BindView(R.id.cond_rv)
        public RecyclerView mCondsRV;
        @BindView(R.id.empty_layout)
        public LinearLayout mListEmptyView;
        @BindView(R.id.tips_text)
        public TextView mTipsText;

        public McnCondsHolder(View rootView) {
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);
        }

        /**
         * Prepares the empty state shown when nothing is subscribed: 60dp padding above and below,
         * plus a fixed tip text. It also sets up a horizontal conditions list with 16dp spacing
         * and the first and last divider lines enabled. The adapter created here is also set on
         * the sticky conditions list.
         */
        public void initConds(FragmentActivity activity) {
            int paddingTop = activity.getResources().getDimensionPixelOffset(R.dimen.dimen_60dp);
            mListEmptyView.setPadding(0, paddingTop, 0, paddingTop);
            mTipsText.setText(R.string.have_not_subscribe_anything);

            int divider = activity.getResources().getDimensionPixelSize(R.dimen.dimen_16dp);
            RecyclerViewItemDecoration.Builder divideBuilder = new RecyclerViewItemDecoration
                    .Builder(activity);
            divideBuilder.thickness(divider);
            divideBuilder.firstLineVisible(true);
            divideBuilder.lastLineVisible(true);
            divideBuilder.setOrientation(RecyclerView.HORIZONTAL);
            mCondsRV.addItemDecoration(divideBuilder.build());
            mCondsRV.setLayoutManager(new LinearLayoutManager(activity,
                    RecyclerView.HORIZONTAL, false));
            condsAdapter = new NewsMcnCondsAdapter();
            mCondsRV.setAdapter(condsAdapter);
        }

        public View getView() {
            return rootView;
        }
    }


    /**
     * Non-static because the constructor reads the fragment's activity. It can only be built
     * once the host activity is set and the list header exists.
     */
    public class SwitchHolder {
        public CFZoneEntranceVH cfZoneEntranceVH;
        public NewsSwitchComponentAdapter switchComponentAdapter;
        @BindView(R.id.cfzone_entrance_stub)
        public ViewStub mCFZoneEntranceStub;
        @BindView(R.id.switch_parent_layout)
        public LinearLayout mSwitchParentLayout;
        @BindView(R.id.switch_component_layout)
        public LinearLayout mSwitchComponentLayout;
        @BindView(R.id.switch_group_img)
        public ImageView mSwitchGroupImg;
        @BindView(R.id.switch_square_img)
        public ImageView mSwitchSquareImg;
        @BindView(R.id.switch_square_layout)
        public LinearLayout mSwitchSquareLayout;
        @BindView(R.id.switch_goto_square_img)
        public ImageView mSwitchGotoSquareImg;
        @BindView(R.id.switch_hot_recycler_view)
        public RecyclerView mSwitchHotRecyclerView;

        /**
         * parentView is the list header's switch parent layout. The hot component list is laid out
         * horizontally with 8dp spacing and edge lines, and its adapter is filled later by
         * refreshSwitchComponents.
         */
        public SwitchHolder(View parentView) {
            ButterKnife.bind(this, parentView);
            int divider = activity.getResources()
                    .getDimensionPixelSize(R.dimen.dimen_8dp);
            RecyclerViewItemDecoration.Builder itemDecorateBuilder = new RecyclerViewItemDecoration
                    .Builder(activity);
            itemDecorateBuilder.thickness(divider);
            itemDecorateBuilder.firstLineVisible(true);
            itemDecorateBuilder.lastLineVisible(true);
            itemDecorateBuilder.setOrientation(RecyclerView.HORIZONTAL);
            mSwitchHotRecyclerView.addItemDecoration(itemDecorateBuilder.build());
            mSwitchHotRecyclerView.setLayoutManager(new LinearLayoutManager(activity,
                    RecyclerView.HORIZONTAL, false));
            switchComponentAdapter = new NewsSwitchComponentAdapter(activity);
            mSwitchHotRecyclerView.setAdapter(switchComponentAdapter);
        }
    }

    @NonNull
    @Override
    public NewsTabPresenter createPresenter() {
        return tabComponent.getNewsTabPresenter();
    }

    @Override
    public void injectDependencies() {
        DaggerNewsTabComponent.Builder builder = DaggerNewsTabComponent.newBuilder();
        builder.setApplicationComponent(getAppComponent());
        tabComponent = builder.build();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.news_list_fragment;
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        // Without arguments tagBean stays null. The tab then acts as tag id 0, and the MCN
        // headers, recommend behaviour and switch components stay off.
        if (getArguments() != null) {
            int index = getArguments().getInt("index");
            // The presenter's tag index is one-based: argument index 0 becomes 1.
            getPresenter().setTagIndex(index + 1);

            String tagJson = getArguments().getString("tab_data_json");
            if (LocalTextUtil.isNotEmpty(tagJson)) {
                tagBean = JsonUtil.jsonToObject(tagJson, NewsTagBean.class);
            }
            if (tagBean != null) {
                // The selected sub tag starts as the tag's own id passed through convertPosition.
                int selectedSubTagId = convertPosition(tagBean.getId());
                tagBean.setSelectedSubTagId(selectedSubTagId);
            }
        }
        // State view and list set-up come after parsing because both read tagBean, for example the
        // tag id given to the list adapter and the recommend check.
        initStateView();
        initListView();

        // 页面统计
        DataViewTracker.INSTANCE.setFragmentData(this, DataTrackerUtil.createLongMap(
                "page_type", getTagId()));
    }

    /**
     * The empty-state retry and the error-state retry both show the loading dialog and refresh the
     * current sub tag. The skeleton image is made visible here and stays until hideLoading hides
     * it; onSwallowTouch keeps taps on it from reaching the list.
     */
    public final void initStateView() {
        stateView = StateView.inject(mListContentLayout);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onEmptyRefresh() {
                showLoadingDialog();
                getPresenter().refreshNews(getSelectedSubTagId());
            }

            @Override
            public void onErrorRefresh() {
                showLoadingDialog();
                getPresenter().refreshNews(getSelectedSubTagId());
            }
        });
        mSkeletonImg.setVisibility(View.VISIBLE);
    }

    /**
     * Registers for EventBus first, so the refresh and ad events handled below can arrive;
     * onDestroy unregisters. It then wires refresh, load-more, scrolling and the list adapter
     * before building the header sections.
     */
    public final void initListView() {
        EventBusUtil.registerSafely(this);

        adStatisticsPresenter = new AdStatisticsExtraPresenter(activity);

        mRefreshLayout.setColorSchemeResources(R.color.color_c1);
        mRefreshLayout.setOnRefreshListener(this);

        mListView.setOnLoadMoreListener(this);
        // Only the recommend tag shows the touch-bottom view. It is also the tag for which
        // load-more stays off in bindListData and showTopNews.
        if (isRecommendTag()) {
            mListView.showTouchBottomView();
        }

        // Scrolling up or down acts only when the host is a MainActivity. Up passes true to the
        // post-button animation and to NewsView.setRefreshing, and down passes false to both.
        mListView.setOnScrollListener(new AbsListViewScrollDetector(mListView) {
            @Override
            public void onScrollUp() {
                if (activity != null
                        && activity instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) activity;
                    mainActivity.animatePostButton(true);
                    if (newsView != null) {
                        newsView.setRefreshing(true);
                    }
                }
            }

            @Override
            public void onScrollDown() {
                if (activity != null
                        && activity instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) activity;
                    mainActivity.animatePostButton(false);
                    if (newsView != null) {
                        newsView.setRefreshing(false);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                // Stored before the sticky check, so onDestroy reports the latest first visible
                // position. super is still called afterwards so the detector's own handling runs.
                scrollPosition = firstVisibleItem;
                updateStickyCondsVisibility(firstVisibleItem);
                super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Passes the raw scroll state on to NewsView.selectTab.
                if (newsView != null) {
                    newsView.selectTab(scrollState);
                }
            }

            @Override
            public void onScrolled(int offsetY) {
                // Welfare Dialog
                if (activity != null
                        && activity instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) activity;
                    int listViewHeight = mListView.getHeight();
                    // 加上列表头部各模块的高度
                    int recyclerViewHeight = offsetY
                            + (listHeaderHolder != null
                            ? listHeaderHolder.getView().getMeasuredHeight() : 0)
                            + (mcnColumnHolder != null
                            ? mcnColumnHolder.getView().getMeasuredHeight() : 0)
                            + (mcnCondsHolder != null
                            ? mcnCondsHolder.getView().getMeasuredHeight() : 0);
                    // The scroll offset plus the measured heights of whichever headers exist is
                    // compared with the list height. With a 1000px list, 1500 requests dialog 2
                    // and 2500 requests dialog 3. Exact multiples such as 1000, 2000 or 3000, and
                    // anything from 3000 up, request none. The check runs on every scroll callback
                    // while the sum is in range.
                    if (recyclerViewHeight > listViewHeight
                            && recyclerViewHeight < listViewHeight * 2) {
                        mainActivity.showWelfareReceiveDialog(2);
                    } else if (recyclerViewHeight > listViewHeight * 2
                            && recyclerViewHeight < listViewHeight * 3) {
                        mainActivity.showWelfareReceiveDialog(3);
                    }
                }
            }
        });
        // Recycling events go to the list adapter. The lambda reads the field only when called, so
        // it uses the adapter assigned on the next line.
        mListView.setRecyclerListener((position, item, recycled) ->
                newsListAdapter.onItemRecycled(position, recycled));
        // The adapter is built for this tag and its current sub tag. The first listener routes ad
        // statistics by key, and the second ignores the news item it receives.
        newsListAdapter = new NewsListOfMainAdapter(activity,
                getTagId(),
                getSelectedSubTagId(),
                new Ret1C2pListener<String, AdBean>() {
                    @Override
                    public void callBack(String key, AdBean value) {
                        // Keys other than the expose and click keys are ignored, and so is every
                        // event once the statistics presenter is missing.
                        if (adStatisticsPresenter == null) {
                            return;
                        }
                        if ("ad_expose_statistics".equals(key)) {
                            adStatisticsPresenter.recordExpose(value);
                        } else if ("ad_clicked_statistics".equals(key)) {
                            adStatisticsPresenter.recordClick(value);
                        }
                    }
                }, new Ret1C1pListener<NewsBean>() {
            @Override
            public void callBack(@NonNull NewsBean newsBean) {
            }
        });
        newsListAdapter.setCallBack(this);
        // 初始化Glide
        newsListAdapter.setGlideRequests(getGlideRequests());
        mListView.setAdapter(newsListAdapter);

        // These calls must keep this order. initSwitchHolder reads the list header's switch
        // layout, and initMcnHeaders appends after the list header, which fixes the header
        // positions updateStickyCondsVisibility relies on.
        initListHeader();
        initSwitchHolder();
        initMcnHeaders();
        initSecTabs();
    }

    /**
     * The sub tab row uses 16dp spacing with edge lines.
     */
    public final void initSecTabs() {
        int divider = getResources().getDimensionPixelSize(R.dimen.dimen_16dp);
        RecyclerViewItemDecoration.Builder divideBuilder = new RecyclerViewItemDecoration
                .Builder(activity);
        divideBuilder.thickness(divider);
        divideBuilder.firstLineVisible(true);
        divideBuilder.lastLineVisible(true);
        divideBuilder.setOrientation(RecyclerView.HORIZONTAL);
        mSecTabRV.addItemDecoration(divideBuilder.build());
        mSecTabRV.setLayoutManager(new LinearLayoutManager(activity,
                RecyclerView.HORIZONTAL, false));
        secTagAdapter = new NewsSecTagAdapter(getActivity());
        mSecTabRV.setAdapter(secTagAdapter);
        // A click first posts the sub tag selection event, then refreshes. The refresh requests
        // data for getSelectedSubTagId as it stands at that moment, since this method does not
        // change tagBean.
        secTagAdapter.setOnItemClickedListener(new NewsSecTagAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(NewsTagBean tagBean) {
                sendSecTagSelectedEvent(tagBean);
                onRefresh();
            }
        });
    }

    /**
     * Runs only for MCN tabs with an attached activity; otherwise both MCN holders stay null and
     * the sticky list gets no adapter. The column header is added before the conditions header, so
     * the list holds them at positions 1 and 2, after the list header at 0.
     */
    public final void initMcnHeaders() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (!isMcnTag()) {
            return;
        }
        // 1.初始化mcn专栏部分
        View columnHeaderView = LayoutInflater.from(activity).inflate(
                R.layout.news_list_mcn_column_header, mListView, false);
        mListView.addHeaderView(columnHeaderView);
        mcnColumnHolder = new McnColumnHolder(columnHeaderView);
        mcnColumnHolder.initColumns(activity);
        mcnColumnHolder.columnAdapter.setGlideRequests(getGlideRequests());

        // 2.初始化mcn订阅条件部分
        View condsHeaderView = LayoutInflater.from(activity).inflate(
                R.layout.news_list_mcn_conds_header, mListView, false);
        mListView.addHeaderView(condsHeaderView);
        mcnCondsHolder = new McnCondsHolder(condsHeaderView);
        mcnCondsHolder.initConds(activity);

        int divider = activity.getResources().getDimensionPixelSize(R.dimen.dimen_16dp);
        RecyclerViewItemDecoration.Builder divideBuilder = new RecyclerViewItemDecoration
                .Builder(activity);
        divideBuilder.thickness(divider);
        divideBuilder.firstLineVisible(true);
        divideBuilder.lastLineVisible(true);
        divideBuilder.setOrientation(RecyclerView.HORIZONTAL);
        mStickyCondsRV.addItemDecoration(divideBuilder.build());
        mStickyCondsRV.setLayoutManager(new LinearLayoutManager(activity,
                RecyclerView.HORIZONTAL, false));
        // The sticky list reuses the conditions header's adapter. Both lists therefore show the
        // same items and selection, and the click listener set below serves both.
        mStickyCondsRV.setAdapter(mcnCondsHolder.condsAdapter);

        mcnCondsHolder.condsAdapter.setOnItemClickListener(new NewsMcnCondsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull NewsMcnCondsBean item) {
                // A condition click stores its name on tagBean. onRefresh then passes that name to
                // the presenter before requesting the list.
                if (tagBean != null) {
                    tagBean.setMcnSelectedName(item.getCondName());
                    onRefresh();
                }
            }
        });
        // The fixed condition list is loaded first, then the selection is restored from the name
        // kept on tagBean.
        mcnCondsHolder.condsAdapter.replaceItems(NewsMcnCondsBean.genMcnCondsList());
        mcnCondsHolder.condsAdapter.setSelectedName(tagBean.getMcnSelectedName());
    }

    /**
     * Binds the switch views inside the list header, so initListHeader must run first. The area
     * starts hidden. For tabs with components, the tab toggle and square shortcut are wired and
     * the component request is sent; the area becomes visible only through showZones or
     * updateSwitchLayout.
     */
    public final void initSwitchHolder() {
        switchHolder = new SwitchHolder(listHeaderHolder.mSwitchParentLayout);
        switchHolder.mSwitchParentLayout.setVisibility(View.GONE);
        if (tagBean != null && tagBean.hasComponent()) {
            switchHolder.mSwitchComponentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The stored choice is 1 for the zone entrance and 2 for the square, and a
                    // missing value counts as 1. So the first tap switches to the square and the
                    // next tap switches back.
                    int isSelected = PreferencesImpl.getInstance()
                            .getAllUserCommonPreference()
                            .getInt("component_switch_is_selected", 1);
                    if (isSelected == 1) {
                        // 切换为广场
                        PreferencesImpl.getInstance()
                                .getAllUserCommonPreference()
                                .putInt("component_switch_is_selected", 2);
                        switchHolder.mSwitchSquareImg.setSelected(true);
                        switchHolder.mSwitchGroupImg.setSelected(false);
                        switchHolder.cfZoneEntranceVH.mZoneEntranceLayout.setVisibility(View.GONE);
                        switchHolder.mSwitchSquareLayout.setVisibility(View.VISIBLE);
                    } else {
                        PreferencesImpl.getInstance()
                                .getAllUserCommonPreference()
                                .putInt("component_switch_is_selected", 1);
                        switchHolder.mSwitchSquareImg.setSelected(false);
                        switchHolder.mSwitchGroupImg.setSelected(true);
                        switchHolder.cfZoneEntranceVH.mZoneEntranceLayout.setVisibility(View.VISIBLE);
                        switchHolder.mSwitchSquareLayout.setVisibility(View.GONE);
                    }
                }
            });
            switchHolder.mSwitchGotoSquareImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigatorUtil.goSquare(activity);
                }
            });
            requestSwitchComponents();

        } else {
            switchHolder.mSwitchParentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The header is inflated with the list as parent for its layout params but not attached, then
     * added as the list's first header view.
     */
    public final void initListHeader() {
        View listHeaderView = LayoutInflater.from(activity).inflate(
                R.layout.news_list_fragment_list_header, mListView, false);
        mListView.addHeaderView(listHeaderView);
        listHeaderHolder = new ListHeaderHolder(listHeaderView);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                listHeaderHolder.mNewsBannerLayout.getLayoutParams();
        // The banner keeps a 343:155 aspect ratio across the screen width minus 16dp on each side.
        // On a 1080px screen where 16dp is 48px, that gives 984px wide and 984 × 155 / 343 =
        // 444.66, cut to 444px high.
        float screenWidth = ScreenUtil.getScreenWidth(activity);
        float scaleWidth = screenWidth - getResources().getDimension(R.dimen.dimen_16dp) * 2;
        float scaleHeight = scaleWidth * 155f / 343;
        layoutParams.width = (int) scaleWidth;
        layoutParams.height = (int) scaleHeight;
        listHeaderHolder.mNewsBannerLayout.setLayoutParams(layoutParams);
        // Stays hidden until bindListData receives banner ads.
        listHeaderHolder.mNewsBannerLayout.setVisibility(View.GONE);
    }

    /**
     * Header sections are filled from tagBean before the news request is sent. The request's
     * second argument is true when there is no NewsView or when this sub tag is the selected tab.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        refreshSecTabs();
        refreshToolbars();
        refreshInterestSeries();
        getPresenter().loadTagNews(getSelectedSubTagId(), canLoadPosition(getSelectedSubTagId()));
    }

    @Override
    public void updateVisibility() {
        // A sub tag id of 0 or less, which includes the case without tagBean, skips the base
        // class's visibility update.
        if (getSelectedSubTagId() <= 0) {
            return;
        }
        super.updateVisibility();
    }

    @Override
    public void onHide() {
        super.onHide();
        String pageEnd = getTagName() + "-------NewsListFragment-pageEnd";

        // While hidden, banner auto play stops and the shared video player is suspended; onShow
        // resumes only the banner.
        if (listHeaderHolder != null && listHeaderHolder.mBanner != null) {
            listHeaderHolder.mBanner.setAutoPlay(false);
        }

        suspendVideoPlayer();
    }

    @Override
    public void onShow() {
        super.onShow();
        String pageStart = getTagName() + "NewsListFragment-pageStart-------";

        if (listHeaderHolder != null && listHeaderHolder.mBanner != null) {
            listHeaderHolder.mBanner.setAutoPlay(true);
        }
    }

    /**
     * Appends to the current list instead of replacing it, and a null result stops further
     * load-more. Load-more stays on only for non-recommend tabs whose result had items. The count
     * the adapter reports as added goes to the presenter.
     */
    @Override
    public void showTopNews(NewsListResult result) {
        hideLoading();
        mListView.onLoadMoreComplete();
        if (result == null) {
            mListView.setCanLoadMore(false);
            return;
        }
        mListView.setCanLoadMore(!isRecommendTag() && IYourSuvUtil.isListNotEmpty(result.getList()));
        int successCount = newsListAdapter.appendNewsList(result.getList());
        getPresenter().updateLoadedCount(successCount);
    }

    /**
     * Goes through the same replace path as a fresh list, then jumps to the top.
     */
    @Override
    public void showMoreNews(NewsListResult result) {
        handleListResult(result);
        mListView.setSelection(0);
    }

    @Override
    public void showNewsList(NewsListResult result) {
        hideLoading();
        // After binding, the list jumps to the offset NewsView reports for the selected sub tag,
        // or to the top when there is no NewsView.
        handleListResult(result);

        int scrollPos = resolveFirstPosition(getSelectedSubTagId());
        mListView.setSelection(scrollPos);
    }

    /**
     * Keeps the component ads for the switch row. A logged-in user also gets the zone list loaded,
     * while a logged-out user gets the square-only layout at once.
     */
    @Override
    public void showAds(List<AdBean> topAdList) {
        this.adList = topAdList;
        if (ObroNoContext.getInstance().isLoggedIn()) {
            getPresenter().loadZones();
        } else {
            updateSwitchLayout();
        }
    }

    /**
     * Requests the next page for the current sub tag.
     */
    @Override
    public void onLoadMore2() {
        getPresenter().loadMoreNews(getSelectedSubTagId());
    }

    public void showRefreshing() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(true);
        }
    }

    /**
     * Both methods record the selection. Reselecting the same tab also scrolls to the top and
     * refreshes.
     */
    public void onTabSelected() {
        getPresenter().recordTabSelected(getSelectedSubTagId());
    }

    public void onTabReselected() {
        getPresenter().recordTabSelected(getSelectedSubTagId());
        refreshFromTop();
    }

    public final void refreshFromTop() {
        // Ignored while a pull refresh is already running, so repeated reselects or refresh events
        // do not start another request. Otherwise it jumps to the top before refreshing.
        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
            return;
        }
        if (mListView != null) {
            mListView.setSelection(0);
        }
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Any playing video is released before the list is reloaded.
        releaseVideoPlayer();
        // When tagBean exists, the current MCN condition is pushed before the request so that the
        // refresh uses it.
        if (tagBean != null) {
            getPresenter().updateMcnCond(tagBean.getMcnSelectedName());
        }
        getPresenter().refreshNews(getSelectedSubTagId());
    }

    @Override
    public void showZones(CommonListResult<CfgroupZoneBean> data) {
        // A null result, an empty list or a null first entry hides the zone entrance if one exists
        // and falls back to the square-only layout.
        if (data == null || IYourSuvUtil.isListEmpty(data.getList())
                || data.getList().get(0) == null) {
            if (switchHolder.cfZoneEntranceVH != null) {
                switchHolder.cfZoneEntranceVH.mZoneEntranceLayout.setVisibility(View.GONE);
            }
            updateSwitchLayout();
            return;
        }
        // The zone entrance holder is created only when the stub inflation returns a view. It
        // starts selected and gets the host activity and the child fragment manager.
        View zoneEntrance = ViewUtil.inflateViewStub(
                switchHolder.mCFZoneEntranceStub);
        if (zoneEntrance != null) {
            switchHolder.cfZoneEntranceVH = new CFZoneEntranceVH(zoneEntrance, getGlideRequests());
            switchHolder.cfZoneEntranceVH.setSelected(true);
            switchHolder.cfZoneEntranceVH.setActivity(activity);
            switchHolder.cfZoneEntranceVH.setFragmentManager(getChildFragmentManager());
        }
        // The toggle row is shown with both panels hidden, and the stored choice then decides
        // which panel appears. Components are refreshed only when ads are already present.
        switchHolder.mSwitchParentLayout.setVisibility(View.VISIBLE);
        switchHolder.mSwitchComponentLayout.setVisibility(View.VISIBLE);
        switchHolder.mSwitchSquareLayout.setVisibility(View.GONE);
        switchHolder.cfZoneEntranceVH.mZoneEntranceLayout.setVisibility(View.GONE);
        switchHolder.cfZoneEntranceVH.setData(data);
        if (IYourSuvUtil.isListNotEmpty(adList)) {
            refreshSwitchComponents();
        }
        // This reads the same stored value as the toggle: 1 or missing shows the zone entrance,
        // and any other value shows the square.
        int isSelected = PreferencesImpl.getInstance()
                .getAllUserCommonPreference()
                .getInt("component_switch_is_selected", 1);
        if (isSelected == 1) {
            switchHolder.mSwitchSquareImg.setSelected(false);
            switchHolder.mSwitchGroupImg.setSelected(true);
            switchHolder.mSwitchSquareLayout.setVisibility(View.GONE);
            switchHolder.cfZoneEntranceVH.mZoneEntranceLayout.setVisibility(View.VISIBLE);
        } else {
            // 广场页面
            switchHolder.mSwitchSquareImg.setSelected(true);
            switchHolder.mSwitchGroupImg.setSelected(false);
            switchHolder.mSwitchSquareLayout.setVisibility(View.VISIBLE);
            switchHolder.cfZoneEntranceVH.mZoneEntranceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the component row's items with adList as a whole.
     */
    public final void refreshSwitchComponents() {
        switchHolder.switchComponentAdapter.replaceItems(adList);
    }

    /**
     * Also hides the skeleton image shown since initStateView.
     */
    public void hideLoading() {
        super.hideLoadingDialog();
        if (mSkeletonImg != null) {
            mSkeletonImg.setVisibility(View.GONE);
        }
    }

    /**
     * Switches to the square-only layout: the toggle is hidden and the square row shown. The
     * component list is shown and refilled only when adList has items.
     */
    public final void updateSwitchLayout() {
        switchHolder.mSwitchParentLayout.setVisibility(View.VISIBLE);
        switchHolder.mSwitchComponentLayout.setVisibility(View.GONE);
        switchHolder.mSwitchSquareLayout.setVisibility(View.VISIBLE);
        switchHolder.mSwitchHotRecyclerView.setVisibility(View.GONE);
        if (IYourSuvUtil.isListNotEmpty(adList)) {
            // 有组件数据时展示组件列表
            switchHolder.mSwitchHotRecyclerView.setVisibility(View.VISIBLE);
            refreshSwitchComponents();
        }
    }

    /**
     * 请求组件数据
     */
    public final void requestSwitchComponents() {
        getPresenter().loadTagBanners();
    }

    public void setNewsView(NewsView newsView) {
        this.newsView = newsView;
    }

    /**
     * 接收NewsRefreshEvent事件，刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.NewsRefreshEvent event) {
        // Only events for this tab's id refresh it. Without tagBean the id is 0, so only events
        // for tag 0 match.
        if (event != null && getTagId() == event.getTagId()) {
            refreshFromTop();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.AdDataChangedEvent event) {
        // Scrolls to the top and re-requests components for component tabs. A full refresh happens
        // only when the presenter reports that the refresh time has run out; otherwise only the ad
        // state of the current sub tag is updated.
        if (event == null) {
            return;
        }
        if (mListView != null) {
            mListView.setSelection(0);
        }
        if (tagBean != null && tagBean.hasComponent()) {
            requestSwitchComponents();
        }
        if (getPresenter().isRefreshTimeout()) {
            onRefresh();
        } else {
            getPresenter().updateAdState(getSelectedSubTagId(), true);
        }
    }

    /**
     * Both methods act on the shared video player manager: onRefresh releases the player, while
     * onHide only suspends it.
     */
    public final void releaseVideoPlayer() {
        NiceVideoPlayerManager.getInstance().releaseNiceVideoPlayer();
    }

    public final void suspendVideoPlayer() {
        NiceVideoPlayerManager.getInstance().suspendNiceVideoPlayer();
    }

    public final int getTagId() {
        int tagId = 0;
        if (tagBean != null) {
            tagId = tagBean.getId();
        }
        return tagId;
    }

    public final String getTagName() {
        String tagName = "";
        if (tagBean != null) {
            tagName = tagBean.getTag();
        }
        return tagName;
    }

    /**
     * Returns 0 without tagBean, and updateVisibility treats 0 or less as having no sub tag.
     */
    public final int getSelectedSubTagId() {
        int tagId = 0;
        if (tagBean != null) {
            tagId = tagBean.getSelectedSubTagId();
        }
        return tagId;
    }

    public final boolean isMcnTag() {
        return tagBean != null && tagBean.isMcn();
    }

    /**
     * A tag counts as the recommend tag when its id is 48. For it, load-more is turned off and the
     * bottom view and refresh count tips are turned on.
     */
    public final boolean isRecommendTag() {
        return tagBean != null && tagBean.getId() == 48;
    }

    /**
     * The list adapter gets the first chance to handle back. An exception there is printed, and
     * back then falls through to the base class.
     */
    @Override
    public boolean onBackPressed() {
        try {
            if (newsListAdapter != null && newsListAdapter.handleBackPressed()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onBackPressed();
    }

    /**
     * Releases the ad statistics presenter, then posts a restore event carrying type 1, the
     * selected sub tag and the last recorded first visible position. The event is posted before
     * unregistering from EventBus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adStatisticsPresenter != null) {
            adStatisticsPresenter.release();
        }
        ObroNoEvent.NewsRestoreRecordEvent event = new ObroNoEvent.NewsRestoreRecordEvent();
        event.setType(1);
        event.setSubTagId(getSelectedSubTagId());
        event.setListScrollPos(scrollPosition);
        EventBus.getDefault().post(event);
        EventBusUtil.unregisterSafely(this);
    }

    public void refreshListAdapter() {
        if (newsListAdapter != null) {
            newsListAdapter.refreshAllItems();
        }
    }

    @Override
    public void refreshTabs() {
        refreshSecTabs();
    }

    /**
     * Hides the sub tab row when tagBean is missing or has no sub tags; otherwise it passes the
     * whole tagBean to the adapter.
     */
    public final void refreshSecTabs() {
        if (tagBean == null || IYourSuvUtil.isListEmpty(tagBean.getSubList())) {
            mSecTabRV.setVisibility(View.GONE);
            return;
        }
        mSecTabRV.setVisibility(View.VISIBLE);
        secTagAdapter.updateTag(tagBean);
    }

    /**
     * The interest adapter is created and filled only when the row goes from hidden to visible.
     * While the row is already visible, later calls keep the items it has.
     */
    public final void refreshInterestSeries() {
        if (getActivity() == null) {
            return;
        }
        if (tagBean == null
                || IYourSuvUtil.isListEmpty(tagBean.getInterestCarSeriesList())) {
            listHeaderHolder.mInterestRv.setVisibility(View.GONE);
            return;
        }
        if (listHeaderHolder.mInterestRv.getVisibility() == View.GONE) {
            listHeaderHolder.mInterestRv.setVisibility(View.VISIBLE);
            listHeaderHolder.mInterestRv.setLayoutManager(new LinearLayoutManager(
                    getActivity(), RecyclerView.HORIZONTAL, false));
            RecyclerBaseAdapter<NewsRefCarSeriesBean,
                    NewsInterestSeriesAdapter.InterestSeriesViewHolder>
                    interestAdapter = new NewsInterestSeriesAdapter(getActivity(),
                    MainActivity.TAG + "-" + NewsFragment.NEWS_FRAGMENT_SIMPLE_NAME);
            listHeaderHolder.mInterestRv.setAdapter(interestAdapter);
            interestAdapter.replaceItems(tagBean.getInterestCarSeriesList());
        }
    }

    /**
     * Hides the toolbar pager when there are no toolbars. Otherwise a fresh pager adapter is built
     * on each call, while the indicator adapter is created once and reused.
     */
    public final void refreshToolbars() {
        if (getActivity() == null) {
            return;
        }
        if (tagBean == null || IYourSuvUtil.isListEmpty(tagBean.getToolbars())) {
            listHeaderHolder.mTurnsLayout.setVisibility(View.GONE);
            return;
        }
        listHeaderHolder.mTurnsLayout.setVisibility(View.VISIBLE);
        RecyclerBaseAdapter<Integer,
                NewsToolBarPage2Adapter.ToolBarPage2ViewHoler> adapter =
                new NewsToolBarPage2Adapter(getActivity(),
                        tagBean.getToolbars(), getTagId());
        adapter.setGlideRequests(getGlideRequests());
        listHeaderHolder.mTurnsViewPager2.setAdapter(adapter);
        if (listHeaderHolder.turnsIndicatorAdapter == null) {
            listHeaderHolder.mTurnsIndicatorRv.setLayoutManager(new LinearLayoutManager(
                    getActivity(), RecyclerView.HORIZONTAL, false));
            listHeaderHolder.turnsIndicatorAdapter = new NewsIndicatorAdapter(getActivity());
            listHeaderHolder.mTurnsIndicatorRv.setAdapter(listHeaderHolder.turnsIndicatorAdapter);
        }
        listHeaderHolder.mTurnsViewPager2.registerOnPageChangeCallback(
                new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        if (listHeaderHolder != null
                                && listHeaderHolder.turnsIndicatorAdapter != null) {
                            listHeaderHolder.turnsIndicatorAdapter.setSelectedIndex(position);
                        }
                    }
                });
        // Five toolbars fill a page, so the page count rounds up: 12 toolbars give 12 / 5.0 = 2.4,
        // so 3 pages with indices 0 to 2. The pager and the indicator both receive this index
        // list.
        int pageCount = (int) Math.ceil(tagBean.getToolbars().size() / 5.0f);
        List<Integer> indicatorList = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            indicatorList.add(i);
        }
        adapter.replaceItems(indicatorList);
        listHeaderHolder.turnsIndicatorAdapter.replaceItems(indicatorList);
    }

    /**
     * 通过NewsView查询tab对应的位置，没有NewsView时原样返回
     *
     * @param tabId tab的id
     */
    public final int convertPosition(int tabId) {
        if (newsView != null) {
            return newsView.getTabPosition(tabId);
        }
        return tabId;
    }

    /**
     * Returns NewsView's stored offset for the tab, which showNewsList uses as the list position
     * after binding, or 0 without a NewsView.
     */
    public final int resolveFirstPosition(int selectedTab) {
        if (newsView != null) {
            int scrollPos = newsView.getTabOffset(selectedTab);
            return scrollPos;
        }
        return 0;
    }

    /**
     * @param selectedTab
     * @return 没有NewsView或该Tab为当前选中的Tab时返回true
     */
    public final boolean canLoadPosition(int selectedTab) {
        return newsView == null || newsView.isTabSelected(selectedTab);
    }


    /**
     * Like, unlike and follow taps from list items go straight to the presenter with the item's
     * id.
     */
    @Override
    public void onNewsLikeClicked(long newsId) {
        getPresenter().favorNewsArticle(newsId);
    }

    @Override
    public void onNewsUnlikeClicked(long newsId) {
        getPresenter().unlikeNews(newsId);
    }

    @Override
    public void onNewsFollowClicked(long followId) {
        getPresenter().followMcn(followId);
    }

    /**
     * The sticky conditions row appears only for MCN tabs whose conditions header content is
     * visible, and only once the first visible position passes 1, that is, once the list header at
     * 0 and the column header at 1 have scrolled away.
     */
    public final void updateStickyCondsVisibility(int firstVisibleItem) {
        if (mStickyCondsRV == null) {
            return;
        }
        if (mcnCondsHolder == null
                || mcnCondsHolder.mContentLayout.getVisibility() != View.VISIBLE
                || firstVisibleItem <= 1) {
            mStickyCondsRV.setVisibility(View.GONE);
            return;
        }

        mStickyCondsRV.setVisibility(View.VISIBLE);
    }


    /**
     * The event carries this tab's id and the clicked sub tag's id. The parameter shadows the
     * field, and this.tagBean is not changed here.
     */
    public final void sendSecTagSelectedEvent(NewsTagBean tagBean) {
        ObroNoEvent.NewsSecTagSelectedEvent event = new ObroNoEvent.NewsSecTagSelectedEvent();
        event.setTagId(getTagId());
        event.setSubTagId(tagBean.getId());
        EventBus.getDefault().post(event);
    }

    /**
     * The spinner is stopped one second later. The null check runs inside the delayed task because
     * the field is read only when the task runs.
     */
    public void hideRefreshAfterDelay() {
        mRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(false);
                }
            }
        }, 1000);
    }

    /**
     * The animator is loaded once and reused. While it runs, the list is shifted up by 40dp, the
     * tip text is shown and pull refresh is disabled; end and cancel undo all three.
     */
    public final void showRefreshTips() {
        if (refreshTipsAnimator == null) {
            refreshTipsAnimator = AnimatorInflater.loadAnimator(activity,
                    R.animator.refresh_num_tips_anim);
            refreshTipsAnimator.setTarget(mListView);
            refreshTipsAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (mListView != null) {
                        mListView.setTranslationY(
                                -getResources().getDimension(R.dimen.dimen_40dp));
                    }
                    if (listHeaderHolder.mRefreshNumTipsTv != null) {
                        listHeaderHolder.mRefreshNumTipsTv.setVisibility(View.VISIBLE);
                    }
                    if (mRefreshLayout != null) {
                        mRefreshLayout.setEnabled(false);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (mListView != null) {
                        mListView.setTranslationY(0);
                    }
                    if (listHeaderHolder.mRefreshNumTipsTv != null) {
                        listHeaderHolder.mRefreshNumTipsTv.setVisibility(View.GONE);
                    }
                    if (mRefreshLayout != null) {
                        mRefreshLayout.setEnabled(true);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    if (mListView != null) {
                        mListView.setTranslationY(0);
                    }
                    if (listHeaderHolder.mRefreshNumTipsTv != null) {
                        listHeaderHolder.mRefreshNumTipsTv.setVisibility(View.GONE);
                    }
                    if (mRefreshLayout != null) {
                        mRefreshLayout.setEnabled(true);
                    }
                }
            });
        }
        // A running animation is ended first, which fires onAnimationEnd and restores the list
        // before the animation starts again.
        if (refreshTipsAnimator.isRunning()) {
            refreshTipsAnimator.end();
        }
        refreshTipsAnimator.start();
    }

    /**
     * The spinner hides after a one-second delay, while the loading dialog and skeleton hide at
     * once. A null result shows the empty state only when nothing is listed yet, so earlier items
     * stay in place.
     */
    public final void handleListResult(NewsListResult result) {
        hideRefreshAfterDelay();
        hideLoading();
        if (result == null) {
            // 列表为空时显示空页面
            if (newsListAdapter == null || newsListAdapter.isEmpty()) {
                showStateResourceTitles(R.string.state_empty_tips,
                        R.string.state_news_empty_desc,
                        R.string.try_refresh);
            }
            return;
        }
        final List<AdBean> topAdList = result.getBannerBeanList();
        final List<NewsBean> newsBeanList = result.getList();
        // When both banner ads and news are empty, the empty state is shown but binding still
        // runs, which hides the banner and passes the empty news list to the adapter.
        if (IYourSuvUtil.isListEmpty(topAdList)
                && IYourSuvUtil.isListEmpty(newsBeanList)) {
            showStateResourceTitles(R.string.state_empty_tips,
                    R.string.state_news_empty_desc,
                    R.string.try_refresh);
        }
        // Any exception while binding or showing the refresh tips is caught and printed, and the
        // rest of this block is skipped.
        try {
            bindListData(result, topAdList, newsBeanList);

            // 拉取默认channel最新资讯
            if (isRecommendTag()) {
                // For the recommend tag with a positive refresh count, the tip text shows that
                // count, the spinner stops at once and the tip animation plays. The adapter also
                // receives the result's refresh item position.
                if (result.getRefreshCount() > 0 && listHeaderHolder != null
                        && listHeaderHolder.mRefreshNumTipsTv != null) {
                    listHeaderHolder.mRefreshNumTipsTv.setText("成功推荐了" + result.getRefreshCount() + "条新内容");
                    mRefreshLayout.setRefreshing(false);
                    showRefreshTips();
                }
                String msg = " -refreshItemPos : " + result.getRefreshItemPos();
                newsListAdapter.setRefreshItemPos(result.getRefreshItemPos());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Load-more is turned on only for non-recommend tabs whose page had news.
     */
    public final void bindListData(@NonNull NewsListResult result, List<AdBean> topAdList, List<NewsBean> newsBeanList) {
        mListView.setCanLoadMore(!isRecommendTag() && IYourSuvUtil.isListNotEmpty(newsBeanList));

        // 更新banner
        if (IYourSuvUtil.isListEmpty(topAdList)) {
            listHeaderHolder.mNewsBannerLayout.setVisibility(View.GONE);
        } else {
            listHeaderHolder.mNewsBannerLayout.setVisibility(View.VISIBLE);
            // The banner adapter and banner settings are created once, on the first non-empty
            // banner list. Later lists only reset the page type and the items.
            if (listHeaderHolder.bannerAdapter == null) {
                listHeaderHolder.bannerAdapter = new NewsListBannerAdapter(activity);
                listHeaderHolder.bannerAdapter.setGlideRequests(getGlideRequests());
                listHeaderHolder.mBanner.setAdapter(listHeaderHolder.bannerAdapter);
                listHeaderHolder.mBanner
                        .setAutoPlay(true)
                        .setIndicator(listHeaderHolder.mBannerIndicatorView, false)
                        .setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            }
            listHeaderHolder.bannerAdapter.setPageType(getTagId());
            listHeaderHolder.bannerAdapter.replaceItems(topAdList);
        }

        int columnHeaderListCount = 0;
        // For MCN tabs, when the head column bean shares its id with the first news item, that
        // item is removed from the result list before it reaches the adapter and is counted as one
        // loaded item. For example, 20 items with a matching head give the adapter 19 and, if all
        // 19 succeed, report 20 to the presenter.
        if (mcnColumnHolder != null) {
            mcnColumnHolder.mContentLayout.setVisibility(View.GONE);
            if (result.getHeadColumnBean() != null
                    && IYourSuvUtil.isListNotEmpty(newsBeanList)
                    && result.getHeadColumnBean().getId() == newsBeanList.get(0).getId()) {
                newsBeanList.remove(0);
                columnHeaderListCount = 1;
            }
        }

        int successCount = newsListAdapter.replaceNewsList(newsBeanList);
        getPresenter().updateLoadedCount(successCount + columnHeaderListCount);

        if (mcnCondsHolder != null) {
            mcnCondsHolder.mContentLayout.setVisibility(View.GONE);
        }
    }

    // 骨架图显示时拦截点击
    @OnClick(R.id.skeleton_img)
    public void onSwallowTouch() {
    }
}
