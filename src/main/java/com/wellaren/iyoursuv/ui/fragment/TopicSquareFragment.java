/*
 * Shows the posts of one topic-square category, read from a JSON argument, in a paging list with
 * an empty-state fallback. loadData asks the presenter for the first page. appendDetailList
 * replaces the list with that page, and showDetailList appends later pages fetched by onLoadMore2.
 * The score of the last item received is kept as the cursor for the next page. While the first
 * page loads, the fragment drives the host activity's refresh indicator, but only when the host is
 * a CarTopicSquareActivity.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerTopicSquareDetailListComponent;
import com.wellaren.iyoursuv.dagger.TopicSquareDetailListComponent;
import com.wellaren.iyoursuv.model.bean.TopicSquareClassifyBean;
import com.wellaren.iyoursuv.network.result.TopicSquareClassifyDetailListResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.TopicSquareDetailListPresenter;
import com.wellaren.iyoursuv.ui.activity.CarTopicSquareActivity;
import com.wellaren.iyoursuv.ui.adapter.TopicSquareDetailListAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.framework.BaseLazyLoadFragment;
import com.wellaren.iyoursuv.ui.view.TopicSquareDetailListView;
import com.wellaren.library.utils.value.LocalTextUtil;

public class TopicSquareFragment
    extends BaseLazyLoadFragment<TopicSquareDetailListView, TopicSquareDetailListPresenter>
    implements TopicSquareDetailListView, LoadMoreRecyclerView.OnLoadMoreListener {

  private static final String TOPIC_DATA_JSON = "topic_data_json";

  @BindView(R.id.topic_recyclerview)
  public LoadMoreRecyclerView mTopicRecyclerView;
  @BindView(R.id.parent_layout)
  public FrameLayout mParentLayout;
  @BindView(R.id.nest_layout)
  public NestedScrollView mNestLayout;
  @BindView(R.id.refresh_tv)
  public TextView mRefreshTv;

  /**
   * Built in initViews; createPresenter reads it, so it depends on initViews having run first.
   */
  public TopicSquareDetailListComponent detailListComponent;

  /**
   * Paging cursor: the score of the last item on the most recent non-empty page, passed back to
   * the presenter to fetch the page after it.
   */
  public String lastScore;
  public TopicSquareDetailListAdapter adapter;
  public TopicSquareClassifyBean classifyBean;

  /**
   * The category travels as a JSON string in the arguments and is parsed back into classifyBean in
   * onCreate.
   */
  public static TopicSquareFragment newInstance(String jsonData) {
    TopicSquareFragment fragment = new TopicSquareFragment();
    Bundle bundle = new Bundle();
    bundle.putString(TOPIC_DATA_JSON, jsonData);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onLoadMore2() {
    // Requests the page after lastScore for the same category id used on the first load.
    presenter.loadClassifyDetailList(classifyBean.getId(), lastScore);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.car_topic_square_detail_list_fragment;
  }

  @Override
  public void initViews() {
    detailListComponent = DaggerTopicSquareDetailListComponent.builder()
        .applicationComponent(getAppComponent())
        .build();
    detailListComponent.inject(this);
  }

  @Override
  public void onShow() {
    super.onShow();
    hideHostTitle();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    initRecyclerView();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
    if(bundle != null) {
      String json = bundle.getString(TOPIC_DATA_JSON);
      if(LocalTextUtil.isNotEmpty(json)) {
        // classifyBean stays null when the arguments or the JSON are missing, and then loadData
        // sends no request.
        classifyBean = JsonUtil.jsonToObject(json, TopicSquareClassifyBean.class);
      }
    }
  }

  @Override
  public void loadData() {
    if (classifyBean != null) {
      // Turns the host's refresh indicator on; appendDetailList or showEmptyState3 turns it off
      // when the first page arrives or fails.
      setHostLoading(true);
      presenter.loadDefaultClassifyDetail(classifyBean.getId());
    }
  }

  @Override
  public TopicSquareDetailListPresenter createPresenter() {
    return detailListComponent.getTopicSquareDetailListPresenter();
  }

  /**
   * Runs from onActivityCreated, after the views are bound, because it uses mTopicRecyclerView and
   * the host activity.
   */
  public final void initRecyclerView() {
    mTopicRecyclerView.setOnLoadMoreListener(this);
    adapter = new TopicSquareDetailListAdapter(activity, getGlideRequests());
    int padding = getResources().getDimensionPixelSize(R.dimen.dimen_8dp);
    // Each item is separated by an 8dp divider in the color_g5 color.
    mTopicRecyclerView.addItemDecoration(new RecyclerViewItemDecoration.Builder(activity)
        .setThickness(padding).setDividerColor(getResources().getColor(R.color.color_g5)).build());
    mTopicRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
    mTopicRecyclerView.setAdapter(adapter);
  }

  //插入更多帖子
  @Override
  public void showDetailList(TopicSquareClassifyDetailListResult result) {
    boolean isTopicEmpty = false;
    // A null result marks the list as finished. A non-null but empty page appends nothing, leaves
    // lastScore unchanged and keeps load-more enabled.
    if (result == null) {
      isTopicEmpty = true;
    } else {
      adapter.addItems(result.getList());
      int size = result.getList().size();
      if (size > 0) {
        // For a page of 20 items, the score of item 19 becomes the cursor for the next request.
        lastScore = result.getList().get(size - 1).getScore();
      }
    }
    // loadComplete is called on every path so the list leaves its loading state even when nothing
    // was added.
    mTopicRecyclerView.loadComplete();
    mTopicRecyclerView.setNoMore(isTopicEmpty);
  }

  //有话题广场的帖子返回
  @Override
  public void appendDetailList(TopicSquareClassifyDetailListResult result) {
    if (result == null) {
      // A null first page shows the empty layout instead of the list.
      showEmptyState3();
      return;
    }
    mTopicRecyclerView.setVisibility(View.VISIBLE);
    mNestLayout.setVisibility(View.GONE);
    int size = result.getList().size();
    if (size > 0) {
      lastScore = result.getList().get(size - 1).getScore();
    }
    // The first page replaces any existing items rather than appending, so a repeated loadData
    // starts the list again.
    adapter.replaceItems(result.getList());
    mTopicRecyclerView.loadComplete();
    // A first page of 0 items turns load-more off at once; any non-empty page leaves it on.
    mTopicRecyclerView.setNoMore(size <= 0);
    setHostLoading(false);
  }

  @Override
  public void showError(Throwable ex) {
    // A failed first load shows the same empty layout as a null result.
    showEmptyState3();
  }

  @Override
  public void showLoadMoreError(Throwable ex) {
    // A failed load-more keeps the items already shown and only ends the loading state, so the
    // user can try again.
    mTopicRecyclerView.loadComplete();
    showToastRes(R.string.network_error);
  }

  // 缺省状态
  public final void showEmptyState3() {
    mTopicRecyclerView.setVisibility(View.GONE);
    mNestLayout.setVisibility(View.VISIBLE);
    // The refresh text inside the empty layout is hidden in this state.
    mRefreshTv.setVisibility(View.GONE);
    setHostLoading(false);
  }

  public void setHostLoading(boolean isLoading) {
    // Skipped when the fragment has no host or the host is closing, so nothing is sent to a dying
    // activity.
    if (activity == null || activity.isFinishing()) {
      return;
    }
    if (activity instanceof CarTopicSquareActivity) {
      ((CarTopicSquareActivity) activity).setRefreshing(isLoading);
    }
  }

  public void hideHostTitle() {
    // Runs on each onShow, so the host's app bar stops responding to drags while this page is
    // visible.
    if (activity == null || activity.isFinishing()) {
      return;
    }
    if (activity instanceof CarTopicSquareActivity) {
      ((CarTopicSquareActivity) activity).disableAppBarDrag();
    }
  }
}
