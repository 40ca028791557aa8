/*
 * Shows a list of news for one group-buy item. newInstance stores the item id in the arguments.
 * onActivityCreated hands that id to the presenter, attaches a state view to the parent layout,
 * builds the adapter with the activity saved in onAttach and the image request manager, and then
 * asks the presenter to load. The presenter answers through renderNews, which either shows the
 * empty state or passes the list to the adapter. initComponent builds the Dagger component that
 * createPresenter reads, so it must run first.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerGroupBuyNewsComponent;
import com.wellaren.iyoursuv.dagger.GroupBuyNewsComponent;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.presenter.GroupBuyNewsPresenter;
import com.wellaren.iyoursuv.ui.adapter.NewsListItemAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.GroupBuyNewsView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

import java.util.List;

/**
 * News about the group-buy item of the "group_item_id" argument; the news adapter opens an
 * article when it is tapped.
 */
public class GroupBuyNewsFragment extends ObroNoFragment<GroupBuyNewsView, GroupBuyNewsPresenter>
        implements GroupBuyNewsView {
    /**
     * Built in initComponent; createPresenter dereferences it, so it stays null until then.
     */
    public GroupBuyNewsComponent component;

    public static GroupBuyNewsFragment newInstance(int groupItemId) {
        GroupBuyNewsFragment fragment = new GroupBuyNewsFragment();
        Bundle args = new Bundle();
        // Read back in onActivityCreated; if the key is absent there, 0 is sent instead.
        args.putInt("group_item_id", groupItemId);

        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.parent_layout)
    public FrameLayout mParentLayout;
    @BindView(R.id.list_view)
    public ListView mListView;
    /**
     * Set in onAttach by casting the context, so the host must be a FragmentActivity; the adapter
     * receives it as its activity.
     */
    public FragmentActivity activity;

    public NewsListItemAdapter adapter;

    public static String getTitle() {
        return "相关资讯";
    }

    @Override
    public int getLayoutId() {
        return R.layout.group_buy_news_fragment;
    }

    /**
     * A null or empty list shows the empty state; the adapter keeps what it held.
     */
    @Override
    public void renderNews(List<NewsBean> newsBeans) {
        if (IYourSuvUtil.isListEmpty(newsBeans)) {
            showEmptyState();
            return;
        }

        showStateLoading();
        adapter.setData(newsBeans);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The presenter's pageNo is sent as the group item id
        // (NetRqtFieldMapUtil.getGroupBuyNewsListMap).
        Bundle bundle = getArguments();
        if (bundle != null) {
            getPresenter().setPageNo(bundle.getInt("group_item_id", 0));
        }

        stateView = StateView.inject(mParentLayout);

        // The adapter starts without data; rows appear only once renderNews passes a non-empty
        // list.
        adapter = new NewsListItemAdapter(null, activity);
        adapter.setRequestManager(getGlideRequests());
        mListView.setAdapter(adapter);

        // Loading starts only after the adapter and the state view exist, since renderNews uses
        // both.
        getPresenter().loadGroupBuyNews();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (FragmentActivity) context;
    }

    @Override
    public void initComponent() {
        super.initComponent();
        component = DaggerGroupBuyNewsComponent.builder()
                .applicationComponent(getAppComponent())
                .build();
    }

    @Override
    public GroupBuyNewsPresenter createPresenter() {
        return component.getPresenter();
    }
}
