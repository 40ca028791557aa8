/*
 * Lists guess-like group-buy items under a state view. The arguments written by newInstance are
 * passed to the presenter in onActivityCreated, and the list adapter is created and attached
 * before the presenter is asked to load. That order means the adapter is already in place when
 * renderGuessLike answers. The host activity captured in onAttach feeds the adapter and the detail
 * intent. The Dagger component built in initComponent supplies the presenter.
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
import com.wellaren.iyoursuv.dagger.DaggerGroupBuyGuessLikeComponent;
import com.wellaren.iyoursuv.dagger.GroupBuyGuessLikeComponent;
import com.wellaren.iyoursuv.network.result.GroupBuyGuessLikeResult;
import com.wellaren.iyoursuv.presenter.GroupBuyGuessLikePresenter;
import com.wellaren.iyoursuv.ui.activity.GroupBuyDetailActivity;
import com.wellaren.iyoursuv.ui.adapter.GroupBuyGuessLikeAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.GroupBuyGuessLikeView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

/**
 * Other group-buy items for the group of the "group_id", "group_item_id" and "city_id" arguments;
 * tapping one opens its group-buy detail.
 */
public class GroupBuyGuessLikeFragment
        extends ObroNoFragment<GroupBuyGuessLikeView, GroupBuyGuessLikePresenter>
        implements GroupBuyGuessLikeView {
    /**
     * Built in initComponent and read by createPresenter, which therefore relies on initComponent
     * having run first.
     */
    public GroupBuyGuessLikeComponent component;

    /**
     * Puts the three ints into the arguments under the keys that onActivityCreated reads back.
     */
    public static GroupBuyGuessLikeFragment newInstance(int groupId, int groupItemId, int cityId) {
        GroupBuyGuessLikeFragment fragment = new GroupBuyGuessLikeFragment();
        Bundle args = new Bundle();
        args.putInt("group_id", groupId);
        args.putInt("group_item_id", groupItemId);
        args.putInt("city_id", cityId);

        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.parent_layout)
    public FrameLayout mParentLayout;
    @BindView(R.id.list_view)
    public ListView mListView;
    /**
     * Set in onAttach, which the fragment lifecycle runs before onActivityCreated uses it.
     */
    public FragmentActivity activity;

    public GroupBuyGuessLikeAdapter adapter;

    /**
     * A fixed display title, static so it can be read without an instance.
     */
    public static String getTitle() {
        return "猜你喜欢";
    }

    @Override
    public int getLayoutId() {
        return R.layout.group_buy_guess_like_fragment;
    }

    /**
     * A null result or an empty list shows the empty state; the adapter keeps what it held.
     */
    @Override
    public void renderGuessLike(GroupBuyGuessLikeResult result) {
        // Null is checked before the list is read, so getList is never called on a null result.
        if (result == null || IYourSuvUtil.isListEmpty(result.getList())) {
            showEmptyState();
            return;
        }

        showStateLoading();
        adapter.setItems(result.getList());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The presenter's request fields are named cityId, carSeriesId and pageNo, but they are
        // sent as the group id, group item id and city id (NetRqtFieldMapUtil.getGuessLikeListMap).
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys fall back to 0; without any arguments the presenter fields are left as
            // they were.
            getPresenter().setCityId(bundle.getInt("group_id", 0));
            getPresenter().setCarSeriesId(bundle.getInt("group_item_id", 0));
            getPresenter().setPageNo(bundle.getInt("city_id", 0));
        }

        // Injected before loading, so the empty state shown by renderGuessLike has a view to draw
        // into.
        stateView = StateView.inject(mParentLayout);

        adapter = new GroupBuyGuessLikeAdapter(activity);
        adapter.setListener(new GroupBuyGuessLikeAdapter.OnItemClicksListener() {
            @Override
            public void onItemClick(int itemId) {
                // The item id passed by the adapter picks which group-buy detail opens.
                startActivity(GroupBuyDetailActivity.createIntent(activity, itemId));
            }
        });
        mListView.setAdapter(adapter);

        // The last step, after the adapter is attached, so a quick answer still finds it.
        getPresenter().loadGuessLikeList();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not a FragmentActivity.
        this.activity = (FragmentActivity) context;
    }

    @Override
    public void initComponent() {
        super.initComponent();
        // The component is built on the application component that the base class supplies.
        component = DaggerGroupBuyGuessLikeComponent.builder()
                .applicationComponent(getAppComponent())
                .build();
    }

    @Override
    public GroupBuyGuessLikePresenter createPresenter() {
        return component.getPresenter();
    }
}
