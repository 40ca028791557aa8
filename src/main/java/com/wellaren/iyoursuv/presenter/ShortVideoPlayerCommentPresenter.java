/*
 * Loads a post's follow-up comments page by page and sends likes for single comments. Paging state
 * lives in mScore: each request sends the current score, and each delivered page replaces it with
 * the score of that page's last item, which the next call then sends. refreshFollowList resets the
 * score so loading starts again from the starting value.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.PostDetailModel;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.GetPostCommentListRequest;
import com.wellaren.iyoursuv.network.result.PostFollowListBean;
import com.wellaren.iyoursuv.network.result.PostFollowListResult;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.ShortVideoPlayerCommentView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.List;

public class ShortVideoPlayerCommentPresenter extends MvpBasePresenter<ShortVideoPlayerCommentView> {
    PlatformNetService mPlatformNetService;

    private GetPostCommentListRequest mCommentListRequest;
    /**
     * "-1" is the starting score, used by the first request and again after refreshFollowList.
     */
    private String mScore = "-1";
    private Context mContext;

    ShortVideoPlayerCommentPresenter(Context context) {
        // One request object is reused for every page, and each call overwrites all four of its
        // fields.
        mCommentListRequest = new GetPostCommentListRequest();
        mContext = context;
    }

    public void getPostFollowList(final long postId, final int sortType, final int postFollowId) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        mCommentListRequest.setPostId(postId);
        mCommentListRequest.setSortType(sortType);
        mCommentListRequest.setPostFollowId(postFollowId);
        mCommentListRequest.setScore(mScore);
        mPlatformNetService.getPostFollowV2List(mCommentListRequest)
                .subscribe(new ResponseSubscriber<PostFollowListResult>() {
                    @Override
                    public void onFailed(Throwable e) {
                        // On failure the view shows a message parsed from the throwable. mScore is
                        // left unchanged, so repeating the call sends the same score again.
                        if (getView() != null) {
                            getView().showToast(IYourSuvUtil.parseMsgFromThrowable(e));
                        }
                    }

                    @Override
                    public void onNext(PostFollowListResult result) {
                        // The last score is read from the list before filterEffectiveComments is
                        // applied. The view receives the score this page was requested with, and
                        // mScore only advances while a view is attached.
                        String score = parseLastScore(result.getList());
                        PostDetailModel.filterEffectiveComments(result);
                        if (isViewAttached()) {
                            getView().resultPostFollowList(result, sortType, postFollowId, mScore);
                            mScore = score;
                        }
                    }
                });
    }

    /**
     * A blank list or a null last item gives null, and that null becomes mScore for the next
     * request.
     */
    private String parseLastScore(List<PostFollowListBean> list) {
        if (IYourSuvUtil.isListBlank(list)) {
            return null;
        }
        PostFollowListBean lastBean = list.get(list.size() - 1);
        if (lastBean == null) {
            return null;
        }
        return lastBean.getScore();
    }

    public void likeFollow(long followId) {
        mPlatformNetService.likeFollow(followId)
                .subscribe(new ResponseSubscriber<EmptyResult>() {
                    @Override
                    public void onFailed(Throwable e) {

                    }

                    @Override
                    public void onNext(EmptyResult result) {

                    }
                });
    }

    public void refreshFollowList(long postId, int sortType, int postFollowId) {
        // Resetting to "-1" before loading makes this request use the starting score again.
        mScore = "-1";
        getPostFollowList(postId, sortType, postFollowId);
    }
}
