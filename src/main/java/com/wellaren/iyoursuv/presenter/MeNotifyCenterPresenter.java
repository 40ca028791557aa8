/*
 * Backs the notification center's reply view. It pages through reply notifications, sends replies
 * to news comments, car-score comments and post follow-ups, fetches an image-upload token and
 * loads achievement awards, reporting all results to an attached MeNotifyCenterView. Paging state
 * lives in pageId and in one ReplyNotifyRequest reused across loads: reloadFirstPage and
 * reloadWithPageSize reset pageId to 1, loadNextPage keeps it, and each successful load moves it
 * on by one. The commenting flag keeps news-comment replies from overlapping, and the injected
 * services are set only after construction.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener;
import com.wellaren.iyoursuv.model.AchievementModel;
import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.model.bean.AchievementAwardsBean;
import com.wellaren.iyoursuv.model.bean.ReplyNotifyContentBean;
import com.wellaren.iyoursuv.network.request.AddPostFollowRequest;
import com.wellaren.iyoursuv.network.request.CarScoreCommentRequest;
import com.wellaren.iyoursuv.network.request.NewsOperateRequest;
import com.wellaren.iyoursuv.network.request.ReplyNotifyRequest;
import com.wellaren.iyoursuv.network.result.AddPostResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.CommonStatusOneResult;
import com.wellaren.iyoursuv.network.result.NewsAddCommentResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.result.ReplyNotifyResult;
import com.wellaren.iyoursuv.network.service.CarScoreNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PushNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.MeNotifyCenterView;
import com.wellaren.toolslib.utils.NetworkUtil;

import javax.inject.Inject;

public class MeNotifyCenterPresenter extends UnreadPresenter<MeNotifyCenterView> {

    /**
     * Set while a news-comment reply is in flight and cleared in both callbacks; replyNewsComment
     * returns at once while it is true.
     */
    public boolean commenting = false;
    @Inject
    public PlatformNetService platformNetService;
    @Inject
    public CarScoreNetService carScoreNetService;
    @Inject
    public ToolsModel toolsModel;
    @Inject
    public NewsNetService newsNetService;
    @Inject
    public PushNetService pushNetService2;
    @Inject
    public AchievementModel achievementModel;

    /**
     * Shared by every list load. Its page size stays at whatever the last reload or loadNextPage
     * set, and only the page id is refreshed on each request.
     */
    public ReplyNotifyRequest replyNotifyRequest = new ReplyNotifyRequest();

    /**
     * The next page to request, starting at 1. It moves forward only after a successful load while
     * the view is attached.
     */
    public int pageId = 1;

    public MeNotifyCenterPresenter(Context context) {
        super(context);
    }

    /**
     * Shows the loading dialog, then asks ToolsModel for a token under a fixed key string. A valid
     * token goes to the view for uploading an image; a null, invalid or failed result shows the
     * generic send-failure message.
     */
    public void fetchQiNiuToken() {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        toolsModel.getQiNiuToken("ycyh_platform_post_follow_image",
                new Ret2S1pF1pListener<QiNiuTokenResult, String>() {
                    @Override
                    public void onSuccess(QiNiuTokenResult result) {
                        if (result != null && result.isValid()) {
                            if (isViewAttached()) {
                                getView().uploadNotifyImage(result);
                            }
                            return;
                        }
                        showSendFailure();
                    }

                    @Override
                    public void onFailed(String message) {
                        if (isViewAttached()) {
                            showSendFailure();
                        }
                    }
                });
    }

    /*************************
     * 回复通知
     **********************/
    public final void loadReplyNotifyList() {
        // Offline, the view gets a null result for the current page and no request is sent. The
        // network exception is shown only on page 1, so a later page simply ends without an error.
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                getView().showReplyNotify(null, pageId) ;
                if(pageId == 1) {
                    getView().handleResultException(CommonResult.sNetException);
                }
            }
            return;
        }
        replyNotifyRequest.setPageId(pageId);
        pushNetService2
                .getReplyNotifyList(replyNotifyRequest)
                .subscribe(new ResponseSubscriber<ReplyNotifyResult>() {
                    @Override
                    public void onNext(ReplyNotifyResult data) {
                        if (isViewAttached()) {
                            getView().showReplyNotify(data, pageId);
                            // The increment comes after the data is handed over, so the view sees
                            // the page number that was just loaded. For example, the first success
                            // shows page 1 and leaves pageId at 2.
                            pageId ++ ;
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // A failed load leaves pageId unchanged, so the same page is requested
                        // again next time. As in the offline case, only a failed first page shows
                        // the error.
                        if (isViewAttached()) {
                            getView().showReplyNotify(null, pageId);
                            if(pageId == 1) {
                                getView().handleResultException(e);
                            }
                        }
                    }
                });
    }

    /**
     * Always asks for 15 items, even after reloadWithPageSize set a larger size, and continues
     * from the current pageId.
     */
    public void loadNextPage() {
        replyNotifyRequest.setPageSize(15);
        loadReplyNotifyList();
    }

    public void reloadFirstPage() {
        pageId = 1;
        replyNotifyRequest.setPageSize(15);
        loadReplyNotifyList();
    }

    public final void showSendFailure() {
        if (isViewAttached()) {
            getView().showNotifyError("发送失败");
        }
    }

    /**
     * Clamps the size to at least 15: a request of 40 keeps 40, while 10 or 15 become 15. It also
     * switches the view back to its content state before loading page 1.
     */
    public void reloadWithPageSize(int pageSize) {
        pageId = 1;
        if(pageSize > 15) {
            replyNotifyRequest.setPageSize(pageSize);
        } else {
            replyNotifyRequest.setPageSize(15);
        }
        if (isViewAttached()) {
            getView().showStateContent();
        }
        this.loadReplyNotifyList();
    }

    /**
     * A status of 1 counts as success and hands the award info to the view. Any other status shows
     * the server's message, and a thrown error shows its own message.
     */
    public void addPostFollow(AddPostFollowRequest request) {
        platformNetService
                .addPostFollow(request)
                .subscribe(new ResponseSubscriber<AddPostResult>() {
                    @Override
                    public void onNext(AddPostResult data) {
                        if(data.getStatus() == 1) {
                            if(isViewAttached()) {
                                getView().showAward(data.getInfo());
                            }
                        } else {
                            if (isViewAttached()) {
                                getView().showNotifyError(data.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().showNotifyError(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Only one reply runs at a time; a call made while commenting is true is dropped with no
     * feedback to the view.
     */
    public void replyNewsComment(NewsOperateRequest request) {
        if (commenting) {
            return;
        }
        if (isViewAttached()) {
            getView().showLoadingDialog() ;
        }
        commenting = true ;
        newsNetService
                .replyNewsComment(request)
                .subscribe(new ResponseSubscriber<NewsAddCommentResult>() {
                    @Override
                    public void onNext(NewsAddCommentResult data) {
                        commenting = false ;
                        // A null result is treated as a failure, the same as one that reports no
                        // success.
                        if(data != null && data.isSuccessful()) {
                            if(isViewAttached()) {
                                getView().showAwardWithMessage(data.getAwards(), data.getMsg());
                            }
                        } else {
                            if (isViewAttached()) {
                                getView().showNotifyError("评论失败");
                            }
                        }
                    }
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().showNotifyError("评论失败");
                        }
                        commenting = false ;
                    }
                });
    }

    /**
     * A null reply context ends the call before anything is shown or sent. The request is built
     * from the current user's uid, the original item's id, the quoted floor, the text and the
     * sendWeibo flag. Success shows an empty award message; a failed or unsuccessful result shows
     * the generic comment-failure text.
     */
    public void sendCarScoreComment(String content, ReplyNotifyContentBean replyNotifyContent, boolean sendWeibo) {
        if(replyNotifyContent == null) {
            return ;
        }
        if (isViewAttached()) {
            getView().showLoadingDialog() ;
        }
        CarScoreCommentRequest request = new CarScoreCommentRequest() ;
        request.setUid(ObroNoContext.getInstance().getUid());
        request.setCmsId((long)replyNotifyContent.getOriginId());
        request.setQuotedFloor(replyNotifyContent.getReplyFloor());
        request.setContent(content);
        request.setCopyCount(sendWeibo);
        carScoreNetService
            .addCarScoreComment(request)
            .subscribe(new ResponseSubscriber<CommonStatusOneResult>() {
                @Override
                public void onNext(CommonStatusOneResult data) {
                    if(data != null && data.isSuccessful()) {
                        if(isViewAttached()) {
                            getView().showAwardWithMessage(null, "");
                        }
                    } else {
                        if (isViewAttached()) {
                            getView().showNotifyError("评论失败");
                        }
                    }
                }
                @Override
                public void onFailed(Throwable e) {
                    if (isViewAttached()) {
                        getView().showNotifyError("评论失败");
                    }
                }
            });
    }

    /**
     * Passes either the awards or the failure message to the same view method, with the other
     * argument null, so the view tells the cases apart by which one is set.
     */
    public void loadAchievementAwards(int taskId) {
        achievementModel.getAwards(taskId, new Ret2S1pF1pListener<AchievementAwardsBean, String>() {
            @Override
            public void onSuccess(AchievementAwardsBean achievementAwardsBean) {
                if(isViewAttached()) {
                    getView().showAchievementAward(achievementAwardsBean, null);
                }
            }

            @Override
            public void onFailed(String message) {
                if(isViewAttached()) {
                    getView().showAchievementAward(null, message);
                }
            }
        });
    }

}
