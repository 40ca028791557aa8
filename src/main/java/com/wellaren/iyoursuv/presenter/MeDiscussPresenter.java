/*
 * Presenter for the user's own discussion screen. It loads the user's posts and follow replies,
 * sends likes and opens a post's detail, reporting each result to an attached MeDiscussView. Two
 * request objects are created once and reused, and each call overwrites the fields it needs before
 * sending, so calls share that state. Connectivity is checked with the toolslib NetworkUtil;
 * offline calls report to the view and stop.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.UserPostAndCarScoreFollowBean;
import com.wellaren.iyoursuv.network.request.GetUserPostListRequest;
import com.wellaren.iyoursuv.network.request.PostDetailRequest;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.result.PostListResult;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PushNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.MeDiscussView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.ext.LocationUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import javax.inject.Inject;

public class MeDiscussPresenter extends MvpBasePresenter<MeDiscussView> {

    /**
     * Filled by field injection after the constructor runs, so both services are null inside the
     * constructor.
     */
    @Inject
    public PushNetService pushNetService;
    @Inject
    public PlatformNetService platformNetService;

    /**
     * Reused by every loadMyPosts call. Its page size of 15 is set once in the constructor, and
     * only the score changes per call.
     */
    public GetUserPostListRequest userPostListRequest = new GetUserPostListRequest();
    /**
     * Reused by loadPostDetail, which overwrites its id and city id on each call.
     */
    public PostDetailRequest postDetailRequest = new PostDetailRequest();

    public Context context;

    public MeDiscussPresenter(Context context) {
        this.context = context;
        userPostListRequest.setPageSize(15);
    }

    /**
     * 获取我的观点
     */
    public void loadMyPosts(String score) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                getView().showDiscussPosts(null);
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }

        // score is written into the shared request, so it stays set there until the next
        // loadMyPosts call replaces it.
        userPostListRequest.setScore(score);
        platformNetService.getMyPostList(userPostListRequest).subscribe(new ResponseSubscriber<PostListResult>() {
            @Override
            public void onNext(PostListResult result) {

                if (isViewAttached()) {
                    getView().showDiscussPosts(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {

                if (isViewAttached()) {
                    getView().showDiscussPosts(null);
                    getView().handleResultException(e);
                }
            }
        });
    }

    /**
     * 获取我的随笔跟帖列表
     */
    public void loadFollowedPosts(int offset, String score) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                getView().showDiscussFollows(null);
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }

        // offset and score are passed to the service unchanged, and the whole list result goes to
        // the view.
        pushNetService.getUserPostFollowList(null, offset, score).subscribe(new ResponseSubscriber<CommonListResult<UserPostAndCarScoreFollowBean>>() {
            @Override
            public void onNext(CommonListResult<UserPostAndCarScoreFollowBean> result) {
                if (isViewAttached()) {
                    getView().showDiscussFollows(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                // On failure this clears the follows list that was requested.
                if (isViewAttached()) {
                    getView().showDiscussFollows(null);
                    getView().handleResultException(e);
                }
            }
        });
    }

    /**
     * Has no connectivity check. On failure the view shows the error text and gets
     * showDiscussStatus(false, post) for the same post.
     */
    public void likePost(@NonNull final PostBean post) {
        platformNetService.likePost(post.getId()).subscribe(new ResponseSubscriber<EmptyResult>() {
            @Override
            public void onNext(EmptyResult result) {

            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().showToast(IYourSuvUtil.getErrorMessage(e));
                    getView().showDiscussStatus(false, post);
                }

            }
        });
    }

    /**
     * Loads one post's detail with a loading dialog shown before the request. goAuditDetail 1 or 2
     * selects the audit endpoint, and any other value selects the regular detail endpoint.
     */
    public void loadPostDetail(long postId, int goAuditDetail) {

        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                getView().showToast(context.getResources().getString(R.string.network_error));
            }
            return;
        }

        if (isViewAttached()) {
            getView().showLoadingDialog();
        }

        postDetailRequest.setId(postId);
        // The city id is read from LocationUtil.getCurrentCityOrDefault() on each call, so it
        // follows location changes between calls.
        postDetailRequest.setCityId(LocationUtil.getCurrentCityOrDefault().getId());
        // One subscriber serves both endpoints, so each must emit a PostBean. Either way the
        // dialog is hidden before the post or the error toast is shown.
        ResponseSubscriber<PostBean> subscriber = new ResponseSubscriber<PostBean>() {
            @Override
            public void onNext(PostBean bean) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showDiscussPost(bean);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (getView() != null) {
                    getView().hideLoadingDialog();
                    getView().showToast(IYourSuvUtil.getErrorMessage(e));
                }

            }
        };

        /**需要审核的用户贴*/
        if (goAuditDetail == 1 || goAuditDetail == 2) {
            // For example, goAuditDetail 2 comes here, while 0 or 3 goes to getPostV3Detail.
            platformNetService.getPostAuditDetail(postDetailRequest).subscribe(subscriber);
        }else {
            platformNetService.getPostV3Detail(postDetailRequest).subscribe(subscriber);
        }
    }
}
