/*
 * Shows two swipe-refreshable, paginated post lists, a new list and a hot list, with only one
 * visible at a time, and sends every refresh, load-more and presenter result to whichever list
 * isSelectBtnNew selects. Per-list refresh and loading flags record which kind of request is
 * outstanding, so showPostDetails, setEmptyView and showErrorView know whether to replace items,
 * append them or just stop the spinner. Page counters start at 1, go back to 1 on refresh, and
 * advance only when a full page of 15 or more posts arrives. resetTabView switches lists and loads
 * the first page when the chosen list has no data yet.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.tendcloud.tenddata.TCAgent;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.MainComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent.DiscussTipsEvent;
import com.wellaren.iyoursuv.model.bean.PostDetailBean;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.network.result.PostDetailNetRqtResult;
import com.wellaren.iyoursuv.presenter.DiscussPresenter;
import com.wellaren.iyoursuv.ui.adapter.DiscussAdapter;
import com.wellaren.iyoursuv.ui.adapter.DiscussHotAdapter;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.DiscussView;
import com.wellaren.iyoursuv.ui.viewstate.DiscussViewState;
import com.wellaren.library.utils.log.ObroNoLog;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.view.listview.LoadMoreListView;
import com.wellaren.library.view.toast.ObroNoToast;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Both swipe layouts and both list views share this one object as their listener, so onRefresh and
 * onLoadMore2 pick the target list from the current selection, not from the view that fired.
 */
