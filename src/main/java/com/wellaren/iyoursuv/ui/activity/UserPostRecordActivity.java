/*
 * Shows one user's posts in a pull-to-refresh list that loads further pages as the user scrolls.
 * The user id and nickname arrive as intent extras set by getCallingIntent: the id goes to the
 * presenter and the nickname becomes the title. Refresh and load-more both go through
 * rqtUserPostRecordData. The presenter answers through resultGetUserPostRecord or netWorkError,
 * which stop both spinners and switch between the list and an empty state. Tapping a row opens
 * that post's detail screen. The component built in injectDependencies must exist before
 * createPresenter reads it.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerUserPostRecordComponent;
import com.wellaren.iyoursuv.dagger.UserPostRecordComponent;
import com.wellaren.iyoursuv.model.bean.PostDetailBean;
import com.wellaren.iyoursuv.presenter.UserPostRecordPresenter;
import com.wellaren.iyoursuv.ui.adapter.DiscussAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.UserPostRecordView;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.listview.LoadMoreListView;
import com.wellaren.library.view.toast.CommonToast;

import java.util.List;

@NBSInstrumented
public class UserPostRecordActivity extends ObroNoNoStateActivity<UserPostRecordView, UserPostRecordPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, UserPostRecordView, LoadMoreListView.OnLoadMoreListener, TraceFieldInterface {

    public static final String USER_ID = "user_id";
    public static final String USER_NICKNAME = "user_nickname";

    /**
     * Builds the intent that launches this screen; a nickname that LocalTextUtil.isEmpty reports
     * as empty makes initView use the default title instead.
     */
    public static Intent getCallingIntent(Context context, String id, String nickname) {
        Intent callingIntent = new Intent(context, UserPostRecordActivity.class);
        callingIntent.putExtra(USER_ID, id);
        callingIntent.putExtra(USER_NICKNAME, nickname);
        return callingIntent;
    }

    /**
     * Built in injectDependencies and read later by createPresenter, so the injection has to run
     * first.
     */
    private UserPostRecordComponent mUserPostRecordComponent;

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.listView)
    LoadMoreListView mListView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    private DiscussAdapter mDiscussAdapter;

    /**
     * Time in milliseconds of the last accepted row tap; itemClick compares against it to drop
     * repeat taps.
     */
    private long mLastItemClick;

    @Override
    public UserPostRecordPresenter createPresenter() {
        // Reads the component field, so this depends on injectDependencies having already set it.
        return mUserPostRecordComponent.userPostRecordPresenter();
    }

    @Override
    protected void injectDependencies() {
        mUserPostRecordComponent = DaggerUserPostRecordComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build();
        mUserPostRecordComponent.inject(this);
    }

    @Override
    protected void setUpViewAndData() {
        setContentView(R.layout.user_post_record_activity);

        initStateView();
        initView();
    }

    private void initStateView() {
        // Attaches the state view that showStateContent, showStateEmpty and showStateLoading
        // switch between; the screen starts on the content state.
        stateView = StateView.inject(this, true);
        showStateContent();
    }

    private void initView() {
        Intent intent = getIntent();
        // Default title, kept when there is no intent or the nickname extra is empty.
        String nickname = "发帖纪录";
        if (intent != null) {
            String userId = intent.getStringExtra(USER_ID);
            // Set before the first request at the end of this method, so the presenter has the
            // user id before it fetches.
            presenter.setCurUserId(userId);
            nickname = intent.getStringExtra(USER_NICKNAME);
            if (LocalTextUtil.isEmpty(nickname)) {
                nickname = "发帖纪录";
            }
        }
        mTitleName.setText(nickname);
        toast = new CommonToast(this);
        mRefreshLayout.setColorSchemeResources(R.color.color_c1);
        mRefreshLayout.setOnRefreshListener(this);
        mListView.setOnLoadMoreListener(this);
        mDiscussAdapter = new DiscussAdapter(this);
        mListView.setAdapter(mDiscussAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view,position,this);
                itemClick(position, mDiscussAdapter);
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        // The first load takes the same fresh-start path as a pull-to-refresh.
        rqtUserPostRecordData(true);
    }

    /**
     * When override is true, load-more is switched back on in case an earlier short or empty page
     * turned it off; override is then passed on to the presenter, while false asks for the next
     * page.
     */
    private void rqtUserPostRecordData(boolean override) {
        if (override) {
            mListView.setCanLoadMore(true);
        }
        presenter.getLastestPostWithUid(override);
    }

    @Override
    public void onRefresh() {
        rqtUserPostRecordData(true);
    }

    @Override
    public void onLoadMore2() {
        rqtUserPostRecordData(false);
    }

    @Override
    public void netWorkError() {
        // Both spinners are stopped so neither stays stuck after a failure; the empty state
        // appears only if nothing was loaded before, so earlier pages stay visible after a failed
        // load-more.
        mRefreshLayout.setRefreshing(false);
        mListView.onLoadMoreComplete();
        showToastRes(R.string.network_error);
        if (mDiscussAdapter.isEmpty()) {
            showStateEmpty();
        }
    }

    /**
     * Type 1 replaces the adapter's items and any other type appends them; a null or empty page
     * turns load-more off and shows the empty state only when the list holds nothing.
     */
    @Override
    public void resultGetUserPostRecord(int type, List<PostDetailBean> list) {
        mRefreshLayout.setRefreshing(false);
        mListView.onLoadMoreComplete();
        if (list == null || list.isEmpty()) {
            mListView.setCanLoadMore(false);
            if (mDiscussAdapter.isEmpty()) {
                showStateEmpty();
            }
            return;
        }
        showStateLoading();
        if (type == 1) {
            mDiscussAdapter.setItems(list);
        } else {
            mDiscussAdapter.addItems(list);
        }
        // A page shorter than 15 items is taken as the last one, e.g. 12 items turns load-more
        // off, while exactly 15 leaves it on for another request.
        if (list.size() < 15) {
            mListView.setCanLoadMore(false);
        }
    }

    /**
     * Wired up by the generated view binding through a debouncing listener; only the back button
     * is routed here, and it closes the screen.
     */
    @OnClick(R.id.title_back_btn)
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v,this);
        switch (v.getId()) {
            case R.id.title_back_btn: {
                finish();
            } break;
            default: {
            } break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void itemClick(int pos, BaseAdapter adapter) {
        // Ignores taps within 500 ms of the last accepted one, e.g. taps at 1000 and 1300 ms open
        // one detail screen, and a further tap at 1600 ms opens another.
        if (System.currentTimeMillis() - mLastItemClick > 500L) {
            mLastItemClick = System.currentTimeMillis();
            ((PostDetailBean) adapter.getItem(pos)).getFollowCount();
            int postId = ((PostDetailBean) adapter.getItem(pos)).getId();
            getNavigator().goPostDetail(this, postId, 0, 0);
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Each lifecycle override reports the screen's simple class name to the trace engine
        // before calling the superclass.
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getSimpleName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getSimpleName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getSimpleName());
        super.onStart();

    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getSimpleName());
        super.onStop();

    }
}
