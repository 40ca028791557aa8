package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerMsgFavorComponent;
import com.wellaren.iyoursuv.dagger.MsgFavorComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.MsgFavorBean;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.NoticeCountUnreadResult;
import com.wellaren.iyoursuv.presenter.MsgFavorPresenter;
import com.wellaren.iyoursuv.ui.adapter.MsgFavorAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.MsgFavorView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.view.listview.LoadMoreListView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * A paged list of "liked my content" messages. The unread count is fetched first and sizes the
 * first page, so all new likes load together.
 */
public class MsgFavorActivity extends ObroNoNoStateActivity<MsgFavorView, MsgFavorPresenter>
        implements MsgFavorView, MsgFavorAdapter.OnClicksListener,
        LoadMoreListView.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    public ImageView mTitleRightImg;
    public TextView mTitleNameTv;
    public TextView mUnreadTv;
    public LoadMoreListView mListView;
    public SwipeRefreshLayout mRefreshLayout;

    public MsgFavorComponent component;
    public MsgFavorAdapter adapter;
    /**
     * The number of unread likes from the last count fetch; the list's first unreadCount rows are
     * the new ones.
     */
    public int unreadCount;

    public static Intent newIntent(Context context) {
        return new Intent(context, MsgFavorActivity.class);
    }

    @Override
    @NonNull
    public MsgFavorPresenter createPresenter() {
        return component.getMsgFavorPresenter();
    }

    @Override
    public void onPreCreate() {
        super.onPreCreate();
        component = DaggerMsgFavorComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.msg_favor_activity);
        mTitleNameTv.setText("赞");
        mRefreshLayout.setColorSchemeResources(R.color.color_c1);
        mRefreshLayout.setOnRefreshListener(this);
        stateView = StateView.inject(this, true);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onRetryClick() {
                super.onRetryClick();
                getPresenter().refreshWithPageSize(unreadCount);
            }
        });
        mListView.setOnLoadMoreListener(this);
        adapter = new MsgFavorAdapter(this, this);
        adapter.setGlide(getGlideRequests());
        mListView.setAdapter(adapter);

        showStateContent();
        // The first page is requested once showUnreadCount knows how many likes are new.
        getPresenter().loadUnreadCount();
    }

    @Override
    public void showUnreadCount(NoticeCountUnreadResult result) {
        unreadCount = 0;
        if (result != null) {
            unreadCount = result.getTotalLike();
        }
        if (unreadCount > 0) {
            mUnreadTv.setVisibility(View.VISIBLE);
            mUnreadTv.setText(unreadCount + "条新消息");
        } else {
            mUnreadTv.setVisibility(View.GONE);
        }
        getPresenter().refreshWithPageSize(unreadCount);
    }

    @Override
    public void showFavorMessages(CommonListResult<MsgFavorBean> result, String msgType) {
        showStateLoading();
        mRefreshLayout.setRefreshing(false);
        mListView.onLoadMoreComplete();

        List<MsgFavorBean> favors = null;
        if (result != null && IYourSuvUtil.isListNotEmpty(result.getList())) {
            favors = result.getList();
        }
        // msgType is the cursor of the request; "-1" means it was a refresh.
        if ("-1".equals(msgType)) {
            adapter.setUnreadPosition(unreadCount);
            adapter.setItems(favors);
            if (IYourSuvUtil.isListEmpty(favors)) {
                showStateError();
            }
        } else {
            adapter.addItems(favors);
        }
        mListView.setCanLoadMore(IYourSuvUtil.isListNotEmpty(favors));
    }

    /**
     * Opens the liked content: origin 1 a car review, 2 a post, 3 an article, 7 a question.
     */
    @Override
    public void onItemClicked(MsgFavorBean bean) {
        switch (bean.getOriginType()) {
            case 1:
                NavigatorUtil.openCarScoreDetail(this, bean.getOriginId());
                break;
            case 2: {
                PostDetailsActivity.PostDetailIntentInfo info = new PostDetailsActivity.PostDetailIntentInfo();
                info.setPostId(bean.getOriginId());
                NavigatorUtil.openPostDetails(this, info, null);
                break;
            }
            case 3:
                NavigatorUtil.openNewsDetail(this, bean.getOriginId(), null);
                break;
            case 7:
                NavigatorUtil.openQADetail(this, bean.getOriginId());
                break;
            default:
                break;
        }
    }

    /**
     * A liked comment opens the article it was written under.
     */
    @Override
    public void onOriginClicked(MsgFavorBean bean) {
        NavigatorUtil.openNewsDetail(this, bean.getCommentArticleId(), null);
    }

    public void onTitleRightBtnClicked() {
        NavigatorUtil.openMeSettingMessageRemind(this);
    }

    public void onUnreadClicked() {
        mListView.smoothScrollToPosition(unreadCount);
    }

    public void onTitleBackClicked() {
        finish();
    }

    @Override
    public void onLoadMore2() {
        getPresenter().loadNextPage();
    }

    @Override
    public void onRefresh() {
        mUnreadTv.setVisibility(View.GONE);
        getPresenter().refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The screens with unread badges recount once this one is closed.
        EventBus.getDefault().post(new ObroNoEvent.RefreshUnreadEvent());
    }
}
