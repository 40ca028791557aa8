/*
 * Presenter for the reply-notification list. getReplyList pages through notifications via
 * NetService and keeps the next page to request in mRqtPageId. The favor methods send like actions
 * for post, car-score and news comments and give the view no feedback. Because the constructor is
 * package-private, instances come from ReplyNotifyPresenter_Factory, and mNetService must be
 * injected before any method runs.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.CommonStatusOneResult;
import com.wellaren.iyoursuv.network.result.ReplyNotifyResult;
import com.wellaren.iyoursuv.network.result.StatusNetRqtResult;
import com.wellaren.iyoursuv.ui.view.ReplyNotifyView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.network.NetworkUtil;

public class ReplyNotifyPresenter extends MvpBasePresenter<ReplyNotifyView>{

    /**
     * This is the next page to request: it starts at 1, is set to 0 on refresh, and becomes the
     * returned page id plus one after each non-empty page.
     */
    private int mRqtPageId = 1;
    private Context mContext;

    NetService mNetService;

    ReplyNotifyPresenter(Context context) {
        this.mContext = context;
    }

    public void getReplyList(boolean isRefresh){
        if (isRefresh)
            mRqtPageId = 0;
        mNetService.getReplyNotifyList(mRqtPageId,new Ret2S1pF0pListener<ReplyNotifyResult>() {
            @Override
            public void onSuccess(ReplyNotifyResult s) {
                // A null result or empty content is reported with the page id that was requested,
                // so an empty page reaches the view through the same failure callback as a
                // transport error.
                if (s==null || IYourSuvUtil.isListBlank(s.getContent())){
                    if (isViewAttached()){
                        getView().failedGetReplyList(mRqtPageId);
                    }
                }else {
                    if (isViewAttached()){
                        int pageid = s.getPageid();
                        getView().successGetReplyList(s.getContent(),pageid,s.getSize());
                        // The page id advances only while a view is attached; for example, a
                        // returned pageid of 3 makes the next call request 4.
                        mRqtPageId = pageid+1;
                    }
                }
            }

            @Override
            public void onFailed() {
                if (isViewAttached())
                    getView().failedGetReplyList(mRqtPageId);
            }
        });
    }

    public void favorPostComment(int postId, int replyId) {
        if (NetworkUtil.isNetworkAvailable(mContext)){
            String username = ObroNoContext.getInstance().getCurrUserId();
            // This sends operation code 5 with the reply id as commentId and the current user id
            // from ObroNoContext as username, with empty text fields and null image lists. Without
            // network, nothing is sent.
            mNetService.postDetailOP(5, postId, "", "", "", 0 ,0, null, replyId, username,null, new Ret2S1pF0pListener<StatusNetRqtResult>() {
                @Override
                public void onSuccess(StatusNetRqtResult s) {
                }
                @Override
                public void onFailed() {

                }
            });
        }
    }

    public void favorCarScoreComment(int scoreId, int commentId) {

        mNetService.favorCarScoreComment(scoreId, commentId, new Ret2S1pF0pListener<CommonStatusOneResult>() {
            @Override
            public void onSuccess(CommonStatusOneResult s) {
            }

            @Override
            public void onFailed() {

            }
        });
    }

    public void favorNewsComment(int newsId, int commentId) {
        mNetService.favorNewsComment(newsId, commentId);
    }
}
