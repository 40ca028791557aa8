/*
 * Post detail screen contract that a presenter drives with the post, its follow-up list,
 * permissions, awards and moderation results (fine set or cancelled, set-top, delete). Follow-up
 * pages come through showFollowListWithUser with the post id, page index, order type and user
 * sign, and showPageIndex reports the current page. Uploads use a QiNiuTokenResult, and toast,
 * loading-dialog and input-clearing calls are declared here alongside the inherited network-error
 * toast.
 */
package com.wellaren.iyoursuv.ui.view;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.model.bean.AchievementAwardsBean;
import com.wellaren.iyoursuv.model.bean.AwardsBean;
import com.wellaren.iyoursuv.model.bean.RefCarWXGroupBean;
import com.wellaren.iyoursuv.network.request.PostSetFineRequest;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.OpPermissionResult;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.result.PostFollowListBean;
import com.wellaren.iyoursuv.network.result.PostFollowListResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;

public interface PostDetailsView extends NetworkStateMvpView {

    void showToast(CharSequence msg);

    void showLongToast(CharSequence msg);

    void refreshPostDetail();

    void showUploadToken(QiNiuTokenResult result);

    /**
     * postId, content and floorNum identify the post and floor a reply targets.
     */
    void showPostReply(int postId, String content, int floorNum);

    void showPostDeleted();

    void onPostLoaded(PostBean postBean);

    void showLoadingDialog();

    void hideLoadingDialog();

    /**
     * 显示文章状态
     */
    void showPostStatus(int type, int position);

    /**
     * 顶/踩
     */
    void onStateChanged(boolean isAddState, boolean isOppose);

    /**
     * 显示编辑、设精等按钮
     */
    void showOpPermission(OpPermissionResult opPermissionResult);

    /**
     * 删帖/设置为base_delete = 2
     */
    void showPostContent(String content);

    /**
     * A failed comment is reported as a message string rather than a Throwable.
     */
    void showCommentFailed(String msg);

    /**
     * 显示文章详情的打开拿积分
     */
    void showAchievementAwards(AchievementAwardsBean awardsBean, String lookTime);

    /**
     * Takes an AwardsBean, unlike showAchievementAwards, which takes an AchievementAwardsBean and
     * a look time.
     */
    void showAwards(AwardsBean awardsBean);

    /**
     * 设置精华
     */
    void onFineSet(boolean isExec, @NonNull PostSetFineRequest request);

    /**
     * 请求文章详情
     */
    void showPost(PostBean post);

    /**
     * 回复跟贴
     */
    void showFollowItem(@NonNull PostFollowListBean item, int position);

    /**
     * 请求跟贴的列表
     */
    void showFollowListWithUser(PostFollowListResult postFollowListResult,
        int postId, int pageIndex, String orderType, String userSign);

    /**
     * 设置下一贴
     */
    void setMoreEnabled(boolean isMoreEnabled);

    /**
     * 取消精华
     */
    void onFineCancelled(boolean isExec, @NonNull PostSetFineRequest request);

    /**
     * 显示车友群
     */
    void showWXGroups(CommonListResult<RefCarWXGroupBean> groups);

    /**
     * 显示当前是第几页
     */
    void showPageIndex(int pageIndex);

    /**
     * The comment sort type now shown (2 hot, 4 intelligent), as last set by showPageIndex.
     */
    int getSortType();

    /**
     * success reports whether the set-top request succeeded.
     */
    void showSetTopResult(boolean success);

    void showSetSuccessAndFinish();

    void clearInput();

    void showSubmitDone();
}
