/*
 * Shows a paged list of system notices in a pull-to-refresh list and opens a different screen
 * depending on the type code of the tapped notice. View setup runs in onViewCreated and the first
 * request runs in onActivityCreated. After that, the presenter answers through
 * successGetSystemRemind, failedGetSystemRemind or netWorkError. Pull-to-refresh calls the
 * presenter's refresh method, while the list's load-more callback uses the same method as the
 * first load. The page number the presenter reports decides whether results replace or extend the
 * adapter's list, and a result shorter than fifteen items turns off further loading.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.Navigator;
import com.wellaren.iyoursuv.dagger.MeNotifyCenterComponent;
import com.wellaren.iyoursuv.model.bean.SystemNoticeBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.MeRemindSystemPresenter;
import com.wellaren.iyoursuv.ui.adapter.MeRemindSystemAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.MeRemindSystemView;
import com.wellaren.iyoursuv.utils.app.IYourStatisticUtil;
import com.wellaren.library.utils.value.ValueUnpackUtil;
import com.wellaren.library.view.listview.LoadMoreListView;
import com.wellaren.library.view.toast.CommonToast;

import java.util.List;

public class MeRemindSystemFragment extends ObroNoFragment<MeRemindSystemView, MeRemindSystemPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, MeRemindSystemView,
        LoadMoreListView.OnLoadMoreListener {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.listView)
    LoadMoreListView mListView;

    /**
     * Set by injectDependencies and read by createPresenter, so injection has to happen before the
     * presenter is created.
     */
    private MeNotifyCenterComponent mMeNotifyCenterComponent;
    /**
     * Created in initView only when an activity is attached; the result callbacks write into it.
     */
    private MeRemindSystemAdapter mMeRemindSystemAdapter;

    @Override
    public MeRemindSystemPresenter createPresenter() {
        // Depends on mMeNotifyCenterComponent already being set; if this ran before
        // injectDependencies it would throw a NullPointerException.
        return mMeNotifyCenterComponent.meRemindSystemPresenter();
    }

    @Override
    protected void injectDependencies() {
        // The component is taken from the hosting context and then injects this fragment's own
        // dependencies.
        mMeNotifyCenterComponent = this.getComponent(MeNotifyCenterComponent.class);
        mMeNotifyCenterComponent.inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.me_remind_system_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The state view is set up first so that later calls can switch between the content, empty
        // and loading states.
        initStateView(view);
        initView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading starts here, after onViewCreated has built the adapter and listeners, so the
        // result callback has a list to fill.
        initData();
    }

    private void initStateView(View view) {
        // Wraps the root view for state switching and starts in the content state.
        stateView = StateView.inject(view);
        showStateContent();
    }

    private void initView() {
        FragmentActivity curActivity = getActivity();
        // Without an attached activity nothing is set up: no toast, listeners or adapter.
        if (curActivity != null) {
            commonToast = new CommonToast(curActivity);
            mRefreshLayout.setColorSchemeResources(R.color.color_c1);
            mRefreshLayout.setOnRefreshListener(this);
            mListView.setOnLoadMoreListener(this);
            mMeRemindSystemAdapter = new MeRemindSystemAdapter((curActivity));
            mListView.setAdapter(mMeRemindSystemAdapter);
            mListView.setOnItemClickListener(mOnListItemClickedListener);
        }

    }


    public void initData() {
        presenter.getSystemRemind();
    }

    private AdapterView.OnItemClickListener mOnListItemClickedListener
            = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The trace enter and exit calls bracket the handler, so the click is recorded
            // whichever branch runs.
            NBSEventTraceEngine.onItemClickEnter(view, position, this);
            // The item is read through the clicked list's adapter and cast to a notice, so every
            // row must hold a SystemNoticeBean.
            SystemNoticeBean item =
                    (SystemNoticeBean) parent.getAdapter().getItem(position);
            // dispatch on the notice type code
            switch (ValueUnpackUtil.unpack(item.getType())) {
                // Codes 1 and 2 open a discussion area for the notice target with an empty extra
                // argument; codes missing from this switch do nothing beyond the trace calls.
                case 1:
                case 2: {
                    int target = item.getTarget();
                    new Navigator().goDiscussPrefecture(getActivity(), target, "");
                    break;
                }
                // Codes 3, 4, 6, 7 and 11 share one path: open the post detail for the target with
                // zeroed extra arguments, then record a statistic event.
                case 3:
                case 4:
                case 6:
                case 7:
                case 11: {
                    int target = item.getTarget();
                    getNavigator().goPostDetail(getActivity(), target, 0, 0);
                    IYourStatisticUtil.postIYourStatistic(IYourStatisticUtil.genEventStatisticActionsBean(
                            "notice_home_system", "post_detail"));
                    break;
                }
                case 10: {
                    getNavigator().goWrapShop(getActivity());
                    break;
                }
                // Code 13 records its statistic event before opening the detail screen for the
                // target.
                case 13: {
                    IYourStatisticUtil.postIYourStatistic(IYourStatisticUtil.genEventStatisticActionsBean(
                            "notice_home_system", "activity_accept"));
                    int target = item.getTarget();
                    getNavigator().goFeedbackDetail(getActivity(), target);
                    break;
                }
                case 16:
                    IYourStatisticUtil.postIYourStatistic(IYourStatisticUtil.genEventStatisticActionsBean(
                            "notice_home_system", "feedback_list"));
                    getNavigator().goActionAward(getActivity());
                    break;
                // The whole notice is serialized to JSON and passed on, rather than only its
                // target.
                case 18:
                    getNavigator().goVersionUpdateLog(getActivity(), JsonUtil.objectToJson(item));
                    break;
                case 14:
                    // Code 14 reads the target into a long for the score detail screen.
                    long targetId = item.getTarget();
                    getNavigator().goCarScoreDetailActivity(getActivity(), targetId);
                    break;
            }
            NBSEventTraceEngine.onItemClickExit();
        }
    };

    @Override
    public void onLoadMore2() {
        // Requests the next page through the same presenter call used for the first load; which
        // page came back is reported in successGetSystemRemind.
        presenter.getSystemRemind();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh goes through the presenter's separate refresh call instead of
        // getSystemRemind.
        presenter.refreshtSystemRemind();
    }

    @Override
    public void successGetSystemRemind(int page, List<SystemNoticeBean> noticeList) {
        // Both the refresh spinner and the load-more footer are reset first, whichever request
        // produced this result.
        mRefreshLayout.setRefreshing(false);
        mListView.onLoadMoreComplete();
        // A null list means nothing came back: on page 1 the empty state is shown, and on a later
        // page loading more is turned off and the existing rows stay.
        if (noticeList == null) {
            if (page == 1) {
                setNoLayoutVisible(View.VISIBLE, true);
            } else {
                mListView.setCanLoadMore(false);
            }
        } else {
            setNoLayoutVisible(View.GONE, true);
            // Fewer than 15 items is taken as the last page. For example, page 2 with 9 items is
            // appended and load-more is disabled, while page 1 with 15 items replaces the list and
            // load-more stays on. A non-null empty list also lands here and disables loading.
            if (noticeList.size() < 15) {
                mListView.setCanLoadMore(false);
            }
            // Page 1 replaces the adapter contents so a refresh does not duplicate rows; later
            // pages append.
            if (page == 1) {
                mMeRemindSystemAdapter.updateList(noticeList);
            } else {
                mMeRemindSystemAdapter.addList(noticeList);
            }
        }
    }

    @Override
    public void failedGetSystemRemind(int page) {
        // A failed first page stops the spinner and shows the empty state; a failed later page
        // only completes the load-more footer.
        if (page == 1) {
            mRefreshLayout.setRefreshing(false);
            setNoLayoutVisible(View.VISIBLE, true);
        } else {
            mListView.onLoadMoreComplete();
        }
    }

    @Override
    public void netWorkError() {
        // Shows the network error toast and then the empty state, with the network flag false.
        showToastRes(R.string.network_error);
        setNoLayoutVisible(View.VISIBLE, false);
    }

    @Override
    public void setNoLayoutVisible(int visible, boolean isNetworkOk) {
        // Only VISIBLE shows the empty state with its icon and fixed tip text; any other value
        // switches to the loading state.
        if (visible == View.VISIBLE) {
            showEmptyState();
            stateView.editEmptyImg(R.mipmap.icon_empty_notification);
            stateView.editEmptyTips("您还没有收到任何通知喔");
        } else {
            showStateLoading();
        }
    }
}
