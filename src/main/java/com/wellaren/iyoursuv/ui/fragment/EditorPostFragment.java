/*
 * Shows a user's posts in a paged list driven by a score cursor, and handles likes. initInjector
 * takes the shared EditorDetailComponent and injects into this fragment, and createPresenter draws
 * the presenter from that same component. initViews reads the user id and sets up the list.
 * onLazyLoad and scrolling to the end both request the page after lastScore. showPosts replaces or
 * appends depending on whether the cursor is still "-1", then moves the cursor to the last post's
 * score.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.EditorDetailComponent;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.result.PostListResult;
import com.wellaren.iyoursuv.presenter.EditorDetailPresenter;
import com.wellaren.iyoursuv.ui.adapter.CfgroupPostAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

import java.util.List;

public class EditorPostFragment extends EditorBaseFragment
        implements CfgroupPostAdapter.Callback {

    public EditorDetailComponent component;
    public CfgroupPostAdapter adapter;
    public String userId;
    /**
     * "-1" means the first page. showPosts moves it to the score of the last post received, and
     * onLoadMore2 sends it back to fetch the next page; nothing here resets it to "-1".
     */
    public String lastScore = "-1";

    @Override
    public void onLoadMore2() {
        getPresenter().loadUserPostList(userId, lastScore);
    }

    @Override
    public void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        if (this.getArguments() != null) {
            // A missing key gives an empty id; with no arguments at all, userId stays null.
            userId = this.getArguments().getString("user_id", "");
        }
        stateView = StateView.attach(mParentLayout);
        adapter = new CfgroupPostAdapter(this.activity, getGlideRequests());
        adapter.setListType(6);
        adapter.setCallback(this);

        int dividerHeight = getResources().getDimensionPixelSize(R.dimen.dimen_8dp);
        RecyclerViewItemDecoration.Builder builder = new RecyclerViewItemDecoration.Builder(activity);
        builder.setDividerHeight(dividerHeight);
        builder.setDividerColor(getResources().getColor(R.color.transparent));
        mRecyclerView.addItemDecoration(builder.build());

        mRecyclerView.setOnLoadMoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.editor_news_fragment;
    }

    @Override
    public void initInjector() {
        component = getComponent(EditorDetailComponent.class);
        component.inject(this);
    }

    @Override
    public void onLazyLoad() {
        getPresenter().loadUserPostList(userId, lastScore);
    }

    @NonNull
    @Override
    public EditorDetailPresenter createPresenter() {
        return component.getPresenter();
    }

    @Override
    public void showPosts(PostListResult result) {
        mRecyclerView.loadComplete();
        showStateLoading();

        // A null result is handled like an empty page.
        List<PostBean> postList = null;
        if (result != null) {
            postList = result.getList();
        }

        // Checked before the cursor is advanced below, so only the first response replaces the
        // list and every later one appends.
        if (lastScore.equals("-1")) {//最新刷新，重置列表
            adapter.replaceItems(postList);
            if (IYourSuvUtil.isListEmpty(postList)) {
                showContentState();
            }
        } else {
            adapter.addItems(postList);
        }
        // An empty page leaves the cursor where it is; posts with scores "90", "75", "60" set
        // lastScore to "60".
        if (IYourSuvUtil.isListNotEmpty(postList)) {
            lastScore = postList.get(postList.size() - 1).getScore();
        }

        mRecyclerView.setNoMore(IYourSuvUtil.isListEmpty(postList));
    }

    @Override
    public void onPostFavored(@NonNull PostBean post) {
        getPresenter().likePost(post);
    }

    @Override
    public void showPostLikeState(boolean liked, @NonNull PostBean post) {
        // A true result leaves the post unchanged. Otherwise the like flag is cleared and the
        // count drops by one, clamped at 0 (a count of 0 stays 0), and only the row at the post's
        // stored position is redrawn.
        if (liked) {
            return;
        }
        post.setIsLike(0);
        int favourite = post.getFavourites() - 1;
        if (favourite < 0) {
            favourite = 0;
        }
        post.setFavourites(favourite);
        adapter.notifyItemChangedAt(post.getPosition());
    }

    @Override
    public void onItemAction(int type, View itemView) {

    }
}
