/*
 * Shows a community feed in a fragment: a swipe-to-refresh, load-more list that displays either a
 * mixed recommendation list in one column or one category's posts in a two-column grid. Loading
 * runs as a chain through the presenter. initData requests the common config, its success requests
 * the category list, and that success requests page 1 of the recommend list or of the selected
 * category. The first recommend page builds the list header, which reads both the config and the
 * category list, so it must come after them. Two page counters track the next page of each list.
 * They go back to 1 on refresh or tab change, and they also decide whether a failure shows the
 * full retry view or only ends load-more.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tendcloud.tenddata.TCAgent;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CommunityAllComponent;
import com.wellaren.iyoursuv.dagger.DaggerCommunityAllComponent;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.MixRecommendBean;
import com.wellaren.iyoursuv.model.bean.PostChosenListBean;
import com.wellaren.iyoursuv.model.bean.PostChosenTypeBean;
import com.wellaren.iyoursuv.model.bean.TopicSquareClassifyBean;
import com.wellaren.iyoursuv.network.result.DiscussCommonConfigResult;
import com.wellaren.iyoursuv.network.result.DiscussOperationNetRqtResult;
import com.wellaren.iyoursuv.network.result.HotListResult;
import com.wellaren.iyoursuv.network.result.MixRecommendListResult;
import com.wellaren.iyoursuv.network.result.PostChosenListResult;
import com.wellaren.iyoursuv.network.result.PostChosenTypeListResult;
import com.wellaren.iyoursuv.presenter.AdStatisticsExtraPresenter;
import com.wellaren.iyoursuv.presenter.CommunityAllPresenter;
import com.wellaren.iyoursuv.ui.activity.MainActivity;
import com.wellaren.iyoursuv.ui.adapter.DisHotSortNewAdapter;
import com.wellaren.iyoursuv.ui.adapter.MixRecommendAdapter;
import com.wellaren.iyoursuv.ui.adapter.TabTypeAdapter;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.FooterLoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.CommunityAllView;
import com.wellaren.iyoursuv.utils.app.IYourStatisticUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.iyoursuv.utils.ext.VzanLiveUtil;
import com.wellaren.library.image.GlideUtil;
import com.wellaren.library.utils.log.ObroNoLog;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.view.SwipeRefreshLayout.CustomSwipeRefreshLayout;
import com.wellaren.library.view.dialog.LoadingProDialog;
import com.wellaren.library.view.toast.CommonToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own swipe-refresh listener, load-more listener and presenter view, so
 * presenter results come back through the CommunityAllView callbacks below and each one triggers
 * the next request.
 */
