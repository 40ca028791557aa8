/*
 * Shows a list of post templates that is fetched page by page through the presenter.
 * Pull-to-refresh resets paging and reloads, and scrolling to the end asks for the next page.
 * Every result comes back through showTemplates, which either replaces the list with a leading
 * placeholder bean or appends to it. createPresenter reads the component built in onPreCreate, so
 * injection has to happen before the presenter is created. Lifecycle calls are also forwarded to a
 * lazily created DvtActivityDelegate.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerEssenceTemplateComponent;
import com.wellaren.iyoursuv.dagger.EssenceTemplateComponent;
import com.wellaren.iyoursuv.model.bean.EssenceTemplateBean;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.presenter.EssenceTemplatePresenter;
import com.wellaren.iyoursuv.ui.adapter.EssenceTemplateListAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.EssenceTemplateView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.view.SwipeRefreshLayout.CustomSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class EssenceTemplateActivity extends ObroNoNoStateActivity<EssenceTemplateView, EssenceTemplatePresenter>
        implements EssenceTemplateView, LoadMoreRecyclerView.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, IDvtActivity {

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.goBackImg)
    public ImageView mGoBackImg;
    @BindView(R.id.titleNameTv)
    public TextView mTitleNameTv;
    @BindView(R.id.gogoSetImg)
    public ImageView mGogoSetImg;
    @BindView(R.id.refreshLayout)
    public CustomSwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    public LoadMoreRecyclerView mRecyclerView;

    public EssenceTemplateListAdapter listAdapter;

    public EssenceTemplateComponent component;
    public DvtActivityDelegate dvtDelegate;

    @Override
    public void onPreCreate() {
        // The component is kept in a field rather than discarded after injection because
        // createPresenter later pulls the presenter from it.
        component = DaggerEssenceTemplateComponent
                .newBuilder()
                .setApplicationComponent(getApplicationComponent())
                .setActivityModule(getActivityModule())
                .build();

        component.inject(this);
    }

    @Override
    public void setStatusBarLightMode() {
        setStatusBarColor(8);
        setStatusBarDark(true);
    }

    /**
     * Load-more callback: unlike onRefresh it does not call resetPage first, so the presenter
     * continues from its current page.
     */
    @Override
    public void onLoadMore2() {
        getPresenter().loadTemplateList();
    }

    @Override
    public void onStartupReady() {
        // The layout is set first because the toolbar and list setup that follow work on the views
        // it contains.
        setContentView(R.layout.essence_template_activity_layout);
        initToolbar();
        initRecyclerView();
        // The first load goes through the same path as a manual refresh, so the spinner shows
        // until showTemplates returns.
        refreshTemplates();
    }


    @OnClick(R.id.goBackImg)
    public void goBackClicked() {
        finish();
    }

    public final void initToolbar() {
        setSupportActionBar(mToolbar);
        mGoBackImg.setVisibility(View.VISIBLE);
        mGogoSetImg.setVisibility(View.GONE);
        mTitleNameTv.setText("精华帖模板");
        // getSupportActionBar can return null, so the title and home-button settings are applied
        // only when one exists.
        if (getSupportActionBar() != null) {
            //去掉actionbar默认的标题
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(false);
        }
    }

    public final void refreshTemplates() {
        // The spinner stays on until showTemplates turns it off.
        mRefreshLayout.setRefreshing(true);
        getPresenter().loadTemplateList();
    }

    public final void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        listAdapter = new EssenceTemplateListAdapter(this, this);
        listAdapter.setGlideRequests(getGlideRequests());
        // Converts the 12dp resource to pixels, giving a 12dp page-background gap between items.
        int spaceSize = getResources().getDimensionPixelSize(R.dimen.dimen_12dp);
        mRecyclerView.addItemDecoration(
                new RecyclerViewItemDecoration.Builder(this)
                        .setDividerSize(spaceSize)
                        .setDividerColor(getResources().getColor(R.color.color_page_bg))
                        .build());
        mRecyclerView.setAdapter(listAdapter);
        mRecyclerView.setOnLoadMoreListener(this);
        mRefreshLayout.setColorSchemeResources(R.color.color_c1);
        mRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void showPostPreview(PostBean postBean) {
        // A null post ends here with a toast and no navigation.
        if (postBean == null) {
            showToast("获取模板失败");
            return;
        }
        EditNewRichPostActivity.RichPostIntentInfo info = new EditNewRichPostActivity.RichPostIntentInfo();
        // Type 7 is passed to the rich-post editor together with the fetched post.
        info.setType(7);
        info.setPostBean(postBean);
        startActivity(NavigatorUtil.buildRichPostIntent(this, info));
    }

    @Override
    public void onDeleteSuccess(long templateId) {
        // After a delete it does not reload the list; it asks the presenter to load the template
        // bean for the deleted id.
        getPresenter().loadTemplateBean(templateId);
    }


    @Override
    public void showTemplates(List<EssenceTemplateBean> items, int resultType) {
        // Both the refresh spinner and the load-more indicator are cleared on every result,
        // including empty ones.
        mRefreshLayout.setRefreshing(false);
        mRecyclerView.loadComplete();
        if (IYourSuvUtil.isListEmpty(items)) {
            // An empty page after the first load means the end has been reached: paging stops and
            // the adapter is left untouched.
            if (resultType != 1) {
                mRecyclerView.setNoMore(true);
                return;
            }
            // On a refresh, a null list is swapped for an empty one so the placeholder can still
            // be inserted and the list shows just that item.
            if (items == null) {
                items = new ArrayList<EssenceTemplateBean>();
            }
        }
        // resultType 1 replaces the whole list; any other value appends the page to what is
        // already shown.
        if (resultType == 1) {
            EssenceTemplateBean bean = new EssenceTemplateBean();
            bean.setId(-1L);// 加哨兵
            items.add(0, bean);
            listAdapter.replaceItems(items);
        } else {
            listAdapter.addItems(items);
        }
        // A page smaller than 15 stops further loads. For an append, 7 items gives no more and 15
        // items keeps paging. On a refresh, the count includes the inserted placeholder, so 14
        // fetched items count as 15.
        mRecyclerView.setNoMore(
                IYourSuvUtil.isListEmpty(items) ||
                        items.size() < 15
        );
    }

    @Override
    public void onRefresh() {
        // The page is reset before reloading, so the refresh fetches the first page and its result
        // replaces the list.
        getPresenter().resetPage();
        refreshTemplates();
    }


    @NonNull
    @Override
    public EssenceTemplatePresenter createPresenter() {
        return component.getEssenceTemplatePresenter();
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created on first use because onCreate needs it before super.onCreate runs; later calls
        // reuse the same instance.
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised before the superclass onCreate, which may trigger
        // onPreCreate and onStartupReady.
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
