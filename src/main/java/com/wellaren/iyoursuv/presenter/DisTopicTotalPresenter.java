/*
 * Loads the posts of one topic, sorted by a chosen sort type and paged by a score string, and
 * shows them on an attached DisTopicTotalView; it also sends likes. Callers set topicId, sortType
 * and score through the setters before calling loadPosts. loadPosts copies them into a
 * GetPostListV2Request that is created on first use and reused afterwards. The view receives the
 * presenter's score field along with each result.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.request.GetPostListV2Request;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.PostListResult;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.DisTopicTotalView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

public class DisTopicTotalPresenter extends MvpBasePresenter<DisTopicTotalView> {

    public PlatformNetService netService;

    public long topicId;
    /**
     * Starts as "-1" until setScore replaces it. It is sent as-is on each loadPosts call and
     * passed back to the view.
     */
    public String score = "-1";
    public GetPostListV2Request postListRequest;
    public Context context;
    public int sortType;

    public DisTopicTotalPresenter(Context context) {
        this.context = context;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    /**
     * 加载该话题下的全部帖子
     */
    public void loadPosts() {
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
                getView().showTopicPosts(null, score);
            }
            return;
        }
        // Created on the first online call and reused after that, so every field below is
        // rewritten on each call.
        if (postListRequest == null) {
            postListRequest = new GetPostListV2Request();
        }

        postListRequest.setPostThemeId(topicId);
        postListRequest.setIsPostType(1);
        postListRequest.setSortType(sortType);
        postListRequest.setScore(score);
        netService.getPostsInTopic(postListRequest).subscribe(new ResponseSubscriber<PostListResult>() {
            @Override
            public void onNext(PostListResult postListResult) {
                if (isViewAttached()) {
                    // score is read when the callback runs, not when the request was sent. A
                    // setScore call in between therefore changes what the view receives.
                    getView().showTopicPosts(postListResult, score);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().showTopicPosts(null, score);
                }
            }
        });
    }

    public int getSortType(){
        return sortType;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /*
     * 点赞
     */
    public void likePost(final long postId) {
        // Unlike loadPosts, this sends without a connectivity check. Success is silent; only a
        // failure reaches the view, as a toast built from IYourSuvUtil.getErrorMessage(e).
        netService.likePost(postId).subscribe(new ResponseSubscriber<EmptyResult>() {
            @Override
            public void onNext(EmptyResult result) {
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().showToast(IYourSuvUtil.getErrorMessage(e));
                }
            }
        });
    }
}
