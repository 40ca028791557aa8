/*
 * Shows a paged list of news results for a search term in a load-more list. search passes the term
 * to the presenter and, if the presenter accepts it, reloads from the start. Scrolling to the end
 * calls onLoadMore2, which asks the presenter for the next page. The presenter answers through
 * showPkNews, which replaces the list for page 1 and appends for later pages. The host activity
 * saved in onAttach and the Dagger component built in initViews must exist before initView and
 * createPresenter use them.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CarSeriesPKNewsComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarSeriesPKNewsComponent;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.network.result.NewsSearchResult;
import com.wellaren.iyoursuv.presenter.CarSeriesPKNewsPresenter;
import com.wellaren.iyoursuv.ui.adapter.NewsListItemAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.CarSeriesPKNewsView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.view.listview.LoadMoreListView;

import java.util.List;

public class CarSeriesPKNewsFragment
    extends ObroNoFragment<CarSeriesPKNewsView, CarSeriesPKNewsPresenter>
    implements CarSeriesPKNewsView, LoadMoreListView.OnLoadMoreListener {

    public static final String TAG = CarSeriesPKNewsFragment.class.getSimpleName();

    @BindView(R.id.parent_layout)
    public ViewGroup mParentLayout;
    @BindView(R.id.news_ls)
    public LoadMoreListView mNewsLV;

    public CarSeriesPKNewsComponent component;
    public FragmentActivity hostActivity;
    public NewsListItemAdapter adapter;

    public static CarSeriesPKNewsFragment newInstance() {
        return new CarSeriesPKNewsFragment();
    }


    /**
     * When updateSearchContent returns false, nothing changes: the state view is left as is and no
     * reload starts.
     */
    public void search(String name) {
        if (getPresenter().updateSearchContent(name)) {
            showStateContent();
            getPresenter().refresh();
        }
    }


    @Override
    public int getLayoutRes() {
        return R.layout.car_series_pk_news_fragment;
    }

    public String getLogTag() {
        return TAG;
    }

    @Override
    public void initViews() {
        super.initViews();

        DaggerCarSeriesPKNewsComponent.Builder builder = DaggerCarSeriesPKNewsComponent.builder();
        builder.setApplicationComponent(getAppComponent());
        // createPresenter reads this component, so the presenter can only be created after this
        // has run.
        component = builder.build();
    }

    public final void initView() {
        stateView = StateView.inject(mParentLayout);
        mNewsLV.setOnLoadMoreListener(this);
        adapter = new NewsListItemAdapter(null, hostActivity);
        adapter.setGlide(getGlideRequests());
        mNewsLV.setAdapter(adapter);
    }

    @Override
    public void onLoadMore2() {
        getPresenter().loadNews();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host context that is not a FragmentActivity throws ClassCastException here; the
        // adapter built in initView receives this reference.
        hostActivity = (FragmentActivity) context;
    }

    @Override
    @NonNull
    public CarSeriesPKNewsPresenter createPresenter() {
        return component.getCarSeriesPKNewsPresenter();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onAttach has run by this point, so hostActivity is already set when the adapter is
        // created.
        initView();
    }


    @Override
    public void showPkNews(NewsSearchResult newsSearchResult, int page) {
        // Each result first clears the state view; only an empty first page switches it to the
        // empty state below.
        showStateLoading();
        mNewsLV.onLoadMoreComplete();
        // A null result is handled the same way as a result with an empty list.
        List<NewsBean> news = newsSearchResult != null ? newsSearchResult.getList() : null;
        // An empty or null page turns load-more off, so paging stops at the first page that has no
        // items; for example, an empty page 3 appends nothing and ends paging.
        mNewsLV.setCanLoadMore(!IYourSuvUtil.isListEmpty(news));
        if (page > 1) {
            adapter.addMoreList(news);
        } else {
            // Page 1 or lower is a fresh load, so the data is replaced and the list scrolls back
            // to the top.
            mNewsLV.setSelection(0);
            adapter.updateList(news);
            if (IYourSuvUtil.isListEmpty(news)) {
                showContentState();
            }
        }
    }
}
