/*
 * Shows a user's friendship list for one tab, with pull-to-refresh, load-more and taps that open a
 * friend's profile. initView reads the user id and tab id from the arguments, hands the user id to
 * the presenter and wires the list. onLazyLoad and onRefresh request a refreshed list, and
 * load-more requests a continuation. The presenter answers through showFriendshipList, which
 * replaces or appends items depending on the tab id it passes back, and turns load-more off after
 * an empty response.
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
import com.wellaren.iyoursuv.dagger.TaFriendshipComponent;
import com.wellaren.iyoursuv.model.bean.FriendshipBean;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.presenter.TaFriendshipPresenter;
import com.wellaren.iyoursuv.ui.adapter.TaFriendShipAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.fragment.base.BaseLazyFragment;
import com.wellaren.iyoursuv.ui.view.TaFriendshipView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.view.listview.LoadMoreListView;

import java.util.List;

public class TaFriendshipFragment extends BaseLazyFragment <TaFriendshipView, TaFriendshipPresenter>
        implements TaFriendshipView, LoadMoreListView.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String USER_ID = "user_id";
    private static final String TAB_ID = "tab_id";
    /**
     * Read from the arguments in initView and passed to every loadList call.
     */
    public int     tabId;
    public TaFriendShipAdapter adapter;

    @BindView(R.id.parent_layout)
    public FrameLayout mParentLayout;
    @BindView(R.id.friendship_list_view)
    public LoadMoreListView mShipListView;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout mRefreshLayout;

    public TaFriendshipComponent component;

    public static TaFriendshipFragment newInstance(String uid, int tabId) {
        TaFriendshipFragment fragment = new TaFriendshipFragment();
        Bundle bundle = new Bundle();
        bundle.putString(USER_ID, uid);
        bundle.putInt(TAB_ID, tabId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A static entry point that forwards to openFriendProfile.
     */
    public static void handleItemClick(TaFriendshipFragment taFriendshipFragment,
                                       int position) {
        taFriendshipFragment.openFriendProfile(position);
    }

    public final void openFriendProfile(int position) {
        FriendshipBean friendship = adapter.getItem(position);
        // A position without an item opens nothing.
        if (null == friendship) {
            return;
        }
        NavigatorUtil.openUserDetailsOrBindWeChat(activity, friendship.getUid(), 0, friendship.geteVerifyStatus());
    }

    @Override
    public void onLoadMore2() {
        loadFriendships(false);
    }

    public void loadFriendships(boolean refresh) {
        // A refresh turns load-more back on, because an earlier empty response may have switched
        // it off.
        if (refresh) {
            mShipListView.setCanLoadMore(true);
        }

        getPresenter().loadList(tabId, refresh);
    }

    @Override
    public void initComponent() {
        // The component comes from the host via getComponent, and createPresenter needs it, so
        // this has to run first.
        component = getComponent(TaFriendshipComponent.class);
    }

    @Override
    public void onRefresh() {
        loadFriendships(true);
    }

    @Override
    public void onLazyLoad() {
        showStateContent();
        loadFriendships(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.friendship_fragment;
    }

    public final void initView() {
        // Without arguments, tabId stays 0 and the presenter gets no target user id.
        if (getArguments() != null) {
            String targetUserId = getArguments().getString(USER_ID);
            tabId = getArguments().getInt(TAB_ID);
            getPresenter().setTargetUid(targetUserId);
        }

        stateView = StateView.attachTo(mParentLayout);
        mRefreshLayout.setColorSchemeResources(R.color.color_c1);
        mRefreshLayout.setOnRefreshListener(this);
        mShipListView.setOnLoadMoreListener(this);

        adapter = new TaFriendShipAdapter(activity);
        adapter.setGlide(getGlideRequests());
        mShipListView.setAdapter(adapter);
        mShipListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                handleItemClick(TaFriendshipFragment.this, position);
            }
        });
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        initView();
    }

    @NonNull
    @Override
    public TaFriendshipPresenter createPresenter() {
        return component.getTaFriendshipPresenter();
    }

    @Override
    public void showFriendshipList(int tabId, CommonListResult<FriendshipBean> friendshipList) {
        // Both spinners are stopped before the result is examined, so they end even when the
        // result is null.
        mRefreshLayout.setRefreshing(false);
        mShipListView.onLoadMoreComplete();
        showStateLoading();

        List<FriendshipBean> items = null;
        if (friendshipList != null) {
            items = friendshipList.getList();
        }
        // When the returned tab id is 1 the items replace the list, and an empty result then shows
        // the empty state. Any other value appends. This parameter shadows the tabId field.
        if (tabId == 1) {
            adapter.setItems(items);
            if (IYourSuvUtil.isListEmpty(items)) {
                showEmptyState();
            }
        } else {
            adapter.addItems(items);
        }

        // A null or empty response disables load-more, while any non-empty one keeps it on. For
        // example, 3 items still let the next scroll request more.
        mShipListView.setCanLoadMore(!IYourSuvUtil.isListEmpty(items));
    }
}
