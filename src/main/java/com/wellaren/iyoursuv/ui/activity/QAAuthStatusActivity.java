/*
 * Shows a paged list of authorization status entries, driven by a presenter built from an injected
 * Dagger component. On create it builds the list with a header, adapter and empty view, then asks
 * the presenter for the first page and to clear the new-status marker. Reaching the end of the
 * list requests the next page, and showAuthStatus appends each result and stops paging once a page
 * comes back short. Both the back button and system back clear the presenter's data, post a
 * refresh event and finish, while resume and pause report the page to the analytics agent.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.tendcloud.tenddata.TCAgent;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerQAAuthStatusComponent;
import com.wellaren.iyoursuv.dagger.QAAuthStatusComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent.QARefreshQuesEvent;
import com.wellaren.iyoursuv.model.bean.PushAuthInfoBean;
import com.wellaren.iyoursuv.presenter.QAAuthStatusPresenter;
import com.wellaren.iyoursuv.ui.adapter.QAAuthStatusListAdapter;
import com.wellaren.iyoursuv.ui.framework.ObroNoActivity;
import com.wellaren.iyoursuv.ui.view.QAAuthStatusView;
import com.wellaren.iyoursuv.ui.viewstate.QAAuthStatusViewState;
import com.wellaren.library.utils.log.ObroNoLog;
import com.wellaren.library.view.dialog.LoadingProDialog;
import com.wellaren.library.view.listview.LoadMoreListView;

import de.greenrobot.event.EventBus;

import java.util.List;

public class QAAuthStatusActivity extends ObroNoActivity<QAAuthStatusView,
        QAAuthStatusPresenter> implements QAAuthStatusView,
        LoadMoreListView.OnLoadMoreListener{



    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.auth_status_list)
    LoadMoreListView mAuthStatusList;
    @BindView(R.id.no_content)
    LinearLayout mNoContent;

    /**
     * Built in injectDependencies and read by createPresenter, so injection has to happen before
     * the presenter is created.
     */
    private QAAuthStatusComponent mQAAuthStatusComponent;
    private View mHeaderView;
    private LayoutInflater mLayoutInflater;
    private LoadingProDialog mLoadingProDialog;

    private QAAuthStatusListAdapter mQAAuthStatusListAdapter;


    /**
     * An explicit intent with no extras: the screen takes nothing from its caller.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, QAAuthStatusActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qa_auth_status);
        setRetainInstance(true);
        // initView runs before initData so the list, adapter and dialog exist before the presenter
        // is asked for data.
        initView();
        initData();
    }

    private void initData() {
        presenter.loadAuthStatusData();
        presenter.clearNewAuthStatus();

    }

    private void initView() {
        mLayoutInflater = LayoutInflater.from(this);
        // Inflated against the list so its layout params fit the list, but not attached here,
        // because addHeaderView does the attaching.
        mHeaderView = mLayoutInflater.inflate(R.layout.layout_header_push_ques, mAuthStatusList,
                false);
        mAuthStatusList.addHeaderView(mHeaderView);
        mQAAuthStatusListAdapter = new QAAuthStatusListAdapter(this);
        mAuthStatusList.setAdapter(mQAAuthStatusListAdapter);
        mAuthStatusList.setEmptyView(mNoContent);
        mAuthStatusList.setOnLoadMoreListener(this);
        mLoadingProDialog = new LoadingProDialog(this);
        mTitleName.setText(getResources().getString(R.string.myhome_appointment_auth_status));
    }

    @OnClick(R.id.back)
    protected void goBack() {
        // Posts a QARefreshQuesEvent on the default EventBus so subscribers can refresh question
        // data, then closes the screen.
        presenter.clearData();
        QARefreshQuesEvent event = new QARefreshQuesEvent();
        EventBus.getDefault().post(event);
        finish();
    }


    @Override
    protected void injectDependencies() {
        mQAAuthStatusComponent = DaggerQAAuthStatusComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mQAAuthStatusComponent.inject(this);
    }

    @Override
    public QAAuthStatusPresenter createPresenter() {
        return mQAAuthStatusComponent.qaAuthStatusPresenter();
    }

    @Override
    public ViewState<QAAuthStatusView> createViewState() {
        return new QAAuthStatusViewState();
    }

    @Override
    public void onNewViewStateInstance() {

    }

    @Override
    public void showLoading(int pullType) {
        // pullType is passed straight to the dialog, which picks its tip from it.
        mLoadingProDialog.showWithTip(pullType);
    }

    @Override
    public void hideLoading() {
        mLoadingProDialog.dismiss();

    }

    @Override
    public void onLoadMore2() {
        // Takes no page argument, so the presenter itself must track which page comes next.
        presenter.loadAuthStatusData();

    }

    @Override
    public void showAuthStatus(List<PushAuthInfoBean> authInfoList) {
        // Ends the pending load-more first so the list can fire again. A page of 10 keeps loading
        // on, while a page of 7, or an empty one, turns it off. Nothing here turns it back on, so
        // one short page ends paging for this screen.
        mAuthStatusList.onLoadMoreComplete();
        if (authInfoList.size() < 10) {
            mAuthStatusList.setCanLoadMore(false);
        }
        mQAAuthStatusListAdapter.addList(authInfoList);
    }

    @Override
    public void onBackPressed(){
        // Sends system back through goBack so both exits clear data and post the same event.
        goBack();
    }

    @Override
    protected void onResume() {
        super.onResume();

        TCAgent.onResume(this);
        // The page start here pairs with the page end in onPause under the same page name.
        TCAgent.onPageStart(getApplicationContext(), "GrabeList_Page");
        ObroNoLog.debug("talkingdata", "in:GrabeList_Page");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
        TCAgent.onPageEnd(getApplicationContext(), "GrabeList_Page");
        ObroNoLog.debug("talkingdata", "out:GrabeList_Page");
    }
}
