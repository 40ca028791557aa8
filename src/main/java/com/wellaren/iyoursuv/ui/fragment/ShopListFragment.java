/*
 * Shows a two-column staggered grid of goods for one sort group, loaded page by page. The sort
 * group comes from a JSON string in the fragment arguments. readArguments decodes the group and
 * tags the fragment for view tracking with its id. onLazyLoad then asks the presenter for page 1,
 * and onLoadMore2 asks for each following page. The presenter answers through showGoodsList or
 * hideLoadingView, which replace or append items, switch between the grid and the empty view, and
 * step page back when a later page fails or comes back empty. The scroll direction is forwarded to
 * a parent ShopAndWelfareFragment so it can show or hide its go-to-top button.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerShopListComponent;
import com.wellaren.iyoursuv.dagger.ShopListComponent;
import com.wellaren.iyoursuv.model.bean.ShopSortGroupBean;
import com.wellaren.iyoursuv.network.result.GoodsListResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.ShopListPresenter;
import com.wellaren.iyoursuv.ui.adapter.ShopGoodsAdapter;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.fragment.base.BaseLazyStatsHiddenFragment;
import com.wellaren.iyoursuv.ui.view.ShopListView;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

public class ShopListFragment extends BaseLazyStatsHiddenFragment<ShopListView, ShopListPresenter>
        implements ShopListView, LoadMoreRecyclerView.OnLoadMoreListener {
    /**
     * Bundle key that newInstance writes the sort-group JSON under and readArguments reads it back
     * from.
     */
    private static final String SHOP_TAB_DATA_JSON = "shop_tab_data_json";
    /**
     * Decoded in readArguments, and stays null when the argument is missing or empty; in that case
     * onLazyLoad requests nothing.
     */
    public ShopSortGroupBean sortGroup;
    /**
     * Page last requested, starting at 1. A page 1 response replaces the adapter contents and any
     * other page appends to them.
     */
    public int page = 1;
    public ShopGoodsAdapter goodsAdapter;

    @BindView(R.id.content_rv)
    public LoadMoreRecyclerView mGoodsRecyclerView;
    @BindView(R.id.empty_nested_view)
    public NestedScrollView mGoodsEmptyNestedView;
    @BindView(R.id.content_layout)
    public ViewGroup mGoodsContentLayout;

    /**
     * Built in initComponent; createPresenter reads the presenter from it, so initComponent has to
     * run first.
     */
    public ShopListComponent component;

    /**
     * Keeps the JSON in the fragment arguments so it is still there when the framework re-creates
     * the fragment.
     */
    public static ShopListFragment newInstance(String dataJson) {
        ShopListFragment fragment = new ShopListFragment();
        Bundle args = new Bundle();
        args.putString(SHOP_TAB_DATA_JSON, dataJson);
        fragment.setArguments(args);
        return fragment;
    }

    public void scrollGoodsToTop() {
        // Returns without effect until initViews has created the adapter and layout manager.
        if (goodsAdapter == null || mGoodsRecyclerView == null
                || mGoodsRecyclerView.getLayoutManager() == null) {
            return;
        }
        // Stopping an ongoing fling first keeps the remaining momentum from carrying the list away
        // from the top again.
        mGoodsRecyclerView.stopScroll();
        ((StaggeredGridLayoutManager) mGoodsRecyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
    }

    public final void setupScrollListener() {
        mGoodsRecyclerView.setRecyclerScrollListener(new LoadMoreRecyclerView.RecyclerScrollSimpleListener() {
            @Override
            public void onScrollUp() {
                // Scroll events are forwarded only when the parent is a ShopAndWelfareFragment;
                // otherwise they are dropped.
                if (getParentFragment() != null
                        && getParentFragment() instanceof ShopAndWelfareFragment) {
                    ((ShopAndWelfareFragment) getParentFragment()).animateGoTopButton(true);
                }
            }

            @Override
            public void onScrollDown() {
                if (getParentFragment() != null
                        && getParentFragment() instanceof ShopAndWelfareFragment) {
                    ((ShopAndWelfareFragment) getParentFragment()).animateGoTopButton(false);
                }
            }
        });
    }

    public final void initViews() {
        stateView = StateView.attachTo(mGoodsContentLayout);

        mGoodsRecyclerView.setOnLoadMoreListener(this);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mGoodsRecyclerView.setLayoutManager(layoutManager);
        // The gutter size in pixels, derived from 9dp for the current screen.
        final int spacing = ScreenUtil.dpToPx(activity, 9f);
        mGoodsRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The decoration can be asked for offsets before the header/footer wrapper exists;
                // the offsets are then left untouched.
                if (goodsAdapter.getHeaderAndFooterAdapter() == null) {
                    return;
                }
                int position = parent.getChildAdapterPosition(view);
                // The view type is read from the header/footer wrapper, because positions from
                // getChildAdapterPosition count its extra rows.
                int dataType = goodsAdapter.getHeaderAndFooterAdapter().getItemViewType(position);
                int modelViewType = 0;
                // Only view type 0 gets gutters; rows of any other type keep zero offsets.
                if (dataType == modelViewType) {
                    StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    int spanIndex = layoutParams.getSpanIndex();
                    outRect.top = 0;
                    // The outer edge gets the full spacing and the inner edge gets half. For
                    // example, with spacing 27 the left column gets 27/13 and the right column
                    // 13/27, so the gap between the columns is 26 px after integer division.
                    if (spanIndex == 0) {
                        outRect.left = spacing;
                        outRect.right = spacing/2;
                    } else {
                        outRect.right = spacing;
                        outRect.left = spacing/2;
                    }
                }
            }
        });
        // Only a starting value; showGoodsList sets the adapter to the sort group's id once a
        // response arrives.
        int groupId = 1;
        goodsAdapter = new ShopGoodsAdapter(getActivity(), groupId);
        mGoodsRecyclerView.setAdapter(goodsAdapter);
        mGoodsEmptyNestedView.setVisibility(View.GONE);
    }

    @Override
    public void onLoadMore2() {
        // The page is incremented before the request. hideLoadingView or showGoodsList step it
        // back if this page fails or comes back empty.
        page++;
        // Dereferences sortGroup, so it must be non-null by the time load-more fires.
        getPresenter().loadShopPage(page, sortGroup.getId());
    }

    /**
     * On page 1 an empty adapter swaps in the empty view. On later pages the increment from
     * onLoadMore2 is undone, so the next attempt asks for the same page again.
     */
    public void hideLoadingView() {
        if (page == 1) {
            showStateLoading();
            // The empty view replaces the grid only when nothing is loaded; a list that already
            // has items stays visible.
            if (goodsAdapter.getItemCount() <= 0) {
                mGoodsRecyclerView.setVisibility(View.GONE);
                mGoodsEmptyNestedView.setVisibility(View.VISIBLE);
            }
            return;
        }

        page--;
    }

    @Override
    public void showGoodsList(GoodsListResult goodsListResult) {
        // Every response first clears the loading state and ends the load-more footer, whatever
        // the result turns out to be.
        showStateLoading();
        mGoodsRecyclerView.loadComplete();
        if (sortGroup != null) {
            goodsAdapter.setGroupId(sortGroup.getId());
        }
        // A null result and an empty list are handled the same way.
        if (goodsListResult == null
                || !IYourSuvUtil.isListNotEmpty(goodsListResult.getList())) {
            //加载更多的时候，有一有空数据返回就不再进行更多加载了
            if (page == 1) {
                mGoodsRecyclerView.setNoMore(true);
                // An empty page 1 shows the empty view when the adapter holds nothing. Otherwise
                // the old items are cleared with replaceItems(null) while the grid itself stays
                // visible.
                if (goodsAdapter.getItemCount() <= 0) {
                    mGoodsRecyclerView.setVisibility(View.GONE);
                    mGoodsEmptyNestedView.setVisibility(View.VISIBLE);
                } else {
                    goodsAdapter.replaceItems(null);
                }
                return;
            }

            // A later page came back empty, so the page steps back to the last page that had data
            // and further loading stops.
            page--;
            mGoodsRecyclerView.setNoMore(true);
            return;
        } else {
            mGoodsRecyclerView.setVisibility(View.VISIBLE);
            mGoodsEmptyNestedView.setVisibility(View.GONE);
        }

        // A short page is taken as the last one. For example, with pageSize 20, a response of 12
        // items sets no-more. A response of exactly 20 allows one more request, which may come
        // back empty and end in the branch above.
        mGoodsRecyclerView.setNoMore(goodsListResult.getList().size() < goodsListResult.getPageSize());
        if (page == 1) {
            goodsAdapter.replaceItems(goodsListResult.getList());
        } else {
            goodsAdapter.addItems(goodsListResult.getList());
        }
    }

    @Override
    public void initComponent() {
        DaggerShopListComponent.Builder builder = DaggerShopListComponent.builder();
        builder.setApplicationComponent(getAppComponent());
        component = builder.build();
        component.inject(this);
    }

    @Override
    public void onLazyLoad() {
        // Without a sort group nothing is requested and the state is left alone. Resetting page to
        // 1 makes the response replace the current items.
        if (sortGroup != null) {
            showStateContent();
            page = 1;
            getPresenter().loadShopPage(page, sortGroup.getId());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.shop_list_fragment;
    }

    @Override
    public void readArguments(@NonNull Bundle arguments) {
        if (arguments != null) {
            String sortGroupJson = arguments.getString(SHOP_TAB_DATA_JSON);
            if (LocalTextUtil.isNotEmpty(sortGroupJson)) {
                sortGroup = JsonUtil.jsonToObject(sortGroupJson, ShopSortGroupBean.class);
            }
        }

        // The tracker receives the group id as a string, or null when no sort group was decoded.
        String groupId = sortGroup == null ? null : String.valueOf(sortGroup.getId());
        DataViewTracker.INSTANCE.setFragmentData(this, DataTrackerUtil.createMap("group_id", groupId));
    }

    @NonNull
    @Override
    public ShopListPresenter createPresenter() {
        // Depends on component, which initComponent assigns.
        return component.getShopListPresenter();
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        // initViews() already ran as the framework hook in onViewCreated.
        setupScrollListener();
    }
}
