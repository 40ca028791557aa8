package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerMsgAssistantComponent;
import com.wellaren.iyoursuv.dagger.MsgAssistantComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.interfaces.ListOnScrollListenerAdapter;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.model.bean.SystemNoticeBean;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.NoticeCountUnreadResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.MsgAssistantPresenter;
import com.wellaren.iyoursuv.ui.adapter.MsgAssistantAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.MsgAssistantView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.library.view.listview.LoadMoreListView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * A paged list of system notices. It first fetches the unread count and then sizes the first page
 * to it, so all new messages load together.
 */
public class MsgAssistantActivity
        extends ObroNoNoStateActivity<MsgAssistantView, MsgAssistantPresenter> implements MsgAssistantView,
        LoadMoreListView.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, IDvtActivity {
    
    public MsgAssistantComponent component;
    @BindView(R.id.title_name)
    public TextView titleName;
    @BindView(R.id.unread_tv)
    public TextView mUnreadTv;
    @BindView(R.id.list_view)
    public LoadMoreListView mListView;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout mRefreshLayout;
    public MsgAssistantAdapter adapter;
    /**
     * The latest scroll state from onScrollStateChanged. onScroll uses it to tell user scrolling
     * apart from layout passes.
     */
    public int scrollState;
    /**
     * The number of unread notices from the last count fetch. The list's first unreadCount items
     * are treated as the new ones.
     */
    public int unreadCount;
    
    public static Intent createIntent(Context context) {
        return new Intent(context, MsgAssistantActivity.class);
    }
    
    @Override
    @NonNull
    public MsgAssistantPresenter createPresenter() {
        return component.getMsgAssistantPresenter();
    }
    
    @Override
    public void onPreCreate() {
        super.onPreCreate();
        
        DaggerMsgAssistantComponent.Builder builder = DaggerMsgAssistantComponent.builder();
        builder.setApplicationComponent(getApplicationComponent())
                .setActivityModule(getActivityModule());
        
        component = builder.build();
    }
    
    @Override
    public void onStartupReady() {
        setContentView(R.layout.msg_assistant_activity);
        initViews();
        // Shows the loading state until showSystemNotices arrives. The count fetch goes first, and
        // its callback starts the list load.
        showStateContent();
        getPresenter().loadUnreadCount();
    }
    
    public final void initViews() {
        mRefreshLayout.setColorSchemeResources(R.color.color_c1);
        mRefreshLayout.setOnRefreshListener(this);
        stateView = StateView.inject(this, true);
        // Retry reloads with the stored unreadCount and does not fetch the count again, so the
        // new-message split stays as it was.
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onRetryClick() {
                super.onRetryClick();
                //重新加载，不重新拉取未读数目
                getPresenter().reloadWithPageSize(unreadCount);
            }
        });
        titleName.setText(R.string.obrono_assistant);
        mListView.setOnLoadMoreListener(this);
        adapter = new MsgAssistantAdapter(this);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                handleNoticeItem(position);
            }
        });
        mListView.setOnScrollListener(new ListOnScrollListenerAdapter() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                // If more rows are visible than there are unread items, every new one is on
                // screen, so the banner hides without waiting for a scroll. With a count of 0 this
                // branch is skipped.
                if(unreadCount > 0
                        && visibleItemCount > unreadCount){
                    //已经阅读完毕
                    mUnreadTv.setVisibility(View.GONE);
                    return;
                }
                // Only user scrolls or flings hide the banner here; onScroll calls caused by
                // layout alone leave it showing.
                if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL
                        || scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING){
                    // Hides once the scroll reaches past the unread block. For example, rows 3 to
                    // 7 visible (3 + 5 = 8) with 8 unread hides it.
                    if(firstVisibleItem + visibleItemCount >= unreadCount){
                        mUnreadTv.setVisibility(View.GONE);
                    }
                }
            }
            
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                super.onScrollStateChanged(view, scrollState);
                MsgAssistantActivity.this.scrollState = scrollState;
            }
        });
    }
    
    public final void handleNoticeItem(int position) {
        // getItem may return null, for example for a row that is not a notice; such taps are
        // ignored.
        SystemNoticeBean noticeBean = adapter.getItem(position);
        if (noticeBean == null) {
            return;
        }
        // Each notice type opens its own screen using the target id. Unknown types do nothing.
        switch (noticeBean.getType()) {
            
            case 1:
            case 2: {
                int target = noticeBean.getTarget();
                NavigatorUtil.openCarFriendGroupDetail(this, target);
                break;
            }
            case 3:
            case 4:
            case 11: {
                int target = noticeBean.getTarget();
                PostDetailsActivity.PostDetailIntentInfo info = new PostDetailsActivity.PostDetailIntentInfo();
                info.setPostId(target);
                NavigatorUtil.openPostDetailsDefault(this, info);
                break;
            }
            case 10: {
                NavigatorUtil.openWebHotCommentExpertIfLoggedIn(this);
                break;
            }
            case 13: {
                int target = noticeBean.getTarget();
                NavigatorUtil.openCarScoreDetail(this, target);
                break;
            }
            case 14: {
                int target = noticeBean.getTarget();
                NavigatorUtil.openFeedbackDetail(this, target);
                break;
            }
            case 16: {
                NavigatorUtil.openGetAward(this);
                break;
            }
            case 18: {
                // Type 18 opens its redirect like an ad when it has a positive redirect type.
                // Otherwise the whole notice is passed as JSON to the update log screen.
                if (noticeBean.getRedirectType() > 0) {
                    GlobalAdUtil.handleAdClick(this, noticeBean.genAdBean());
                } else {
                    String jsonData = JsonUtil.objectToJson(noticeBean);
                    NavigatorUtil.openVersionUpdateLog(this, jsonData);
                }
                break;
            }
            case 19: {
                NavigatorUtil.openMeDiscuss(this, 1);
                break;
            }
            case 24: {
                PostThemeBean postTheme = new PostThemeBean();
                postTheme.setId(noticeBean.getTarget());
                NavigatorUtil.openPostTheme(this, postTheme);
                break;
            }
            case 25: {
                PostThemeBean postTheme = new PostThemeBean();
                postTheme.setId(noticeBean.getTarget());
                postTheme.setIsLive(1);
                NavigatorUtil.openPostTheme(this, postTheme);
                break;
            }
            case 26: {
                int target = noticeBean.getTarget();
                NavigatorUtil.openCarFriendGroupDetail(this, target);
                break;
            }
            case 27: {
                int target = noticeBean.getTarget();
                getWXShareManager().launchMiniProgramByShareId(0, target);
                break;
            }
            case 28: {
                NavigatorUtil.openMainActivityTabIndex(this, 1);
                break;
            }
            case 29: {
                NavigatorUtil.openMainTab2Wrapper(this);
                break;
            }
            case 30: {
                NavigatorUtil.openWebPostManRecruit(this);
                break;
            }
            case 31: {
                NavigatorUtil.openMeFeedback(this);
                break;
            }
            case 32: {
                NavigatorUtil.openWebWelfare(this, ShareUtil.getMemberUrl());
                break;
            }
            case 100: {
                GlobalAdUtil.handleAdClick(this, noticeBean.genAdBean());
                break;
            }
            case 611: {
                NavigatorUtil.loginThenOpenCarVerify(this);
                break;
            }
            default:
                break;
        }
    }
    
    @Override
    public void showUnreadCount(NoticeCountUnreadResult result) {
        // Reset first so a null result counts as zero unread, which hides the banner and loads
        // with a page size of 0.
        unreadCount = 0;
        if(result != null){
            unreadCount = result.getTotalSys();
        }
        if(unreadCount > 0){
            mUnreadTv.setVisibility(View.VISIBLE);
            mUnreadTv.setText(unreadCount + "条新消息");
        } else {
            mUnreadTv.setVisibility(View.GONE);
        }
        // The first page is requested only after the count is known, whatever the outcome.
        getPresenter().reloadWithPageSize(unreadCount);
    }
    
    @Override
    public void showSystemNotices(CommonListResult<SystemNoticeBean> commonListResult) {
        showStateLoading();
        mRefreshLayout.setRefreshing(false);
        mListView.onLoadMoreComplete();
        
        List<SystemNoticeBean> systemNotices = null;
        if(commonListResult != null
               && IYourSuvUtil.isListNotEmpty(commonListResult.getList())){
            systemNotices = commonListResult.getList();
        }
        // A score of "-1" means the last request was a refresh, not a next-page load.
        if("-1".equals(getPresenter().getScore())){
            //刷新
            adapter.setUnreadPosition(unreadCount);
            adapter.setItems(systemNotices);
            if(IYourSuvUtil.isListEmpty(systemNotices)){
                showStateError();
            }
        }else{
            //加载更多
            adapter.addItems(systemNotices);
        }
        // An empty or missing page ends paging, so a failed load-more also stops further load
        // attempts.
        mListView.setCanLoadMore(IYourSuvUtil.isListNotEmpty(systemNotices));
    }
    
    @OnClick(R.id.back_iv)
    public void onTitleBackClicked() {
        finish();
    }
    
    @OnClick(R.id.unread_tv)
    public void onUnreadClicked() {
        // Scrolls to the first row after the unread block.
        mListView.smoothScrollToPosition(unreadCount);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posted after destruction so the screens that show unread badges recount once this screen
        // is closed.
        EventBus.getDefault().post(new ObroNoEvent.RefreshUnreadEvent());
    }
    
    @Override
    public void onLoadMore2() {
        getPresenter().loadNextPage();
    }
    
    @Override
    public void onRefresh() {
        // A pull-to-refresh hides the banner, and refresh() does not fetch the unread count again.
        mUnreadTv.setVisibility(View.GONE);
        getPresenter().refresh();
    }
    
    public DvtActivityDelegate dvtDelegate;
    
    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (dvtDelegate == null){
            dvtDelegate = new DvtActivityDelegate(this);
        }
        
        return dvtDelegate;
    }
    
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
