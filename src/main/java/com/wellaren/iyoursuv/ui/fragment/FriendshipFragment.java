/*
 * Shows a paged list of friendship entries of one type, which it reads from the
 * "fragment_type_mark" argument. Once the activity is created, initView connects pull-to-refresh
 * and scroll-to-bottom loading to loadFriendships, which asks the presenter for the first page or
 * the next one. The presenter answers through showFriendshipList, which replaces or appends
 * adapter items and turns load-more off once a page comes back empty. Tapping a row opens that
 * user's homepage. The Dagger component injected in initViews also supplies the presenter, so it
 * must exist before createPresenter runs.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.FriendshipComponent;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.model.bean.FriendshipBean;
import com.wellaren.iyoursuv.presenter.FriendshipPresenter;
import com.wellaren.iyoursuv.ui.adapter.FriendShipAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.FriendshipView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.view.listview.LoadMoreListView;

import java.util.List;

public class FriendshipFragment extends ObroNoFragment<FriendshipView, FriendshipPresenter>
        implements FriendshipView, LoadMoreListView.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.parent_layout)
    public FrameLayout mParentLayout;
    @BindView(R.id.ship_list_view)
    public LoadMoreListView mShipListView;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout mRefreshLayout;

    public int fragmentType;
    public FriendShipAdapter adapter;

    public FriendshipComponent component;

    /**
     * Handed to the adapter only once, in initView. Set it through setItemListener before
     * onActivityCreated, because a later call only changes this field.
     */
    public Ret1C2pListener<Integer, FriendshipBean> itemListener;

    @Override
    public int getLayoutRes() {
        return R.layout.friendship_fragment;
    }

    @Override
    public void initViews() {
        // createPresenter also reads this component, so it throws NullPointerException if this
        // assignment has not run first.
        component = getComponent(FriendshipComponent.class);
        component.inject(this);
    }

    public final void initView() {
        // Without arguments fragmentType stays 0, and a bundle without the key also yields 0.
        if (getArguments() != null) {// 上个界面传入数据
            this.fragmentType = getArguments().getInt("fragment_type_mark");
        }
        stateView = StateView.attachTo(mParentLayout);
        mRefreshLayout.setColorSchemeResources(R.color.color_c1);
        mRefreshLayout.setOnRefreshListener(this);
        mShipListView.setOnLoadMoreListener(this);
        // fragmentType must already be read above, because the adapter and every presenter request
        // depend on it.
        adapter = new FriendShipAdapter(getActivity(), fragmentType);
        adapter.setGlide(getGlideRequests());
        adapter.setListener(itemListener);
        mShipListView.setAdapter(adapter);
        mShipListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openFriendDetail(position);
            }
        });

        // The first page is loaded at once, along the same path a pull-to-refresh takes.
        showContentState();
        loadFriendships(true);
    }

    public void refreshList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void openFriendDetail(int position) {
        FriendshipBean friendshipBean = adapter.getItem(position);
        // Ignores the tap when the adapter has no item at that position.
        if (friendshipBean == null) {
            return;
        }
        NavigatorUtil.goUserHomepage(activity, friendshipBean.getUid(), 0,
                friendshipBean.geteVerifyStatus());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public void onLoadMore2() {
        loadFriendships(false);
    }

    @Override
    public void onRefresh() {
        loadFriendships(true);
    }


    @Override
    public void showFriendshipList(int friendshipType, int lastId, List<FriendshipBean> result) {
        // Both loading indicators are cleared, whichever request this reply answers.
        mRefreshLayout.setRefreshing(false);
        mShipListView.onLoadMoreComplete();
        showStateLoading();
        // A lastId of 1 marks a first-page result, which replaces the list and shows the empty
        // state when nothing came back. Any other value appends the items.
        if (lastId == 1) {
            adapter.setItems(result);
            if (IYourSuvUtil.isListEmpty(result)) {
                showEmptyState();
            }
        } else {
            adapter.addItems(result);
        }
        // An empty or null page stops further load-more calls until loadFriendships(true) turns it
        // back on. For example, page 3 arriving with 0 items disables it.
        mShipListView.setCanLoadMore(!IYourSuvUtil.isListEmpty(result));
    }

    @Override
    public void showFriendshipUpdate(boolean isFlag, boolean isAdd, FriendshipBean result) {

    }

    public void loadFriendships(boolean isFirstPage) {
        if (isFirstPage) {
            // Turns load-more back on after an earlier empty page switched it off.
            mShipListView.setCanLoadMore(true);
        }
        getPresenter().loadUserList(fragmentType, isFirstPage);
    }

    @NonNull
    @Override
    public FriendshipPresenter createPresenter() {
        return component.getFriendshipPresenter();
    }

    public void setItemListener(Ret1C2pListener<Integer, FriendshipBean> itemListener) {
        this.itemListener = itemListener;
    }
}
