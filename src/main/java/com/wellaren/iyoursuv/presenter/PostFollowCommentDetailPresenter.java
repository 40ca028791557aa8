/*
 * Drives a screen that shows one reply and its child comments. Each public method checks any
 * preconditions such as network or login, issues one request through an injected service or model,
 * and reports the outcome to the attached view. The four service and model fields are set by the
 * members injector after construction, so the constructor only stores the context and creates the
 * two reusable follow requests. Child comments are paged by a score cursor. loadFollowChildren
 * advances it and resetScore rewinds it. A sequence counter shared by both drops responses that
 * arrive after a newer request or a reset.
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
import com.wellaren.iyoursuv.network.request.PostFollowRequest;
import com.wellaren.iyoursuv.network.request.SetCommentDisplayRequest;
import com.wellaren.iyoursuv.network.result.AddPostResult;
import com.wellaren.iyoursuv.network.result.CommonPageListResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.OpPermissionResult;
import com.wellaren.iyoursuv.network.result.PostFollowListBean;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.ReportNewNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.PostFollowCommentDetailView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.List;

public class PostFollowCommentDetailPresenter extends MvpBasePresenter<PostFollowCommentDetailView> {
    /**
     * Set by the members injector after construction, like the three fields below. Injection must
     * happen before any request method runs, or that method would dereference null.
     */
    public PlatformNetService platformNetService;
    public ToolsModel toolsModel;
    public AchievementModel achievementModel;
    public ReportNewNetService reportNewNetService;

    /**
     * Created once in the constructor and reused on every call. Each call overwrites the id set by
     * the previous one, and followChildrenRequest below works the same way.
     */
    public PostFollowRequest followDetailRequest;
    public PostFollowRequest followChildrenRequest;
    /**
     * Created on first use by checkGroupPermission and reused afterwards. setCommentDisplayRequest
     * follows the same lazy pattern in updateCommentDisplay.
     */
    public OpPermissionRequest opPermissionRequest;
    public Context context;
    public SetCommentDisplayRequest setCommentDisplayRequest;
    // Score of the last loaded child comment, used as the paging cursor
    public String score = "-1";
    /**
     * Incremented for each child-page request and by resetScore. A response whose captured value
     * no longer matches is ignored.
     */
    private int followChildrenRequestSeq;

    public PostFollowCommentDetailPresenter(Context context){
        this.context = context;
        followDetailRequest = new PostFollowRequest();
        followChildrenRequest = new PostFollowRequest();
    }

    /**
     * Sends the report with a fixed first argument of 1, an empty string, and reportType converted
     * to text, so 3 becomes "3". On success the loading dialog is hidden and the done state is
     * shown. On failure the error message goes to showPostContent.
     */
    public void reportComment(int targetType, int postId, int reasonId, int reportType){
        reportNewNetService.reportComment(1, targetType, postId, reasonId, "", reportType + "")
                .subscribe(new ResponseSubscriber<EmptyResult>() {
                    @Override
                    public void onNext(EmptyResult emptyResult) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                        if(isViewAttached()){
                            getView().showSubmitDone();
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()){
                            getView().hideLoadingDialog();
                            getView().showPostContent(e.getMessage());
                        }
                    }
                });
    }

    /**
     * The view receives null whenever no result is available. That happens when the user is not
     * logged in or the network is down, both without sending a request, and also when the request
     * fails.
     */
    public void checkGroupPermission(long postFollowId){
        if (!ObroNoContext.getInstance().isLoggedIn()) {
            if (isViewAttached()) {
                getView().showOpPermission(null);
            }
            return;
        }

        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showOpPermission(null);
            }
            return;
        }
        if (opPermissionRequest == null) {
            opPermissionRequest = new OpPermissionRequest();
        }
        opPermissionRequest.setId(postFollowId);
        platformNetService
                .getCFGroupPermission(opPermissionRequest)
                .subscribe(new ResponseSubscriber<OpPermissionResult>() {
                    @Override
                    public void onNext(OpPermissionResult opPermissionResult) {
                        if (isViewAttached()) {
                            getView().showOpPermission(opPermissionResult);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().showOpPermission(null);
                        }
                    }
                });
    }

    /**
     * Success re-enables the more action and failure disables it. The loading dialog is hidden in
     * both cases, although this method does not open it.
     */
    public void setBestComment(long postFollowId, int bestType){
        platformNetService
                .setBestComment(postFollowId, bestType)
                .subscribe(new ResponseSubscriber<EmptyResult>() {
                    @Override
                    public void onNext(EmptyResult emptyResult) {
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
     * Unlike checkGroupPermission, an offline call shows a network error toast. The reused request
     * carries the id and display flag, and the outcome toggles the more action as setBestComment
     * does.
     */
    public void updateCommentDisplay(long postFollowId, int display) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        if (setCommentDisplayRequest == null) {
            setCommentDisplayRequest = new SetCommentDisplayRequest();
        }
        setCommentDisplayRequest.setId(postFollowId);
        setCommentDisplayRequest.setDisplay(display);
        platformNetService
                .setCommentDisplay(setCommentDisplayRequest)
                .subscribe(new ResponseSubscriber<EmptyResult>() {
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
     * An offline call returns without any feedback to the view. Otherwise the loading dialog opens
     * before the request and closes on both success and failure.
     */
    public void likeFollow(long postFollowId){
        if (!NetworkUtil.isNetworkAvailable(context)) {
            return;
        }

        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        platformNetService.likeFollow(postFollowId)
                .subscribe(new ResponseSubscriber<EmptyResult>() {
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
     * No network check is made first. After the loading dialog is hidden, success shows a long
     * toast and failure shows a short one.
     */
    public void updateFavouriteCount(long postFollowId, int favouriteId){
        platformNetService.setCommentFavouriteCount(postFollowId, favouriteId)
                .subscribe(new ResponseSubscriber<EmptyResult>() {
                    @Override
                    public void onNext(EmptyResult emptyResult) {
                        if (isViewAttached()){
                            getView().hideLoadingDialog();
                            getView().showLongToast("设置成功");
                        }

                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()){
                            getView().hideLoadingDialog();
                            getView().showToast("设置失败");
                        }
                    }
                });
    }

    /**
     * The view gets exactly one of the two arguments: either the awards bean with a null error, or
     * null with the error message.
     */
    public void loadAwards(int awardType, int awardId){
        achievementModel.getAwards(awardId, new Ret2S1pF1pListener<AchievementAwardsBean, String>() {
            @Override
            public void onSuccess(AchievementAwardsBean achievementAward) {
                if (isViewAttached()) {
                    getView().showAchievementAwards(achievementAward, null);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                if (isViewAttached()) {
                    getView().showAchievementAwards(null, errorMsg);
                }
            }
        });
    }

    public void addPostFollow(AddPostFollowRequest request){
        platformNetService
                .addPostFollow(request)
                .subscribe(new ResponseSubscriber<AddPostResult>() {
                    @Override
                    public void onNext(AddPostResult addPostResult) {
                        // A status of 1 means the reply was added. Any other status shows the
                        // server's message through showPostTag instead of the awards.
                        if (addPostResult.getStatus() == 1) {
                            if (isViewAttached()) {
                                getView().showAwards(addPostResult.getInfo());
                            }
                        } else {
                            if (isViewAttached()) {
                                getView().showPostTag(addPostResult.getMsg());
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
     * pCommentId selects the parent reply. A commentId of zero or less is sent as null, so only a
     * positive id targets a specific child. The current score is sent as the cursor, and the
     * sequence number captured here lets the response check whether it still belongs to the latest
     * request.
     */
    public void loadFollowChildren(long pCommentId, long commentId) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showError(CommonResult.sNetException);
            }
            return;
        }
        followChildrenRequest.setPostFollowId(pCommentId);
        followChildrenRequest.setScore_(score);
        followChildrenRequest.setPostFollowChildrenId((commentId > 0) ? commentId : null);
        final int requestSeq = ++followChildrenRequestSeq;
        platformNetService
                .getFollowChildrenList(followChildrenRequest)
                .subscribe(new ResponseSubscriber<CommonPageListResult<PostFollowListBean>>() {
                    @Override
                    public void onNext(CommonPageListResult<PostFollowListBean> list) {
                        // A reset or a newer request has bumped the counter since this one was
                        // sent. The page is stale, so it is dropped without touching the cursor.
                        if (requestSeq != followChildrenRequestSeq) {
                            return;
                        }
                        // Read before filtering, so the cursor follows the last item the server
                        // returned, whatever filtering does to the list. An empty page yields
                        // null.
                        String score_ = getLastScore(list.getList());
                        PostDetailModel.filterEffectiveComments(list);
                        if (isViewAttached()) {
                            getView().showStateLoading();
                            // The view gets the cursor this request used, not the new one. For
                            // example, the first load sends "-1" and the page ends with score
                            // "85". The view then sees "-1" and the next load sends "85". The
                            // cursor advances only while a view is attached.
                            getView().showCommentPage(list, score, commentId);
                            score = score_;
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (getView() != null) {
                            getView().showError(e);
                        }
                    }
                });

    }

    /**
     * Returns null for an empty list or a null last element. Otherwise it returns the last
     * element's score, which becomes the next paging cursor.
     */
    public final String getLastScore(List<PostFollowListBean> list) {
        if (IYourSuvUtil.isListEmpty(list)) {
            return null;
        }
        PostFollowListBean last = list.get(list.size() - 1);
        if (last == null) {
            return null;
        }
        return last.getScore();
    }

    /**
     * Rewinds paging to the first page. It also bumps the sequence counter so that a child page
     * still in flight is discarded when it arrives.
     */
    public void resetScore(){
        score = "-1";
        followChildrenRequestSeq++;
    }

    /**
     * A null item stands for being offline and for a failed request alike, so the view cannot tell
     * the two apart.
     */
    public void loadFollowDetail(long postFollowId) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showFollowItem(null);
            }
            return;
        }
        followDetailRequest.setId(postFollowId);
        platformNetService
                .getFollowDetail(followDetailRequest)
                .subscribe(new ResponseSubscriber<PostFollowListBean>() {
                    @Override
                    public void onNext(PostFollowListBean postFollowListBean) {
                        if (isViewAttached()) {
                            getView().showFollowItem(postFollowListBean);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().showFollowItem(null);
                        }
                    }
                });
    }

    /**
     * A null or invalid token is handled like a failed request: the input is cleared instead of
     * the upload token being shown.
     */
    public void fetchQiNiuToken() {
        toolsModel.getQiNiuToken("ycyh_platform_post_follow_image",
                new Ret2S1pF1pListener<QiNiuTokenResult, String>() {
                    @Override
                    public void onSuccess(QiNiuTokenResult tokenResult) {
                        if (null == tokenResult || !tokenResult.isValid()) {
                            if (isViewAttached()) {
                                getView().clearInput();
                            }
                            return;
                        }
                        if (isViewAttached()) {
                            getView().showUploadToken(tokenResult);
                        }
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        if (isViewAttached()) {
                            getView().clearInput();
                        }
                    }
                });
    }
}
