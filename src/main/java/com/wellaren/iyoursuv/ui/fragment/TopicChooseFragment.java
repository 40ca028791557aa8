/*
 * Shows a paged list of post themes for one topic classification, decoded from JSON in the
 * arguments. onCreate decodes the classification, and onActivityCreated builds the list and
 * requests page 1. Load-more increments page before requesting, and the refresh tap resets page to
 * 1. The presenter answers through showThemes or showEmptyView: page 1 replaces the list or shows
 * the empty layout, while a later page appends or steps page back. A page with fewer than 15 items
 * ends loading.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerTopicChooseFragmentComponent;
import com.wellaren.iyoursuv.dagger.TopicChooseFragmentComponent;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.model.bean.TopicSquareClassifyBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.TopicChooseFragmentPresenter;
import com.wellaren.iyoursuv.ui.adapter.TopicChooseAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.TopicChooseFragmentView;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.List;

public class TopicChooseFragment
        extends ObroNoFragment<TopicChooseFragmentView, TopicChooseFragmentPresenter>
        implements TopicChooseFragmentView, LoadMoreRecyclerView.OnLoadMoreListener {
    private static final String TOPIC_DATA_JSON = "topic_data_json";

    @BindView(R.id.load_more_rv)
    public LoadMoreRecyclerView mLoadMoreRecyclerView;
    @BindView(R.id.empty_layout)
    public ViewGroup mEmptyLayout;
    @BindView(R.id.refresh_tv)
    public TextView mRefreshTv;

    /**
     * Page last requested. It is shared by loadTopics and the two response callbacks, which use it
     * to choose between replacing and appending.
     */
    public int page = 1;
    public TopicSquareClassifyBean classifyBean;
    public TopicChooseAdapter adapter;
    public TopicChooseFragmentComponent component;

    public static TopicChooseFragment newInstance(String classifyDataJson) {
        TopicChooseFragment fragment = new TopicChooseFragment();
        Bundle args = new Bundle();
        args.putString(TOPIC_DATA_JSON, classifyDataJson);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLoadMore2() {
        // Incremented before the request; showEmptyView steps it back if this page yields nothing.
        page++;
        loadTopics();
    }

    @OnClick(R.id.refresh_tv)
    public void doRefreshClick() {
        // A retry from the empty layout starts again at page 1, so the result replaces whatever is
        // shown.
        page = 1;
        loadTopics();
    }

    @Override
    public void initComponent() {
        DaggerTopicChooseFragmentComponent.Builder builder =
                DaggerTopicChooseFragmentComponent.builder();
        builder.setApplicationComponent(getAppComponent());
        component = builder.build();
        component.inject(this);
    }

    @Override
    public void showThemes(List<PostThemeBean> themes) {
        if (page == 1) {
            // Only null counts as empty here. An empty non-null list keeps the list visible with
            // no items, and the no-more check below then sets no-more because 0 < 15.
            if (themes == null) {
                mLoadMoreRecyclerView.setVisibility(View.GONE);
                mEmptyLayout.setVisibility(View.VISIBLE);
                return;
            } else {
                mLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                mEmptyLayout.setVisibility(View.GONE);
            }
            adapter.replaceItems(themes);
        } else {
            adapter.addItems(themes);
        }
        mLoadMoreRecyclerView.loadComplete();
        // The null page-1 path above returns before this point and never reaches it. Otherwise 15
        // acts as the page size: 14 items stop loading, while 15 allow another request.
        mLoadMoreRecyclerView.setNoMore(themes == null || themes.size() < 15);
    }

    public final void loadTopics() {
        if (classifyBean != null) {
            // Passes the page, a fixed 0, an empty string and the classification id. Without a
            // classification no request is made.
            getPresenter().loadPostThemes(page, 0, "", classifyBean.getId());
        }
    }

    public final void initViews() {
        mLoadMoreRecyclerView.setOnLoadMoreListener(this);
        adapter = new TopicChooseAdapter(activity);
        int spacesItemDecoration = getResources().getDimensionPixelSize(R.dimen.dimen_8dp);
        RecyclerViewItemDecoration.Builder builder = new RecyclerViewItemDecoration.Builder(activity);
        builder.setDividerSize(spacesItemDecoration);
        builder.setDividerColor(getResources().getColor(R.color.color_g5));
        mLoadMoreRecyclerView.addItemDecoration(builder.build());
        mLoadMoreRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mLoadMoreRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        loadTopics();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            String classifyDataStr = args.getString(TOPIC_DATA_JSON);
            if (LocalTextUtil.isNotEmpty(classifyDataStr)) {
                classifyBean = JsonUtil.jsonToObject(classifyDataStr,
                        TopicSquareClassifyBean.class);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.topic_choose_tab_fragment;
    }

    @Override
    public TopicChooseFragmentPresenter createPresenter() {
        // Reads from component, which initComponent assigns.
        return component.getTopicChooseFragmentPresenter();
    }

    @Override
    public void showEmptyView() {
        // An empty page 1 shows the empty layout. On a later page the counter steps back and the
        // footer ends, but no-more is not set, so the next scroll asks for the same page again.
        if (page == 1) {
            mLoadMoreRecyclerView.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            page--;
            mLoadMoreRecyclerView.loadComplete();
        }
    }
}
