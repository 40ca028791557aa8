/*
 * Abstract base for fragments on an editor's detail screen. It binds a load-more list and its
 * parent layout. Every EditorDetailView callback it overrides is left empty except showEmptyState,
 * so subclasses override only the ones they need. showEmptyState keeps the inherited empty state
 * but swaps in its own text and image and lifts the content with bottom padding.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.EditorDetailRelationPostThemeBean;
import com.wellaren.iyoursuv.model.bean.OtherUserInfoBean;
import com.wellaren.iyoursuv.model.bean.QADetailOfMineBean;
import com.wellaren.iyoursuv.model.bean.UserPublishBean;
import com.wellaren.iyoursuv.model.bean.WXCarFriendGroupBean;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.result.PostListResult;
import com.wellaren.iyoursuv.presenter.EditorDetailPresenter;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.fragment.base.BaseLazyFragment;
import com.wellaren.iyoursuv.ui.view.EditorDetailView;

import java.util.List;

abstract public class EditorBaseFragment extends BaseLazyFragment<EditorDetailView, EditorDetailPresenter>
        implements EditorDetailView, LoadMoreRecyclerView.OnLoadMoreListener {

    @BindView(R.id.recyclerview)
    public LoadMoreRecyclerView mRecyclerView;
    @BindView(R.id.parent_layout)
    public ViewGroup mParentLayout;


    @Override
    public void showUserInfo(OtherUserInfoBean userViewBean) {
    }

    @Override
    public void showFriendGroup(WXCarFriendGroupBean wxCarFriendGroup) {

    }

    @Override
    public void showUserPublishes(CommonListResult<UserPublishBean> userPublishes, String score) {

    }

    @Override
    public void showPostDetail(PostBean postBean) {
    }


    @Override
    public void showPosts(PostListResult postListResult) {

    }

    @Override
    public void showPostList(List<PostBean> postBeans, long total, String score) {

    }

    /**
     * The base empty state is shown first, then its text and image are replaced. The bottom
     * padding is a third of the parent's measured height: 900px gives 300px, and a parent not yet
     * measured reports 0, which gives no padding.
     */
    @Override
    public void showEmptyState() {
        super.showEmptyState();
        stateView.setEmptyText("“怀旧空吟闻笛赋，发布为空无记录…”");
        stateView.setEmptyImage(R.mipmap.pic_empty_4);
        mParentLayout.setPadding(0, 0, 0, mParentLayout.getMeasuredHeight()/3);
    }

    @Override
    public void showPostLikeState(boolean isLiked, @NonNull PostBean postBean) {

    }

    @Override
    public void showUserComments(CommonListResult<UserPublishBean> userPublishes, String score) {

    }

    @Override
    public void showPostFavorite(PostBean postBean) {

    }

    @Override
    public void onDeleteSuccess(long postId) {

    }

    @Override
    public void showUserFavorites(CommonListResult<UserPublishBean> userFavors, String score) {

    }

    @Override
    public void showQaMine(CommonListResult<QADetailOfMineBean> qaMineList, String score) {
    }

    @Override
    public void setFollowStates(boolean followed, boolean mutual) {

    }

    @Override
    public void setFansCount(int count) {

    }

    @Override
    public void showRelatedTopics(List<EditorDetailRelationPostThemeBean> relatedTopics) {
    }

    @Override
    public void resultGetSomeUserArticleList(com.wellaren.iyoursuv.network.result.NewsListResult newsListResult) {
    }
}
