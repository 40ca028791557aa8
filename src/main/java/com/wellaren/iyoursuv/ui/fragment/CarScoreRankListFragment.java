/*
 * Shows a paged ranking of car series scores for a price tag and rank id passed as arguments, with
 * pull-to-refresh and load-more. initData hands the ids to the presenter and requests the first
 * load. A refresh resets the presenter to page 1, while load-more continues from the presenter's
 * current page. The presenter reports back through successGetCarScoreRank and
 * failedGetCarScoreRank with the page number; page 1 replaces the list and later pages append to
 * it. A scroll listener tells an optional listener whether a back-to-top button should show, and
 * tapping a row records a statistic and opens that series' score screen.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CarScoreRankListComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarScoreRankListComponent;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.CarScoreAvgBean;
import com.wellaren.iyoursuv.network.result.CarScoreRankResult;
import com.wellaren.iyoursuv.presenter.CarScoreRankListPresenter;
import com.wellaren.iyoursuv.ui.adapter.CarScoreRankListAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.CarScoreRankListView;
import com.wellaren.iyoursuv.utils.app.IYourStatisticUtil;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.view.listview.LoadMoreListView;
import com.wellaren.library.view.toast.CommonToast;

import java.util.List;

public class CarScoreRankListFragment extends
        ObroNoFragment<CarScoreRankListView, CarScoreRankListPresenter>
        implements CarScoreRankListView, SwipeRefreshLayout.OnRefreshListener, LoadMoreListView.OnLoadMoreListener {

    private static final String PRICE_TAG_ID = "price_tag_id";
    private static final String CAR_RANK_ID = "car_rank_id";
    private static final String TAG_NAME = "tag_name";

    @BindView(R.id.car_listview)
    LoadMoreListView mListView;
    @BindView(R.id.list_layout)
    FrameLayout mListLayout;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    private CarScoreRankListAdapter mCarScoreRankListAdapter;
    private CarScoreRankListComponent mCarScoreRankListComponent;
    /**
     * Position and top offset of the first visible row at the last scroll that was acted on; the
     * scroll listener compares new values against these.
     */
    private int mFirstVisibleItem;
    private int mFirstVisibleItemTop;

    /** Not belong to mvp*/
    private Ret1C1pListener<Boolean> mFloatBtnDisplayListener;

    /**
     * All three values are stored as arguments, and initData reads the two ids back.
     */
    public static CarScoreRankListFragment newInstance(int priceTagId, int carRankId, String tagName) {
        CarScoreRankListFragment carScoreRankListFragment = new CarScoreRankListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PRICE_TAG_ID, priceTagId);
        bundle.putInt(CAR_RANK_ID, carRankId);
        bundle.putString(TAG_NAME, tagName);
        carScoreRankListFragment.setArguments(bundle);
        return carScoreRankListFragment;
    }

    @Override
    public CarScoreRankListPresenter createPresenter() {
        // Relies on injectDependencies having built mCarScoreRankListComponent first.
        return mCarScoreRankListComponent.carScoreRankListPresenter();
    }

    @Override
    protected void injectDependencies() {
        mCarScoreRankListComponent = DaggerCarScoreRankListComponent.builder()
                .applicationComponent(getAppComponent())
                .build();
        mCarScoreRankListComponent.inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.car_score_rank_list_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The state view is attached to mListLayout, so the loading, empty and content states
        // cover the list area rather than the whole fragment.
        stateView = StateView.inject(mListLayout);
        initView();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read and the first request is made only after the view exists, so the
        // presenter's callbacks find the list and adapter ready.
        initData();
    }

    private void initView() {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            commonToast = new CommonToast(activity);
            mRefreshLayout.setColorSchemeResources(R.color.color_c1);
            mRefreshLayout.setOnRefreshListener(this);
            mListView.setOnLoadMoreListener(this);
            setUpListScrollListener();

            mCarScoreRankListAdapter = new CarScoreRankListAdapter(activity, getScreenWidth());
            mListView.setAdapter(mCarScoreRankListAdapter);
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Every exit path of this handler calls onItemClickExit, pairing it with the
                    // enter call here.
                    NBSEventTraceEngine.onItemClickEnter(view, position, this);
                    if (mCarScoreRankListAdapter == null) {
                        NBSEventTraceEngine.onItemClickExit();
                        return;
                    }
                    CarScoreAvgBean carScoreAvgBean = (CarScoreAvgBean) mCarScoreRankListAdapter.getItem(position);
                    if (carScoreAvgBean == null) {
                        NBSEventTraceEngine.onItemClickExit();
                        return;
                    }
                    int carSeriesId = carScoreAvgBean.getCarSerieId();
                    String carName = carScoreAvgBean.getName();
                    // The statistic event is queued before navigating to the series' score screen.
                    addStatisticActionsBeanList(IYourStatisticUtil
                            .genEventStatisticActionsBean("praise_ranking",
                                    "car_model_praise"));
                    getNavigator().goCarScoreActivity(activity, carSeriesId, carName);
                    NBSEventTraceEngine.onItemClickExit();
                }
            });
        }
    }

    private void initData() {
        final Bundle bundle = getArguments();
        // Missing arguments leave the presenter's ids untouched, and the request below is made
        // either way.
        if (bundle != null) {
            int priceTagId = bundle.getInt(PRICE_TAG_ID);
            presenter.setPriceTagId(priceTagId);
            int carTagId = bundle.getInt(CAR_RANK_ID);
            presenter.setCarRankId(carTagId);
            bundle.getString(TAG_NAME);
        }
        presenter.getCarScoreRank(false);
    }

    @Override
    public void successGetCarScoreRank(int curPageId, CarScoreRankResult carScoreRankResult) {
        // Both indicators are stopped first, because either a pull-to-refresh or a load-more may
        // have issued this request.
        mRefreshLayout.setRefreshing(false);
        mListView.onLoadMoreComplete();

        // A null result shows the empty state on page 1; on a later page it leaves the list as is.
        if (carScoreRankResult == null) {
            if (curPageId == 1) {
                showEmptyState();
            }
            return;
        }
        List<CarScoreAvgBean> carScoreRankingBeanList = carScoreRankResult.getScoreRankingList();

        // Page 1 replaces the adapter's items and any later page appends. A null or empty page 1
        // shows the empty state.
        if (curPageId == 1) {
            mCarScoreRankListAdapter.setItems(carScoreRankingBeanList);
            if (carScoreRankingBeanList == null || carScoreRankingBeanList.isEmpty()) {
                showEmptyState();
            } else {
                showStateLoading();
            }
        } else {
            mCarScoreRankListAdapter.addItems(carScoreRankingBeanList);
        }
        // A full page means more data may follow
        if (carScoreRankingBeanList != null
                && carScoreRankingBeanList.size() >= 15) {
            mListView.setCanLoadMore(true);
        } else {
            mListView.setCanLoadMore(false);
        }
    }

    @Override
    public void failedGetCarScoreRank(int curPageId) {
        mRefreshLayout.setRefreshing(false);
        mListView.onLoadMoreComplete();

        // Failures on later pages leave the list as it is. Page 1 shows the empty state only while
        // the network is reachable; when it isn't, checkNetOk shows a network toast instead.
        if (checkNetOk()) {
            if (curPageId == 1) {
                showEmptyState();
            }
        }
    }

    @Override
    public void onRefresh() {
        // Resets paging to page 1 before requesting, and passes true where initData and load-more
        // pass false.
        presenter.setRqtPageId(1);
        presenter.getCarScoreRank(true);
    }

    @Override
    public void onLoadMore2() {
        // The page id is not touched here, so the presenter's own page counter decides which page
        // comes next.
        presenter.getCarScoreRank(false);
    }

    @Override
    public void showLoading() {
        showStateContent();
    }

    private boolean checkNetOk() {
        // Returns false while detached, without a toast; only an attached fragment with no network
        // shows the network error toast.
        if (getActivity() == null) {
            return false;
        } else if (!NetworkUtil.isNetworkAvailable(getActivity())) {
            showToastRes(R.string.network_error);
            return false;
        }
        return true;
    }

    private void setUpListScrollListener() {
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                View topChild = mListView.getChildAt(0);
                // With no child rows there is nothing to measure, so the stored position is left
                // unchanged.
                if (topChild == null) {
                    return;
                }
                int firstItemTop = topChild.getTop();
                boolean shouldShowBackToTopBtn;
                // Show at the very top or while scrolling up; small moves are ignored
                if (firstVisibleItem == 0 && firstItemTop == 0) {
                    shouldShowBackToTopBtn = true;
                } else if (firstVisibleItem == mFirstVisibleItem) {
                    // For example, with stored row 5 at top -40, a move to -100 (60 px) returns
                    // early without updating the stored values, so small moves add up. A later
                    // move to -150 (110 px) hides the button because -150 is not above -40.
                    if (Math.abs(firstItemTop - mFirstVisibleItemTop) < 100) {
                        return;
                    }
                    shouldShowBackToTopBtn = firstItemTop > mFirstVisibleItemTop;
                } else {
                    // When the first visible row changes, the button shows only if the new row
                    // index is lower than the stored one.
                    shouldShowBackToTopBtn = firstVisibleItem < mFirstVisibleItem;
                }
                if (mFloatBtnDisplayListener != null) {
                    mFloatBtnDisplayListener.callBack(shouldShowBackToTopBtn);
                }
                // The values are stored only after a decision is reported, which is why ignored
                // small moves keep the older baseline.
                mFirstVisibleItem = firstVisibleItem;
                mFirstVisibleItemTop = firstItemTop;
            }
        });
    }

    /** Not belong to mvp*/
    public void setFloatBtnDisplayListener(Ret1C1pListener<Boolean> floatBtnDisplayListener) {
        // The listener gets true to show the back-to-top button and false to hide it. Null is
        // allowed and stops the reports.
        mFloatBtnDisplayListener = floatBtnDisplayListener;
    }
}
