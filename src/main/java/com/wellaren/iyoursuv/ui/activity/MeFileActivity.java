/*
 * Shows the user's own list of HotQuesBean items under a fixed header, loaded page by page through
 * a presenter obtained from a Dagger component. onCreate builds the views and then asks the
 * presenter for data, and the presenter answers through the MeFileView callbacks such as
 * showMeFile, networkError and meFileGetFailed. Scrolling to the end calls onLoadMore2 and tapping
 * the no-network view calls reloadData, and both repeat the same loadMeFileData call. onResume and
 * onPause bracket the page for TCAgent analytics.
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
import com.wellaren.iyoursuv.dagger.DaggerMeFileComponent;
import com.wellaren.iyoursuv.dagger.MeFileComponent;
import com.wellaren.iyoursuv.model.bean.HotQuesBean;
import com.wellaren.iyoursuv.presenter.MeFilePresenter;
import com.wellaren.iyoursuv.ui.adapter.MeFileListAdapter;
import com.wellaren.iyoursuv.ui.framework.ObroNoActivity;
import com.wellaren.iyoursuv.ui.view.MeFileView;
import com.wellaren.iyoursuv.ui.viewstate.MeFileViewState;
import com.wellaren.library.utils.log.ObroNoLog;
import com.wellaren.library.view.dialog.LoadingProDialog;
import com.wellaren.library.view.listview.LoadMoreListView;
import com.wellaren.library.view.toast.ObroNoToast;

import java.util.List;

public class MeFileActivity extends ObroNoActivity<MeFileView, MeFilePresenter>
        implements MeFileView, LoadMoreListView.OnLoadMoreListener {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.listview)
    LoadMoreListView mListView;
    @BindView(R.id.nonetwork)
    LinearLayout mNoNetwork;
    @BindView(R.id.nocontent)
    LinearLayout mNoContent;

    private MeFileListAdapter mMeFileListAdapter;
    private MeFileComponent mMeFileComponent;

    private View mListHeaderView;

    private LayoutInflater mLayoutInflater;
    private static final String TAG = MeFileActivity.class.getSimpleName();

    private ObroNoToast mObroNoToast;
    private LoadingProDialog mLoadingProDialog;

    public static Intent getCallingIntent(Context context) {
        Intent callingIntent = new Intent(context, MeFileActivity.class);
        return callingIntent;
    }

    @Override
    public void showLoading(int loadPage) {
        // Passes the presenter's page number through so the dialog can pick its tip.
        mLoadingProDialog.showWithTip(loadPage);
    }

    @Override
    public void hideLoading() {
        mLoadingProDialog.dismiss();
    }

    @Override
    public void networkError() {
        mObroNoToast.show(R.string.network_error);
        // Rows already on screen stay visible; the full no-network view appears only when nothing
        // has been loaded yet.
        if (mMeFileListAdapter.isEmpty()) {
            mNoNetwork.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void networkOk() {
        mNoNetwork.setVisibility(View.GONE);
    }

    @Override
    public void meFileGetFailed() {
        // Ends the footer's loading state so a later scroll can try again; load-more stays
        // enabled.
        mListView.onLoadMoreComplete();
    }

    @Override
    public void showMeFile(int type, List<HotQuesBean> list) {
        // Only a type of 1 switches the empty view on or off; any other type appends rows and
        // leaves that view as it is.
        if (type == 1) {
            if (list == null || list.isEmpty()) {
                showEmptyView();
            } else {
                hideEmptyView();
            }
        }

        mListView.onLoadMoreComplete();

        // A batch shorter than 15 rows is taken as the last one: 14 rows turns load-more off,
        // while 15 leaves it on. A null list turns it off too.
        if (list == null || list.size() < 15) {
            mListView.setCanLoadMore(false);
        }

        mMeFileListAdapter.addList(list);
    }

    @Override
    protected void injectDependencies() {
        mMeFileComponent = DaggerMeFileComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build();

        // createPresenter reads the component built here, so this injection has to run before the
        // presenter is requested.
        mMeFileComponent.inject(this);
    }

    @Override
    public MeFilePresenter createPresenter() {
        return mMeFileComponent.meFilePresenter();
    }

    @Override
    public ViewState<MeFileView> createViewState() {
        return new MeFileViewState();
    }

    @Override
    public void onNewViewStateInstance() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_file);
        // Lets the presenter and view state survive a configuration change instead of being
        // rebuilt.
        setRetainInstance(true);
        // initView runs before initData, so the dialog, toast and adapter exist before any
        // presenter callback can use them.
        initView();
        initData();
    }

    private void initView() {

        mTitleName.setText(getResources().getString(R.string.me_file));

        mLayoutInflater = LayoutInflater.from(this);
        // Inflating with the list as parent but without attaching it gives the header list-style
        // layout parameters.
        mListHeaderView = mLayoutInflater.inflate(R.layout.me_file_list_head, mListView, false);
        // The header is added before setAdapter, as older ListView versions require, and it is
        // passed as not selectable.
        mListView.addHeaderView(mListHeaderView, null, false);
        mMeFileListAdapter = new MeFileListAdapter(this);
        mListView.setAdapter(mMeFileListAdapter);
        // The adapter also handles row clicks, so it has to account for the header's position
        // offset.
        mListView.setOnItemClickListener(mMeFileListAdapter);
        mListView.setOnLoadMoreListener(this);

        mLoadingProDialog = new LoadingProDialog(this);
        mObroNoToast = new ObroNoToast(this);
    }

    private void initData() {
        presenter.loadMeFileData();
    }

    @Override
    public void onLoadMore2() {
        presenter.loadMeFileData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Retries the same request when the user taps the no-network view; networkOk hides that view
     * after a successful load.
     */
    @OnClick(R.id.nonetwork)
    protected void reloadData(){
        presenter.loadMeFileData();
    }

    private void showEmptyView(){
        mNoContent.setVisibility(View.VISIBLE);
    }

    private void hideEmptyView(){
        mNoContent.setVisibility(View.GONE);
    }

    @OnClick(R.id.left_back_layout)
    protected void goBack() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
        // Pairs with onPageStart in onResume, so each visible stretch is reported as one page
        // view.
        TCAgent.onPageEnd(getApplicationContext(),"My_Article_Page");
        ObroNoLog.debug("talkingdata","out:My_Article_Page");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onResume(this);
        TCAgent.onPageStart(getApplicationContext(),"My_Article_Page");
        ObroNoLog.debug("talkingdata","in:My_Article_Page");
    }
}
