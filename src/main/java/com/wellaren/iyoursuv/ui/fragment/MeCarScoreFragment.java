/*
 * Shows the user's car scores in a pull-to-refresh, load-more list fed by MeCarScorePresenter,
 * which is taken from the injected MeDiscussComponent. The no-argument initViews() injects first,
 * so createPresenter() can read the component; the view-based initViews() attaches the state view
 * and builds the adapter that every later callback uses. Refresh and the first lazy load set the
 * presenter to page 1 and load, while load-more calls the same loader and leaves page tracking to
 * the presenter. Results come back through showCarScoreList, which replaces the list on page 1 and
 * appends on other pages. Adapter callbacks send likes to the presenter and open score details.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.MeDiscussComponent;
import com.wellaren.iyoursuv.model.bean.CarModelScoreBean;
import com.wellaren.iyoursuv.network.result.CarScoreListResult;
import com.wellaren.iyoursuv.presenter.MeCarScorePresenter;
import com.wellaren.iyoursuv.ui.adapter.CarScoreRVAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.fragment.base.BaseLazyFragment;
import com.wellaren.iyoursuv.ui.view.MeCarScoreView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import java.util.ArrayList;
import java.util.List;

public class MeCarScoreFragment extends BaseLazyFragment<MeCarScoreView, MeCarScorePresenter>
        implements MeCarScoreView, LoadMoreRecyclerView.OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, CarScoreRVAdapter.CallBack {

    @BindView(R.id.parent_layout)
    public ViewGroup mParentLayout;
    @BindView(R.id.score_rv)
    public LoadMoreRecyclerView mScoreRV;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout mRefreshLayout;

    /**
     * Set in the no-argument initViews(); createPresenter() dereferences it, so injection has to
     * happen before the presenter is created.
     */
    public MeDiscussComponent discussComponent;
    /**
     * Created in initRecyclerView(); onCommentClick and showCarScoreList both use it, so they rely
     * on the views having been set up first.
     */
    public CarScoreRVAdapter carScoreAdapter;

    public static MeCarScoreFragment newInstance() {
        return new MeCarScoreFragment();
    }

    @Override
    public int getLayoutRes3() {
        return R.layout.me_car_score_fragment;
    }

    @Override
    public void onLike(int viewType, @NonNull CarModelScoreBean child) {
        // Only the score id reaches the presenter; viewType is not used.
        getPresenter().favorScore(child.getId());
    }

    @Override
    public void onCommentClick(int position) {
        // A position with no item gives null here, and the click then does nothing.
        CarModelScoreBean carModelScore =
                carScoreAdapter.getItem(position);
        if (carModelScore == null) {
            return;
        }
        // only approved scores can be opened
        if (carModelScore.getStatusWithDef().intValue() == 1) {
            NavigatorUtil.openCarScoreDetail(activity, carModelScore.getId());
        } else {
            showToastRes(R.string.only_check_ok_can_open);
        }
    }

    @Override
    public void onLoadMore2() {
        getPresenter().loadCarScoreRecords();
    }

    /*****************
     * view actions
     *******************/

    @Override
    public void initViews() {
        discussComponent = getComponent(MeDiscussComponent.class);
        discussComponent.inject(this);
    }

    @Override
    public void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        initStateView();
        initRecyclerView();
    }

    @NonNull
    @Override
    public MeCarScorePresenter createPresenter() {
        return discussComponent.getMeCarScorePresenter();
    }

    @Override
    public void onRefresh() {
        // Page 1 is set before loading so the reply reaches showCarScoreList as page 1 and
        // replaces the list instead of appending to it.
        getPresenter().setPage(1);
        getPresenter().loadCarScoreRecords();
    }

    @Override
    public void onLazyLoad() {
        // Shared with the retry button, so a retry also reloads from page 1.
        showStateContent();
        onRefresh();
    }

    @Override
    public String getTitle() {
        return "口碑";
    }

    /*****************
     * data process
     *******************/

    @Override
    public void showCarScoreList(int page, CarScoreListResult carScoreListResult) {
        // The state view goes when results arrive and, on page 1 with nothing to show, is
        // switched to the empty-state tips below.
        showStateLoading();
        mRefreshLayout.setRefreshing(false);
        mScoreRV.loadComplete();
        List<CarModelScoreBean> carScores = null;
        List<CarModelScoreBean> auditCarScores = null;
        if (carScoreListResult != null) {
            carScores = carScoreListResult.getScoreList();
            // Audit entries are read only for page 1, so later pages never add them again.
            if (page == 1) {
                auditCarScores = carScoreListResult.getAuditList();
            }
        }

        // The end-of-list flag is set from the score list alone, before audit entries are merged
        // in: 3 audit entries and 0 scores give noMore true while 3 rows still show.
        mScoreRV.setNoMore(IYourSuvUtil.isListEmpty(carScores));
        if (page == 1) {
            if (!IYourSuvUtil.isListEmpty(auditCarScores)) {
                // The score list is null when the result or its list is null; a new list lets
                // audit entries still be shown.
                if (carScores == null) {
                    carScores = new ArrayList<>();
                }
                // Audit entries go to the top, so scores [A, B] with audit [X] become [X, A, B].
                carScores.addAll(0, auditCarScores);
            }
            carScoreAdapter.replaceItems(carScores);
            // This is checked after the merge, so the empty-state tips show only when both lists
            // are empty.
            if (IYourSuvUtil.isListEmpty(carScores)) {
                showStateResourceTitles(R.string.state_score_empty_tips,
                        R.string.state_empty_desc, R.string.go_add_score);
            }
        } else {
            carScoreAdapter.addItems(carScores);
        }
    }

    /**
     * Gives the anonymous state-view listener access to the host activity field.
     */
    public static FragmentActivity getHostActivity(MeCarScoreFragment fragment) {
        return fragment.activity;
    }

    public final void initStateView() {
        stateView = StateView.attach(mParentLayout);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onExtraOpClick() {
                super.onExtraOpClick();
                // The extra action on the empty state opens the add-score screen through
                // NavigatorUtil, which is also given the login condition.
                NavigatorUtil.openCarScoreAddIfLoggedIn(getHostActivity(MeCarScoreFragment.this),
                        0, "");
            }

            @Override
            public void onRetryClick() {
                super.onRetryClick();
                // A retry shows content again and reloads page 1 through onLazyLoad.
                MeCarScoreFragment.this.onLazyLoad();
            }
        });
    }

    public final void initRecyclerView() {
        mScoreRV.setOnLoadMoreListener(this);
        mRefreshLayout.setColorSchemeResources(R.color.color_c1);
        mRefreshLayout.setOnRefreshListener(this);

        // Items are separated by gap_bar_width dividers in the level-2 background color, and
        // setDrawLast(true) also draws one below the last item.
        int gapWidth = getResources().getDimensionPixelSize(R.dimen.gap_bar_width);
        mScoreRV.addItemDecoration(new RecyclerViewItemDecoration.Builder(activity)
                .setDividerSize(gapWidth)
                .setDividerColor(getResources().getColor(R.color.color_bg_level_2))
                .setDrawLast(true).build());
        mScoreRV.setLayoutManager(new LinearLayoutManager(activity));
        carScoreAdapter = new CarScoreRVAdapter(activity, 1);
        carScoreAdapter.setGlideRequests(getGlideRequests());
        carScoreAdapter.setCallBack(this);
        mScoreRV.setAdapter(carScoreAdapter);
    }
}
