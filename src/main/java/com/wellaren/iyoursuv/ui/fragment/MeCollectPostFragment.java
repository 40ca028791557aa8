/*
 * Shows the user's favorited posts in a paging RecyclerView with pull-to-refresh, and lets them
 * select and delete several at once. onActivityCreated builds the state view, adapter and divider;
 * refresh and load-more go through loadData to the presenter, which answers through the
 * MeCollectView callbacks such as showCollectPosts. Paging state is the shared scoreCursor: the
 * first page starts from "-1" and each page moves the cursor to the score of its last item. While
 * the bottom selection bar is visible, refresh and load-more are blocked. EventBus events keep the
 * select-all checkbox in sync and can close the host activity.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.MeCollectComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent.CollectEvent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent.DiscussChoseCarEvent;
import com.wellaren.iyoursuv.model.bean.CarModelBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean;
import com.wellaren.iyoursuv.network.result.NewsCollectResult;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.result.PostListResult;
import com.wellaren.iyoursuv.presenter.MeCollectPresenter;
import com.wellaren.iyoursuv.ui.adapter.CfgroupPostAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.MeCollectView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeCollectPostFragment
        extends ObroNoFragment<MeCollectView, MeCollectPresenter>
        implements MeCollectView, LoadMoreRecyclerView.OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, CfgroupPostAdapter.Callback {

    @BindView(R.id.parent_layout)
    public ViewGroup mParentLayout;
    @BindView(R.id.post_rv)
    public LoadMoreRecyclerView mPostRV;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.chose_all_img)
    public ImageView mChoseAllImg;
    @BindView(R.id.common_bottom_chose_layout)
    public LinearLayout mBottomChoseLayout;

    /**
     * Assigned in injectDependencies; createPresenter reads it, so injection must run before the
     * presenter is created or that call throws a NullPointerException.
     */
    public MeCollectComponent component;
    // "-1" marks the first page
    public String scoreCursor = "-1";
    public CfgroupPostAdapter adapter;

    public static MeCollectPostFragment newInstance() {
        return new MeCollectPostFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.me_collect_post_fragment;
    }

    @NonNull
    @Override
    public MeCollectPresenter createPresenter() {
        return component.getMeCollectPresenter();
    }

    @Override
    public void injectDependencies() {
        component = getComponent(MeCollectComponent.class);
        component.inject(this);
    }

    public final void initViews23() {
        EventBusUtil.registerSafely(this);
        mPostRV.setOnLoadMoreListener(this);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeResources(R.color.color_c1);
    }

    public void loadData() {
        // The views may not be bound yet, or may already be unbound, so loading is skipped.
        if (mPostRV == null) {
            return;
        }
        // Content is shown only before the first page has any items, so a later reload leaves the
        // current list in place.
        if ("-1".equals(scoreCursor) &&
                adapter.isEmpty()) {
            showStateContent();
        }
        getPresenter().loadFavoritePosts(scoreCursor);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getPresenter().setCollectType(1);

        stateView = StateView.attachTo(mParentLayout);
        // Retry goes through onRefresh, which resets the cursor and reloads from the first page.
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onRetryClick() {
                super.onRetryClick();
                showStateContent();
                onRefresh();
            }
        });
        initViews23();

        mPostRV.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CfgroupPostAdapter(activity, getGlideRequests());
        adapter.setListType(3);
        adapter.setCallback(this);

        // A transparent 8dp divider leaves a plain gap between post cards.
        int dimen8dp = getResources().getDimensionPixelSize(R.dimen.dimen_8dp);
        RecyclerViewItemDecoration.Builder builder = new RecyclerViewItemDecoration.Builder(activity);
        builder.setDividerHeight(dimen8dp);
        builder.setDividerColor(getResources().getColor(R.color.transparent));
        mPostRV.addItemDecoration(builder.build());
        mPostRV.setAdapter(adapter);
    }

    @Override
    public void onPostFavored(@NonNull PostBean targetItem) {
        getPresenter().likePost(targetItem);
    }

    @Override
    public void onLoadMore2() {
        // While the selection bar is visible, paging is blocked. loadComplete still ends the
        // list's load-more state so it does not stay stuck loading.
        if (mBottomChoseLayout.getVisibility() == View.VISIBLE) {
            mPostRV.loadComplete();
            return;
        }
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    @Override
    public void onRefresh() {
        // Refresh is blocked while selecting, and the spinner is stopped by hand because no load
        // will follow to stop it.
        if (mBottomChoseLayout.getVisibility() == View.VISIBLE) {
            mRefreshLayout.setRefreshing(false);
            return;
        }
        scoreCursor = "-1";
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DiscussChoseCarEvent event) {
        if (event == null) {
            return;
        }
        // Any non-null DiscussChoseCarEvent closes the host activity.
        activity.finish();
    }

    @Override
    public void showCollectPosts(PostListResult result) {
        mRefreshLayout.setRefreshing(false);
        mPostRV.loadComplete();
        mPostRV.setVisibility(View.VISIBLE);
        showStateLoading();
        // A null result is treated as an empty page. On the first page it clears the adapter and
        // shows the empty message; on later pages it appends nothing and marks the end of the
        // list.
        List<PostBean> items = result != null ? result.getList() : null;
        if (scoreCursor.equals("-1")) {
            adapter.replaceItems(items);
            if (IYourSuvUtil.isListEmpty(items)) {
                showStateMessage(R.string.state_collect_empty_tips, R.string.state_empty_desc);
            }
        } else {
            adapter.addItems(items);
        }
        mPostRV.setNoMore(IYourSuvUtil.isListEmpty(items));
        if (IYourSuvUtil.isListNotEmpty(items)) {
            // Moves the cursor to the last item's score. For example, a page whose last item has
            // score "120" makes the next loadData send "120".
            scoreCursor = items.get(items.size() - 1).getScore();
        }
    }

    @Override
    public void showNewsCollects(NewsCollectResult result) {
    }

    @Override
    public void showCollectResult(boolean isEditMode, String errorMsg) {
        // The error toast shows in both modes; only a result in edit mode goes on to leave
        // selection and reload.
        if (LocalTextUtil.isNotEmpty(errorMsg)) {
            showToast(errorMsg);
        }
        if (!isEditMode) {
            return;
        }
        // Edit mode must be turned off before onRefresh, because onRefresh returns early while the
        // selection bar is visible.
        setEditMode(false);
        // Other listeners are told to reload their data through a CollectEvent with needRefresh
        // set.
        CollectEvent event = new CollectEvent();
        event.setNeedRefresh(true);
        EventBus.getDefault().post(event);
        onRefresh();
    }

    @Override
    public void onItemAction(int position, View view) {
    }

    @Override
    public void showCarModels(List<CarModelBean> list) {
    }

    @Override
    public void showCarSeries(List<CarSeriesSimpleBean> result) {
    }

    @Override
    public void showPostCollectStatus(boolean isCollect, @NonNull PostBean targetItem) {
        // Only an un-favorite changes the item; a true result leaves it as it is.
        if (isCollect) {
            return;
        }
        targetItem.setIsLike(0);
        // Clamped so the count never goes below zero. For example, 0 favourites would give -1 and
        // is set back to 0.
        int favorites = targetItem.getFavourites() - 1;
        if (favorites < 0) {
            favorites = 0;
        }
        targetItem.setFavourites(favorites);
        // Only the item's own row is redrawn, using the position stored on the item.
        adapter.notifyItemChangedAt(targetItem.getPosition());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CollectEvent event) {
        if (event == null) {
            return;
        }
        // Only events of type 1 update this fragment's checkbox.
        if (event.getType() != 1) {
            return;
        }
        boolean isChecked = event.isAllSelected();
        mChoseAllImg.setSelected(isChecked);
        if (isChecked) {
            mChoseAllImg.setImageResource(R.mipmap.btn_checkbox_selected);
        } else {
            // Three looks: fully checked when all items are selected, half-checked when some ids
            // are selected, and empty when none are.
            boolean isEmpty = IYourSuvUtil.isListEmpty(adapter.getSelectedIds());
            mChoseAllImg.setImageResource(isEmpty ? R.mipmap.btn_checkbox_normal : R.mipmap.btn_checkbox_selected_half);
        }
    }

    @OnClick(R.id.delete_btn)
    public void deleteBtnClick() {
        // With no ids selected, nothing is deleted and a toast is shown instead.
        if (IYourSuvUtil.isListEmpty(adapter.getSelectedIds())) {
            showToast("选择至少一个收藏");
            return;
        }
        getPresenter().deleteFavoritePosts(adapter.getSelectedIds());
    }

    @OnClick(R.id.chose_all_img)
    public void choseAllClick() {
        // The click toggles between fully checked and empty only; the half-checked look comes only
        // from CollectEvent.
        boolean isSeleted = !mChoseAllImg.isSelected();
        mChoseAllImg.setSelected(isSeleted);
        mChoseAllImg.setImageResource(isSeleted ? R.mipmap.btn_checkbox_selected : R.mipmap.btn_checkbox_normal);
        adapter.setAllSelected(isSeleted);
    }

    /**
     * The selection bar's visibility works as the edit-mode flag that onRefresh and onLoadMore2
     * check.
     */
    public void setEditMode(boolean isEditMode) {
        adapter.setSelectMode(isEditMode);
        if (isEditMode) {
            mBottomChoseLayout.setVisibility(View.VISIBLE);
        } else {
            mBottomChoseLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Stops the swipe spinner as well, so a load that ends through this path does not leave it
        // spinning.
        mRefreshLayout.setRefreshing(false);
        super.hideLoadingDialog();
    }

}
