/*
 * Shows reply notifications in a pull-to-refresh list that loads further pages on scroll.
 * onRefresh and onLoadMore2 ask the presenter for the first page or the next one. The presenter
 * answers with successGetReplyList or failedGetReplyList, whose skip value tells the first page
 * (0) from a later one. Tapping an item's origin opens the detail screen that matches its origin
 * type, and a like sends a favour request chosen by the same type. A reply tap is handed to the
 * listener set by the host.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.BindView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.MeNotifyCenterComponent;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.ReplyNotifyContentBean;
import com.wellaren.iyoursuv.presenter.ReplyNotifyPresenter;
import com.wellaren.iyoursuv.ui.adapter.ReplyNotifyAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.ReplyNotifyView;
import com.wellaren.iyoursuv.utils.app.IYourStatisticUtil;
import com.wellaren.iyoursuv.utils.ext.NewsUtil;
import com.wellaren.library.view.listview.LoadMoreListView;

import java.util.List;

public class ReplyNotifyFragment extends ObroNoFragment<ReplyNotifyView, ReplyNotifyPresenter> implements
        SwipeRefreshLayout.OnRefreshListener, ReplyNotifyAdapter.OnClicksListener, ReplyNotifyView,
        LoadMoreListView.OnLoadMoreListener{

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.listView)
    LoadMoreListView mListView;

    private ReplyNotifyAdapter mReplyNotifyAdapter;
    private MeNotifyCenterComponent mMeNotifyCenterComponent;
    private Ret1C1pListener<ReplyNotifyContentBean> mReplyNotifyItemClickListener;

    @Override
    public ReplyNotifyPresenter createPresenter() {
        return mMeNotifyCenterComponent.replyNotifyPresenter();
    }

    @Override
    protected void injectDependencies() {
        mMeNotifyCenterComponent = getComponent(MeNotifyCenterComponent.class);
        mMeNotifyCenterComponent.inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.me_remind_system_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // stateView is injected before initView, because a failed first load calls showEmptyState
        // and edits stateView.
        stateView = StateView.inject(view);
        initView();
    }

    private void initView() {
        mRefreshLayout.setColorSchemeResources(R.color.color_c1);
        mRefreshLayout.setOnRefreshListener(this);
        mListView.setOnLoadMoreListener(this);
        mReplyNotifyAdapter = new ReplyNotifyAdapter(getActivity(), this);
        mListView.setAdapter(mReplyNotifyAdapter);

        // The spinner shows and the first load starts as soon as the view exists; only one of the
        // presenter callbacks clears the spinner.
        mRefreshLayout.setRefreshing(true);
        onRefresh();

    }

    @Override
    public void onLoadMore2() {
        presenter.getReplyList(false);
    }

    @Override
    public void onRefresh() {
        // true asks for the first page; successGetReplyList then receives skip 0 and replaces the
        // items.
        presenter.getReplyList(true);
    }

    @Override
    public void successGetReplyList(List<ReplyNotifyContentBean> itemList, int skip, int limit) {
        mRefreshLayout.setRefreshing(false);
        mListView.onLoadMoreComplete();

        // skip 0 replaces the list, and any other value appends to it.
        if (skip == 0) {
            mReplyNotifyAdapter.setItems(itemList);
        } else {
            mReplyNotifyAdapter.addItems(itemList);
        }

        // A page shorter than limit is treated as the last. With limit 20, a page of 12 items
        // turns loading more off. A page of exactly 20 leaves it on, so one more request may
        // return an empty page.
        if (itemList.size() < limit) {
            mListView.setCanLoadMore(false);
        } else {
            mListView.setCanLoadMore(true);
        }
    }

    @Override
    public void failedGetReplyList(int skip) {
        mRefreshLayout.setRefreshing(false);
        mListView.onLoadMoreComplete();
        // An error on the first page shows the empty state with a notification image and tips; an
        // error on a later page switches to the loading state instead.
        if (skip == 0) {
            showEmptyState();
            stateView.editEmptyImg(R.mipmap.icon_empty_notification);
            stateView.editEmptyTips("您还没有收到任何通知喔");
        } else {
            showStateLoading();
        }
    }

    public void onFavorClick(ReplyNotifyContentBean itemBean) {
        if (itemBean == null) {
            return;
        }
        // The statistic is recorded before the type switch, so it is also sent for origin types
        // that make no request.
        addStatisticActionsBeanList(IYourStatisticUtil.genEventStatisticActionsBean(
                "notice_home_reply_comment", "like"));
        int originId = itemBean.getOriginId();
        int replyFloor = itemBean.getReplyFloor();
        // 1: car score, 2: post, 3: news
        switch (itemBean.getOriginType()) {
            case 1:
                presenter.favorCarScoreComment(originId, replyFloor);
                break;
            case 2:
                presenter.favorPostComment(originId, replyFloor);
                break;
            case 3:
                // News comments are identified by reply id, while car score and post comments use
                // the reply floor.
                presenter.favorNewsComment(originId, itemBean.getReplyId());
                break;
        }
    }

    // The adapter has no favour button; its content and quote taps have no action on this page.
    @Override
    public void onContentClick(ReplyNotifyContentBean itemBean) {
    }

    @Override
    public void onQuoteClick(ReplyNotifyContentBean itemBean) {
    }

    @Override
    public void onOriginClick(ReplyNotifyContentBean itemBean) {
        if (itemBean == null) {
            return;
        }

        int originId = itemBean.getOriginId();

        // Type 1 opens the car score detail, type 2 opens the post detail at the reply floor, and
        // type 3 builds a NewsBean from the origin article type and id; any other type does
        // nothing.
        switch (itemBean.getOriginType()) {
            case 1:
                getNavigator().goCarScoreDetailActivity(getActivity(), originId);
                break;
            case 2:
                IYourStatisticUtil.postIYourStatistic(IYourStatisticUtil.genEventStatisticActionsBean(
                        "notice_home_reply", "post_detail"));
                int replyFloor = itemBean.getReplyFloor();
                getNavigator().goPostDetail(getActivity(), originId, replyFloor, 0);
                break;
            case 3:
                NewsBean newsBean = new NewsBean();
                newsBean.setType(itemBean.getOriginArticleType());
                newsBean.setId(itemBean.getOriginId());
                int redirectAct = NewsUtil.clickedAndRedirectNews(getActivity(), newsBean);
                // The news statistic is posted only when the redirect helper returns 1.
                switch (redirectAct) {
                    case 1:
                        IYourStatisticUtil.postIYourStatistic(IYourStatisticUtil.genEventStatisticActionsBean(
                                "notice_home_reply", "news_detail"));
                        break;
                }
                break;
        }
    }

    @Override
    public void onReplyClick(ReplyNotifyContentBean itemBean) {
        // Without a listener from the host, reply taps are dropped.
        if (null != mReplyNotifyItemClickListener) {
            mReplyNotifyItemClickListener.callBack(itemBean);
        }

    }
    
    public void setReplyNotifyItemClickListener(Ret1C1pListener<ReplyNotifyContentBean> replyNotifyItemClickListener){
        this.mReplyNotifyItemClickListener = replyNotifyItemClickListener;
    }

}
