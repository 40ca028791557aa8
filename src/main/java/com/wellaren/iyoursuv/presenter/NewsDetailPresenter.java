/*
 * Loads and acts on a single news article screen: its detail, comments, recommended articles,
 * similar car series, ads, achievement awards, and user actions such as following, collecting,
 * favoring, reporting and commenting. Request methods call a network service or model, often after
 * a connectivity check, and forward the outcome to the attached view, with null standing for
 * failure in many view calls. Comment paging shares one reusable request plus the lastCommentId
 * and loadedCommentCount fields, and a first page can chain further "latest" pages until enough
 * visible comments are loaded. Comment and reply submissions share the isSubmitting flag, and a
 * comment with images goes through token, compress, upload, then send.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener;
import com.wellaren.iyoursuv.model.AchievementModel;
import com.wellaren.iyoursuv.model.GlobalAdModel;
import com.wellaren.iyoursuv.model.NewsDetailModel;
import com.wellaren.iyoursuv.model.RefCarWXGroupModel;
import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.model.bean.AchievementAwardsBean;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesSearchDetailBean;
import com.wellaren.iyoursuv.model.bean.CommentListBean;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.NewsChildCommentBean;
import com.wellaren.iyoursuv.model.bean.NewsCommentBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.network.request.BaseCarSeriesRequest;
import com.wellaren.iyoursuv.network.request.NewsCommentsRequest;
import com.wellaren.iyoursuv.network.request.NewsOperateRequest;
import com.wellaren.iyoursuv.network.request.NewsPkRequest;
import com.wellaren.iyoursuv.network.request.OpPermissionRequest;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.CommonStatusOneResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.NewsAddCommentResult;
import com.wellaren.iyoursuv.network.result.NewsCommentsResult;
import com.wellaren.iyoursuv.network.result.NewsRecommendListResult;
import com.wellaren.iyoursuv.network.result.OpPermissionResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.network.service.ReportNewNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.NewsDetailView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.qiniu.QiniuUploadUtil;
import com.wellaren.iyoursuv.utils.qiniu.UploadMultiListener;
import com.wellaren.library.utils.bitmap.BitmapUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.NetworkUtil;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;
import com.zxy.tiny.core.FileBatchCompressEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * Callbacks test isViewAttached before touching the view, since a response can arrive after the
 * view is gone; field updates such as clearing the submitting flag happen whether or not a view is
 * attached.
 */
public class NewsDetailPresenter<V extends NewsDetailView> extends MvpBasePresenter<V> {

    /**
     * Used only for connectivity checks through NetworkUtil.
     */
    private Context context;
    /**
     * The services and models below are public and never assigned in this class, so they must be
     * set from outside before any method that uses them runs, or that call fails with a
     * NullPointerException.
     */
    public NewsNetService newsNetService;
    public CarNetService carNetService;
    public ReportNewNetService reportNetService;
    public AccountNetService accountNetService;

    public GlobalAdModel globalAdModel;
    public ToolsModel toolsModel;
    public RefCarWXGroupModel refCarWXGroupModel;
    public AchievementModel achievementModel;
    public CarRefitNetService carRefitNetService;

    /**
     * Request objects are reused rather than rebuilt per call; each call overwrites the fields it
     * needs before sending. commentRequest, replyRequest and seriesRequest are created in the
     * constructor, the others on first use.
     */
    private BaseCarSeriesRequest seriesRequest;
    private NewsCommentsRequest commentsRequest;
    private NewsOperateRequest commentRequest;
    private NewsPkRequest pkRequest;
    private OpPermissionRequest opPermissionRequest;
    private NewsOperateRequest commentOperateRequest;
    private NewsOperateRequest replyRequest;
    /**
     * Stays null until fetchOpPermission succeeds once; a later failure leaves the previous value
     * in place.
     */
    private OpPermissionResult opPermissionResult;

    /**
     * Id of the last raw comment from the newest page, sent as lastId on the next page request.
     * Reset to 0 each time loadCommentsPage starts a fresh first page.
     */
    private int lastCommentId;

    /**
     * Sort order copied into every comments request; 0 until setCommentSort is called.
     */
    private int commentSort;

    //是否是转发
    private Integer isForward;
    /**
     * Passed through to commentRequest as is, so it stays null in the request when never set.
     */
    private Long postThemeId;

    /**
     * Guards both top-level comments and replies. It is cleared in their network callbacks and
     * when an image submission fails or is cancelled.
     */
    private boolean isSubmitting = false;

    //推荐列表
    private String recommendCursor = "-1";
    /**
     * Score of the last recommended item seen. It is kept across calls, so an empty later page
     * leaves it, and therefore the cursor, unchanged.
     */
    private String lastScore;

    //已加载评论数少于该值时继续加载最新评论
    private static int commentLoadThreshold = 10;
    /**
     * Count of comments that survived filtering since the last first-page load; compared with
     * commentLoadThreshold to decide whether to chain another page.
     */
    private int loadedCommentCount;

    /**
     * Read only by loadNewsPage to decide whether recommended news is requested along with the
     * detail.
     */
    private boolean shouldLoadRecommend = false;

    /**
     * Holds the most recent image upload so cancelUpload can stop it; nothing here sets it back to
     * null after the upload ends.
     */
    @Nullable private QiniuUploadUtil.MultiUploadTask uploadTask;

