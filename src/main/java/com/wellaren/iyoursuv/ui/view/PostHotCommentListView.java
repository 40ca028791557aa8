/*
 * Hot-comment list screen for a post. showHotComments delivers a follow-list result with its order
 * type, while reply, status, permission, award and upload-token callbacks update single items,
 * with showFollowItem and showCommentStatus taking a list position.
 */
package com.wellaren.iyoursuv.ui.view;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.model.bean.AchievementAwardsBean;
import com.wellaren.iyoursuv.model.bean.AwardsBean;
import com.wellaren.iyoursuv.network.result.OpPermissionResult;
import com.wellaren.iyoursuv.network.result.PostFollowListBean;
import com.wellaren.iyoursuv.network.result.PostFollowListResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;

public interface PostHotCommentListView extends NetworkStateMvpView {

    void showCommentStatus(int type, int position);

    /**
     * commentId, message and floorNum give the reply target and its floor.
     */
    void showCommentReply(int commentId, String message, int floorNum);

    void showAchievementAwards(AchievementAwardsBean achievementAwardsBean, String lookTime);

    void showAwards(AwardsBean result);

    void showToast(CharSequence msg);

    void showLongToast(CharSequence msg);

    /**
     * 显示编辑、设精等按钮
     */
    void showOpPermission(OpPermissionResult opPermissionResult);

    /**
     * 回复跟贴
     */
    void showFollowItem(@NonNull PostFollowListBean item, int position);

    /**
     * 获取七牛token
     */
    void showUploadToken(QiNiuTokenResult qiNiuTokenResult);

    /**
     * 设置下一贴
     */
    void setMoreEnabled(boolean isMoreEnabled);

    /**
     * 删贴、设置为base_delete = 2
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

    void showError(Throwable e);

    /**
     * 显示热门评论
     */
    void showHotComments(PostFollowListResult postFollowListResult, String orderType);
}
