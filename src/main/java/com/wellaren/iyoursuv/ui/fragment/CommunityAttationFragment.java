package com.wellaren.iyoursuv.ui.fragment;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.tendcloud.tenddata.TCAgent;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.app.Navigator;
import com.wellaren.iyoursuv.dagger.CommunityAttationComponent;
import com.wellaren.iyoursuv.dagger.DaggerCommunityAttationComponent;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.PostDetailBean;
import com.wellaren.iyoursuv.model.bean.PostTagNoticeBean;
import com.wellaren.iyoursuv.model.bean.PostTagsBean;
import com.wellaren.iyoursuv.network.result.DiscussOperationNetRqtResult;
import com.wellaren.iyoursuv.presenter.AdStatisticsExtraPresenter;
import com.wellaren.iyoursuv.presenter.CommunityAttationPresenter;
import com.wellaren.iyoursuv.ui.adapter.DiscussAdapter;
import com.wellaren.iyoursuv.ui.adapter.DiscussTopAdapter;
import com.wellaren.iyoursuv.ui.customview.marqueelayout.MarqueeFactory;
import com.wellaren.iyoursuv.ui.customview.marqueelayout.MarqueeView;
import com.wellaren.iyoursuv.ui.customview.marqueelayout.NoticeFactory;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.dialog.CommonNoticeDialog;
import com.wellaren.iyoursuv.ui.dialog.DiscussHotPreDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.CommunityAttationView;
import com.wellaren.iyoursuv.utils.app.IYourStatisticUtil;
import com.wellaren.library.utils.log.ObroNoLog;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.view.SwipeRefreshLayout.CustomSwipeRefreshLayout;
import com.wellaren.library.view.listview.LinearListView;
import com.wellaren.library.view.listview.LoadMoreListView;
import com.wellaren.library.view.popupwindow.wheel.lib.DensityUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.view.toast.CommonToast;

import java.util.ArrayList;
import java.util.List;

