/*
 * Shows the goods of one shop special in a RecyclerView, with pull-to-refresh and loading on
 * scroll. loadPage records the requested page and sets loading before asking the presenter.
 * showSpecialList clears loading, fills the adapter and updates hasMore. The scroll listener reads
 * loading, hasMore and pageId to decide whether to request the next page. A refresh requests page
 * 1, and page 1 replaces the list instead of appending to it.
 */
package com.wellaren.iyoursuv.ui.activity.shoppingmall;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerShopSpecialListComponent;
import com.wellaren.iyoursuv.dagger.ShopSpecialListComponent;
import com.wellaren.iyoursuv.network.result.GoodsSpecialListResult;
import com.wellaren.iyoursuv.presenter.ShopSpecialListPresenter;
import com.wellaren.iyoursuv.ui.adapter.ShopGoodsAdapter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.ShopSpecialListView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

/**
 * The goods of one shop special, page by page; the next page loads when the list reaches its end.
 * In full-screen mode the title bar is hidden.
 */
public class ShopSpecialListActivity extends ObroNoNoStateActivity<ShopSpecialListView, ShopSpecialListPresenter>
        implements ShopSpecialListView {

    private static final String SPECIAL_ID_KEY = "special_id";
    private static final String FULL_SCREEN_KEY = "full_screen";

    public ShopSpecialListComponent component;
    public ShopGoodsAdapter goodsAdapter;
    public SwipeRefreshLayout mRefreshLayout;
    public RecyclerView mRecyclerView;
    public TextView mTitleNameTv;
    public long specialId;
    /**
     * The page last requested, not the last one received; showSpecialList compares it with 1 to
     * choose between replacing and appending.
     */
    public int pageId = 1;
    /**
     * True from a request until its result arrives; it keeps the scroll listener from requesting
     * another page while one is pending.
     */
    public boolean loading;
    /**
     * Becomes false once a page comes back empty, which stops scroll loading; a pull-to-refresh
     * calls loadPage(1) without checking it and recomputes it from the new result.
     */
    public boolean hasMore = true;

    public static Intent newIntent(Context context, long specialId) {
        Intent intent = new Intent(context, ShopSpecialListActivity.class);
        intent.putExtra(SPECIAL_ID_KEY, specialId);
        return intent;
    }

    public static Intent newIntent(Context context, long specialId, boolean fullScreen) {
        Intent intent = newIntent(context, specialId);
        intent.putExtra(FULL_SCREEN_KEY, fullScreen);
        return intent;
    }

    @Override
    protected void injectDependencies() {
        component = DaggerShopSpecialListComponent.builder()
                .setApplicationComponent(getApplicationComponent())
                .setActivityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    @NonNull
    @Override
    public ShopSpecialListPresenter createPresenter() {
        return component.getShopSpecialListPresenter();
    }

    @Override
    protected void onStartupReady() {
        setContentView(R.layout.shop_special_list_activity);
        // Falls back to 0 when the extra is missing; the value goes to the presenter as is.
        specialId = getIntent().getLongExtra(SPECIAL_ID_KEY, 0L);
        // Only the title layout is hidden; the title name view and the back button are still
        // looked up and set up below.
        if (getIntent().getBooleanExtra(FULL_SCREEN_KEY, false)) {
            findViewById(R.id.shop_special_list_title_layout).setVisibility(View.GONE);
        }
        mTitleNameTv = findViewById(R.id.title_name_tv);
        findViewById(R.id.title_back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRefreshLayout = findViewById(R.id.shop_special_list_refresh_layout);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadPage(1);
            }
        });
        mRecyclerView = findViewById(R.id.shop_special_list_recycler_view);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        goodsAdapter = new ShopGoodsAdapter(this, 1);
        goodsAdapter.setGlideRequests(getGlideRequests());
        mRecyclerView.setAdapter(goodsAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Loads only when scrolling down, with no request pending and more pages expected,
                // once the last item is visible. For example, with 20 items the last visible
                // position must reach 19, and a pageId of 1 then requests page 2.
                if (dy > 0 && !loading && hasMore
                        && layoutManager.findLastVisibleItemPosition() >= goodsAdapter.getItemCount() - 1) {
                    loadPage(pageId + 1);
                }
            }
        });
        showStateContent();
        loadPage(1);
    }

    public void loadPage(int page) {
        // Both fields are set before the request, so the scroll listener and showSpecialList
        // already see the new page when the result comes back.
        loading = true;
        pageId = page;
        getPresenter().loadSpecialGoods(specialId, page, 0);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showSpecialList(GoodsSpecialListResult result) {
        loading = false;
        setRefreshing(false);
        showStateLoading();
        // A null result leaves the title, the list and hasMore unchanged, but loading is already
        // cleared, so the next downward scroll at the end can request another page.
        if (result == null) {
            return;
        }
        mTitleNameTv.setText(result.getSpecialName());
        // An empty or missing list marks the end. An empty later page adds nothing, while page 1
        // always replaces the adapter's items with whatever came back.
        hasMore = IYourSuvUtil.isListNotEmpty(result.getList());
        if (pageId == 1) {
            goodsAdapter.replaceItems(result.getList());
        } else if (hasMore) {
            goodsAdapter.addItems(result.getList());
        }
    }

    @Override
    public void showTabIndex(int index) {
        // index is an adapter position; scrollToPosition only brings that row into view.
        mRecyclerView.scrollToPosition(index);
    }
}