    /**
     * Only the three requests whose getters are marked NonNull are built here, which keeps
     * getCommentRequest and getReplyRequest from returning null before any submission.
     */
    public NewsDetailPresenter(Context context) {
        this.context = context;
        commentRequest = new NewsOperateRequest();
        replyRequest = new NewsOperateRequest();
        seriesRequest = new BaseCarSeriesRequest();
    }

    public void setIsForward(Integer isForward) {
        this.isForward = isForward;
    }

    public void setPostThemeId(Long postThemeId) {
        this.postThemeId = postThemeId;
    }


    public void setCommentSort(int commentSort) {
        this.commentSort = commentSort;
    }

    /**
     * Starts a fresh first page with no target comment id; loadCommentsPage does the counter reset
     * and chaining.
     */
    public void loadCommentsByType(long articleOnlineId, int commentType){
        loadCommentsPage(articleOnlineId,commentType,null);
    }

    /**
     * Type 0 takes the non-hot branch in loadCommentsPage, so paging is driven by the regular
     * comment list.
     */
    public void loadDefaultComments(long articleOnlineId){
        loadCommentsByType(articleOnlineId,0);
    }

    /**
     * Quiet variant of the detail load: offline it does nothing, failures are ignored, and a
     * result goes to showRecommendedNews instead of showNewsDetail.
     */
    public void refreshNewsDetail(final long articleOnlineId){
        if(!NetworkUtil.isNetworkAvailable(context)){
            return;
        }
        newsNetService.getNewsDetail(articleOnlineId)
                .subscribe(new ResponseSubscriber<NewsBean>(){
                    @Override
                    public void onNext(NewsBean newsBean) {
                        if(isViewAttached()){
                            getView().showRecommendedNews(newsBean);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {

                    }
                });
    }

    /**
     * Reuses the type stored in the shared request, or 0 before any load. Because loadMoreComments
     * writes its own type into that request, after a chained latest load the stored type is 2, so
     * a reload then uses type 2.
     */
    public void reloadComments(long articleOnlineId){
        int commentType = commentsRequest != null ? commentsRequest.getCommentType() : 0;
        loadCommentsByType(articleOnlineId,commentType);
    }

    /**
     * Loads the first comments page. commentType 1 makes the hot list drive paging; any other
     * value uses the regular list. commentId is sent only on this first request and handed back to
     * showCommentsPage. Offline, the view gets a null hot result plus a toast, and neither counter
     * is reset.
     */
    public void loadCommentsPage(final long articleOnlineId, final int commentType, final Integer commentId){
        if(!NetworkUtil.isNetworkAvailable(context)){
            if(isViewAttached()){
                getView().showHotComments((NewsCommentsResult) null);
                getView().showNetworkErrorToast();
            }
            return;
        }
        // Clearing both counters before the request makes this a first page: lastId 0 and a count
        // that starts from zero for the threshold check.
        lastCommentId = 0;
        loadedCommentCount = 0;
        prepareCommentsRequest(articleOnlineId,lastCommentId,commentSort,commentType,commentId);
        newsNetService.getNewsComments(commentsRequest)
                .subscribe(new ResponseSubscriber<NewsCommentsResult>(){
                    @Override
                    public void onNext(NewsCommentsResult result) {
                        if(null == result){
                            if(isViewAttached()){
                                getView().showHotComments((NewsCommentsResult) null);
                            }
                            return;
                        }
                        // Both lists are filtered even though only one drives paging, because the
                        // view receives the whole result. Paging below reads getOriginalList for
                        // the next id and getList for the count.
                        CommentListBean hotTemp = result.getHotCommentList();
                        NewsDetailModel.filterEffectiveNewsComments(hotTemp);
                        CommentListBean commentTemp = result.getCommentList();
                        NewsDetailModel.filterEffectiveNewsComments(commentTemp);
                        if(isViewAttached()){
                            getView().showHotComments(result);
                        }

                        // Example: 20 raw comments of which 6 survive the filter give lastId of
                        // the 20th, count 6, and since 6 < 10 a latest page (type 2) is requested.
                        // An empty raw list stops the chain even when the count is low; if every
                        // entry was filtered out, the chain continues whatever the count.
                        if(commentType == 1){
                            if(hotTemp != null){
                                setLastCommentId(findLastCommentId(hotTemp.getOriginalList()));
                                setLoadedCommentCount(getLoadedCommentCount()
                                        + (hotTemp.getList() != null ? hotTemp.getList().size() : 0));
                                if(IYourSuvUtil.isListNotEmpty(hotTemp.getOriginalList())
                                        && (IYourSuvUtil.isListEmpty(hotTemp.getList())
                                        || getLoadedCommentCount() < commentLoadThreshold)){
                                    loadLatestComments(articleOnlineId);
                                }
                            }
                        } else{
                            if(commentTemp != null){
                                setLastCommentId(findLastCommentId(commentTemp.getOriginalList()));
                                setLoadedCommentCount(getLoadedCommentCount()
                                        + (commentTemp.getList() != null ? commentTemp.getList().size() : 0));
                                if(IYourSuvUtil.isListNotEmpty(commentTemp.getOriginalList())
                                        && (IYourSuvUtil.isListEmpty(commentTemp.getList())
                                        || getLoadedCommentCount() < commentLoadThreshold)){
                                    loadLatestComments(articleOnlineId);
                                }
                            }
                        }
                        // Reached after any chained request has been started, and receives the
                        // same result and commentId that began this load.
                        if(isViewAttached()){
                            getView().showCommentsPage(result,commentId);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()){
                            getView().showHotComments((NewsCommentsResult) null);
                        }
                    }
                });
    }

    /**
     * Records the user's side in an article battle. The view gets onFavoriteChanged with true on
     * any delivered response and false on failure, together with the battle id; the response body
     * isn't inspected.
     */
    public void supportBattle(@NonNull NewsBean newsBean, final int battleId){
        if(!NetworkUtil.isNetworkAvailable(context)){
            if(isViewAttached()){
                getView().showNetworkErrorToast();
            }
            return;
        }
        if(null == pkRequest){
            pkRequest = new NewsPkRequest();
        }
        pkRequest.setArticleOnlineId(newsBean.getId());
        pkRequest.setCommentBattleId(battleId);
        newsNetService.supportNewsBattle(pkRequest)
                .subscribe(new ResponseSubscriber<Object>(){
                    @Override
                    public void onNext(Object o) {
                        if(isViewAttached()){
                            getView().onFavoriteChanged(true,battleId);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()){
                            getView().onFavoriteChanged(false,battleId);
                        }
                    }
                });
    }

    /**
     * Fetches the next page as type 2, which takes the regular-list branch in loadMoreComments and
     * so keeps chaining on that list.
     */
    public void loadLatestComments(long articleOnlineId){
        loadMoreComments(articleOnlineId,2);
    }

    /**
     * Fetches a page after lastCommentId without resetting the counters, so counts add up across
     * the chain. Example: the first page counted 6 and this one adds 3 survivors; 9 < 10 and the
     * raw list was non-empty, so another latest page follows. Results go to showCommentsResult
     * rather than the first-page view methods.
     */
    public void loadMoreComments(long articleOnlineId,int type){
        if(!NetworkUtil.isNetworkAvailable(context)){
            if(isViewAttached()){
                getView().showCommentsResult((NewsCommentsResult) null);
                getView().showNetworkErrorToast();
            }
            return;
        }
        // Writes type into the shared request, which changes what reloadComments later reads.
        prepareCommentsRequest(articleOnlineId,lastCommentId,commentSort,type,null);
        newsNetService.getNewsComments(commentsRequest)
                .subscribe(new ResponseSubscriber<NewsCommentsResult>(){
                    @Override
                    public void onNext(NewsCommentsResult result) {
                        if(null == result){
                            if(isViewAttached()){
                                getView().showCommentsResult((NewsCommentsResult) null);
                            }
                            return;
                        }
                        CommentListBean hotTemp = result.getHotCommentList();
                        NewsDetailModel.filterEffectiveNewsComments(hotTemp);
                        CommentListBean commentTemp = result.getCommentList();
                        NewsDetailModel.filterEffectiveNewsComments(commentTemp);
                        if(isViewAttached()){
                            getView().showCommentsResult(result);
                        }
                        // Both branches add the comments that survived the filter to
                        // loadedCommentCount, so the chain stops once the threshold is reached or
                        // the raw list is empty.
                        if(type == 1){
                            if(hotTemp != null){
                                setLastCommentId(findLastCommentId(hotTemp.getOriginalList()));
                                setLoadedCommentCount(getLoadedCommentCount()
                                        + (hotTemp.getList() != null ? hotTemp.getList().size() : 0));
                                if(IYourSuvUtil.isListNotEmpty(hotTemp.getOriginalList())
                                        && (IYourSuvUtil.isListEmpty(hotTemp.getList())
                                        || getLoadedCommentCount() < commentLoadThreshold)){
                                    loadLatestComments(articleOnlineId);
                                }
                            }
                        } else{
                            if(commentTemp != null){
                                setLastCommentId(findLastCommentId(commentTemp.getOriginalList()));
                                setLoadedCommentCount(getLoadedCommentCount()
                                        + (commentTemp.getList() != null ? commentTemp.getList().size() : 0));
                                if(IYourSuvUtil.isListNotEmpty(commentTemp.getOriginalList())
                                        && (IYourSuvUtil.isListEmpty(commentTemp.getList())
                                        || getLoadedCommentCount() < commentLoadThreshold)){
                                    loadLatestComments(articleOnlineId);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()){
                            getView().showCommentsResult((NewsCommentsResult) null);
                        }
                    }
                });
    }

    /**
     * Lazily creates the shared request and overwrites all five fields, so a null commentId clears
     * any id left from an earlier first page.
     */
    private void prepareCommentsRequest(long articleOnlineId,int lastCommentId,int commentSort,int commentType,Integer commentId){
        if(null == commentsRequest){
            commentsRequest = new NewsCommentsRequest();
        }
        commentsRequest.setArticleOnlineId(articleOnlineId);
        commentsRequest.setLastId(lastCommentId);
        commentsRequest.setCommentSort(commentSort);
        commentsRequest.setCommentType(commentType);
        commentsRequest.setCommentId(commentId);
    }

    /**
     * Offline, the view gets a null detail and the shared network exception; otherwise
     * refreshDetail is called before the request goes out. A failure passes the actual error to
     * handleResultException after a null detail.
     */
    public void loadNewsDetail(final long articleOnlineId){
        if(!NetworkUtil.isNetworkAvailable(context)){
            if(isViewAttached()){
                getView().showNewsDetail((NewsBean) null);
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }
        if(isViewAttached()){
            getView().refreshDetail();
        }
        newsNetService.getNewsDetail(articleOnlineId)
                .subscribe(new ResponseSubscriber<NewsBean>(){
                    @Override
                    public void onNext(NewsBean newsBean) {
                        if(isViewAttached()){
                            getView().showNewsDetail(newsBean);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()){
                            getView().showNewsDetail((NewsBean) null);
                            getView().handleResultException(e);
                        }
                    }
                });
    }

    /**
     * No connectivity check here; the model gets a fixed slot key and the article id as a string,
     * and whatever AdBean it returns goes to showAd.
     */
    public void loadBottomAd(final long articleOnlineId){
        globalAdModel.randomBottomAd("news_bottom", String.valueOf(articleOnlineId), new Ret1C1pListener<AdBean>() {
            @Override
            public void callBack(AdBean adBean) {
                if(isViewAttached()){
                    getView().showAd(adBean);
                }
            }
        });
    }

    /**
     * On success the view gets onDiggChanged(true, carUserId); on a null or unsuccessful result or
     * a failure it gets setCommentEnabled(true). The offline early return only happens when a view
     * is attached; with no view the request is still sent.
     */
    public void followAuthor(String carUserId){
        if(!NetworkUtil.isNetworkAvailable(context) && isViewAttached()){
            getView().showNetworkErrorToast();

            getView().setCommentEnabled(true);
            return;
        }
        accountNetService.follow(carUserId)
                .subscribe(new ResponseSubscriber<CommonResult>(){
                    @Override
                    public void onNext(CommonResult result) {
                        if(null == result || !result.isSuccessful()){
                            if(isViewAttached()){
                                getView().setCommentEnabled(true);
                            }
                            return;
                        }
                        if(isViewAttached()){
                            getView().onDiggChanged(true,carUserId);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()){
                            getView().setCommentEnabled(true);
                        }
                    }
                });
    }

    /**
     * Mirrors followAuthor with false in every view call: onDiggChanged(false, carUserId) on
     * success, setCommentEnabled(false) otherwise.
     */
    public void unfollowAuthor(String carUserId) {
        if (!NetworkUtil.isNetworkAvailable(context) && isViewAttached()) {
            getView().showNetworkErrorToast();

            getView().setCommentEnabled(false);
            return;
        }

        accountNetService.cancelFollow(carUserId)
                .subscribe(new ResponseSubscriber<CommonResult>() {
                    @Override
                    public void onNext(CommonResult commonResult) {
                        if (null == commonResult || !commonResult.isSuccessful()) {
                            if (isViewAttached()) {
                                getView().setCommentEnabled(false);
                            }
                            return;
                        }
                        if (isViewAttached()) {
                            getView().onDiggChanged(false, carUserId);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().setCommentEnabled(false);
                        }
                    }
                });
    }

    /**
     * No connectivity check. A successful result calls showDetailEmpty; a null or unsuccessful
     * result and a failure both call hideShareDialog.
     */
    public void favorArticle(long articleOnlineId){
        newsNetService.favorNewsArticle(articleOnlineId)
                .subscribe(new ResponseSubscriber<CommonStatusOneResult>(){
                    @Override
                    public void onNext(CommonStatusOneResult result) {
                        if(null == result || !result.isSuccessful()){
                            if(isViewAttached()){
                                getView().hideShareDialog();
                            }
                            return;
                        }
                        if(isViewAttached()){
                            getView().showDetailEmpty();
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()){
                            getView().hideShareDialog();
                        }
                    }
                });
    }

    /**
     * Offline it returns without telling the view. The service result, or null on failure, goes to
     * showDeleteResult.
     */
    public void setCommentEnabledHotComment(int articleId,int commentId,boolean isHotComment){
        if(!NetworkUtil.isNetworkAvailable(context)){
            return;
        }
        newsNetService.setNewsHotComment(articleId,commentId,isHotComment)
                .subscribe(new ResponseSubscriber<CommonResult>(){
                    @Override
                    public void onNext(CommonResult commonResult) {
                        if(isViewAttached()){
                            getView().showDeleteResult(commonResult);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()){
                            getView().showDeleteResult((CommonResult) null);
                        }
                    }
                });
    }

    /**
     * Same service call as updateCommentStatusInfo; the two differ only in which view method gets
     * the result, showDiggResult here.
     */
    public void updateCommentStatus(int artivleOnlineId,int commentId,int opCommentStatusDiffToZero){
        if(!NetworkUtil.isNetworkAvailable(context)){
            return;
        }
        newsNetService.setNewsCommentStatus(artivleOnlineId,commentId,opCommentStatusDiffToZero)
                .subscribe(new ResponseSubscriber<CommonResult>(){
                    @Override
                    public void onNext(CommonResult commonResult) {
                        if(isViewAttached()){
                            getView().showDiggResult(commonResult);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()){
                            getView().showDiggResult((CommonResult) null);
                        }
                    }
                });
    }

    /**
     * The result, or null on failure, goes to showCollectResult.
     */
    public void updateCommentStatusInfo(int articleOnlineId, int commentId, int opStatus){
        if(!NetworkUtil.isNetworkAvailable(context)) {
            return;
        }

        newsNetService.setNewsCommentStatus(articleOnlineId, commentId, opStatus)
                .subscribe(new ResponseSubscriber<CommonResult>() {
                    @Override
                    public void onNext(CommonResult commonResult) {
                        if (isViewAttached()) {
                            getView().showCollectResult(commonResult);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().showCollectResult((CommonResult) null);
                        }
                    }
                });
    }

    /**
     * Offline the view gets a toast and showShareDialog; a null or unsuccessful result also calls
     * showShareDialog, success calls hideFavoriteState, and a network failure calls nothing.
     */
    public void collectNews(long newsId){
        if(!NetworkUtil.isNetworkAvailable(context)){
            if(isViewAttached()){
                getView().showNetworkErrorToast();

                getView().showShareDialog();
            }
            return;
        }
        newsNetService.collectNewsArticle(newsId)
                .subscribe(new ResponseSubscriber<CommonStatusOneResult>(){
                    @Override
                    public void onNext(CommonStatusOneResult commonStatusOneResult) {
                        if(null == commonStatusOneResult || !commonStatusOneResult.isSuccessful()) {
                            if(isViewAttached()) {
                                getView().showShareDialog();
                            }
                            return;
                        }
                        if(isViewAttached()) {
                            getView().hideFavoriteState();
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {

                    }
                });
    }

    /**
     * Offline, a null or unsuccessful result, and a network failure all call showCommentEmpty;
     * only success calls showFavoriteState.
     */
    public void cancelCollectNews(long newsId) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();

                getView().showCommentEmpty();
            }
            return;
        }

        newsNetService.cancelCollectNewsArticle(newsId)
                .subscribe(new ResponseSubscriber<CommonStatusOneResult>() {
                    @Override
                    public void onNext(CommonStatusOneResult commonStatusOneResult) {
                        if (null == commonStatusOneResult || !commonStatusOneResult.isSuccessful()) {
                            if (isViewAttached()) {
                                getView().showCommentEmpty();
                            }
                            return;
                        }
                        if (isViewAttached()) {
                            getView().showFavoriteState();
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().showCommentEmpty();
                        }
                    }
                });
    }

    /**
     * Replies to a second-level comment. The article id comes from the caller, while the master
     * floor number passed to the view comes from the child's level number. A null child reports an
     * all-null result; a submission already in flight makes this return silently.
     */
    public void replyToChildComment(long articleOnlineId, String content, NewsChildCommentBean childComment){
        if(!NetworkUtil.isNetworkAvailable(context)){
            if(isViewAttached()){
                getView().showNetworkErrorToast();
            }
            return;
        }
        if(null == childComment){
            if(isViewAttached()){
                getView().showAddCommentResult(null,null,null);
            }
            return;
        }
        if(isSubmitting){
            return;
        }
        // Set before the request so a second tap during the call is ignored; replyNewsComment
        // clears it in both callbacks.
        isSubmitting = true;
        StatArgsBean statArgsBean = new StatArgsBean();
        statArgsBean.setMasterFloorNum(childComment.getLevelNum());
        replyNewsComment(articleOnlineId,childComment.getId(),content,statArgsBean);
    }

    /**
     * Same checks as replyToChildComment, but the article id is read from the comment bean itself.
     */
    public void replyToComment(String content, NewsCommentBean tmpComment){
        if(!NetworkUtil.isNetworkAvailable(context)){
            if(isViewAttached()){
                getView().showNetworkErrorToast();
            }
            return;
        }
        if(null == tmpComment){
            if(isViewAttached()){
                getView().showAddCommentResult(null,null,null);
            }
            return;
        }
        if(isSubmitting){
            return;
        }
        isSubmitting = true;
        int articleOnlineId = tmpComment.getArticleOnlineId();
        StatArgsBean statArgsBean = new StatArgsBean();
        statArgsBean.setMasterFloorNum(tmpComment.getLevelNum());
        replyNewsComment(articleOnlineId,tmpComment.getId(),content,statArgsBean);
    }

    /**
     * Fills the shared replyRequest and sends it. A delivered response passes its message, or an
     * empty string when the body is null, to showAddCommentResult; a failure passes nulls. In both
     * cases the caller's argsBean goes along so the view knows the floor.
     */
    private void replyNewsComment(long articleOnlineId, int commentId, String content, final StatArgsBean argsBean) {
        replyRequest.setArticleOnlineId(articleOnlineId);
        replyRequest.setCommentId(commentId);
        replyRequest.setContent(content);
        newsNetService.replyNewsComment(replyRequest)
                .subscribe(new ResponseSubscriber<NewsAddCommentResult>(){
                    @Override
                    public void onNext(NewsAddCommentResult commonResult) {
                        isSubmitting = false;
                        String extraMsg = commonResult != null ? commonResult.getMsg() : "";
                        if(isViewAttached()){
                            getView().showAddCommentResult(commonResult,extraMsg,argsBean);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        isSubmitting = false;
                        if(isViewAttached()){
                            getView().showAddCommentResult(null,null,argsBean);
                        }
                    }
                });
    }

    public void setShouldLoadRecommend(boolean shouldLoadRecommend) {
        this.shouldLoadRecommend = shouldLoadRecommend;
    }

    /**
     * Pages recommended articles five at a time using recommendCursor, which starts at "-1".
     * Offline or on failure, the first page reports a null list while later pages show a toast
     * instead.
     */
    public void loadRecommendNews(long articleOnlineId) {
        if(!NetworkUtil.isNetworkAvailable(context)){
            if(isViewAttached()) {
                if ("-1".equals(recommendCursor)) {
                    getView().showRelatedNews((List<NewsBean>)null, recommendCursor);
                } else {
                    getView().showNetworkErrorToast();
                }
            }
            return;
        }

        newsNetService.getNewsRecommendNewsList(articleOnlineId, recommendCursor, 5)
                .subscribe(new ResponseSubscriber<NewsRecommendListResult>() {
                    @Override
                    public void onNext(NewsRecommendListResult result) {
                        if(isViewAttached()) {
                            if (null == result) {
                                getView().showRelatedNews((List<NewsBean>)null, recommendCursor);
                                return;
                            }

                            // Example: a page whose last item has score "87.5" sets lastScore, and
                            // after the view is updated the cursor becomes "87.5" for the next
                            // call. The view receives the cursor used for this request, not the
                            // new one.
                            if (IYourSuvUtil.isListNotEmpty(result.getExtNewsList())) {
                                int listSize = result.getExtNewsList().size();
                                NewsBean lastNewsBean = result.getExtNewsList().get(listSize - 1);
                                if (lastNewsBean != null) {
                                    lastScore = lastNewsBean.getScore();
                                }
                            }
                            getView().showRelatedNews(result.getExtNewsList(), recommendCursor);
                            // Checked outside the list test, so an empty page reuses the previous
                            // lastScore and the cursor does not move.
                            if (LocalTextUtil.isNotEmpty(lastScore)) {
                                recommendCursor = lastScore;
                            }
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()) {
                            if ("-1".equals(recommendCursor)) {
                                getView().showRelatedNews((List<NewsBean>)null, recommendCursor);
                            } else {
                                getView().showToast(IYourSuvUtil.getErrorMessage(e));
                            }
                        }
                    }
                });
    }

    /**
     * Fires up to three independent requests with no ordering between their results; permission
     * only loads for a logged-in user, recommendations only when the flag is set.
     */
    public void loadNewsPage(long articleOnlineId){
        loadNewsDetail(articleOnlineId);
        fetchOpPermission(articleOnlineId);
        if (shouldLoadRecommend) {
            loadRecommendNews(articleOnlineId);
        }
    }

    /**
     * Offline, a null result and a failure all give the view a null list.
     */
    public void loadSimilarSeries(int articleSeriesId){
        if(!NetworkUtil.isNetworkAvailable(context)){
            if(isViewAttached()){
                getView().showCarSeries((List<CarSeriesSearchDetailBean>)null);
            }
            return;
        }
        seriesRequest.setCarSeriesId(articleSeriesId);
        carNetService.getSeriesSimilarSeriesList(seriesRequest)
                .subscribe(new ResponseSubscriber<CommonListResult<CarSeriesSearchDetailBean>>(){
                    @Override
                    public void onNext(CommonListResult<CarSeriesSearchDetailBean> result) {
                        if(isViewAttached()){
                            getView().showCarSeries(result == null ? null : result.getList());
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()){
                            getView().showCarSeries((List<CarSeriesSearchDetailBean>)null);
                        }
                    }
                });
    }

    /**
     * Entry point for a top-level comment, optionally with images. commentBattleId may be null and
     * is passed through unchanged. With no images, localImages itself is sent as the image list,
     * which may be null or empty.
     */
    public void submitComment(final long articleOnlineId, final Integer commentBattleId,
                               final String content, final List<String> localImages){
        if(!NetworkUtil.isNetworkAvailable(context)){
            if(isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        if(isSubmitting){
            return;
        }
        // The flag is cleared in the callbacks of sendCommentRequest and replyNewsComment, and
        // when an image step fails or the upload is cancelled.
        isSubmitting = true;
        // The view is updated before any network step, right after the flag is set.
        if(isViewAttached()){
            getView().showCommentList();
        }
        if(IYourSuvUtil.isListNotEmpty(localImages)){
            requestUploadToken(articleOnlineId,commentBattleId,content,localImages);
        }
        else{
            sendCommentRequest(articleOnlineId,commentBattleId,content,localImages);
        }
    }

    /**
     * First step of an image comment: obtain an upload token for a fixed key. Only a valid token
     * moves on to compression, and only while a view is attached; with no view the chain ends here
     * and the flag stays set.
     */
    private void requestUploadToken(final long articleOnlineId, final Integer commentBattleId,
                                    final String content, final List<String> localImages) {
        toolsModel.getQiNiuToken("ycyh_news_comment_image", new Ret2S1pF1pListener<QiNiuTokenResult, String>() {
            @Override
            public void onSuccess(QiNiuTokenResult qimgTokenResult) {
                // An invalid or missing token stops here. No comment is sent and the view is told.
                if(null == qimgTokenResult
                        || !qimgTokenResult.isValid()){
                    onSubmitCommentFailed("");
                    return;
                }
                if(isViewAttached()){
                    compressAndUploadImages(articleOnlineId,commentBattleId,content,qimgTokenResult,localImages);
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                onSubmitCommentFailed(errorMessage);
            }
        });
    }

    /**
     * Single failure path for the image chain: clears the submitting flag and reports a null
     * result with floor number 0 through showReplyResult, the same view method the send step uses.
     */
    private void onSubmitCommentFailed(String errorMessage) {
        isSubmitting = false;
        if(isViewAttached()){
            StatArgsBean statArgsBean = new StatArgsBean();
            statArgsBean.setFloorNum(0);
            getView().showReplyResult(null,errorMessage,statArgsBean);
        }
    }

    /**
     * Compresses all local images as one batch and uploads them. On success of the whole upload,
     * the comment is sent with the resulting URLs. Any exception while setting up compression is
     * printed and fails the submission.
     */
    private void compressAndUploadImages(final long articleOnlineId,final Integer commentBattleId,
                                         final String content,final QiNiuTokenResult qiNiuTokenResult,
                                         final List<String> localImages){
        // outfile is indexed in the same order as localImages, which the loop below relies on.
        try{
            String[] paths = localImages.toArray(new String[localImages.size()]);
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            FileBatchCompressEngine engine = Tiny.getInstance().source(paths).batchAsFile();
            engine.withOptions(options);
            engine.batchCompress(new FileBatchCallback(){
                @Override
                public void callback(boolean isSuccess, String[] outfile, Throwable t) {
                    if(!isSuccess){
                        onSubmitCommentFailed(t != null ? IYourSuvUtil.getErrorMessage(t) : "");
                        return;
                    }
                    List<String> uploadFiles = new ArrayList<>(); //要上传的文件本地路径
                    List<String> uploadFileKeys = new ArrayList<>(); //上传文件在七牛服务器上的相对路径
                    List<String> uploadFileUrls = new ArrayList<>(); //上传文件url路径
                    // Builds one key and URL per image. Example: wrap sub url "c/", unique key
                    // "u", index 1 and time 123 give key "c/u_1_123" and URL domain + "c/u_1_123".
                    // GIFs upload the original file and gain a ".gif" suffix; other images upload
                    // the compressed file.
                    for(int i = 0;i < localImages.size();i++){
                        String subKey = qiNiuTokenResult.getWrapSubUrl()
                                + qiNiuTokenResult.getUniqueKey()
                                + "_"
                                + String.valueOf(i) + "_" + System.currentTimeMillis();//图片名字格式为：${uniqueKey}_${index}_${timestamp}

                        //GIF文件不通过压缩后的文件上传，而是直接通过原文件上传
                        if ("image/gif".equals(BitmapUtil.getImageMimeType(localImages.get(i)))) {
                            uploadFiles.add(localImages.get(i));
                            subKey += ".gif";
                        } else {
                            uploadFiles.add(outfile[i]);
                        }

                        uploadFileKeys.add(subKey);
                        uploadFileUrls.add(qiNiuTokenResult.getDomain()+subKey);
                    }
                    // The comment is sent with the full URLs, not the keys. A failure callback
                    // reports the whole submission as failed.
                    UploadMultiListener listener = new UploadMultiListener() {

                        @Override
                        public void onFailure(Error type,int index) {
                            onSubmitCommentFailed("");
                            // 上传失败回调
                        }

                        @Override
                        public void onAllComplete() {
                            // 上传成功回调
                            sendCommentRequest(articleOnlineId,commentBattleId,content,uploadFileUrls);
                        }
                    };
                    // Stored so cancelUpload can mark it cancelled and detach this listener.
                    uploadTask = QiniuUploadUtil.getInstance().uploadMultiple(uploadFiles, uploadFileKeys,
                            qiNiuTokenResult.getToken(), listener);
                }
            });

        }catch (Exception e){
            e.printStackTrace();
            onSubmitCommentFailed("");
        }
    }

    /**
     * Fills the shared commentRequest, including isForward and postThemeId from their setters, and
     * sends it. Both callbacks clear isSubmitting; a failure passes the message from IYourSuvUtil
     * to showReplyResult. Floor number 0 marks a top-level comment for the view.
     */
    private void sendCommentRequest(long articleOnlineId, Integer commentBattleId, String content,
                                     List<String> uploadFileUrls) {
        final StatArgsBean statArgsBean = new StatArgsBean();
        statArgsBean.setFloorNum(0);

        commentRequest.setArticleOnlineId(articleOnlineId);
        commentRequest.setCommentBattleId(commentBattleId);
        commentRequest.setContent(content);
        commentRequest.setImageCommentList(uploadFileUrls);
        commentRequest.setIsForward(isForward);
        commentRequest.setPostThemeId(postThemeId);
        newsNetService.commentNewsArticle(commentRequest)
                .subscribe(new ResponseSubscriber<NewsAddCommentResult>(){
                    @Override
                    public void onNext(NewsAddCommentResult commonResult) {
                        isSubmitting = false;
                        String extraMsg = commonResult != null ? commonResult.getMsg() : "";
                        if(isViewAttached()){
                            getView().showReplyResult(commonResult,extraMsg,statArgsBean);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        isSubmitting = false;
                        if(isViewAttached()){
                            getView().showReplyResult(null,IYourSuvUtil.getErrorMessage(e),statArgsBean);
                        }
                    }
                });
    }

    //终止图片上传
    public void cancelUpload() {
        // Marks the stored upload cancelled and removes its listener, so this presenter's
        // callbacks that would send or fail the comment are no longer reached through it; that is
        // why isSubmitting is cleared here. With no task stored this does nothing.
        if (uploadTask != null) {
            uploadTask.setCancelled(true);
            uploadTask.setListener(null);
            isSubmitting = false;
        }
    }

    /**
     * Offline it returns silently; the result, or null on failure, goes to showCommonResult.
     */
    public void setCommentFavorNum(int artivleOnlineId,int commentId,int favorNum){
        if(!NetworkUtil.isNetworkAvailable(context)){
            return;
        }
        newsNetService.setNewsCommentFavorNum(artivleOnlineId,commentId,favorNum)
                .subscribe(new ResponseSubscriber<CommonResult>(){
                    @Override
                    public void onNext(CommonResult result) {
                        if(isViewAttached()){
                            getView().showCommonResult(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()){
                            getView().showCommonResult((CommonResult) null);
                        }
                    }
                });
    }

    /**
     * Success passes a null error message; failure passes a null bean with the model's message.
     */
    public void loadAchievementAwards(int achievementId) {
        achievementModel.getAwards(achievementId, new Ret2S1pF1pListener<AchievementAwardsBean, String>() {
            @Override
            public void onSuccess(AchievementAwardsBean achievementAwardsBean) {
                if (isViewAttached()) {
                    getView().showAchievementAwards(achievementAwardsBean, null);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                if (isViewAttached()) {
                    getView().showAchievementAwards((AchievementAwardsBean) null, errorMsg);
                }
            }
        });
    }

    /**
     * Null comments are ignored; the article id comes from the bean.
     */
    public void favorComment(NewsCommentBean comment) {
        if (comment == null) {
            return;
        }
        favorNewsComment(comment.getArticleOnlineId(), comment.getId(), comment.getLevelNum());
    }

    /**
     * The article id comes from the caller; only the id and level are read from the child bean.
     */
    public void favorChildComment(int articleOnlineId, NewsChildCommentBean childComment) {
        if (childComment == null) {
            return;
        }
        favorNewsComment(articleOnlineId, childComment.getId(), childComment.getLevelNum());
    }

    /**
     * Lazily creates the shared operate request. Only a successful result updates the view, via
     * onFavoriteChanged(true, levelNum); offline, unsuccessful and failed calls are silent.
     */
    private void favorNewsComment(int articleOnlineId, int commentId, final int levelNum) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            return;
        }
        if (null == commentOperateRequest) {
            commentOperateRequest = new NewsOperateRequest();
        }
        commentOperateRequest.setArticleOnlineId(articleOnlineId);
        commentOperateRequest.setCommentId(commentId);
        newsNetService.favorNewsComment(commentOperateRequest)
                .subscribe(new ResponseSubscriber<CommonStatusOneResult>() {
                    @Override
                    public void onNext(CommonStatusOneResult result) {
                        if (result != null && result.isSuccessful() && isViewAttached()) {
                            getView().onFavoriteChanged(true, levelNum);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {

                    }
                });
    }

    /**
     * No connectivity check. Sends 0 and an empty string as fixed arguments and the reason as its
     * decimal string, so 3 becomes "3". Success shows a fixed toast text, failure the error
     * message.
     */
    public void reportComment(int targetId, int commentId, int reportType, int reason) {
        reportNetService.reportComment(0, targetId, commentId, reportType, "", "" + reason)
                .subscribe(new ResponseSubscriber<EmptyResult>() {
                    @Override
                    public void onNext(EmptyResult result) {
                        if (isViewAttached()) {
                            getView().showToast("举报成功");
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().showToast(IYourSuvUtil.getErrorMessage(e));
                        }
                    }
                });
    }

    /**
     * Skips when not logged in or offline, leaving opPermissionResult as it was.
     */
    private void fetchOpPermission(long articleOnlineId) {
        if(!ObroNoContext.getInstance().isLoggedIn()){
            return;
        }

        if(!NetworkUtil.isNetworkAvailable(context)){
            return;
        }

        if(null == opPermissionRequest){
            opPermissionRequest = new OpPermissionRequest();
        }
        opPermissionRequest.setId(articleOnlineId);
        newsNetService.getNewsPermission(opPermissionRequest)
                .subscribe(new ResponseSubscriber<OpPermissionResult>(){
                    @Override
                    public void onNext(OpPermissionResult result) {
                        opPermissionResult = result;
                    }

                    @Override
                    public void onFailed(Throwable e) {

                    }
                });
    }

    /**
     * Returns the id of the last raw comment, or 0 for a null or empty list or a null last entry;
     * 0 is the same lastId a first page sends.
     */
    private int findLastCommentId(List<NewsCommentBean> comments){
        if(IYourSuvUtil.isListEmpty(comments)){
            return 0;
        }
        int size = comments.size();
        NewsCommentBean tmp = comments.get(size - 1);
        if(null == tmp){
            return 0;
        }
        return tmp.getId();
    }

    private void setLastCommentId(int lastCommentId){
        this.lastCommentId = lastCommentId;
    }

    private void setLoadedCommentCount(int loadedCommentCount) {
        this.loadedCommentCount = loadedCommentCount;
    }

    private int getLoadedCommentCount() {
        return loadedCommentCount;
    }

    /**
     * Null until permissions have loaded once.
     */
    @Nullable public OpPermissionResult getOpPermissionResult() {
        return opPermissionResult;
    }

    /**
     * Returns the shared request, so its fields show the last comment sent rather than a snapshot.
     */
    @NonNull public NewsOperateRequest getCommentRequest() {
        return commentRequest;
    }

    @NonNull public NewsOperateRequest getReplyRequest() {
        return replyRequest;
    }
}
