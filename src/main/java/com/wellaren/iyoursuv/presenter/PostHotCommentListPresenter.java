/*
 * Presenter behind the hot-comment list of a post. It pages comments from the platform service
 * with a score cursor and runs the per-comment actions: like, report, set best, set display and
 * set favourite count. It also handles the group permission and awards lookups, posting a reply
 * and fetching an upload token. Every call is asynchronous and reports back only through the view,
 * and most callbacks check isViewAttached first so that results arriving after detach are dropped.
 * The services and models are assigned by PostHotCommentListPresenter_MembersInjector after the
 * constructor runs, so no method may be called before injection. Paging state lives in score and
 * hotCommentsRequestSeq, and resetScore starts over and invalidates any page still in flight.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener;
import com.wellaren.iyoursuv.model.AchievementModel;
import com.wellaren.iyoursuv.model.PostDetailModel;
import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.model.bean.AchievementAwardsBean;
import com.wellaren.iyoursuv.network.request.AddPostFollowRequest;
import com.wellaren.iyoursuv.network.request.OpPermissionRequest;
import com.wellaren.iyoursuv.network.request.SetCommentDisplayRequest;
import com.wellaren.iyoursuv.network.result.AddPostResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.GetPostCommentListRequest;
import com.wellaren.iyoursuv.network.result.OpPermissionResult;
import com.wellaren.iyoursuv.network.result.PostFollowListBean;
import com.wellaren.iyoursuv.network.result.PostFollowListResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.ReportNewNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.PostHotCommentListView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.List;

public class PostHotCommentListPresenter extends
        MvpBasePresenter<PostHotCommentListView>{

    /**
     * Used only for the connectivity checks made before some requests.
     */
    public Context context;
    /**
     * Set after construction by the members injector, as are the three fields below; null until
     * injectMembers runs.
     */
    public PlatformNetService platformNetService;
    public ToolsModel toolsModel;
    public AchievementModel achievementModel;
    public ReportNewNetService reportNetService;

    /**
     * One request object reused by every loadHotComments call; its post id, sort type and cursor
     * are overwritten each time before sending.
     */
    public GetPostCommentListRequest commentListRequest = new GetPostCommentListRequest();
    public OpPermissionRequest permissionRequest;
    public SetCommentDisplayRequest commentDisplayRequest;

    // Score of the last loaded comment, sent as the paging cursor of the next request
    public String score = "-1";
    /**
     * Generation counter for hot-comment loads: a response is applied only if the counter still
     * equals the value taken when its request was sent.
     */
    private int hotCommentsRequestSeq;

    public PostHotCommentListPresenter(Context context) {
        this.context = context;
    }

    /**
     * Starts paging over from the first page. Bumping the counter also makes any load already in
     * flight stale, so its result is discarded instead of landing an old page after the reset.
     */
    public void resetScore() {
        score = "-1";
        hotCommentsRequestSeq++;
    }

    /**
     * Fetches awards for groupId and hands the view either the bean with a null message, or a null
     * bean with the failure message.
     */
    public void loadAwards(int groupType, int groupId) {
        achievementModel.getAwards(groupId, new Ret2S1pF1pListener<AchievementAwardsBean, String>() {
            @Override
            public void onSuccess(AchievementAwardsBean result) {
                if (isViewAttached()){
                    getView().showAchievementAwards(result, null);
                }
            }

            @Override
            public void onFailed(String errMsg) {
                if (isViewAttached()){
                    getView().showAchievementAwards((AchievementAwardsBean) null, errMsg);
                }
            }
        });
    }

    /**
     * Loads the next page of hot comments, continuing from the current score cursor. When offline,
     * the view gets a network toast plus an error, and no request is sent.
     */
    public void loadHotComments(long postId, final int sortType){
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
                getView().showError(CommonResult.sNetException);
            }
            return;
        }

        commentListRequest.setPostId(postId);
        commentListRequest.setSortType(sortType);
        commentListRequest.setScore(score);
        // Each call takes a new sequence number. If two loads overlap, say sequence 4 then 5, only
        // the response for 5 reaches the view.
        final int requestSeq = ++hotCommentsRequestSeq;

        platformNetService.getPostFollowV2List(commentListRequest).subscribe(new ResponseSubscriber<PostFollowListResult>() {
                    @Override
                    public void onNext(PostFollowListResult result) {
                        if (requestSeq != hotCommentsRequestSeq) {
                            return;
                        }
                        // The next cursor is read from the last item of the list as received,
                        // before filtering, so that removing items cannot shift where the next
                        // page starts. An empty list or a null last item gives null.
                        String newScore = getLastScore(result.getList());
                        PostDetailModel.filterEffectiveComments(result);

                        if (isViewAttached()) {
                            // The view receives the cursor this page was requested with ("-1" for
                            // the first page). The cursor advances only while a view is attached,
                            // so the next load after a detached delivery asks for the same page
                            // again.
                            getView().showHotComments(result, score);
                            score = newScore;
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (getView() != null) {
                            getView().showError(e);
                        }
                    }
                }
        );
    }

    /**
     * Returns the score of the last element, or null when IYourSuvUtil.isListEmpty reports the
     * list empty or the last element is null.
     */
    public final String getLastScore(List<PostFollowListBean> postFollowListBeanList) {
        if (IYourSuvUtil.isListEmpty(postFollowListBeanList)) {
            return null;
        }

        PostFollowListBean lastPostFollow = postFollowListBeanList.get(postFollowListBeanList.size() - 1);
        if (lastPostFollow == null) {
            return null;
        }

        return lastPostFollow.getScore();
    }

    /**
     * Asks the platform for the current user's operation permission in a group. Not logged in,
     * offline and request failure all end with showOpPermission(null), so null is the only signal
     * the view gets for every non-success case.
     */
    public void loadGroupPermission(long groupId) {
        if (!ObroNoContext.getInstance().isLoggedIn()) {
            if (isViewAttached()) {
                getView().showOpPermission((OpPermissionResult)null);
            }
            return;
        }

        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showOpPermission((OpPermissionResult)null);
            }
            return;
        }

        // Created on first use and reused afterwards; only the id changes between calls.
        if (permissionRequest == null) {
            permissionRequest = new OpPermissionRequest();
        }
        permissionRequest.setId(groupId);

        platformNetService.getCFGroupPermission(permissionRequest).subscribe(new ResponseSubscriber<OpPermissionResult>() {
            @Override
            public void onNext(OpPermissionResult result) {
                if (isViewAttached()) {
                    getView().showOpPermission(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().showOpPermission((OpPermissionResult)null);
                }
            }
        });
    }

    /**
     * Sets the favourite count of one comment, with no connectivity check here. Both outcomes hide
     * the loading dialog, which this method does not open itself, and then show a success or
     * failure toast.
     */
    public void setFavouriteCount(long followId, int count) {
        platformNetService.setCommentFavouriteCount(followId, count).subscribe(new ResponseSubscriber<EmptyResult>() {
            @Override
            public void onNext(EmptyResult result) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showLongToast("设置成功");
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showToast("设置失败");
                }
            }
        });
    }

    /**
     * Changes whether a comment is displayed. The outcome reaches the view only through
     * setMoreEnabled: true after success, false after failure.
     */
    public void setCommentDisplay(long commentId, int display) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }

        // Lazily created and reused, like permissionRequest; the id and display value are
        // overwritten on each call.
        if (commentDisplayRequest == null) {
            commentDisplayRequest = new SetCommentDisplayRequest();
        }
        commentDisplayRequest.setId(commentId);
        commentDisplayRequest.setDisplay(display);

        platformNetService.setCommentDisplay(commentDisplayRequest).subscribe(new ResponseSubscriber<EmptyResult>() {
            @Override
            public void onNext(EmptyResult emptyResult) {
                if (isViewAttached()) {
                    getView().setMoreEnabled(true);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().setMoreEnabled(false);
                }
            }
        });
    }

    /**
     * Sends value as the best-comment setting for followId, with no connectivity check. It hides
     * the loading dialog, then enables or disables the more action depending on the outcome.
     */
    public void setBestComment(long followId, int value) {
        platformNetService.setBestComment(followId, value).subscribe(new ResponseSubscriber<EmptyResult>() {
            @Override
            public void onNext(EmptyResult result) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().setMoreEnabled(true);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().setMoreEnabled(false);
                }
            }
        });
    }

    /**
     * Likes a comment. When offline it returns silently, without the network toast the other
     * actions show. Otherwise the loading dialog stays up for the request and is hidden on either
     * outcome.
     */
    public void likeComment(long followId) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            return;
        }
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }

        platformNetService.likeFollow(followId).subscribe(new ResponseSubscriber<EmptyResult>() {
            @Override
            public void onNext(EmptyResult result) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }
            }
        });
    }

    /**
     * Submits a report on a comment, with no connectivity check. Success hides the dialog and
     * tells the view the submission is done; failure hides it and toasts the exception message.
     */
    public void reportComment(int groupType, int groupId, int followId, int reportType) {
        // The report type is sent as its decimal string, so 3 becomes "3".
        reportNetService.reportComment(1, groupType, groupId, followId, "", reportType + "").subscribe(new ResponseSubscriber<EmptyResult>() {
            @Override
            public void onNext(EmptyResult result) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }
                if (isViewAttached()) {
                    getView().showSubmitDone();
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showToast(e.getMessage());
                }
            }
        });
    }

    public void addPostFollow(AddPostFollowRequest request) {
        platformNetService.addPostFollow(request).subscribe(new ResponseSubscriber<AddPostResult>() {
            @Override
            public void onNext(AddPostResult result) {
                // Status 1 counts as success and shows the awards carried in info. Any other
                // status shows the server message through showPostTag, the same method used for
                // the exception message on failure.
                if (result.getStatus() == 1) {
                    if (isViewAttached()) {
                        getView().showAwards(result.getInfo());
                    }
                } else {
                    if (isViewAttached()) {
                        getView().showPostTag(result.getMsg());
                    }
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (getView() != null) {
                    getView().showPostTag(e.getMessage());
                }
            }
        });
    }

    /**
     * Requests an upload token for reply images under a fixed scope name. A null or invalid token
     * and a failed request both clear the input, so showUploadToken is called only with a valid
     * token.
     */
    public void loadUploadToken() {
        toolsModel.getQiNiuToken("ycyh_platform_post_follow_image", new Ret2S1pF1pListener<QiNiuTokenResult, String>() {
            @Override
            public void onSuccess(QiNiuTokenResult result) {
                if (result != null && result.isValid()) {
                    if (isViewAttached()) {
                        getView().showUploadToken(result);
                    }
                } else {
                    if (isViewAttached()) {
                        getView().clearInput();
                    }
                }
            }

            @Override
            public void onFailed(String errMsg) {
                if (isViewAttached()) {
                    getView().clearInput();
                }
            }
        });
    }

}
