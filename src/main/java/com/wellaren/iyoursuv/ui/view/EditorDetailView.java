/*
 * Toast-capable network view for an editor's profile page. It shows user info, a friend group,
 * related topics, follow states and the fan count. It also shows several paged content lists and
 * handles post actions such as like, favorite, delete and opening a post's detail.
 */
package com.wellaren.iyoursuv.ui.view;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.model.bean.EditorDetailRelationPostThemeBean;
import com.wellaren.iyoursuv.model.bean.OtherUserInfoBean;
import com.wellaren.iyoursuv.model.bean.QADetailOfMineBean;
import com.wellaren.iyoursuv.model.bean.UserPublishBean;
import com.wellaren.iyoursuv.model.bean.WXCarFriendGroupBean;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.result.PostListResult;

import java.util.List;

public interface EditorDetailView extends ToastNetworkStateMvpView {

    void showUserInfo(OtherUserInfoBean otherUserInfoBean);

    void showFriendGroup(WXCarFriendGroupBean wxCarFriendGroupBean);

    /**
     * The publishes, comments, favorites and QA lists each take a lastId string alongside their
     * list result.
     */
    void showUserPublishes(CommonListResult<UserPublishBean> userPublishBeanList,
                           String lastId);

    /**
     * clickPostBean is the post whose like state is being shown, and it must not be null.
     */
    void showPostLikeState(boolean isLiked, @NonNull PostBean clickPostBean);

    void showPostFavorite(PostBean clickPostBean);

    void showUserComments(CommonListResult<UserPublishBean> userPublishBeanList,
                          String lastId);

    void showUserFavorites(CommonListResult<UserPublishBean> userPublishBeanList,
                           String lastId);

    void showQaMine(CommonListResult<QADetailOfMineBean> qaDetailOfMineBeanList,
                    String lastId);

    void showPostDetail(PostBean postBean);

    void showPosts(PostListResult postListResult);
    void setFansCount(int fansCount);

    /**
     * A plain post list arrives with a post id and a lastId, unlike showPosts, which takes a whole
     * result.
     */
    void showPostList(List<PostBean> postBeanList, long postId, String lastId);

    void showRelatedTopics(List<EditorDetailRelationPostThemeBean> 
            editorDetailRelationPostThemeBeanList);

    /**
     * Sets two flags in one call: whether the profile belongs to an editor and whether it is
     * followed.
     */
    void setFollowStates(boolean isEditor, boolean isFollow);

    void onDeleteSuccess(long postId);

    void showLoadingDialog();

    void hideLoadingDialog();

    /**
     * Uses the fully qualified class name because NewsListResult is not imported.
     */
    void resultGetSomeUserArticleList(com.wellaren.iyoursuv.network.result.NewsListResult newsListResult);
}