public class DiscussFragment extends ObroNoFragment<DiscussView, DiscussPresenter>
  implements SwipeRefreshLayout.OnRefreshListener, DiscussView, LoadMoreListView.OnLoadMoreListener
{

  @BindView(R.id.selctor_tips_no_data)
  ImageView mTips;
  @BindView(R.id.tips_text)
  TextView mTipsText;
  @BindView(R.id.tips_img)
  LinearLayout mTipsImg;
  @BindView(R.id.listview_hot)
  LoadMoreListView mHotListView;
  @BindView(R.id.swipe_refresh_hot)
  SwipeRefreshLayout mHotRefreshLayout;
  @BindView(R.id.listview_new)
  LoadMoreListView mNewListView;
  @BindView(R.id.swipe_refresh_new)
  SwipeRefreshLayout mNewRefreshLayout;
  @BindView(R.id.btn_add_discuss)
  ImageView mBtnAddDiscuss;
  @BindView(R.id.layout_discuss)
  RelativeLayout mDiscussLayout;
  private MainComponent mMainComponent;
  private Context mContext;
  private Animation mFadeInAnim;
  /**
   * Next page to request for each list: 1 after a refresh, and raised by one after each full page
   * arrives.
   */
  private int mNewPageId = 1;
  private int mHotPageId = 1;
  /**
   * Refresh flags mean results replace the list; loading flags mean results are appended. Both are
   * cleared when a result or error is handled.
   */
  private boolean isNewRefresh;
  private boolean isHotRefresh;
  private boolean isNewLoading;
  private boolean isHotLoading;
  private boolean isSelectBtnNew = true;
  private boolean isSelectBtnHot = false;
  /**
   * Cleared by showErrorView; refresh reads it to restore the list and hide the tip before asking
   * for data again.
   */
  private boolean isNetWorkOk;
  /**
   * True while the first page of a fresh load is pending. Only then do empty or failed results
   * hide both lists and show the tip image.
   */
  private boolean isFristLoading;
  private ObroNoToast mObroNoToast;
  /**
   * Times of the last accepted taps, used to drop repeat taps within 500 ms.
   */
  private long mLastAddClick;
  private long mLastItemClick;
  DiscussAdapter mNewDiscussAdapter;
  DiscussHotAdapter mHotDiscussAdapter;
  /**
   * Set only when empty at refresh time, these lists tell resetTabView whether a tab still needs
   * its first load.
   */
  private List<PostDetailBean> mNewPostDetailBeans = new ArrayList();
  private List<PostDetailBean> mHotPostDetailBeans = new ArrayList();
  /**
   * Once true it stays true, so the tips event is posted at most once per fragment instance.
   */
  private boolean mExistNewTip;

  /**
   * The spinner is turned on through post() so it happens after the current pass, while onRefresh
   * starts the request right away.
   */
  private void doLoadData()
  {
    if (isSelectBtnNew) {
      mNewRefreshLayout.post(new Runnable() {
        @Override
        public void run() {
          mNewRefreshLayout.setRefreshing(true);
        }
      });
    }else
    {
      mHotRefreshLayout.post(new Runnable() {
        @Override
        public void run() {
          mHotRefreshLayout.setRefreshing(true);
        }
      });
    }
    onRefresh();
  }

  /**
   * Hides the spinner of the selected list after a 1000 ms delay; the null check covers the field
   * being null when the delayed action runs.
   */
  private void finshLoadData()
  {
    if (isSelectBtnNew) {
      mNewRefreshLayout.postDelayed(new Runnable() {
        @Override
        public void run() {
          if (mNewRefreshLayout != null)
          {
            mNewRefreshLayout.setRefreshing(false);
          }
        }
      }
      , 1000L);
    }else
    {
      mHotRefreshLayout.postDelayed(new Runnable() {
        @Override
        public void run() {
          if (mHotRefreshLayout != null)
          {
            mHotRefreshLayout.setRefreshing(false);
          }
        }
      }
      , 1000L);
    }
  }

  public static DiscussFragment newInstance()
  {
    return new DiscussFragment();
  }

  @Override
  protected void injectDependencies()
  {
    // createPresenter reads mMainComponent, so injection has to have run first.
    mMainComponent = getComponent(MainComponent.class);
    mMainComponent.inject(this);
  }

  @Override
  protected int getLayoutRes()
  {
    return 2130968633;
  }

  @Override
  public DiscussPresenter createPresenter()
  {
    return mMainComponent.discussPresenter();
  }

  @Override
  public ViewState createViewState()
  {
    return new DiscussViewState();
  }

  @Override
  public void onNewViewStateInstance()
  {

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // initView runs after the superclass call because it uses the bound view fields.
    View rootView = super.onCreateView(inflater, container, savedInstanceState);

    initView();
    return rootView;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);

    // Starts the first load only after initView has set up adapters and listeners in onCreateView.
    initData();
  }

  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
  }

  @Override
  public boolean onBackPressed()
  {
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // The retained instance keeps page ids, flags and backing lists across configuration changes.
    setRetainInstance(true);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    getActivity();
    // Only RESULT_OK with request code 7, which itemClick uses for the detail screen, reloads the
    // selected list; other codes fall to the default and do nothing.
    if (resultCode == Activity.RESULT_OK)
      switch (requestCode) {
        default:
          break;
        case 7:
          refresh();
      }
  }


  @OnClick({R.id.tips_img})
  protected void onTipsImgClick()
  {
    // Tapping the tip image retries the load through the same path as a pull-to-refresh.
    onRefresh();
  }

  private void initData()
  {
    // Marks the load as a refresh so the result replaces the items and the first-load empty or
    // error tip can appear.
    isNewRefresh = true;
    isFristLoading = true;
    doLoadData();
  }

  /**
   * Applies a non-empty page to the selected list: a pending refresh replaces the items and stops
   * the spinner, and a pending load-more appends and closes the footer.
   */
  private void initAdapter(List<PostDetailBean> newPostDetailBeans) {
    isFristLoading = false;
    if (isSelectBtnNew) {
      if (isNewRefresh) {
        // The received list is kept as the backing list only while that list is empty, which is
        // enough for resetTabView's has-data check.
        if (mNewPostDetailBeans.size() == 0)
          mNewPostDetailBeans = newPostDetailBeans;
        mNewListView.setIsShowNoMore(true);
        finshLoadData();
        isNewRefresh = false;
        mNewDiscussAdapter.setItems(newPostDetailBeans);
      }
      if (isNewLoading) {
        mNewListView.onLoadMoreComplete();
        isNewLoading = false;
        mNewDiscussAdapter.addItems(newPostDetailBeans);
      }
    }else
    {
      if (isHotRefresh) {
        if (mHotPostDetailBeans.size() == 0)
          mHotPostDetailBeans = newPostDetailBeans;
        mHotListView.setIsShowNoMore(true);
        finshLoadData();
        isHotRefresh = false;
        mHotDiscussAdapter.updateList(newPostDetailBeans);
      }
      if (isHotLoading) {
        mHotListView.onLoadMoreComplete();
        isHotLoading = false;
        mHotDiscussAdapter.addList(newPostDetailBeans);
      }
    }
    // Item listeners are set again on each data arrival; each one passes its own adapter so the
    // tapped row is read from the right list.
    mNewListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
    {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int mPosition, long id)
      {
        DiscussFragment.this.itemClick(mPosition, mNewDiscussAdapter);
      }
    });

    mHotListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
    {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int mPosition, long id) {
        DiscussFragment.this.itemClick(mPosition, mHotDiscussAdapter);
      }
    });
  }

  /**
   * Offline taps only show the toast. Online taps need a live activity and a gap of more than 500
   * ms since the last accepted tap; taps at 1000 and 1300 ms leave only the first one acting.
   */
  final void itemClick(int mPosition, BaseAdapter adapter) {
    if (NetworkUtil.isNetworkAvailable(mContext)) {
      FragmentActivity activity = getActivity();
      if ((activity != null) && (System.currentTimeMillis() - mLastItemClick > 500L))
      {
        mLastItemClick = System.currentTimeMillis();

        int followCount = ((PostDetailBean)adapter.getItem(mPosition)).getFollowCount();
        int mPostId = ((PostDetailBean)adapter.getItem(mPosition)).getId();
        String nickname = ((PostDetailBean)adapter.getItem(mPosition)).getNickname();
        Intent intent = getNavigator().goDiscussDetailIntent(activity, followCount, mPostId, nickname, 0, -1);

        // Request code 7 is what onActivityResult checks to refresh after returning.
        startActivityForResult(intent, 7);
      }
    }else {
      mObroNoToast.show(2131099850);
    }
  }

  private void initView()
  {
    mContext = getActivity();
    // Both spinners use the same three colour resources.
    mNewRefreshLayout.setColorSchemeResources(new int[] { 2131492998, 2131493015, 2131492874 });
    mHotRefreshLayout.setColorSchemeResources(new int[] { 2131492998, 2131493015, 2131492874 });
    mObroNoToast = new ObroNoToast(mContext);
    mNewRefreshLayout.setOnRefreshListener(this);
    mNewListView.setOnLoadMoreListener(this);
    mHotRefreshLayout.setOnRefreshListener(this);
    mHotListView.setOnLoadMoreListener(this);
    mNewDiscussAdapter = new DiscussAdapter((FragmentActivity) mContext);
    mNewListView.setAdapter(mNewDiscussAdapter);
    mHotDiscussAdapter = new DiscussHotAdapter(mContext);
    mHotListView.setAdapter(mHotDiscussAdapter);
    // The animation is loaded once and reused each time the view is recreated on the retained
    // instance.
    if (mFadeInAnim == null)
      mFadeInAnim = AnimationUtils.loadAnimation(getActivity(), 2131034140);
    mDiscussLayout.startAnimation(mFadeInAnim);
  }

  private void refresh() {
    // After an error the selected list's layout is shown again, load-more is turned back on and
    // the tip is hidden before the new request.
    if (!isNetWorkOk) {
      isNetWorkOk = true;
      if (isSelectBtnNew) {
        mNewRefreshLayout.setVisibility(View.VISIBLE);
        mNewListView.setVisibility(View.VISIBLE);
        mNewListView.setCanLoadMore(true);
      }else {
        mHotRefreshLayout.setVisibility(View.VISIBLE);
        mHotListView.setVisibility(View.VISIBLE);
        mHotListView.setCanLoadMore(true);
      }
      mTipsImg.setVisibility(View.GONE);
    }
    // The new list requests with first argument 1 and the hot list with 7, each from page 1.
    if (isSelectBtnNew) {
      isFristLoading = true;
      isNewRefresh = true;
      mNewPageId = 1;
      presenter.loadPostDetailData(1, mNewPageId);
    }else {
      isFristLoading = true;
      isHotRefresh = true;
      mHotPageId = 1;
      presenter.loadPostDetailData(7, mHotPageId);
    }
  }

  /**
   * Handles a null or empty result: it stops the spinner and, on a first load, replaces both lists
   * with the tip.
   */
  private void setEmptyView(PostDetailNetRqtResult postDetailNetRqtResult) {
    finshLoadData();
    if ((isFristLoading) && (postDetailNetRqtResult == null || postDetailNetRqtResult.getPostDetail().size() == 0)) {
      mNewRefreshLayout.setVisibility(View.GONE);
      mHotRefreshLayout.setVisibility(View.GONE);
      mTips.setBackgroundResource(2130903164);
      mTipsImg.setVisibility(View.VISIBLE);
      mTipsText.setText("点击刷新");
    }
    if (isSelectBtnNew) {
      // An empty refresh clears the backing list and the adapter; an empty load-more turns off
      // further loading because no next page exists.
      if (isNewRefresh) {
        mNewPostDetailBeans.clear();
        mNewDiscussAdapter.setItems(mNewPostDetailBeans);
        isNewRefresh = false;
      }
      if (isNewLoading) {
        isNewLoading = false;
        mNewListView.onLoadMoreComplete();
        mNewListView.setCanLoadMore(false);
      }
    }else {
      if (isHotRefresh) {
        mHotPostDetailBeans.clear();
        mHotDiscussAdapter.updateList(mHotPostDetailBeans);
        isHotRefresh = false;
      }
      if (isHotLoading) {
        isHotLoading = false;
        mHotListView.onLoadMoreComplete();
        mHotListView.setCanLoadMore(false);
      }
    }
  }

  @Override
  public void showPostDetails(PostDetailNetRqtResult postDetailNetRqtResult, boolean isCacheData)
  {
    // The same toast message resource used by the offline and error paths appears for every result
    // not marked as cache data.
    if (!isCacheData) {
      mObroNoToast.show(2131099850);
    }

    if ((postDetailNetRqtResult == null) || (postDetailNetRqtResult.getPostDetail().size() <= 0)) {
      setEmptyView(postDetailNetRqtResult);
    }else {
      if (isSelectBtnNew) {
        // The tip flag is read from results only until it first comes back true.
        if (!mExistNewTip) {
          mExistNewTip = postDetailNetRqtResult.getExitNewTip();
          if(mExistNewTip) {
            DiscussTipsEvent event = new DiscussTipsEvent();
            event.setExistNewTip(mExistNewTip);
            EventBus.getDefault().post(event);
          }
        }

        // A non-empty result shows the selected list, hides the other one and turns load-more on
        // again.
        mNewRefreshLayout.setVisibility(View.VISIBLE);
        mNewListView.setVisibility(View.VISIBLE);
        mHotRefreshLayout.setVisibility(View.GONE);
        mHotListView.setVisibility(View.GONE);
        mNewListView.setCanLoadMore(true);
      }else {
        mNewRefreshLayout.setVisibility(View.GONE);
        mNewListView.setVisibility(View.GONE);
        mHotRefreshLayout.setVisibility(View.VISIBLE);
        mHotListView.setVisibility(View.VISIBLE);
        mHotListView.setCanLoadMore(true);
      }
      mTipsImg.setVisibility(View.GONE);
      initAdapter(postDetailNetRqtResult.getPostDetail());
      // Fewer than 15 posts marks the last page and turns off load-more. Otherwise the page id
      // advances: with mNewPageId at 1, 15 posts make it 2, so the next loadMore asks for page 2;
      // 9 posts leave it at 1 with loading off.
      if (postDetailNetRqtResult.getPostDetail().size() < 15) {
        if (isSelectBtnNew) {
          mNewListView.onLoadMoreComplete();
          mNewListView.setCanLoadMore(false);
        }else {
          mHotListView.onLoadMoreComplete();
          mHotListView.setCanLoadMore(false);
        }
      }else if (isSelectBtnNew) {
        mNewPageId += 1;
      }else {
        mHotPageId += 1;
      }
    }
  }

  @Override
  public void showError()
  {
    // Server errors and network failures lead to the same error handling.
    showErrorView();
  }

  @Override
  public void netWorkError()
  {
    showErrorView();
  }

  // This page shows no topic list; nothing asks it for one.
  @Override
  public void successGetTopicList(List<PostThemeBean> postThemeBeanList) {
  }

  @Override
  public void failedGetTopicList() {
  }
  @Override
  public void onLoadMore2() {
    loadMore();
  }
  @Override
  public void onRefresh() {
    refresh();
  }

  /**
   * Requests the stored page id, which showPostDetails has already moved past the last full page
   * received.
   */
  private void loadMore() {
    if (isSelectBtnNew) {
      isNewLoading = true;
      presenter.loadPostDetailData(1, mNewPageId);
    }else {
      isHotLoading = true;
      presenter.loadPostDetailData(7, mHotPageId);
    }
  }
  /**
   * Marks the network as failed so the next refresh restores the lists. On a first load the retry
   * tip replaces both lists; otherwise items are kept and only the pending spinner or footer is
   * closed.
   */
  private void showErrorView() {
    isNetWorkOk = false;
    if (isFristLoading) {
      mObroNoToast.show(2131099850);
      mTips.setBackgroundResource(2130903165);
      mTipsImg.setVisibility(View.VISIBLE);
      mTipsText.setText("点击重新加载");
      mNewRefreshLayout.setVisibility(View.GONE);
      mHotRefreshLayout.setVisibility(View.GONE);
    }
    if (isSelectBtnNew) {
      if (isNewRefresh) {
        isNewRefresh = false;
        finshLoadData();
      }
      if (isNewLoading) {
        isNewLoading = false;
        mNewListView.onLoadMoreComplete();
      }
    }else
    {
      if (isHotRefresh) {
        isHotRefresh = false;
        finshLoadData();
      }
      if (isHotLoading) {
        isHotLoading = false;
        mHotListView.onLoadMoreComplete();
      }
    }
  }

  /**
   * Records an analytics event for every tap. Logged-in users get the new-post screen, with a 500
   * ms guard against repeat taps; others are sent to the account screen.
   */
  protected void onAddDiscussClick() {
    Activity activity = getActivity();
    if (activity == null) {
      return;
    }
    TCAgent.onEvent(activity.getApplicationContext(), "Forum_Begin_WritePost");
    ObroNoLog.debug("talkingdata", "event_Name:Forum_Begin_WritePost");
    if (ObroNoContext.getInstance().isHasUser()) {
      if (System.currentTimeMillis() - mLastAddClick > 500L) {
        mLastAddClick = System.currentTimeMillis();
        getNavigator().goDiscussAdd(activity, null);
        activity.overridePendingTransition(2131034141, 2131034142);
      }
    }else
      getNavigator().goHaveAccount(activity);
  }

  /**
   * Does nothing until the views are bound, since it checks mHotRefreshLayout for null. Tab 1
   * selects the new list and any other number selects the hot list; a list with no data yet is
   * loaded from page 1 as a first load.
   */
  public void resetTabView(int tabNumber) {
    if(mHotRefreshLayout != null) {
      if (tabNumber == 1) {
        isSelectBtnNew = true;
        isSelectBtnHot = false;
        mHotRefreshLayout.setVisibility(View.GONE);
        mHotListView.setVisibility(View.GONE);
        mNewRefreshLayout.setVisibility(View.VISIBLE);
        mNewListView.setVisibility(View.VISIBLE);

        if (mNewPostDetailBeans.size() == 0) {
          isFristLoading = true;
          refresh();
        }else {
          this.mTipsImg.setVisibility(View.GONE);
        }
      }else {
        isSelectBtnNew = false;
        isSelectBtnHot = true;
        mNewRefreshLayout.setVisibility(View.GONE);
        mNewListView.setVisibility(View.GONE);
        mHotRefreshLayout.setVisibility(View.VISIBLE);
        mHotListView.setVisibility(View.VISIBLE);

        if (mHotPostDetailBeans.size() == 0) {
          isFristLoading = true;
          refresh();
        }else {
          this.mTipsImg.setVisibility(View.GONE);
        }
      }
    }
  }
}
