/*
 * Lists the car scores of one car series page by page, and lets the user open a score's detail or
 * like it. newInstance stores the series id. onActivityCreated passes that id to the presenter,
 * sets up the dividers, layout manager and adapter, shows the loading dialog and starts the first
 * load. Scrolling to the end calls onLoadMore2. The presenter answers through renderScoreList and
 * says which page the result holds. Adapter taps come back through onCommentClick and onLike.
 * initComponent must set component before createPresenter reads it.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerGroupBuyScoreComponent;
import com.wellaren.iyoursuv.dagger.GroupBuyScoreComponent;
import com.wellaren.iyoursuv.model.bean.CarModelScoreBean;
import com.wellaren.iyoursuv.network.result.CarScoreListResult;
import com.wellaren.iyoursuv.presenter.GroupBuyScorePresenter;
import com.wellaren.iyoursuv.ui.adapter.CarScoreRVAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.VerticalRVItemDecoration;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.GroupBuyScoreView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

public class GroupBuyScoreFragment
        extends ObroNoFragment<GroupBuyScoreView, GroupBuyScorePresenter>
        implements GroupBuyScoreView,
        LoadMoreRecyclerView.OnLoadMoreListener,
        CarScoreRVAdapter.CallBack {

    public GroupBuyScoreComponent component;

    public static GroupBuyScoreFragment newInstance(int carSeriesId) {
        GroupBuyScoreFragment fragment = new GroupBuyScoreFragment();
        Bundle args = new Bundle();

        // onActivityCreated reads this key back; if the argument is absent, the id is 0.
        args.putInt("car_series_id", carSeriesId);

        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.parent_layout)
    public FrameLayout mParentLayout;
    @BindView(R.id.list_view)
    public LoadMoreRecyclerView mListView;

    public FragmentActivity activity;
    public CarScoreRVAdapter adapter;

    public static String getTitle() {
        return "更多详情";
    }

    @Override
    public int getLayoutId() {
        return R.layout.group_buy_score_fragment;
    }

    @Override
    public void onLoadMore2() {
        // The call carries no page number, so the presenter decides which page comes next.
        getPresenter().loadScoreList();
    }

    @Override
    public void onCommentClick(int position) {
        CarModelScoreBean categoryBean = adapter.getItem(position);
        // A null item opens nothing.
        if (categoryBean == null) {
            return;
        }
        NavigatorUtil.openCarScoreDetail(activity, categoryBean.getId());
    }

    @Override
    public void onLike(int position, @NonNull CarModelScoreBean categoryBean) {
        // Only the id goes to the presenter; this method does not change the row itself.
        getPresenter().favorCarScore(categoryBean.getId());
    }



    /**
     * Page 1 replaces the list and later pages append. An empty page 1 shows the empty state, and
     * an empty page (not a failed one) sets the no-more flag so load-more stops.
     */
    @Override
    public void renderScoreList(int pageNum, CarScoreListResult result) {
        // The loading dialog and the load-more footer are cleared first, so neither stays up,
        // whatever the result is.
        hideLoadingDialog();
        mListView.loadComplete();
        if (result == null || IYourSuvUtil.isListEmpty(result.getScoreList())) {
            // A failed load (null) leaves load-more on, so another scroll retries.
            mListView.setNoMore(result != null);
            if (pageNum == 1) {
                showEmptyState();
            }
        } else {

            if (pageNum == 1) {
                adapter.replaceItems(result.getScoreList());
            } else {
                adapter.addItems(result.getScoreList());
            }

            // This runs only in the non-empty branch, where the list is never empty, so it always
            // passes false and clears the no-more flag.
            mListView.setNoMore(IYourSuvUtil.isListEmpty(result.getScoreList()));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            int carSeriesId = bundle.getInt("car_series_id", 0);
            getPresenter().setCarSerieId(carSeriesId);
        }

        stateView = StateView.inject(mParentLayout);

        mListView.setOnLoadMoreListener(this);

        // Dividers are gap_line_width tall and inset by 16dp at each side.
        int dividerHeight = getResources().getDimensionPixelSize(R.dimen.gap_line_width);
        int dividerMargin = getResources().getDimensionPixelSize(R.dimen.dimen_16dp);

        VerticalRVItemDecoration.Builder builder = new VerticalRVItemDecoration.Builder(activity);
        builder.setDividerHeight(dividerHeight);
        builder.setStartMargin(dividerMargin);
        builder.setEndMargin(dividerMargin);
        builder.setColor(getResources().getColor(R.color.color_gap_line));
        builder.setSkipCount(1);
        mListView.addItemDecoration(builder.build());

        mListView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter gets this fragment as its callback, which sends taps to onCommentClick and
        // onLike.
        adapter = new CarScoreRVAdapter(activity);
        adapter.setGlideRequests(getGlideRequests());
        adapter.setCallBack(this);
        mListView.setAdapter(adapter);


        // The load-more listener, the adapter and the state view are all in place before the first
        // load, because renderScoreList uses each of them.
        showLoadingDialog();
        getPresenter().loadScoreList();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This throws ClassCastException if the host is not a FragmentActivity; the divider
        // builder, layout manager, adapter and detail navigation all use this field.
        this.activity = (FragmentActivity) context;
    }

    @Override
    public void initComponent() {
        super.initComponent();
        component = DaggerGroupBuyScoreComponent.builder()
                .applicationComponent(getAppComponent())
                .build();
    }

    @NonNull
    @Override
    public GroupBuyScorePresenter createPresenter() {
        // component.getPresenter() throws a NullPointerException if initComponent has not yet set
        // component.
        return component.getPresenter();
    }



}