public class CommunityAllNewFragment extends ObroNoFragment<CommunityAllView, CommunityAllPresenter>
  implements SwipeRefreshLayout.OnRefreshListener, FooterLoadMoreRecyclerView.OnLoadMoreListener, CommunityAllView {
  @BindView(R.id.post_listView)
  FooterLoadMoreRecyclerView mPostListView;
  @BindView(R.id.post_refresh_layout)
  CustomSwipeRefreshLayout mPostRefreshLayout;
  private FragmentActivity mContext;
  private CommunityAllComponent mCommunityAllComponent;
  private LoadingProDialog mLoadingProDialog;

  /**
   * Stays null until the first config response; initData shows the loading dialog only while it is
   * null, and the header's live banner reads it.
   */
  private DiscussCommonConfigResult mDiscussCommonConfigResult;

  /**
   * Category list from the presenter; initTabTypeRecycler puts a "全部推荐" entry at index 0 of this
   * same list, so tab position 0 always stands for the recommend list.
   */
  private PostChosenTypeListResult mPostChosenTypeListResult;
  private MixRecommendListResult mRecommendListResult;

  /**
   * Next page to request for each list: both start at 1, rise by one after each successful page
   * and go back to 1 on refresh or tab change. While both are 1, a failure shows the full retry
   * view instead of only a toast.
   */
  private int mRecommendPageId = 1;
  private int mChosenTypePageId = 1;
  private AdStatisticsExtraPresenter mAdStatisticsPresenter;
  private StateView mStateView;
  private TabTypeAdapter mTabTypeAdapter;
  private MixRecommendAdapter mDiscussSelectionAdapter;
  private DisHotSortNewAdapter mDisHotSortNewAdapter;
  private RecyclerView mTabTypeRecycler;
  /**
   * Despite its name this is a one-column GridLayoutManager, used for the recommend list; the
   * two-column one below is used for category posts.
   */
  private GridLayoutManager linearLayoutManager;
  private GridLayoutManager gridLayoutManager;
  @BindView(R.id.focus_et)
  EditText focusEt;
  private Ret1C1pListener<Boolean> mFloatBtnDisplayListener;
  /**
   * Kinds passed to showErrorView: nothing loaded yet, so show the retry view, versus a failed
   * later page, which only ends the load-more footer.
   */
  public static final int EMPTY_VIEW_PAGE_ONE = 0;
  public static final int EMPTY_VIEW_PAGE_THAN_ONE = 1;


  public static CommunityAllNewFragment newInstance() {
    CommunityAllNewFragment communityAllFragment = new CommunityAllNewFragment();
    return communityAllFragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // onAttach runs before onCreate, so mContext already holds the host activity here.
    mAdStatisticsPresenter = new AdStatisticsExtraPresenter(mContext);
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.community_all_fragment;
  }

  @Override
  public CommunityAllPresenter createPresenter () {
    // Uses the component that injectDependencies builds, so injection must run before the
    // presenter is created.
    return mCommunityAllComponent.communityAllPresenter();
  }

  @Override
  protected void injectDependencies () {
    mCommunityAllComponent = DaggerCommunityAllComponent.builder()
      .applicationComponent(getAppComponent()).build();
    mCommunityAllComponent.inject(this);
  }

  @Override
  public boolean onBackPressed () {
    return false;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // initView uses the @BindView fields, so it must run after super.onCreateView has returned the
    // inflated layout.
    initView();
    initStateView(view);
    loadAdsWithFallback("post_tag#0", "global_post_tag_index");
    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Starts the config, category list, recommend list chain once the activity exists.
    initData();
  }

  @Override
  public void onDestroyView(){
    super.onDestroyView();
    // The ad managers and the ad statistics presenter are released together with the view.
    releaseAdManagers();
    if (mAdStatisticsPresenter != null) {
      mAdStatisticsPresenter.release();
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    mContext = (FragmentActivity)context;
  }

  private void initStateView(View view) {
    mStateView = StateView.inject(view, false);
    mStateView.setRetryResource(R.layout.retry_layout_community);
    mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
      @Override
      public void onRetryClick() {
        // Retry goes through onRefresh, so it checks the network first and then restarts loading
        // from the config request.
        onRefresh();
      }
    });
  }

  private void initView() {
    focusEt.requestFocus();
    linearLayoutManager = new GridLayoutManager(mContext,1);
    gridLayoutManager = new GridLayoutManager(getActivity(), 2);

    mPostRefreshLayout.setColorSchemeResources(R.color.color_c1);
    commonToast = new CommonToast(mContext);

    mLoadingProDialog = new LoadingProDialog(mContext);
    mPostRefreshLayout.setOnRefreshListener(this);
    mPostListView.setOnLoadMoreListener(this);

    // Adapter for the recommend list; it carries the list header and is attached through its
    // header-and-footer wrapper.
    mDiscussSelectionAdapter = new MixRecommendAdapter(mContext, null, getGlideRequests());
    mDisHotSortNewAdapter = new DisHotSortNewAdapter();
    mDisHotSortNewAdapter.glideRequests = getGlideRequests();
    // Grid items open the post detail through onHotSortClick.
    mDisHotSortNewAdapter.callback = new DisHotSortNewAdapter.Callback() {
      @Override
      public void onItemClick(int position) {
        onHotSortClick(position);
      }
    };
  }

  private void enterLiveList() {
    Activity activity = getActivity();
    if (activity != null) {
      TCAgent.onEvent(activity.getApplicationContext(), "Live_Entrance_Clicked", "BBS");
      ObroNoLog.log("talkingdata", "event_Name:Live_Entrance_Clicked +++ event_TagName:BBS");
      // Only account state 2 lets the user into the live list; any other value shows a toast
      // saying live cannot be entered for now.
      int res = VzanLiveUtil.checkAccountState();
      if (res != 2) {
        getCommonToast().show("暂时不能进入直播");
      } else {
        VzanLiveUtil.openLiveListActivity(activity, VzanLiveUtil.genVzanLiveLoginDataWithUserInfo(), null, true);
      }
    }
  }

  /**
   * Every call shows the network-error toast and ends the load-more footer; only
   * EMPTY_VIEW_PAGE_ONE also stops the refresh spinner and switches to the retry view.
   */
  private void showErrorView(int type) {
    getCommonToast().showShortRes(R.string.network_error);
    if (type == EMPTY_VIEW_PAGE_ONE) {
      mPostListView.loadComplete();
      finishLoadData();
      if (mStateView != null) {
        mStateView.showRetry();
      }
    } else {
      mPostListView.loadComplete();
    }
  }

  private void initShowErrorView() {
    hideLoading();
    // Both counters at 1 means no page of either list has loaded yet. Example: after the first
    // recommend page succeeds, mRecommendPageId is 2, so a later failure takes the
    // EMPTY_VIEW_PAGE_THAN_ONE branch and keeps the list on screen.
    if (mRecommendPageId == 1 && mChosenTypePageId == 1) {
      showErrorView(EMPTY_VIEW_PAGE_ONE);
    } else {
      showErrorView(EMPTY_VIEW_PAGE_THAN_ONE);
    }
  }

  public void initData() {
    // The dialog appears only before the first config arrives; later reloads show only the swipe
    // spinner.
    if (mDiscussCommonConfigResult == null) {
      showLoading();
    }
    getPresenter().getCommonConfig();
  }

  private void loadMore() {
    // Position 0 is the inserted recommend tab; any other position requests the next page of 15
    // posts for the selected category id.
    if (mTabTypeAdapter.getSelectedPosition() == 0) {
      getPresenter().getMixRecommendList(mRecommendPageId);
    } else {
      getPresenter().getPostChosenList(
        mChosenTypePageId, 15, mTabTypeAdapter.getItem(mTabTypeAdapter.getSelectedPosition()).getId(), null);
    }
  }

  private void finishLoadData() {
    if (mPostRefreshLayout != null) {
      // The spinner stops after one second, and only if the activity is not finishing and the
      // layout is still bound.
      mPostRefreshLayout.postDelayed(new Runnable() {
        @Override
        public void run() {
          if (!mContext.isFinishing() && mPostRefreshLayout != null) {
            mPostRefreshLayout.setRefreshing(false);
          }
        }
      }, 1000);
    }
  }

  private void refresh() {
    // An earlier empty page may have turned load-more off, so refresh turns it back on before
    // reloading from the config.
    mPostListView.setLoadMoreEnabled(true);
    mStateView.showContent();
    loadData();
  }

  private void loadData() {
    initData();
  }

  private void showLoading() {
    mLoadingProDialog.show();
  }

  @Override
  public void hideLoading() {
    mLoadingProDialog.dismiss();
  }

  @Override
  public void showPostDetails(DiscussOperationNetRqtResult result, boolean firstFlag, boolean secondFlag) {
  }

  @Override
  public void onLoadMore() {
    // Without a network the load-more attempt ends at once with a toast, and the list stays on
    // screen.
    if (NetworkUtil.isNetworkAvailable(mContext)) {
      loadMore();
    } else {
      showErrorView(EMPTY_VIEW_PAGE_THAN_ONE);
    }
  }

  @Override
  public void onRefresh() {
    // Without a network a refresh shows the full retry view, whatever has loaded before.
    if (NetworkUtil.isNetworkAvailable(mContext)) {
      refresh();
    } else {
      showErrorView(EMPTY_VIEW_PAGE_ONE);
    }
  }

  @Override
  public void netWorkError() {
    initShowErrorView();
  }

  @Override
  public void showError(boolean isRefresh) {
    // When isRefresh is false, initShowErrorView picks the error view from the page counters; when
    // it is true, loading only ends and a toast is shown, and the current list stays.
    if (!isRefresh) {
      initShowErrorView();
    } else {
      mPostListView.loadComplete();
      finishLoadData();
      getCommonToast().showShortRes(R.string.network_error);
    }
  }

  @Override
  public void initAllTopicBtn(TextView text) {
    text.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        TCAgent.onEvent(mContext.getApplicationContext(), "Forum_Topic_More_Click");
        ObroNoLog.log("talkingdata", "event_Name:Forum_Topic_More_Click");

        addStatisticActionsBeanList(IYourStatisticUtil.genEventStatisticActionsBean(
          "community_home_hot_all", "topic_detail"));

        getNavigator().goDisHotTopicsActivity(mContext);
      }
    });
  }

  @Override
  public void initTabTypeRecycler(RecyclerView recyclerView) {
    // get(0) needs a non-empty category list. The inserted entry has only a name, so its id is
    // unset. It is added to the stored list itself, so a later call finds it and does not add it
    // twice.
    String type = mPostChosenTypeListResult.getList().get(0).getName();
    if (!type.equals("全部推荐")) {
      PostChosenTypeBean typeBean = new PostChosenTypeBean();
      typeBean.setName("全部推荐");
      mPostChosenTypeListResult.getList().add(0, typeBean);
    }

    recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
    mTabTypeAdapter = new TabTypeAdapter(new TabTypeAdapter.Callback() {
      @Override
      public void onTabSelected(int position, String name, boolean clickTag) {
        // A click on a tab whose view is not laid out, so that findViewByPosition returns null, is
        // ignored.
        View itemView = mTabTypeRecycler.getLayoutManager().findViewByPosition(position);
        if (itemView != null) {
          onTabTypeClick(position, itemView);
        }
      }
    });
    // The strip always starts on the recommend tab, matching the list that built the header.
    mTabTypeAdapter.setSelectedPosition(0);
    // The tab strip's adapter shows TopicSquareClassifyBeans: each type keeps its id and name.
    List<TopicSquareClassifyBean> tabs = new ArrayList<>();
    for (PostChosenTypeBean typeBean : mPostChosenTypeListResult.getList()) {
      TopicSquareClassifyBean tab = new TopicSquareClassifyBean();
      tab.setId(typeBean.getId());
      tab.setName(typeBean.getName());
      tabs.add(tab);
    }
    mTabTypeAdapter.replaceItems(tabs);
    recyclerView.setAdapter(mTabTypeAdapter);
  }

  @Override
  public void initHotListView(LinearLayout linearLayout) {

    // A null ad list leaves the layout empty. Each banner is inserted at index i, so the banners
    // come before any children the layout already had.
    List<AdBean> adBeanList = GlobalAdUtil.getAdListWithPage(
      "post_tag_banner#0");
    if (adBeanList == null) {
      return;
    }

    for (int i = 0; i < adBeanList.size(); i++) {
      final AdBean adBean = adBeanList.get(i);
      View view = LayoutInflater.from(mContext).inflate(
        R.layout.dis_topic_top_tiem_layout, null, false);

      findAndInitView(view, adBean);

      linearLayout.addView(view, i);
    }
  }

  private void findAndInitView(View view, final AdBean adBean) {
    RelativeLayout item = (RelativeLayout)view.findViewById(R.id.item_layout);
    ImageView topicImg = (ImageView)view.findViewById(R.id.topic_img);
    TextView info = (TextView)view.findViewById(R.id.topic_info_tv);
    TextView type = (TextView)view.findViewById(R.id.type_img);

    // Only display type 1 loads an image; for other types the image view stays as the layout
    // defines it.
    if (adBean.getDisplayType() == 1) {
      String imgUrl = adBean.getDisplayUrl();
      GlideUtil.getInstance().loadImageBase(mContext, imgUrl, topicImg);
    }
    info.setText(adBean.getContent());

    final int redirectType = adBean.getRedirectType();
    // The label follows the redirect type; codes not listed keep the label text from the layout.
    switch (redirectType) {
      case 1:type.setText("网页");break;
      case 203:type.setText("资讯");break;
      case 301: type.setText("话题");break;
      case 302:type.setText("专区");break;
      case 303:type.setText("专区");break;
      case 305:type.setText("精选分类");break;
      case 304:
      case 306:
        type.setText("帖子");break;
      case 401:type.setText("车系详情");break;
      case 101:
      case 102:type.setText("直播");break;
      default:break;
    }

    item.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Every click is recorded; type 301 also adds a statistic action before the shared
        // redirect handling runs.
        mAdStatisticsPresenter.recordClick(adBean);

        if (getActivity() != null) {
          if (redirectType == 301) {
            addStatisticActionsBeanList(IYourStatisticUtil.genEventStatisticActionsBean(
              "community_home_hot", "topic_detail"));
          }
          GlobalAdUtil.handleAdRedirect(getActivity(), adBean, null);
        }
      }
    });
    // Exposure is recorded each time a banner is bound here.
    mAdStatisticsPresenter.recordExpose(adBean);
  }

  @Override
  public void getHotListSuccess(HotListResult result) {
  }

  @Override
  public void getRecommendListSuccess(MixRecommendListResult recommendListResult) {
    // Page 1 replaces the data. The recycler and header are built when the list view has no
    // adapter yet, as on the first success or after the view is recreated.
    if (mRecommendPageId == 1) {
      if (mRecommendListResult == null || mPostListView.getAdapter() == null) {
        initRecycler();
      }
      mRecommendListResult = recommendListResult;
      mDiscussSelectionAdapter.replaceItems(mRecommendListResult.getList());
    } else {
      mDiscussSelectionAdapter.addItems(recommendListResult.getList());
    }

    // Load-more stays on while the last page had items; an empty page turns it off and marks the
    // end. Example: 20 items on page 1 keep load-more on and move the counter to 2; an empty page
    // 3 turns it off and moves the counter to 4.
    mPostListView.loadComplete();
    mPostRefreshLayout.setRefreshing(false);
    mPostListView.setLoadMoreEnabled(recommendListResult.getList().size() != 0);
    mPostListView.setNoMore(recommendListResult.getList().size() != 0 ? false : true);

    mRecommendPageId ++;
  }

  private void initRecycler() {
    // Sets up the one-column recommend list. The scroll listener calls mFloatBtnDisplayListener
    // with true when dy is negative, that is when scrolling toward the top.
    mPostListView.setLayoutManager(linearLayoutManager);
    mPostListView.setAdapter(mDiscussSelectionAdapter.getHeaderAndFooterAdapter());
    mPostListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        mFloatBtnDisplayListener.callBack(dy < 0);
      }

      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }
    });
    // The header is built last because it reads the config and category list that the loading
    // chain has already stored.
    initHeader();
  }

  /**
   * The same header view is added to both adapters, so the category tab strip stays above
   * whichever list onTabTypeClick switches to.
   */
  private void initHeader() {
    View headerView = LayoutInflater.from(mContext).inflate(
      R.layout.header_community_all, mPostListView, false);
    ImageView liveImg = (ImageView) headerView.findViewById(R.id.live_bg_img);
    TextView allTopicBtn = (TextView) headerView.findViewById(R.id.all_topic_btn);
    LinearLayout hotTopicLayout = (LinearLayout) headerView.findViewById(R.id.hot_topic_layout);
    mTabTypeRecycler = (RecyclerView)headerView.findViewById(R.id.tab_type_recycler);

    // initLiveBgImg reads mDiscussCommonConfigResult and initTabTypeRecycler reads
    // mPostChosenTypeListResult, so both must be loaded before the header is built.
    initLiveBgImg(liveImg);
    initAllTopicBtn(allTopicBtn);
    initHotListView(hotTopicLayout);
    initTabTypeRecycler(mTabTypeRecycler);

    mDiscussSelectionAdapter.addHeaderView(headerView);
    mDisHotSortNewAdapter.addHeaderView(headerView);
  }

  @Override
  public void getPostChosenTypeListSuccess(PostChosenTypeListResult postChosenTypeListResult) {
    // The header is rebuilt only when the list view has no adapter, so a new list stored here does
    // not change a tab strip that already exists.
    mPostChosenTypeListResult = postChosenTypeListResult;
    mStateView.showContent();
    // A new type list starts the selected chosen-type list, or else the recommend list, again from
    // page 1.
    if (mTabTypeAdapter != null && mPostListView.getAdapter() != null
      && mTabTypeAdapter.getSelectedPosition() != 0) {
      mChosenTypePageId = 1;
      getPresenter().getPostChosenList(
        mChosenTypePageId, 15, mTabTypeAdapter.getItem(mTabTypeAdapter.getSelectedPosition()).getId(), null);
      return;
    }
    mRecommendPageId = 1;
    getPresenter().getMixRecommendList(mRecommendPageId);
  }

  @Override
  public void getPostChosenListSuccess(PostChosenListResult postChosenListResult) {
    // Page 1 switches the list to the two-column grid with this adapter and replaces its data;
    // later pages append.
    if (mChosenTypePageId == 1) {
      mPostListView.setLayoutManager(gridLayoutManager);
      mPostListView.setAdapter(mDisHotSortNewAdapter);
      mDisHotSortNewAdapter.setData(postChosenListResult.getList());
    } else {
      mDisHotSortNewAdapter.addMoreData(postChosenListResult.getList());
    }

    mPostRefreshLayout.setRefreshing(false);
    mPostListView.loadComplete();
    // Load-more stays on only after a full page of 15. Example: 15 posts keep it on; 9 posts turn
    // it off.
    mPostListView.setLoadMoreEnabled(postChosenListResult.getList().size() < 15 ? false : true);
    mChosenTypePageId ++;
  }

  @Override
  public void getCommonConfigSuccess(DiscussCommonConfigResult result) {
    mDiscussCommonConfigResult = result;
    getPresenter().getPostChosenTypeList();
  }

  @Override
  public void onTabTypeClick(int position, View itemView) {
    //计算偏移量
    float distance = (mTabTypeRecycler.getWidth() - itemView.getWidth()) / 2;
    //滑动到居中
    mTabTypeRecycler.smoothScrollBy((int) (itemView.getX() - distance), 0);
    //刷新选择效果
    mTabTypeAdapter.setSelectedPosition(position);
    mTabTypeAdapter.notifyDataSetChanged();

    // A tab change resets that list's counter to 1 and switches the layout manager and adapter
    // before the request, so the first-page response replaces the data.
    if (position == 0) {
      mRecommendPageId = 1;
      mPostListView.setLayoutManager(linearLayoutManager);
      mPostListView.setAdapter(mDiscussSelectionAdapter.getHeaderAndFooterAdapter());
      getPresenter().getMixRecommendList(mRecommendPageId);
    } else {
      mChosenTypePageId = 1;
      mPostListView.setLayoutManager(gridLayoutManager);
      mPostListView.setAdapter(mDisHotSortNewAdapter);
      getPresenter().getPostChosenList(
        mChosenTypePageId, 15, mTabTypeAdapter.getItem(mTabTypeAdapter.getSelectedPosition()).getId(), null);
    }

  }

  @Override
  public void onDisSelectionClick(int position) {
    MixRecommendBean mixRecommendBean = mDiscussSelectionAdapter.getItem(position);
    AdBean adBean = new AdBean();
    // Maps the recommendation type to a redirect type for the shared ad redirect handler. Types 1,
    // 2, 4, 5, 6 and 8 get fixed codes, and any other type is passed on unchanged; for example,
    // type 2 becomes 204. The item's pid, as a string, becomes the redirect target.
    if (mixRecommendBean.getType() == 1) {
      adBean.setRedirectType(203);
    } else if (mixRecommendBean.getType() == 2) {
      adBean.setRedirectType(204);
    } else if (mixRecommendBean.getType() == 4) {
      adBean.setRedirectType(201);
    } else if (mixRecommendBean.getType() == 5) {
      adBean.setRedirectType(205);
    } else if (mixRecommendBean.getType() == 6) {
      adBean.setRedirectType(202);
    } else if (mixRecommendBean.getType() == 8) {
      adBean.setRedirectType(206);
    } else {
      adBean.setRedirectType(mixRecommendBean.getType());
    }
    adBean.setRedirectTarget(mixRecommendBean.getPid()+"");
    GlobalAdUtil.handleAdRedirect(mContext, adBean, null);
  }

  @Override
  public void onHotSortClick(int position) {
    PostChosenListBean postChosenListBean = mDisHotSortNewAdapter.getItem(position);
    // The post id is cast to int before the post detail is opened.
    getNavigator().goPostDetail(getActivity(),
      (int) postChosenListBean.getPost().getId(), 0, 0);
  }

  @Override
  public void initLiveBgImg(ImageView liveImg) {
    // The banner shows only when the config's live switch is 1 and the account state is 2, the
    // same state enterLiveList requires. An empty image URL still leaves the banner visible and
    // clickable, with no image loaded.
    int accountState = VzanLiveUtil.checkAccountState();
    boolean isFlag = (accountState == 2);
    int res = mDiscussCommonConfigResult.getLiveSwitch().getSwitchX() ;
    if ( res == 1 && isFlag) {
      final String imgUrl = mDiscussCommonConfigResult.getLiveSwitch().getImage();
      if (imgUrl != null && !"".equals(imgUrl)) {
        GlideUtil.getInstance().loadImageBase(mContext, imgUrl, liveImg);
      }
      liveImg.setVisibility(View.VISIBLE);
      liveImg.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          enterLiveList();
        }
      });
    } else {
      liveImg.setVisibility(View.GONE);
    }

  }

  @Override
  public void setPrimaryAd(AdBean ad) {
    super.setPrimaryAd(ad);
    // The cast assumes the host is MainActivity; after the base class receives the ad, it is shown
    // only while the current tab index is 1.
    if (((MainActivity)getActivity()).getCurrTabIndex() == 1) {
      getPrimaryAdManager().showAd(getActivity(), ad);
    }
  }

  @Override
  public void setSecondaryAd(AdBean ad) {
    super.setSecondaryAd(ad);
    if (((MainActivity)getActivity()).getCurrTabIndex() == 1) {
      getSecondaryAdManager().showAd(getActivity(), ad);
    }
  }

  /**
   * Must be set before the recommend list scrolls, because its scroll listener calls this listener
   * without a null check.
   */
  public void setFloatBtnDisplayListener(Ret1C1pListener<Boolean> floatBtnDisplayListener) {
    mFloatBtnDisplayListener = floatBtnDisplayListener;
  }

  //统计相关

  protected String getStatisticPage() {
    // Page name this fragment gives for its statistics.
    return "community_home_all_recommend";
  }
}
