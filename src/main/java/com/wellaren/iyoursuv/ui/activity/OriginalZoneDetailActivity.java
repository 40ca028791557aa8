/*
 * Shows the article list for one "original zone" category, identified by the id passed in the
 * launching intent. onStartupReady binds the layout, builds a header and adapter, and asks the
 * presenter for page 1. The presenter replies through showArticles or showArticleEnd. Swipe
 * refresh and list load-more both feed back into loadArticles with the shared page counter. As the
 * list scrolls, the header's position sets the opacity of the title bar and status-bar
 * backgrounds, and updateTitleBar switches the title text and back-button state when that opacity
 * crosses zero.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerOriginalZoneDetailComponent;
import com.wellaren.iyoursuv.dagger.OriginalZoneDetailComponent;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.network.result.OriginalListArticleResult;
import com.wellaren.iyoursuv.presenter.OriginalZoneDetailPresenter;
import com.wellaren.iyoursuv.ui.adapter.NewsListItemAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.OriginalZoneDetailView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.listview.LoadMoreListView;

public class OriginalZoneDetailActivity
        extends ObroNoNoStateActivity<OriginalZoneDetailView, OriginalZoneDetailPresenter>
        implements OriginalZoneDetailView, SwipeRefreshLayout.OnRefreshListener,
        LoadMoreListView.OnLoadMoreListener, IDvtActivity {

    @BindView(R.id.state_bar_bg)
    public View mStateBarBg;
    @BindView(R.id.title_bg)
    public View mTitleBg;
    @BindView(R.id.title_layout)
    public RelativeLayout mTitleLayout;
    @BindView(R.id.title_goback)
    public ImageView mTitleBackBtn;
    @BindView(R.id.title_name)
    public TextView mTitleName;
    @BindView(R.id.listview)
    public LoadMoreListView mListView;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout mRefreshLayout;

    public OriginalZoneDetailComponent component;

    /**
     * Category id read from the intent; 0 if the extra is missing.
     */
    public int originalId;
    /**
     * Next page to request, starting at 1. showArticles increments it only after a non-empty page
     * arrives, so a failed or empty request retries the same page.
     */
    public int page = 1;

    public View headerView;
    public ImageView mHeaderCover;
    public TextView mHeaderBrief;
    public LinearLayout mEmptyLayout;

    public NewsListItemAdapter adapter;
    public DvtActivityDelegate dvtDelegate;

    /**
     * Only the category id is stored in the intent; callers must pass it for the screen to load
     * anything.
     */
    public static Intent newIntent(Context context, int original_id,
                                   StatArgsBean anchor) {
        Intent intent = new Intent(context, OriginalZoneDetailActivity.class);
        intent.putExtra("original_id", original_id);
        return intent;
    }

    /**
     * Builds the Dagger component from the application and activity modules and injects this
     * activity. createPresenter reads the presenter from this component, so this must run first.
     */
    @Override
    public void initComponent() {
        DaggerOriginalZoneDetailComponent.Builder builder =
                DaggerOriginalZoneDetailComponent.newBuilder();
        builder.setApplicationComponent(getApplicationComponent());
        builder.setActivityModule(getActivityModule());
        component = builder.build();
        component.inject(this);
    }

    @NonNull
    @Override
    public OriginalZoneDetailPresenter createPresenter() {
        return component.getPresenter();
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.original_zone_detail_activity);
        // Read before initViews and reload so the first request uses the intended category.
        originalId = getIntent().getIntExtra("original_id", 0);
        initViews();
        reload();
    }

    public final void reload() {
        loadFirstPage();
    }

    public final void initStateView() {
        // The extra-op button on the state view triggers a full reload from page 1.
        stateView = StateView.create(this, true);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onExtraOpClick() {
                super.onExtraOpClick();
                reload();
            }
        });
    }

    public final void initViews() {
        // state view
        initStateView();
        // Starts with the non-loading status bar style. updateTitleBar later switches it on and
        // off as the title background appears and disappears.
        setLoading(false);

        // listView
        mListView.setOnLoadMoreListener(this);

        // swipefresh
        mRefreshLayout.setColorSchemeResources(R.color.color_c1);
        mRefreshLayout.setOnRefreshListener(this);

        // adapter
        adapter = new NewsListItemAdapter(null, this);
        adapter.setRequestManager(getGlideRequests());
        adapter.setFromOriginalZone(true);
        mListView.setAdapter(adapter);

        //header view
        initHeaderView();
        // The scroll listener drives the title bar fade on every scroll callback.
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                updateTitleAlpha(firstVisibleItem);
                updateTitleBar();
                // headerView is assigned in initHeaderView before this listener is installed, so
                // this fallback lookup only runs if it has been cleared.
                if (headerView == null) {
                    headerView = mListView.getChildAt(1 - firstVisibleItem);
                }
            }
        });
    }

    /**
     * Inflated with the list as parent but not attached, then added as a list header so it scrolls
     * with the articles. The empty-state container lives inside this header, so it shows below the
     * cover and brief.
     */
    public final void initHeaderView() {
        headerView = LayoutInflater.from(this).inflate(
                R.layout.header_original_detail, mListView, false);
        mHeaderCover = headerView.findViewById(R.id.cover_img);
        mHeaderBrief = headerView.findViewById(R.id.intro_txt);
        mEmptyLayout = headerView.findViewById(R.id.empty_container);
        mListView.addHeaderView(headerView);
    }

    /**
     * Resets paging so the response replaces the adapter data and refreshes the header.
     */
    public final void loadFirstPage() {
        page = 1;
        getPresenter().loadArticles(page, originalId);
    }

    @Override
    public void setStatusBarLightMode() {
        // 8 is View.GONE, so the separate status bar view is hidden here.
        setStatusBarViewVisibility(8);
        setStatusBarDark(true);
    }

    @Override
    public void showEmptyState() {
        showLoadingDialog();
    }

    @Override
    public void hideEmptyState() {
        hideLoadingDialog();
    }

    public final void setLoading(boolean loading) {
        setStatusBarDark(loading);
    }

    /**
     * Requests whatever page the counter holds; after page 1 succeeded it is 2.
     */
    @Override
    public void onLoadMore2() {
        getPresenter().loadArticles(page, originalId);
    }

    /**
     * Alpha grows with how far the header has scrolled above the top edge. totalOffset is the
     * header height plus 10dp minus 69dp, the distance at which the bar becomes opaque. For
     * example, at 2 px/dp with a 400px header, totalOffset is 400 + 20 - 138 = 282. A header top
     * of -141 then gives alpha 0.5. When the header is fully visible, alpha is 0. Once the header
     * is no longer the first visible item, alpha is 1.
     */
    public final void updateTitleAlpha(int visibleItemIndex) {
        float totalOffset = headerView.getMeasuredHeight()
                + ScreenUtil.dp2px(this, 10.0F) - ScreenUtil.dp2pxInt(this, 23 + 46);
        int headerViewTop = headerView.getTop();
        if (headerViewTop >= 0) {
            mTitleBg.setAlpha(0);
            mStateBarBg.setAlpha(0);
        } else if (visibleItemIndex > 0) {
            mTitleBg.setAlpha(1);
            mStateBarBg.setAlpha(1);
        } else {
            float offset = (float) (-headerViewTop);
            float alpha = Math.abs(offset / totalOffset);
            mTitleBg.setAlpha(alpha);
            mStateBarBg.setAlpha(alpha);
        }
    }

    /**
     * The Boolean tag on mTitleBg records whether setLoading(true) was last applied. setLoading
     * then runs only when alpha moves between zero and non-zero, not on every scroll event. The
     * back button is selected and the title text is hidden while the bar is fully transparent.
     */
    public final void updateTitleBar() {
        float alpha = mTitleBg.getAlpha();
        Boolean loadingViewShowed = (Boolean) mTitleBg.getTag();
        if (alpha > 0 && (loadingViewShowed == null || !loadingViewShowed)) {
            setLoading(true);
            mTitleBg.setTag(true);
        } else if (alpha == 0 && loadingViewShowed != null && loadingViewShowed) {
            setLoading(false);
            mTitleBg.setTag(false);
        }
        mTitleBackBtn.setSelected(alpha == 0);
        mTitleName.setVisibility(alpha == 0 ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.title_goback)
    public void goBack() {
        finish();
    }

    /**
     * Stops both the swipe spinner and the load-more footer before the null check, so neither
     * stays stuck when the result is null.
     */
    @Override
    public void showArticles(OriginalListArticleResult result) {
        mRefreshLayout.setRefreshing(false);
        mListView.onLoadMoreComplete();
        if (result == null) {
            return;
        }
        // Category name, brief and cover are applied only with the first page. Line breaks in the
        // brief become spaces so it stays on one line of text.
        if (page == 1 && result.getWxCategory() != null) {
            mTitleName.setText(result.getWxCategory().getName());
            if (LocalTextUtil.isNotEmpty(result.getWxCategory().getBrief())) {
                mHeaderBrief.setText(
                        result.getWxCategory().getBrief().replaceAll("\n", " "));
            }
            GlideUtil.getInstance().loadActivityDefaultImage(
                    this, result.getWxCategory().getCover(),
                    mHeaderCover);
        }
        // A non-empty page hides the empty view. It replaces the data on page 1 and appends on
        // later pages.
        if (IYourSuvUtil.isNotEmpty(result.getList())) {
            mEmptyLayout.setVisibility(View.GONE);
            if (page == 1) {
                adapter.setData(result.getList());
            } else {
                adapter.addData(result.getList());
            }
            // Fewer than 15 items is taken as the last page. For example, page 1 with 15 items
            // keeps load-more on and moves to page 2. A later reply of 7 items is appended, turns
            // load-more off and moves to page 3.
            if (result.getList().size() < 15) {
                mListView.setCanLoadMore(false);
            } else {
                mListView.setCanLoadMore(true);
            }
            if (IYourSuvUtil.isNotEmpty(result.getList())) {
                page++;
            }
        } else if (page == 1) {
            mEmptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Failure path: the spinner and footer are cleared as in showArticles, but the page counter is
     * not changed.
     */
    @Override
    public void showArticleEnd() {
        mRefreshLayout.setRefreshing(false);
        mListView.onLoadMoreComplete();
        showToast("数据加载失败");
    }

    @Override
    public void onRefresh() {
        loadFirstPage();
    }

    /**
     * Created on first use so that onCreate, onPause and onResume all share one delegate.
     */
    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (null == dvtDelegate) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised with the saved state before the base class's onCreate runs.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
