/*
 * Follow-comment detail screen showing nested replies under one follow-up. showCommentPage
 * delivers a page of PostFollowListBean items tagged with a comment type and id. Reply, state,
 * permission and upload-token results update single items or controls. Much of the contract
 * matches PostHotCommentListView, but showFollowItem here takes no position.
 */
package com.wellaren.iyoursuv.ui.view;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.model.bean.AchievementAwardsBean;
import com.wellaren.iyoursuv.model.bean.AwardsBean;
import com.wellaren.iyoursuv.network.result.CommonPageListResult;
import com.wellaren.iyoursuv.network.result.OpPermissionResult;
import com.wellaren.iyoursuv.network.result.PostFollowListBean;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;

public interface PostFollowCommentDetailView extends NetworkStateMvpView {

    void refreshComments();

    /**
     * Unlike the hot-comment view, showCommentReply here takes no floor number.
     */
    void showCommentReply(int commentId, String message);

    void showCommentStatus(int type, int position);

    void showAchievementAwards(AchievementAwardsBean achievementAwardsBean, String lookTime);

    void showAwards(AwardsBean result);

    /**
     * 得到楼中楼/楼下楼列表
     */
    void showCommentPage(CommonPageListResult<PostFollowListBean> commentResult, String commentType, long commentId);

    void showToast(CharSequence msg);

    void showLongToast(CharSequence msg);

    /**
     * 显示编辑、设精等按钮
     */
    void showOpPermission(OpPermissionResult opPermissionResult);

    /**
     * 回复跟贴
     */
    void showFollowItem(PostFollowListBean postFollowListBean);

    /**
     * 显示赞跟贴
     */
    void showFollowItemState(@NonNull PostFollowListBean item, boolean agree);

    /**
     * 获取七牛token
     */
    void showUploadToken(QiNiuTokenResult qiNiuTokenResult);

    /**
     * 设置下一贴
     */
    void setMoreEnabled(boolean isMoreEnabled);

    /**
     * 删帖、设置为base_delete = 2
     */
    void showPostContent(String content);

    /**
     * 改变字体状态
     */
    void showPostTag(String tag);

    void showLoadingDialog();

    void hideLoadingDialog();

    void clearInput();

    void showSubmitDone();

    /**
     * Failures arrive as a Throwable, so the view chooses the message to show.
     */
    void showError(Throwable e);
}