public class CommunityAttationFragment extends ObroNoFragment<CommunityAttationView, CommunityAttationPresenter> implements
        SwipeRefreshLayout.OnRefreshListener,CommunityAttationView, LoadMoreListView.OnLoadMoreListener {
    @BindView(R.id.new_refresh_layout)
    CustomSwipeRefreshLayout mNewRefreshLayout;
    @BindView(R.id.new_listView)
    LoadMoreListView mNewListView;
    @BindView(R.id.new_fb_btn)
    TextView mNewFbBtn;
    @BindView(R.id.hot_dis_btn)
    TextView mHotDisBtn;
    @BindView(R.id.tips_btn)
    TextView mTipsBtn;
    @BindView(R.id.no_content)
    LinearLayout mNoContent;
    @BindView(R.id.dis_type_chose_layout)
    RelativeLayout mDisTypeChoseLayout;
    @BindView(R.id.no_content_tips)
    TextView mNoContentTips;
    @BindView(R.id.hall_of_fame_btn)
    LinearLayout mHallOfFameBtn;
    private StateView mStateView;//状态管理
    private FragmentActivity mContext;
    private int mPageId = 1;
    private boolean isPrepared;
    private View mListHeaderView;
    private LinearListView mLinearListView;
    private ObjectAnimator mTriangleRotateAnim;
    private ObjectAnimator mTriangleRotateAnimReverse;
    private MarqueeView mMarqueeView;
    private LinearLayout mMarqueeLayout;
    private ImageView mMoreNoticeBtn;
    private LinearLayout mMoreNoticeLayout;
    private List<PostTagsBean> mPostTagsBeen = new ArrayList<>();
    private CommunityAttationComponent mCommunityAttationComponent;
    private DiscussHotPreDialog mDiscussHotPreDialog;
    private DiscussTopAdapter mTopDiscussAdapter;
    private DiscussAdapter mDiscussAdapter;
    private int mChoseType = 1;//1全部，2关注
    public static final int CHOSE_ALL = 1;
    public static final int CHOSE_ATTATION = CHOSE_ALL + 1;
    public static final int EMPTY_VIEW_PAGE_ONE = 0;
    public static final int EMPTY_VIEW_PAGE_THAN_ONE = EMPTY_VIEW_PAGE_ONE + 1;
    private boolean isNetWorkOk;
    private boolean isScrollIdle = true;
    private int adViewTopSpace;
    private int adViewHeight = 160;
    private int filterViewTopSpace;
    private int filterViewPosition = 1;
    private int titleViewHeight = 0;
    private int mFirstVisibleItem;
    private int mFirstVisibleItemTop;
    private long mLastItemClick;
    private Ret1C1pListener<Boolean> mFloatBtnDisplayListener;
    private AdStatisticsExtraPresenter mAdStatisticsPresenter;


    public static CommunityAttationFragment newInstance() {
        CommunityAttationFragment fragment = new CommunityAttationFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext is set in onAttach, which runs before onCreate, so the presenter receives the
        // attached activity here.
        mAdStatisticsPresenter = new AdStatisticsExtraPresenter(mContext);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.community_attention_fragment;
    }

    @Override
    public CommunityAttationPresenter createPresenter() {
        // The component is built in injectDependencies, so that must run before the presenter is
        // created.
        return mCommunityAttationComponent.communityAttationPresenter();
    }

    @Override
    protected void injectDependencies() {
        mCommunityAttationComponent = DaggerCommunityAttationComponent.builder()
                .applicationComponent(getAppComponent())
                .build();
        mCommunityAttationComponent.inject(this);
    }

    protected String getStatisticPage() {
        return "community_home_hot";
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        initStateView(view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = (FragmentActivity) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mAdStatisticsPresenter != null) {
            mAdStatisticsPresenter.release();
        }
    }

    @Override
    public void onLoadMore2() {
        // A first load-more after a refresh moves from page 1 to 2 here. Later pages rely on
        // showPostDetails having already advanced mPageId after each full page, so this step only
        // covers page 1.
        if (mPageId == 1) {
            mPageId++;
        }
        TCAgent.onEvent(mContext.getApplicationContext(), "Forum_Follow_Refresh_Page"+mPageId);
        ObroNoLog.debug("talkingdata", "event_Name:" + "Forum_Follow_Refresh_Page" + "++" + mPageId);
        if (NetworkUtil.isNetworkAvailable(mContext)) {
            loadData();
        } else {
            showErrorView(1);
        }
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts at page 1. The tag list is fetched only for the all tab, since
        // it is the only tab that shows the notice marquee.
        mPageId = 1;
        if (NetworkUtil.isNetworkAvailable(mContext)) {
            TCAgent.onEvent(mContext.getApplicationContext(), "Forum_Follow_Refresh_Page"+mPageId);
            ObroNoLog.debug("talkingdata", "event_Name:" + "Forum_Follow_Refresh_Page" + "++" + mPageId);
            if (mChoseType == CHOSE_ALL) {
                presenter.getPostTagsList(0,1);
            }
            refresh();
        } else {
            showErrorView(0);
        }
    }


    private void initStateView(View view) {
        mStateView = StateView.inject(view, true);
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                onRefresh();
            }
        });
    }

    private void initView() {
        mNewRefreshLayout.setColorSchemeResources(R.color.color_c1);
        mNewRefreshLayout.setOnRefreshListener(this);
        mNewListView.setOnLoadMoreListener(this);
        commonToast = new CommonToast(getActivity()) ;
        mTopDiscussAdapter = new DiscussTopAdapter(mContext);
        mDiscussAdapter = new DiscussAdapter(getActivity());
        mNewListView.setAdapter(mDiscussAdapter);
        mListHeaderView = View.inflate(mContext, R.layout.discuss_attation_list_header_layout, null);
        mNewListView.addHeaderView(mListHeaderView, null, false);
        findViewInHeaderView();
        mNewListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long arg3) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                mDiscussAdapter.voiceStop();
                // Positions from the ListView include the single header added in initView, so one
                // is subtracted to index the adapter. Adding another header would shift every
                // click by one more row.
                itemClick(position - 1, mDiscussAdapter);
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        isPrepared = true;
    }


    private void itemClick(int position, BaseAdapter baseAdapter) {
        if (NetworkUtil.isNetworkAvailable(mContext)) {
            if (getActivity() == null) {
                return;
            }
            //防止连续点击item跳转两次
            if (System.currentTimeMillis() - mLastItemClick > 500) {
                mLastItemClick = System.currentTimeMillis();
            } else {
                return;
            }
            // The row is read three times as a PostDetailBean. The adapter must hold only that
            // type, and the position must be inside its list.
            int followCount = ((PostDetailBean) (baseAdapter.getItem(position))).getFollowCount();
            int discussId = ((PostDetailBean) (baseAdapter.getItem(position))).getId();
            boolean isAnonymous=((PostDetailBean) (baseAdapter.getItem(position))).getAnonymous() == 1;
            if (mChoseType == CHOSE_ALL) {
                addStatisticActionsBeanList(IYourStatisticUtil.
                        genEventStatisticActionsBean("community_home_hot_all_list", "post_detail")) ;
            } else {
                addStatisticActionsBeanList(IYourStatisticUtil.
                        genEventStatisticActionsBean("community_home_hot_myfollow_list", "post_detail")) ;
            }

            Intent intent = getNavigator().getPostDetailIntent(mContext,discussId, 0, 0);
            startActivityForResult(intent, 7);
        } else {
            showToastRes(R.string.network_error);
        }
    }
    private void findViewInHeaderView() {

        if (mListHeaderView != null) {
            mLinearListView = (LinearListView) mListHeaderView.findViewById(R.id.linearListView);
            mMarqueeView = (MarqueeView) mListHeaderView.findViewById(R.id.marquee_view);
            mMarqueeLayout = (LinearLayout) mListHeaderView.findViewById(R.id.marquee_layout);
            mMoreNoticeBtn = (ImageView) mListHeaderView.findViewById(R.id.more_notice_btn);
            mMoreNoticeLayout = (LinearLayout) mListHeaderView.findViewById(R.id.more_notice_layout);
            mTriangleRotateAnim = ObjectAnimator.ofFloat(mMoreNoticeBtn, "rotation", 0f, 180f);
            mTriangleRotateAnim.setDuration(400);
            mTriangleRotateAnimReverse = ObjectAnimator.ofFloat(mMoreNoticeBtn, "rotation", 180f, 0f);
            mTriangleRotateAnimReverse.setDuration(400);
        }
        setUpListScrollListener();
        // The filter row is taken to be the last header, so its adapter position is the header
        // count minus one. With only the notice header added in initView this gives 0. It must run
        // after addHeaderView, or the count is stale.
        filterViewPosition = mNewListView.getHeaderViewsCount() - 1;
    }

    private void updateTextView(int choseType) {

        switch (choseType) {
            case CHOSE_ALL:
                mNewFbBtn.setTextColor(getResources().getColor(R.color.color_c1));
                mHotDisBtn.setTextColor(getResources().getColor(R.color.color_g2plus));
                break;
            case CHOSE_ATTATION:
                mNewFbBtn.setTextColor(getResources().getColor(R.color.color_g2plus));
                mHotDisBtn.setTextColor(getResources().getColor(R.color.color_c1));
                break;
        }

    }

    private void scrollToListviewTop() {
        // A smooth scroll from far down is slow, so the list first jumps to row 5. The 100 ms
        // delay lets that jump lay out before the smooth scroll to the filter row starts.
        if (mNewListView.getFirstVisiblePosition() > 5) {
            mNewListView.setSelection(5);
        }
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                mNewListView.smoothScrollToPositionFromTop(filterViewPosition, ScreenUtil.dip2px(mContext, titleViewHeight));
            }
        }, 100);
    }
    private void setUpListScrollListener() {
        mNewListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                isScrollIdle = (scrollState == SCROLL_STATE_IDLE);
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                onListScroll(firstVisibleItem);
                // Once the header has scrolled above the top and scrolling has stopped, its
                // measurements are not taken again. The values from the last moving frame stay in
                // adViewTopSpace and adViewHeight.
                if(isScrollIdle && adViewTopSpace < 0) {
                    return;
                }
                // When the header reference is missing, it is fetched from the visible children,
                // assuming it is at adapter position 1. If that row is off screen, getChildAt
                // returns null and nothing is measured.
                if (mListHeaderView == null) {
                    mListHeaderView = mNewListView.getChildAt(1 - firstVisibleItem);
                }
                if(mListHeaderView != null) {
                    adViewTopSpace = DensityUtil.px2dip(mContext, mListHeaderView.getTop());
                    adViewHeight = DensityUtil.px2dip(mContext, mListHeaderView.getHeight());
                }
            }
        });
    }

    List<PostTagNoticeBean> allPostTagNoticeList = new ArrayList<PostTagNoticeBean>();
    List<PostTagNoticeBean> postTagNoticeList = new ArrayList<PostTagNoticeBean>();
    private void initNotices(List<PostTagNoticeBean> nodptags) {
        MarqueeFactory marqueeFactory = new NoticeFactory(mContext);
        mMarqueeView.setMarqueeFactory(marqueeFactory);
        // A single notice is shown without flipping.
        if (nodptags.size() > 1) {
            mMarqueeView.startFlipping();
        }
        marqueeFactory.setOnItemClickListener(new MarqueeFactory.OnItemClickListener<View, PostTagNoticeBean>() {
            @Override
            public void onItemClick(MarqueeFactory.ViewHolder<View, PostTagNoticeBean> viewHolder) {
                Intent intent = new Intent();
                PostTagNoticeBean noticeData = viewHolder.data;
                switch (noticeData.getType()) {
                    case 1:
                        CommonNoticeDialog commonNoticeDialog = new CommonNoticeDialog(mContext, noticeData.getTitle());
                        commonNoticeDialog.showDialog();
                        break;
                    case 2:
                        addStatisticActionsBeanList(IYourStatisticUtil.
                                genEventStatisticActionsBean("community_home_hot_notice", "post_detail")) ;
                        // For type 2 the target must be a numeric post id. A non-numeric target
                        // makes Integer.valueOf throw a NumberFormatException.
                        int discussId = Integer.valueOf(noticeData.getTarget());
                        getNavigator().goPostDetail(getActivity(), discussId, 0, 0);
                        break;
                    case 3:
                        showToast("需要查看此公告，请升级到最新版本");
                        break;
                    case 4:
                        new Navigator().goWebDetailActivity(mContext, noticeData.getTarget());
                        break;
                }
            }
        }
        );
        marqueeFactory.setData(nodptags);
        mMoreNoticeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // This toggles on the linear list's visibility. Collapsing restores flipping over
                // all notices. Expanding shows only the first notice, stops flipping, and lists
                // the rest below. Flipping starts only when there is more than one item to rotate.
                if(mLinearListView.getVisibility() == View.VISIBLE) {
                    marqueeFactory.clearData();
                    mMarqueeView.setMarqueeFactory(marqueeFactory);
                    if (allPostTagNoticeList.size() > 1) {
                        mMarqueeView.startFlipping();
                    }
                    marqueeFactory.setData(allPostTagNoticeList);
                    mLinearListView.setVisibility(View.GONE);
                    mTriangleRotateAnimReverse.start();
                } else {
                    marqueeFactory.clearData();
                    marqueeFactory.setData(postTagNoticeList);
                    mMarqueeView.stopFlipping();
                    mLinearListView.setVisibility(View.VISIBLE);
                    mTriangleRotateAnim.start();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }
    @OnClick(R.id.hall_of_fame_btn)
    protected void onFameBtnClick() {
        TCAgent.onEvent(mContext.getApplicationContext(), "Forum_Ranklist_Click");
        ObroNoLog.debug("talkingdata", "event_Name:" + "Forum_Ranklist_Click");
        getNavigator().goDisRankActivity(mContext);
    }
    /**
     * The tab type is set before the refresh, because loadData and the reply filter in
     * showPostDetails both read mChoseType.
     */
    @OnClick(R.id.new_fb_btn)
    protected void onNewFbBtnClick() {
        mChoseType = CHOSE_ALL;
        scrollToListviewTop();
        updateTextView(mChoseType);
        initFristData();
        onRefresh();
    }
    @OnClick(R.id.hot_dis_btn)
    protected void onHotDisBtnClick() {
        mChoseType = CHOSE_ATTATION;
        scrollToListviewTop();
        updateTextView(mChoseType);
        initFristData();
        onRefresh();
    }

    public void initLoading() {
        if (mNewRefreshLayout != null) {
            // Posting defers setRefreshing until the layout has been attached and measured.
            // Calling it directly during setup may not show the spinner.
            mNewRefreshLayout.post(new Runnable() {

                @Override
                public void run() {
                    mNewRefreshLayout.setRefreshing(true);
                }
            });
        }
    }

    /**
     * isPrepared is set at the end of initView, so calls made before the views exist do nothing.
     * It first loads the cached list for the current tab, then refreshes from the network.
     */
    public void initData() {
        if (isPrepared) {
            initFristData();
            onRefresh();
        }
    }

    /**
     * 初始化第一轮数据
     */
    private void initFristData() {
        // The cached posts for the selected tab are shown before the network reply arrives. This
        // needs the presenter, so it is skipped until the presenter exists.
        if (presenter != null) {
            mPageId = 1;
            presenter.showPostListFromPreference(mChoseType);
        }

    }

    /**
     * Page 1 replaces the adapter contents, and later pages append. This relies on mPageId still
     * being the page that was requested, since it is only advanced after this call.
     */
    private void initAdapter(List<PostDetailBean> postDetail) {
        if (mPageId == 1) {
            mNewListView.setIsShowNoMore(true);
            mDiscussAdapter.updateList(postDetail);
        } else {
            mNewListView.onLoadMoreComplete();
            mDiscussAdapter.addList(postDetail);
        }
    }

    /**
     * isNetWorkOk starts false, so the first refresh always restores the content views and
     * re-enables load-more. After that, this only happens again after an error cleared the flag.
     */
    private void refresh() {

        /*
         * 网络恢复
         */
        if (!isNetWorkOk) {
            isNetWorkOk = true;
            mNewRefreshLayout.setVisibility(View.VISIBLE);
            mNewListView.setVisibility(View.VISIBLE);
            mNewListView.setCanLoadMore(true);
            mStateView.showContent();
        }
        loadData();
    }
    private void loadData() {
        if (mChoseType == CHOSE_ALL) {
            presenter.getPostList(mPageId, 1,0);
        } else {
            presenter.getAttationDiscuss(mPageId);
        }
    }

    /**
     * The spinner is cleared after a fixed one-second delay, so it stays visible at least that
     * long after each response.
     */
    private void finishLoadData() {
        if (mNewRefreshLayout != null) {
            mNewRefreshLayout.postDelayed(new Runnable() {

                @Override
                public void run() {
                    mNewRefreshLayout.setRefreshing(false);
                }
            }, 1000);
        }
    }

    /**
     * Type 0 is a first-page failure: the spinner stops and the retry view appears only if the
     * list was hidden. Any other type is a load-more failure and leaves the list in place.
     */
    private void showErrorView(int loadMoreType) {
        isNetWorkOk = false;
        showToastRes(R.string.network_error);
        if (loadMoreType == 0) {
            finishLoadData();
            if (mNewListView.getVisibility() == View.GONE && mStateView != null) {

                mStateView.showRetry();
            }
        } else {
            mNewListView.onLoadMoreComplete();
        }
    }
    /**
     * The failure is routed by page, so an error on page 2 or later keeps the rows already loaded.
     */
    private void initShowErrorView() {
        if (mPageId==1) {
            showErrorView(0);
        } else {
            showErrorView(1);
        }
    }

    /**
     * This is reached only when a result is null or holds no posts. On page 1 the list is
     * disabled, and the empty panel is shown only for the followed tab; for the all tab the old
     * rows stay. On a later page, load-more is just closed off.
     */
    private void setEmptyView(DiscussOperationNetRqtResult result, int loadMoreType) {
        finishLoadData();
        if (loadMoreType == 0) {
            // result is dereferenced here, so a null result reaching page 1 throws a
            // NullPointerException, because showPostDetails forwards nulls to this method.
            if (result.getPostDetail() == null
                    || result.getPostDetail().size() == 0) {

                if (mNewListView != null) {
                    mNewListView.setEnabled(false);
                }
                if (mChoseType == CHOSE_ATTATION) {
                    if (mNewListView != null) {
                        mDiscussAdapter.updateList(new ArrayList<PostDetailBean>());
                        mNewListView.scrollToLVTop(50);
                    }
                    mNoContent.setVisibility(View.VISIBLE);
                }
            }
        } else {
            mNewListView.onLoadMoreComplete();
            mNewListView.setCanLoadMore(false);
        }
    }
    @Override
    public void netWorkError() {
            initShowErrorView();
    }

    @Override
    public void showPostDetails(DiscussOperationNetRqtResult result, boolean isToastRefreshType, boolean isUseful
            , int refreshType) {
        if (!isToastRefreshType) {
            showToastRes(R.string.network_error);
        }
        // Replies tagged with a list type other than the one now selected are dropped, so a late
        // response for the previous tab cannot overwrite the list the user switched to. The
        // network-error toast above still shows for such a reply.
        if (refreshType != mChoseType) {
            return;
        }
        if (result != null && result.getPostDetail() != null && result.getPostDetail().size() > 0) {
            finishLoadData();
            if (mNewListView != null) {
                mNewListView.setEnabled(true);
            }
            final List<PostTagNoticeBean> nodptags = result.getPostTagNotices();
            if (mPageId == 1) {
                if (nodptags != null && nodptags.size() > 0) {
                    // A new first page closes an expanded notice list and rotates the arrow back,
                    // so the arrow angle stays matched to the list's visibility.
                    if (mLinearListView.getVisibility() == View.VISIBLE) {
                        mTriangleRotateAnimReverse.start();
                        mLinearListView.setVisibility(View.GONE);
                    }
                    if (nodptags.size() == 1) {
                        mMoreNoticeBtn.setVisibility(View.GONE);
                    } else {
                        // With more than one notice, the whole list feeds the collapsed marquee,
                        // the first notice feeds the expanded view, and the rest fill the linear
                        // list under it. With exactly one notice the expand arrow is hidden and
                        // the lists keep their previous contents.
                        allPostTagNoticeList = nodptags;
                        postTagNoticeList.clear();
                        postTagNoticeList.add(nodptags.get(0));
                        mMoreNoticeBtn.setVisibility(View.VISIBLE);
                        List<PostTagNoticeBean> noticeList = new ArrayList<PostTagNoticeBean>();
                        for (int i = 1; i < nodptags.size(); i++) {
                            noticeList.add(nodptags.get(i));
                        }
                        mTopDiscussAdapter.setItems(noticeList);
                        mLinearListView.setAdapterInMain(mTopDiscussAdapter);
                    }
                    if (isUseful) {
                        initNotices(nodptags);
                        mMarqueeLayout.setVisibility(View.VISIBLE);
                    }
                }else {
                    if(mChoseType == CHOSE_ALL){
                        mMarqueeLayout.setVisibility(View.GONE);
                    }
                }
            }
            mNewRefreshLayout.setVisibility(View.VISIBLE);
            mNewListView.setVisibility(View.VISIBLE);
            mNewListView.onLoadMoreComplete();
            mNewListView.setCanLoadMore(true);
            mStateView.showContent();
            initAdapter(result.getPostDetail());
            if (mPageId == 1 && mNoContent.getVisibility() == View.VISIBLE) {
                mNoContent.setVisibility(View.GONE);
            }
            // Fifteen is taken as the page size: a shorter page ends paging and turns load-more
            // off, while a full page advances mPageId for the next request. Example: 15 posts on
            // page 1 set mPageId to 2; 9 posts leave it at 1 and stop further loading.
            if(result.getPostDetail().size() < 15) {
                mNewListView.onLoadMoreComplete();
                mNewListView.setCanLoadMore(false);
            } else {
                // Only a useful result advances the page, so a non-useful reply with a full page
                // leaves the next load-more asking for the same page again.
                if (isUseful) {
                    mPageId++;
                }
            }

        } else {
            if (mPageId == 1) {
                setEmptyView(result, EMPTY_VIEW_PAGE_ONE);
            } else {
                setEmptyView(result, EMPTY_VIEW_PAGE_THAN_ONE);
            }
        }
    }

    @Override
    public void showNetErrorXmlNull() {
        isNetWorkOk = false;
        showToastRes(R.string.network_error);
        mNewRefreshLayout.setVisibility(View.GONE);
        mNewListView.setVisibility(View.GONE);
        mStateView.showRetry();
    }

    @Override
    public void showError(boolean isUseful) {
        if (!isUseful) {
            initShowErrorView();
        } else {
            finishLoadData();
            showToastRes(R.string.network_error);
        }
    }

    @Override
    public void showHotTags(List<PostTagsBean> mPostTagsBeen) {
        // A null tag list keeps the previous tags, so the hot-zone dialog can still open with the
        // older data.
        if(mPostTagsBeen != null) {
            this.mPostTagsBeen = mPostTagsBeen;
        }
    }

    @Override
    public void showHotTagsFailed() {

    }

    @Override
    public void attentionOrSignSuccess() {
        if (mDiscussHotPreDialog != null) {
            mDiscussHotPreDialog.endAttationClick();
        }
    }

    @Override
    public void attentionOrSignFailed() {
        showToast("关注失败");
    }
    @OnClick(R.id.tips_btn)
    protected void onAttationClick() {
        // Without a logged-in user, the login dialog opens instead. The follow dialog also needs
        // at least one hot tag.
        if (ObroNoContext.getInstance().isHasUser()) {
            if (mPostTagsBeen != null && mPostTagsBeen.size() > 0) {
                mDiscussHotPreDialog = new DiscussHotPreDialog(mContext, mPostTagsBeen, new DiscussHotPreDialog.OnAttationClickListener() {
                    @Override
                    public void onAttationClick(int tagId) {

                        presenter.attention(tagId);
                    }
                });
                mDiscussHotPreDialog.showDialog();
            } else {
                showToast("暂时还没有热门专区");
            }
        } else {
            getNavigator().goLoginDialog(mContext);
        }
    }

    /**
     * listView滑动监听
     */
    private void onListScroll(int firstVisibleItem) {
        View firstView = mNewListView.getChildAt(0);
        if (firstView != null) {
            int top = firstView.getTop();
            boolean scrollUp = false;
            // The list counts as scrolling up when it is at the very top, or when the first row
            // moved down by at least 100 px, or when an earlier row became first. Smaller moves
            // within the same row return early without changing the stored position, so jitter
            // never toggles the floating button.
            if (firstVisibleItem == 0 && top == 0) {
                scrollUp = true;
            } else {
                if (firstVisibleItem == mFirstVisibleItem) {
                    // The row and offset are saved only after a decision, so small moves add up
                    // against the last reported position. For example, two 60 px moves give 60,
                    // then 120, and the second one triggers.
                    int topDelt = Math.abs(top - mFirstVisibleItemTop);
                    if (topDelt < 100) {
                        return;
                    }
                    scrollUp = top > mFirstVisibleItemTop;
                } else if (firstVisibleItem < mFirstVisibleItem) {
                    scrollUp = true;
                }
            }
            if(mFloatBtnDisplayListener != null) {
                mFloatBtnDisplayListener.callBack(scrollUp);
            }
            mFirstVisibleItem = firstVisibleItem;
            mFirstVisibleItemTop = top;
        }
    }
    public void setFloatBtnDisplayListener(Ret1C1pListener<Boolean> listener) {
        mFloatBtnDisplayListener = listener;
    }
}
