/*
 * Shows a paged list of charge records loaded through an injected presenter. onCreate sets up the
 * views and requests page 1, and the presenter answers through showChargeRecord, netWorkError and
 * the loading show and hide callbacks. Reaching the end of the list raises the page index and asks
 * for the next page until a short or empty page ends paging. Empty, offline and content states are
 * shown by toggling the no-record and no-network layouts.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerMeShopChargeRecordComponent;
import com.wellaren.iyoursuv.dagger.MeShopChargeRecordComponent;
import com.wellaren.iyoursuv.model.bean.ChargeRecordBean;
import com.wellaren.iyoursuv.presenter.MeShopChargeRecordPresenter;
import com.wellaren.iyoursuv.ui.framework.ObroNoActivity;
import com.wellaren.iyoursuv.ui.view.MeShopChargeRecordView;
import com.wellaren.iyoursuv.ui.viewstate.MeShopChargeRecordViewState;
import com.wellaren.library.utils.log.ObroNoLog;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.view.dialog.LoadingProDialog;
import com.wellaren.library.view.listview.LoadMoreListView;
import com.wellaren.library.view.toast.ObroNoToast;

import java.util.List;

public class MeShopChargeRecordActivity extends
        ObroNoActivity<MeShopChargeRecordView, MeShopChargeRecordPresenter>
        implements MeShopChargeRecordView, LoadMoreListView.OnLoadMoreListener {

    @BindView(R.id.title_back_btn)
    ImageView mTitleBackBtn;
    @BindView(R.id.title_name)
    TextView  mTitleName;

    @BindView(R.id.record_list_view)
    LoadMoreListView mRecordsListView;   //充值记录list

    @BindView(R.id.no_record_layout)
    LinearLayout mNoRecordLayout;   //暂无充值记录

    @BindView(R.id.no_net_layout)       //没有网络的布局
    LinearLayout mNoNetLayout;

    private ChargeRecordAdapter        mChargeRecordAdapter;

    /**
     * Page number sent to the presenter, starting at 1; it only grows in onLoadMore2 and is rolled
     * back by netWorkError when a load-more fails.
     */
    private int                        mReqPageIndex = 1;

    private ObroNoToast              mObroNoToast;
    private LoadingProDialog           mLoadingProDialog;
    private MeShopChargeRecordComponent mMeShopChargeRecordComponent;

    /**
     * Opens the screen with no extras; the first page is requested as soon as it is created.
     */
    public static Intent getCallingIntent(Context context) {
        Intent callingIntent = new Intent(context, MeShopChargeRecordActivity.class);
        return callingIntent;
    }

    private void initData() {
        reqChargeRecord();
    }
    private void initView() {
        mTitleName.setText(getResources().getString(R.string.charge_record));
        mRecordsListView.setOnLoadMoreListener(this);

        mObroNoToast = new ObroNoToast(this);
        mLoadingProDialog = new LoadingProDialog(this);
    }
    /**
     * Offline, no request is sent: a toast appears and the no-network layout is shown, whose
     * reload button calls back here with the same page index.
     */
    private void reqChargeRecord() {
        if(!NetworkUtil.isNetworkAvailable(this)) {
            netWorkError();
            setNoNetLayoutVisible(View.VISIBLE);
        } else {
            presenter.getChargeRecord(mReqPageIndex);
        }
    }

    @OnClick(R.id.no_net_reload)
    protected void OnNoNetReload() {
        reqChargeRecord();
    }

    /**
     * Both visibility setters skip the call when the layout is already in the requested state.
     */
    private void setNoNetLayoutVisible(int visible) {
        if(visible != mNoNetLayout.getVisibility()) {
            mNoNetLayout.setVisibility(visible);
        }
    }

    private void setNoRecordVisible(int visible) {
        if(visible != mNoRecordLayout.getVisibility()) {
            mNoRecordLayout.setVisibility(visible);
        }
    }

    @OnClick(R.id.title_back_btn)
    public void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_shop_charge_record);
        setRetainInstance(true);
        // initView must run before initData, because a failed request uses the toast created
        // there.
        initView();
        initData();
    }

    /**
     * The page index goes up before the request; a failed load-more puts it back (netWorkError),
     * so the next load-more asks for the same page.
     */
    @Override
    public void onLoadMore2() {
        mReqPageIndex++;
        ObroNoLog.debug("d_slience", "加载更多:第几页：-- " + mReqPageIndex);
        presenter.getChargeRecord(mReqPageIndex);
    }

    @Override
    public void onNewViewStateInstance() {
    }

    @Override
    public void netWorkError() {
        mObroNoToast.showToast(R.string.net_work_error);
        // The index is rolled back only while a load-more is pending, so a failed first-page
        // request keeps it at 1.
        if(mRecordsListView.mIsLoadingMore) {
            mReqPageIndex--;
            mRecordsListView.onLoadMoreComplete();
        }
    }

    @Override
    public void showLoading() {
        if(mLoadingProDialog != null) {
            mLoadingProDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if(mLoadingProDialog != null) {
            mLoadingProDialog.dismiss();
        }
    }

    @Override
    public void showChargeRecord(List<ChargeRecordBean> beanList) {
        setNoNetLayoutVisible(View.GONE);       //收到数据后隐藏无网络布局
        // The load-more state is ended first, so it finishes even when the page turns out empty.
        mRecordsListView.onLoadMoreComplete();
        if(beanList != null && !beanList.isEmpty()) {
            // Whether the adapter exists, not the page index, decides between creating it and
            // appending.
            if(mChargeRecordAdapter == null) {
                mChargeRecordAdapter = new ChargeRecordAdapter(this,this, beanList);

                mRecordsListView.setAdapter(mChargeRecordAdapter);
            } else {
                mChargeRecordAdapter.addToList(beanList);
            }

            ObroNoLog.debug("d_slience", mReqPageIndex + "-页加载的数据条数： " + beanList.size());
            // Fewer than 15 rows marks the last page: a page of 14 turns load-more off, while a
            // full page of 15 leaves it on, so one more request may return an empty list.
            if(beanList.size() < 15) {
                mRecordsListView.setCanLoadMore(false);
            }

            setNoRecordVisible(View.GONE);
        } else {
            // An empty first page shows the no-record layout; an empty later page only stops
            // further loading and keeps earlier rows.
            if(mReqPageIndex == 1) {
                setNoRecordVisible(View.VISIBLE);
            }
            mRecordsListView.setCanLoadMore(false);
        }
    }

    @Override
    public MeShopChargeRecordPresenter createPresenter() {
        // Reads the component built in injectDependencies, so that method has to run before the
        // presenter is created.
        return mMeShopChargeRecordComponent.meShopChargeRecordPresenter();
    }

    @Override
    public ViewState<MeShopChargeRecordView> createViewState() {
        return new MeShopChargeRecordViewState();
    }

    @Override
    protected void injectDependencies() {
        // The component is built from the application component and the activity module, then
        // injects this activity's fields.
        mMeShopChargeRecordComponent = DaggerMeShopChargeRecordComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build();
        mMeShopChargeRecordComponent.inject(this);
    }
}
