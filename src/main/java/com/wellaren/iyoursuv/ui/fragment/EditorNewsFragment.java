/*
 * Shows one user's articles in a paged list and reports which articles were shown. newInstance
 * puts the user id in the arguments, and initViews reads it back. initViews also sets up the
 * divider, layout manager and adapter, and registers this fragment for load-more. onLazyLoad and
 * onLoadMore2 both ask the presenter for articles using the user id and the paging cursor mScore.
 * resultGetSomeUserArticleList fills or extends the adapter, moves the cursor, and posts exposure
 * stats. mComponent must be set in injectDependencies before createPresenter reads it.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.EditorDetailComponent;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.model.bean.StatsExposureBean;
import com.wellaren.iyoursuv.network.result.NewsListResult;
import com.wellaren.iyoursuv.presenter.EditorDetailPresenter;
import com.wellaren.iyoursuv.ui.adapter.NewsListItemRVAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

import java.util.ArrayList;
import java.util.List;

public class EditorNewsFragment extends EditorBaseFragment {

    private EditorDetailComponent mComponent;
    private NewsListItemRVAdapter mNewsListItemAdapter;
    private String mUserId;
    /**
     * Paging cursor sent with every request. "-1" marks the first page. After each non-blank page
     * it holds the score of that page's last item.
     */
    private String mScore = "-1";

    public static EditorNewsFragment newInstance(String userId) {
        EditorNewsFragment fragment = new EditorNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.editor_news_fragment;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // With no arguments mUserId stays null. With arguments but no "user_id" key it becomes an
        // empty string.
        if (getArguments() != null) {
            mUserId = getArguments().getString("user_id", "");
        }
        // stateView, mParentLayout, mRecyclerView and activity are inherited fields. This method
        // must run before any result arrives, because the result handler uses the adapter created
        // here.
        stateView = StateView.inject(mParentLayout);
        int dividerWidth = getResources().getDimensionPixelSize(R.dimen.gap_line_width);
        mRecyclerView.addItemDecoration(new RecyclerViewItemDecoration.Builder(activity)
                .thickness(dividerWidth)
                .color(activity, R.color.color_gap_line)
                .firstLineVisible(true)
                .create());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mNewsListItemAdapter = new NewsListItemRVAdapter(activity);
        mNewsListItemAdapter.setGlideRequests(getGlideRequests());
        mRecyclerView.setAdapter(mNewsListItemAdapter);
        mRecyclerView.setOnLoadMoreListener(this);
    }

    @Override
    protected void injectDependencies() {
        // The component comes from the host through getComponent. The same instance is later used
        // by createPresenter.
        mComponent = getComponent(EditorDetailComponent.class);
        mComponent.inject(this);
    }

    @Override
    public void onLazyLoad() {
        // Uses the current cursor, so a first lazy load sends "-1".
        getPresenter().getSomeUserArticleList(mUserId, mScore);
    }

    @Override
    public void onLoadMore2() {
        getPresenter().getSomeUserArticleList(mUserId, mScore);
    }

    @Override
    public void resultGetSomeUserArticleList(NewsListResult mData) {
        mRecyclerView.loadComplete();
        showStateLoading();
        List<NewsBean> list = mData != null ? mData.getList() : null;
        // While the cursor is still "-1" the page replaces the list, and a blank page shows the
        // empty state. Later pages are appended. For example, if the first page ends with score
        // "88", the next load sends "88" and its items are added below.
        if (mScore.equals("-1")) {
            mNewsListItemAdapter.replaceItems(list);
            if (IYourSuvUtil.isListBlank(list)) {
                showEmptyState();
            }
        } else {
            mNewsListItemAdapter.addItems(list);
        }
        // A blank page leaves the cursor unchanged.
        if (IYourSuvUtil.isListNotBlank(list)) {
            mScore = list.get(list.size() - 1).getScore();
        }
        // A blank page stops further load-more calls.
        mRecyclerView.setNoMore(IYourSuvUtil.isListBlank(list));
        statsExposure(list);
    }

    /**
     * Builds one exposure record per non-null article, stamped with the current time, and posts
     * the batch as an "exposure" event under "author_home". A blank list posts nothing.
     */
    private void statsExposure(List<NewsBean> niewsList) {
        if (IYourSuvUtil.isListBlank(niewsList)) {
            return;
        }
        StatArgsBean statArgsBean = new StatArgsBean();
        List<StatsExposureBean> exposureBeanList = new ArrayList<>();
        for (NewsBean newsBean : niewsList) {
            if (newsBean == null) {
                continue;
            }
            StatsExposureBean exposureBean = new StatsExposureBean();
            exposureBean.setId(newsBean.getId());
            exposureBean.setType(newsBean.getType());
            exposureBean.setExposureTime(System.currentTimeMillis());
            exposureBeanList.add(exposureBean);
        }
        statArgsBean.setList(exposureBeanList);
        IYourStatsUtil.postIYourStats("author_home",
                "exposure", statArgsBean);
    }

    @Override
    public EditorDetailPresenter createPresenter() {
        return mComponent.getPresenter();
    }
}
