/*
 * Backs a news item's comment list. It posts comments, optionally as a reply to a floor, sends
 * likes, reports reward results and pages through existing comments. Each request except favor
 * first checks connectivity through NetworkUtil. It then hands a listener to NetService, and the
 * listener reports back only if a view is still attached. mPageId is shared by two methods:
 * getMoreNewsComments requests that page and advances it on success, while updateNewsComments
 * reloads page 1 and resets it to 2. mIsCommenting stops a second comment from being sent while
 * one is in flight.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.bean.AwardsBean;
import com.wellaren.iyoursuv.model.bean.NewsAddCommentBean;
import com.wellaren.iyoursuv.model.bean.NewsCommentBean;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.NewsContentInfoResult;
import com.wellaren.iyoursuv.network.result.StatusNetRqtResult;
import com.wellaren.iyoursuv.ui.view.NewsDetailCommentsView;
import com.wellaren.library.utils.network.NetworkUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import javax.inject.Inject;

public class NewsDetailCommentsPresenter extends MvpBasePresenter<NewsDetailCommentsView> {
    /**
     * Used only for the connectivity checks.
     */
    private Context mContext;
    @Inject
    NetService mNetService;
    /**
     * Set just before a comment request and cleared in both of its callbacks. While it is true,
     * comment() builds its bean but sends nothing and gives the view no callback.
     */
    boolean mIsCommenting = false;
    // 下次加载更多时请求的页码，从第1页开始，加载成功后+1
    int mPageId = 1;

    public NewsDetailCommentsPresenter(Context context) {
        mContext = context;
    }

    /**
     * 增加经验或资产
     * @param type
     * @param str
     */
    public void addExpOrAssets(String type, int str) {
        // When offline, nothing is sent and the view gets no callback at all, unlike the other
        // methods here.
        if (NetworkUtil.isNetworkAvailable(mContext)) {
            mNetService.addExpOrAsserts(type, str, new Ret2S1pF0pListener<AwardsBean>() {
                @Override public void onFailed() {
                    if(isViewAttached()){
                        getView().addExpAndAssetsFailed();
                    }
                }

                @Override public void onSuccess(AwardsBean awardsBean) {
                    if(isViewAttached()){
                        getView().addExpAndAssetsSuccess(awardsBean);
                    }
                }
            });
        }
    }

    /**
     * 资讯评论
     *
     * @param newsId
     * @param CommentContent 评论内容
     * @param floorNum       楼层回复号
     * @param description    楼层内容
     * @param userName       楼层用户名
     */
    public void comment(int newsId, String CommentContent,
                                    int floorNum, String description, String userName) {
        // The offline path returns before any bean is built and leaves mIsCommenting untouched.
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if(isViewAttached()){
                getView().netWorkError();
            }
            return;
        }
        NewsAddCommentBean newsAddCommentBean = new NewsAddCommentBean();
        try {
            newsAddCommentBean.setAid(newsId);
            // 是否回复楼层
            if (floorNum != 0) {
                // A floorNum of 0 means a top-level comment, and the three ref fields stay unset.
                newsAddCommentBean.setRefFloorNum(floorNum);
                newsAddCommentBean.setRefComment(description);
                newsAddCommentBean.setRefNickname(userName);
            }
            // Only the comment body is URL-encoded, so "a b" is sent as "a+b". The ref fields go
            // out as given.
            newsAddCommentBean.setComment(URLEncoder.encode(CommentContent, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // UTF-8 support is required on every Java platform, so this raw-text fallback is not
            // reached in practice.
            newsAddCommentBean.setComment(CommentContent);
        }
        // A call made while a request is pending is dropped silently.
        if(!mIsCommenting){
            mIsCommenting = true;
            mNetService.comment(1, newsAddCommentBean, new Ret2S1pF0pListener<StatusNetRqtResult>() {
                @Override public void onFailed() {
                    if(isViewAttached()){
                        getView().commentFailed();
                    }
                    mIsCommenting = false;
                }

                @Override public void onSuccess(StatusNetRqtResult statusNetRqtResult) {
                    // The flag is cleared before the result is checked, so it resets even when the
                    // view has detached.
                    mIsCommenting = false;
                    // A null result or a reply that is not ok is reported as commentFailed. On
                    // success, the view receives the awards from the reply.
                    if(statusNetRqtResult != null && statusNetRqtResult.getResult().isOk()){
                        if(isViewAttached()){
                            getView().commentSuccess(statusNetRqtResult.getAwards());
                        }
                    } else {
                        if(isViewAttached()){
                            getView().commentFailed();
                        }
                    }
                }
            });
        }
    }

    /**
     * 点赞
     *
     * @param newsId
     * @param floorCommentId
     * @param toUid
     */
    public void favor(int newsId, int floorCommentId, List<Integer> toUid) {
        // No connectivity check is made here, and both callbacks are empty, so the view never
        // hears the outcome.
        mNetService.favor(newsId, floorCommentId, toUid, new
                Ret2S1pF0pListener<StatusNetRqtResult>() {
                    @Override public void onFailed() {
                    }

                    @Override public void onSuccess(StatusNetRqtResult statusNetRqtResult) {

                    }
                });
    }
    /**
     * 加载更多评论
     * @param newsId
     */
    public void getMoreNewsComments(int newsId) {
        // Offline gives the view two calls: the load failure first, then the network error.
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().newsCommentsGetFailed();
                getView().netWorkError();

            }
            return;
        }
        // Requests the page held in mPageId, which is 1 until updateNewsComments or an earlier
        // load moves it.
        mNetService.getNewsContent(2, newsId, mPageId, new Ret2S1pF0pListener<NewsContentInfoResult>() {
            @Override public void onFailed() {
                if(isViewAttached()){
                    getView().newsCommentsGetFailed();
                }
            }

            @Override public void onSuccess(NewsContentInfoResult newsContentInfoResult) {
                // An empty or null comment list still counts as success here and still advances
                // the page.
                if(newsContentInfoResult != null && newsContentInfoResult.getResult().isOk()){
                    if(isViewAttached()){
                        // The page advances only when the view is attached, so a result dropped
                        // while detached does not skip a page. For example, mPageId 2 fetches page
                        // 2 and then becomes 3.
                        mPageId = mPageId + 1;
                        getView().newsCommentsGetSuccess(newsContentInfoResult.getComments());
                    }
                } else {
                    if(isViewAttached()){
                        getView().newsCommentsGetFailed();
                    }
                }
            }
        });
    }

    /**
     *  更新评论
     */
    public void updateNewsComments(int newsId) {
        // The true flag marks the offline case. Server or empty-result failures pass false.
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().updateNewsCommentsFailed(true);
                getView().netWorkError();
            }
            return;
        }
        // Always fetches page 1, whatever mPageId currently holds.
        mNetService.getNewsContent(2, newsId, 1, new Ret2S1pF0pListener<NewsContentInfoResult>() {
            @Override public void onFailed() {
                if(isViewAttached()){
                    getView().updateNewsCommentsFailed(false);
                }
            }

            @Override public void onSuccess(NewsContentInfoResult newsContentInfoResult) {
                if(newsContentInfoResult != null && newsContentInfoResult.getResult().isOk()){
                    List<NewsCommentBean> comments = newsContentInfoResult.getComments();
                    // A null or empty list is reported as a failure and leaves mPageId unchanged.
                    if(comments != null && !comments.isEmpty()){
                        if(isViewAttached()){
                            // 已取得第1页，下次从第2页加载
                            mPageId = 2;
                            getView().updateNewsCommentsSuccess(comments);
                        }
                    } else {
                        if(isViewAttached()){
                            getView().updateNewsCommentsFailed(false);
                        }
                    }
                } else {
                    if(isViewAttached()){
                        getView().updateNewsCommentsFailed(false);
                    }
                }
            }
        });
    }
}
