/*
 * Shows one category of hot questions in a list, with pull-to-refresh and paged loading, and
 * switches between the list, an empty-content hint and a no-network layout. The category is passed
 * through the fragment's arguments by newInstance and read in initData. onRefresh and onLoadMore2
 * ask the presenter for data, and the presenter answers through the QAHotView callbacks, which
 * fill the shared adapter. Tapping a row stores its position and opens a detail screen with
 * request code 20. When that screen returns, onActivityResult uses the stored position to update
 * the favourite and comment counts of that row.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.tendcloud.tenddata.TCAgent;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.QAHotComponent;
import com.wellaren.iyoursuv.model.bean.HotQuesBean;
import com.wellaren.iyoursuv.presenter.QAHotPresenter;
import com.wellaren.iyoursuv.ui.adapter.QAHotAdapter;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.QAHotView;
import com.wellaren.iyoursuv.ui.viewstate.QAHotViewState;
import com.wellaren.library.utils.log.ObroNoLog;
import com.wellaren.library.view.listview.LoadMoreListView;
import com.wellaren.library.view.toast.ObroNoToast;

import java.util.List;

public class QAHotFragment extends ObroNoFragment<QAHotView, QAHotPresenter> implements
        SwipeRefreshLayout.OnRefreshListener, QAHotView,
        LoadMoreListView.OnLoadMoreListener {
    /**
     * Argument key shared by newInstance, which writes it, and initData, which reads it.
     */
    private static final String HOT_TYPE = "hot_type";
    @BindView(R.id.comm_no_content)
    LinearLayout noContent;
    @BindView(R.id.comm_no_content_tip)
    TextView noContentTip;
    @BindView(R.id.comm_no_network)
    LinearLayout noNetwork;
    @BindView(R.id.hot_load_more_listview)
    LoadMoreListView listView;
    @BindView(R.id.qa_hot_refresh_layout)
    SwipeRefreshLayout refreshLayout;

    private ObroNoToast mObroNoToast;
    QAHotAdapter mQAHotAdapter;
    private int mHotType;//指定是汽车选择，技术文章，报价行情还是用车相关
    private QAHotComponent mQAHotComponent;
    /**
     * Position of the last tapped row, written in onItemClick and read back in onActivityResult to
     * find the row whose counts change.
     */
    int mGoHotQuesPos;

    private static final int SELECT_CAR = 1;//汽车选择
    private static final int TECHNOLOGY = 2;//技术文章
    private static final int QUOTE = 3;//报价行情
    private static final int USE_CAR = 4;//用车相关

    private void initData() {
        // Reads the category from the arguments, then refreshes at once. This depends on initView
        // having already created the adapter, because onRefresh calls isEmpty on it.
        mHotType = getArguments().getInt(HOT_TYPE);
        onRefresh();
    }

    private void initView() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // When there is no activity the method returns early, so the toast, listeners and adapter
        // are not set up.
        mObroNoToast = new ObroNoToast(activity);
        //设置刷新控件的样式
        refreshLayout.setColorSchemeResources(2131492998, 2131493015, 2131492874);
        refreshLayout.setOnRefreshListener(this);
        // The fragment is retained, so after the view is rebuilt the existing adapter and its rows
        // are reused rather than replaced.
        mQAHotAdapter = null == mQAHotAdapter ? new QAHotAdapter(activity) : mQAHotAdapter;
        listView.setAdapter(mQAHotAdapter);
        listView.setOnLoadMoreListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                mGoHotQuesPos = position;
                // Reads the id, favourite count and comment count of the tapped question and
                // passes them to the detail screen.
                int hotQuesId = ((HotQuesBean) mQAHotAdapter.getItem(position)).getId();
                int favorCount = ((HotQuesBean) mQAHotAdapter.getItem(position)).getFavourites();
                int commentCount = ((HotQuesBean) mQAHotAdapter.getItem(position)).getComments();
                Intent intent = getNavigator().
                        goHotQaDetailIntent(activity, hotQuesId, favorCount, commentCount);
                // Request code 20 must match the case in onActivityResult, or the row counts are
                // never updated.
                startActivityForResult(intent, 20);
            }
        });
    }

    /**
     * Factory that stores the category in the arguments, so the value can still be read after the
     * fragment is recreated.
     */
    public static QAHotFragment newInstance(int hotType) {
        QAHotFragment qaHotFragment = new QAHotFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(HOT_TYPE, hotType);
        qaHotFragment.setArguments(bundle);
        return qaHotFragment;
    }

    /**
     * true hides the whole refresh layout, list included, and shows only the no-network layout;
     * false does the reverse.
     */
    private void showNetWork(boolean isShow) {//显示是否有网络
        if (isShow) {
            refreshLayout.setVisibility(View.GONE);
            noNetwork.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            noNetwork.setVisibility(View.GONE);
        }

    }

    private void showNoContent(boolean isShow) {//显示是否有内容
        if (isShow) {
            noContentTip.setText("暂时没有内容哦");
            noContent.setVisibility(View.VISIBLE);
        } else {
            noContent.setVisibility(View.GONE);
        }
    }

    @Override
    public QAHotPresenter createPresenter() {
        // Uses the component set in injectDependencies, so injection must run before the presenter
        // is created.
        return mQAHotComponent.qaHotPresenter();
    }

    @Override
    public ViewState createViewState() {
        return new QAHotViewState();
    }

    @Override
    public void onNewViewStateInstance() {
    }

    @Override
    protected int getLayoutRes() {
        return 2130968745;
    }

    @Override
    protected void injectDependencies() {
        mQAHotComponent = getComponent(QAHotComponent.class);
        mQAHotComponent.inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int commentCount = 0;
        boolean isHaveFavor = false;
        boolean isHaveComment = false;
        // With no result intent, both flags stay false and the count stays 0, so nothing is
        // applied.
        if (null != data) {
            isHaveFavor = data.getBooleanExtra("is_have_favor", false);
            isHaveComment = data.getBooleanExtra("is_have_comment", false);
            commentCount = data.getIntExtra("comment_count", 0);
        }

        getActivity();
        // Only a RESULT_OK from request 20 changes the adapter. Favour and comment updates are
        // applied separately, so one can change without the other.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 20:
                    if (isHaveFavor && null != mQAHotAdapter) {
                        mQAHotAdapter.addFavor(mGoHotQuesPos);
                    }
                    if (isHaveComment && null != mQAHotAdapter) {
                        mQAHotAdapter.addComment(mGoHotQuesPos, commentCount);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the adapter, category and stored position in fields across
        // configuration changes.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The base class inflates and returns the view first, so the bound widgets exist when
        // initView runs.
        initView();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment is shown again, for example after switching tabs.
        if (!hidden) {
            onRefresh();
        }
    }

    @Override
    public void onLoadMore2() {
        Activity activity = getActivity();
        if (activity != null) {
            TCAgent.onEvent(activity.getApplicationContext(), "Hot_Question_Refresh",
                    "More");
            ObroNoLog.debug("talkingdata", "event_Name:Hot_Question_Refresh" +
                    " +++ event_TagName:More");
            // Asks the presenter for the next page of the current category; the answer arrives in
            // loadMoreHotQuesSuccess or loadMoreHotQuesFailed.
            presenter.loadMoreHotQues(mHotType);
        }
    }

    @OnClick(R.id.comm_no_network)
    protected void onNoNetworkClick() {
        onRefresh();
    }

    @Override
    public void loadMoreHotQuesFailed() {
        listView.onLoadMoreComplete();
    }

    @Override
    public void loadMoreHotQuesSuccess(List<HotQuesBean> list) {
        // Pages hold 15 items. A short page means the last page was reached, so a page of 12 items
        // turns loading off, while a page of 15 leaves it on.
        listView.onLoadMoreComplete();
        if (null == list || list.size() < 15) {
            listView.setCanLoadMore(false);
        }

        if (null == list || list.isEmpty()) {
            return;
        }
        // Appends to the existing rows, whereas refresh replaces them through updateList.
        mQAHotAdapter.addList(list);
    }

    @Override
    public void netWorkError() {
        // With an empty list the full no-network layout is shown. When rows are already visible
        // they stay, and only a toast appears.
        if (mQAHotAdapter.isEmpty()) {
            showNetWork(true);
        } else {
            mObroNoToast.show(2131099850);
        }
    }

    @Override
    public void onRefresh() {
        Activity activity = getActivity();
        if (activity != null) {
            TCAgent.onEvent(activity.getApplicationContext(), "Hot_Question_Refresh",
                    "New");
            ObroNoLog.debug("talkingdata", "event_Name:Hot_Question_Refresh" +
                    " +++ event_TagName:New");
            refreshLayout.setRefreshing(true);
            // Passes whether the list is currently empty, so the presenter can tell a first load
            // from a refresh of existing rows.
            boolean isSchedule = mQAHotAdapter.isEmpty();
            presenter.refreshHotQues(mHotType, isSchedule);
        }
    }

    @Override
    public void refreshHotQuesFailed() {
        refreshLayout.setRefreshing(false);
        // A failed refresh only shows the empty hint when there is nothing to display; otherwise
        // the old rows stay.
        if (mQAHotAdapter.isEmpty()) {
            showNoContent(true);
        }
    }

    @Override
    public void refreshHotQuesSuccess(List<HotQuesBean> list) {
        refreshLayout.setRefreshing(false);
        if (null == list || list.isEmpty()) {
            // An empty result keeps the current rows. It shows the empty hint only when there were
            // no rows before.
            if (mQAHotAdapter.isEmpty()) {
                showNetWork(false);
                showNoContent(true);
            }
            return;
        }
        showNetWork(false);
        showNoContent(false);
        // Here 15 or more items turn on further loading, in line with the page-size check in
        // loadMoreHotQuesSuccess.
        listView.setCanLoadMore(list.size() >= 15);
        mQAHotAdapter.updateList(list);
    }
}
