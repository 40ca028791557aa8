/*
 * Lists the current user's posts with pull-to-refresh and load-more, paged by a score cursor.
 * initViews() injects the component. The view setup builds the state view and the recycler and
 * registers on the event bus, which onDestroy() undoes. Lazy load, refresh, load-more and a
 * refresh event all end in loadPosts(), and the presenter replies through showDiscussPosts().
 * Like, row-refresh and open-post actions from the adapter also go through the presenter, which
 * answers with showDiscussStatus() and showDiscussPost().
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.MeDiscussComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.UserPostAndCarScoreFollowBean;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.result.PostListResult;
import com.wellaren.iyoursuv.presenter.MeDiscussPresenter;
import com.wellaren.iyoursuv.ui.activity.EditNewNormalPostActivity;
import com.wellaren.iyoursuv.ui.activity.EditNewRichPostActivity;
import com.wellaren.iyoursuv.ui.adapter.CfgroupPostAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.fragment.base.BaseLazyFragment;
import com.wellaren.iyoursuv.ui.view.MeDiscussView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPostFragment extends BaseLazyFragment<MeDiscussView, MeDiscussPresenter>
        implements MeDiscussView, SwipeRefreshLayout.OnRefreshListener
        , LoadMoreRecyclerView.OnLoadMoreListener, CfgroupPostAdapter.Callback
        , CfgroupPostAdapter.RefreshCallback {

    @BindView(R.id.parent_layout)
    public ViewGroup mParentLayout;
    @BindView(R.id.recycler_view)
    public LoadMoreRecyclerView mRecyclerView;
    @BindView(R.id.fresh_layout)
    public SwipeRefreshLayout mRefreshLayout;

    public CfgroupPostAdapter postAdapter;

    public MeDiscussComponent component;

    /**
     * Only the title is set on the new instance; no arguments bundle is attached.
     */
    public static MyPostFragment newInstance() {
        MyPostFragment fragment = new MyPostFragment();
        fragment.setTitle("帖子");
        return fragment;
    }

    @Override
    public void initViews() {
        component = getComponent(MeDiscussComponent.class);
        component.inject(this);
    }

    //last score
    public String lastScore = "-1";
    @Override
    public int getLayoutRes3() {
        return R.layout.my_post_fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerSafely() call made during recycler setup, so refresh events stop
        // once the fragment is destroyed.
        EventBusUtil.unregisterSafely(this);
    }

    /**
     * Delivered on the main thread, so onRefresh() can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.RefreshMyPostListEvent event) {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // The cursor value "-1" means first page: the next reply then replaces the rows instead of
        // appending to them.
        lastScore = "-1";
        loadPosts();
    }

    @Override
    public void onLazyLoad() {
        showStateContent();
        loadPosts();
    }

    public final void initStateView() {
        stateView = StateView.inject(mParentLayout);
        // The extra action opens an empty rich-post editor, while retry reruns the lazy load with
        // the current cursor.
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter(){
            @Override
            public void onExtraOpClick() {
                super.onExtraOpClick();
                EditNewRichPostActivity.RichPostIntentInfo info = new EditNewRichPostActivity.RichPostIntentInfo();
                activity.startActivity(NavigatorUtil.buildRichPostIntent(activity, info));
            }
            @Override
            public void onRetryClick() {
                super.onRetryClick();
                MyPostFragment.this.onLazyLoad();
            }
        });
    }

    public final void initRecyclerView() {
        // The bus is registered here, with the views, and unregistered only in onDestroy().
        EventBusUtil.registerSafely(this);
        mRecyclerView.setOnLoadMoreListener(this);

        mRefreshLayout.setColorSchemeResources(R.color.color_c1);
        mRefreshLayout.setOnRefreshListener(this);

        postAdapter = new CfgroupPostAdapter(activity, getGlideRequests());
        postAdapter.setListType(4);
        postAdapter.setCallback((CfgroupPostAdapter.Callback) this);
        postAdapter.setRefreshCallback(this);

        // Rows are separated by an 8dp gap drawn in the page background colour.
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.dimen_8dp);
        RecyclerViewItemDecoration.Builder builder = new RecyclerViewItemDecoration.Builder(activity);
        builder.setThickness(dimensionPixelSize);
        builder.setDividerColor(getResources().getColor(R.color.color_page_bg));
        mRecyclerView.addItemDecoration(builder.build());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(postAdapter);
    }

    public final void loadPosts() {
        // Sends the current cursor; "-1" asks for the first page, and any other value asks for the
        // rows after it.
        getPresenter().loadMyPosts(lastScore);
    }

    @Override
    public void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        initStateView();
        initRecyclerView();
    }

    @Override
    public void showDiscussPosts(PostListResult postListResult) {
        // Both spinners stop on every reply, whether it is empty or not.
        mRefreshLayout.setRefreshing(false);
        mRecyclerView.loadComplete();
        showStateLoading();

        List<PostBean> list = null;
        if (postListResult != null) {
            list = postListResult.getList();
        }

        // A first-page reply replaces all rows; if it is empty, the state view shows the empty
        // texts with the add-post action.
        if ("-1".equals(lastScore)) {
            postAdapter.replaceItems(list);
            if (IYourSuvUtil.isListEmpty(list)) {
                showStateResourceTitles(
                        R.string.state_post_empty_tips
                        , R.string.state_empty_desc
                        , R.string.go_add_post);
            }
        } else {
            postAdapter.addItems(list);
        }
        // A null or empty list ends load-more.
        mRecyclerView.setNoMore(IYourSuvUtil.isListEmpty(list));
        if (IYourSuvUtil.isListNotEmpty(list)) {
            // The last row's score becomes the cursor: if it is "123", the next load-more sends
            // "123".
            lastScore = list.get(list.size() - 1).getScore();
        }
    }


    @NonNull
    @Override
    public MeDiscussPresenter createPresenter() {
        return component.getMeDiscussPresenter();
    }

    @Override
    public void showDiscussStatus(boolean success, @NonNull PostBean postBean) {
        // Only a failed like is handled; a successful one leaves the row as it is.
        if (success) {
            return;
        }
        // Rolls back the like: the post becomes unliked and its count drops by one, clamped at 0,
        // so 5 becomes 4 and 0 stays 0.
        postBean.setIsLike(0);
        int favourites = postBean.getFavourites() - 1;
        postBean.setFavourites(favourites >= 0 ? favourites : 0);
        // The row is found through the position stored on the bean.
        postAdapter.notifyItemChangedAt(postBean.getPosition());
    }

    @Override
    public void showDiscussFollows(CommonListResult<UserPostAndCarScoreFollowBean> list) {

    }

    @Override
    public void onItemAction(int action, View view) {

    }

    @Override
    public void onLoadMore2() {
        loadPosts();
    }

    @Override
    public void onPostFavored(@NonNull PostBean postBean) {
        getPresenter().likePost(postBean);
    }

    @Override
    public void onPostRefreshed(@NonNull PostBean postBean, int position) {
        // Asks the presenter for the post's details by id and passes the row position with the
        // request.
        getPresenter().loadPostDetail(postBean.getId(), position);
    }

    @Override
    public void showDiscussPost(PostBean postBean) {
        // A display value of 0 shows a toast instead of opening the post.
        if (postBean.getDisplay() == 0) {
            showToast("帖子已删除");
        } else {
            // displayType 0 opens the normal editor and 2 opens the rich editor, both with type 4;
            // any other value does nothing, and a null intent skips the launch.
            if(postBean.getDisplayType() == 0) {
                EditNewNormalPostActivity.NormalPostIntentInfo intentInfo = new EditNewNormalPostActivity.NormalPostIntentInfo();
                intentInfo.setType(4);
                intentInfo.setPostBean(postBean);
                Intent intent = NavigatorUtil.buildNormalPostIntent(activity , intentInfo , null);
                if (intent == null) {
                    return;
                }
                activity.startActivity(intent);
            } else if (postBean.getDisplayType() == 2) {
                EditNewRichPostActivity.RichPostIntentInfo intentInfo = new EditNewRichPostActivity.RichPostIntentInfo();
                intentInfo.setType(4);
                intentInfo.setPostBean(postBean);
                Intent intent = NavigatorUtil.buildRichPostIntent(activity, intentInfo);
                if (intent == null) {
                    return;
                }
                activity.startActivity(intent);
            }
        }
    }
}
