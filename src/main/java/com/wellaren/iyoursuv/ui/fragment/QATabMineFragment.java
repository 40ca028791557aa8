/*
 * Shows the current user's own questions and answers in the same layout as QATabFragment, with no
 * header, tab type or sort. Lazy load, pull-to-refresh and load-more all call the presenter's
 * loadList, and results return through showMineList. There a lastScore of "-1" replaces the list
 * and any other value appends to it. An item click opens the question the entry belongs to,
 * whether the entry is a question or an answer, and a portrait click opens the answer author's
 * home page.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerQATabComponent;
import com.wellaren.iyoursuv.dagger.QATabComponent;
import com.wellaren.iyoursuv.model.bean.QADetailOfMineBean;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.presenter.QATabMinePresenter;
import com.wellaren.iyoursuv.ui.adapter.QATabBaseAdapter;
import com.wellaren.iyoursuv.ui.adapter.QATabMineAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.fragment.base.BaseLazyFragment;
import com.wellaren.iyoursuv.ui.view.QATabMineView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import java.util.List;

public class QATabMineFragment
        extends BaseLazyFragment<QATabMineView, QATabMinePresenter>
        implements QATabMineView,
        SwipeRefreshLayout.OnRefreshListener,
        LoadMoreRecyclerView.OnLoadMoreListener,
        QATabBaseAdapter.ICallBack {

    @BindView(R.id.qa_list_layout)
    public FrameLayout mQaListLayout;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.qa_rv)
    public LoadMoreRecyclerView mQaRv;

    /**
     * Same component type that QATabFragment builds; createPresenter reads it, so
     * injectDependencies has to run first.
     */
    public QATabComponent component;
    public QATabMineAdapter adapter;

    /***********************************    父类相关代码    *****************************************/


    @Override
    @NonNull
    public QATabMinePresenter createPresenter() {
        return component.getQATabMinePresenter();
    }

    @Override
    public void injectDependencies() {
        DaggerQATabComponent.Builder builder = DaggerQATabComponent.builder();
        builder.setApplicationComponent(getAppComponent());
        component = builder.build();
    }

    @Override
    public void initViews(View contentView, @Nullable Bundle savedInstanceState) {
        // The empty-state button opens the ask-question screen, and retry repeats onLazyLoad.
        stateView = StateView.inject(mQaListLayout);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onBtnClick() {
                super.onBtnClick();
                NavigatorUtil.openQAAskQuestion(activity);
            }

            @Override
            public void onRetryClick() {
                super.onRetryClick();
                onLazyLoad();
            }
        });

        mRefreshLayout.setColorSchemeResources(R.color.color_c1);
        mRefreshLayout.setOnRefreshListener(this);

        mQaRv.setOnLoadMoreListener(this);
        int offset = activity.getResources().getDimensionPixelSize(R.dimen.dimen_8dp);
        // The list has no header, so the divider needs no skip count and is also drawn after the
        // last row.
        mQaRv.addItemDecoration(new RecyclerViewItemDecoration.Builder(activity)
                .thickness(offset)
                .lastLineVisible(true)
                .color(activity, R.color.color_grey300)
                .build());

        mQaRv.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new QATabMineAdapter(activity);
        adapter.setSubType(getTitle());
        adapter.setCallBack(this);
        mQaRv.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qa_tab_fragment;
    }

    /***********************************    LoadMoreRecyclerView.OnLoadMoreListener相关代码   **********************/

    @Override
    public void onLoadMore2() {
        getPresenter().loadList(false);
    }

    /***********************************    QATabMineView相关代码   **********************/

    @Override
    public void showMineList(CommonListResult<QADetailOfMineBean> result, String lastScore) {
        // Both loading indicators are stopped first, and a null result is treated as a null list.
        mRefreshLayout.setRefreshing(false);
        showStateLoading();
        mQaRv.loadComplete();
        List<QADetailOfMineBean> list = null != result ? result.getList() : null;

        // "-1" marks a first page; if it is empty, the empty-state titles from string resources
        // are shown.
        if ("-1".equals(lastScore)) {
            adapter.replaceItems(list);
            if (IYourSuvUtil.isListEmpty(list)) {
                showStateResourceTitles(R.string.state_qa_empty_tips, R.string.state_empty_desc, R.string.go_add_question);
            }
        } else {
            adapter.addItems(list);
        }
        // Any empty page marks the list as having no more items.
        mQaRv.setNoMore(IYourSuvUtil.isListEmpty(list));
    }

    /***********************************    SwipeRefreshLayout.OnRefreshListener相关代码   **********************/

    @Override
    public void onRefresh() {
        getPresenter().loadList(true);
    }


    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // No per-tab query setup is needed here; the content state is shown and a reload with true
        // starts.
        showStateContent();
        getPresenter().loadList(true);
    }

    /***********************************    QATabBaseAdapter.ICallBack相关代码   **********************/

    @Override
    public void onItemClick(int position) {
        QADetailOfMineBean bean = adapter.getItem(position);
        if (null == bean) {
            return;
        }
        // Type 1 entries hold the question directly, and type 2 entries reach it through their
        // answer; other types, or a missing question or answer, do nothing.
        if (bean.getType() == 1) {
            if(bean.getQuestion() != null) {
                NavigatorUtil.goQADetail(activity, bean.getQuestion().getId());
            }
        } else if (bean.getType() == 2) {
            if(bean.getAnswer() != null && bean.getAnswer().getQuestion() != null) {
                NavigatorUtil.goQADetail(activity, bean.getAnswer().getQuestion().getId());
            }
        }

    }

    @Override
    public void onPortraitClick(int position) {
        QADetailOfMineBean bean = adapter.getItem(position);
        // Only the answer's author is used, so a click on an entry with no answer or no answer
        // user is ignored.
        if (null == bean || bean.getAnswer() == null || null == bean.getAnswer().getUser()) {
            return;
        }
        NavigatorUtil.goUserHomePage(activity, bean.getAnswer().getUser().getUid(), bean.getAnswer().getUser().geteVerifyStatus());
    }

}
