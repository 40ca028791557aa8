/*
 * Presents one car score entry and its paged comment thread to a CarScoreDetailView, and sends
 * like, moderation and new-comment actions for it. Dependencies arrive in two steps: the
 * constructor takes the Context, and the generated members injector then sets the services and the
 * group model, so no request may run before injection. Paging goes through refresh and then
 * loadComments for each further page. processComments filters each page for the current user and
 * moves the lastFloor/lastScore cursor that the next loadComments sends. Every callback that
 * touches the view checks isViewAttached first.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.RefCarWXGroupModel;
import com.wellaren.iyoursuv.model.bean.CarModelScoreCommentBean;
import com.wellaren.iyoursuv.model.bean.NewsRefCarSeriesBean;
import com.wellaren.iyoursuv.model.bean.RefCarWXGroupBean;
import com.wellaren.iyoursuv.network.request.CarScoreCommentRequest;
import com.wellaren.iyoursuv.network.request.ScoreOperateRequest;
import com.wellaren.iyoursuv.network.result.CarScoreDetailAndCommentResult;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.CommonStatusOneResult;
import com.wellaren.iyoursuv.network.result.OpPermissionResult;
import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.network.service.CarScoreNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.CarScoreDetailView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class CarScoreDetailPresenter
        extends MvpBasePresenter<CarScoreDetailView> {

    /**
     * Used only for the network availability checks that gate most requests.
     */
    public Context context;
    /**
     * Not set by the constructor; CarScoreDetailPresenter_MembersInjector assigns it afterwards,
     * so calling a request method before injection would throw NullPointerException.
     */
    public CarScoreNetService scoreNetService;
    public CarRefitNetService refitNetService;
    public RefCarWXGroupModel refCarWXGroupModel;

    /**
     * Identifies the score entry. loadComments, addComment, favorScore and favorComment send this
     * value, so setCmsId must run before them.
     */
    public long cmsId;
    /**
     * Stays true until a page is delivered to an attached view. It decides whether a failure is
     * reported through handleResultException or as a null page.
     */
    public boolean firstPage = true;
    /**
     * Pagination cursor: the floor and score of the last raw comment of the previous page, sent
     * with the next request. 0 and "-1" are the values refresh restores before asking for the
     * first page.
     */
    public int lastFloor;
    public String lastScore = "-1";
    /**
     * These request objects are created on first use and then reused, with their fields
     * overwritten on every call.
     */
    public ScoreOperateRequest favorNumRequest;
    public ScoreOperateRequest commentStatusRequest;
    public ScoreOperateRequest hotCommentRequest;
    /**
     * Filled by checkScorePermission on success. It is null until then, and it keeps its previous
     * value when the request fails or is skipped.
     */
    public OpPermissionResult opPermission;

    public CarScoreDetailPresenter(Context context) {
        this.context = context;
    }

    public long getCmsId() {
        return cmsId;
    }

    public OpPermissionResult getOpPermission() {
        return opPermission;
    }

    public void setCmsId(long cmsId) {
        this.cmsId = cmsId;
    }

    /**
     * Restarts paging by resetting the cursor and firstPage before loading, so the view receives
     * firstPage = true. showLoading has an effect only when a view is attached.
     */
    public void refresh(boolean showLoading, int pageSize) {
        if (showLoading && isViewAttached()) {
            getView().showStateContent();
        }
        firstPage = true;
        lastFloor = 0;
        lastScore = "-1";
        loadComments(pageSize);
    }

    /**
     * Fetches one page after the current cursor. On success the filtered result goes to the view
     * with firstPage as it was before the call, and only then is firstPage cleared. If the view is
     * detached, firstPage stays unchanged, so the next call still counts as the first page.
     */
    public void loadComments(final int pageSize) {
        // When offline, the first page reports the shared network exception, while later pages
        // hand the view a null result with firstPage false.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                if (firstPage) {
                    getView().handleResultException(CommonResult.sNetException);
                } else {
                    getView().showScoreDetailAndComments(null, firstPage, pageSize);
                }
            }
            return;
        }
        scoreNetService
                .getCarScoreDetailAndComment(cmsId, lastFloor, lastScore, pageSize)
                .subscribe(new ResponseSubscriber<CarScoreDetailAndCommentResult>() {
                    @Override
                    public void onNext(CarScoreDetailAndCommentResult detailAndCommentResult) {
                        if (isViewAttached()) {
                            // processComments runs before the view call, so lastFloor and
                            // lastScore are already advanced when the view receives the page.
                            getView().showScoreDetailAndComments(processComments(detailAndCommentResult),
                                    firstPage, pageSize);
                            firstPage = false;
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            // Failures follow the same split as the offline branch: an exception
                            // for the first page, a null page afterwards.
                            if (firstPage) {
                                getView().handleResultException(e);
                            } else {
                                getView().showScoreDetailAndComments(null, firstPage, pageSize);
                            }
                        }
                    }
                });
    }

    /**
     * 增加一条新评论
     */
    public void addComment(Integer quotedFloor, String content, boolean copyCount) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        // Builds a new request on every call, unlike the reused operate requests below. The uid
        // comes from the global session.
        final CarScoreCommentRequest addReq = new CarScoreCommentRequest();
        addReq.setUid(ObroNoContext.getInstance().getUid());
        addReq.setCmsId(cmsId);
        addReq.setQuotedFloor(quotedFloor);
        addReq.setContent(content);
        addReq.setCopyCount(copyCount);
        scoreNetService.addCarScoreComment(addReq)
                .subscribe(new ResponseSubscriber<CommonStatusOneResult>() {
                    @Override
                    public void onNext(CommonStatusOneResult commonStatusOneResult) {
                        // Success maps to setLoadMore(true). A null result, a non-success status
                        // or a transport failure all map to setLoadMore(false).
                        if (commonStatusOneResult != null && commonStatusOneResult.isSuccessful()) {
                            if (isViewAttached()) {
                                getView().setLoadMore(true);
                            }
                        }else {
                            if (isViewAttached()) {
                                getView().setLoadMore(false);
                            }
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().setLoadMore(false);
                        }
                    }
                });
    }

    /**
     * 点赞车型点评
     */
    public void favorScore() {
        // Likes the score entry itself, with no network check first. The outcome maps to
        // setLikeState the same way addComment maps to setLoadMore.
        scoreNetService
                .favorCarScore(cmsId)
                .subscribe(new ResponseSubscriber<CommonStatusOneResult>() {
                    @Override
                    public void onNext(CommonStatusOneResult commonStatusOneResult) {
                        if (commonStatusOneResult != null && commonStatusOneResult.isSuccessful()){
                            if (isViewAttached()) {
                                getView().setLikeState(true);
                            }
                        }else{
                            if (isViewAttached()) {
                                getView().setLikeState(false);
                            }
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().setLikeState(false);
                        }
                    }
                });
    }

    public void favorComment(final int isLike) {
        // Forwards cmsId and the isLike flag; no view callback follows this call.
        scoreNetService.favorCarScoreComment(cmsId, isLike);
    }

    /**
     * 设置、取消神评
     * @param isMainComment 是否设为神评
     */
    public void setGodComment(long id, boolean isMainComment) {
        // Offline calls are dropped with no feedback to the view.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            return;
        }
        // The same request object serves every call, with its id and status overwritten each time.
        if (hotCommentRequest == null) {
            hotCommentRequest = new ScoreOperateRequest();
        }
        hotCommentRequest.setId(id);
        // The boolean is sent as 1 to set the hot-comment mark and 0 to clear it.
        hotCommentRequest.setHotCommentStatus(isMainComment ? 1 : 0);
        scoreNetService.setScoreGodComment(hotCommentRequest)
                .subscribe(new ResponseSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // Any response counts as success and shows the header, whatever its body;
                        // only onFailed hides it.
                        if (isViewAttached()) {
                            getView().setHeaderVisible(true);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().setHeaderVisible(false);
                        }
                    }
                });
    }

    /**
     * 评论隐藏，显示设置
     */
    public void setCommentStatus(long id, int commentStatus) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            return;
        }
        if (commentStatusRequest == null) {
            commentStatusRequest = new ScoreOperateRequest();
        }
        commentStatusRequest.setId(id);
        // commentStatus is sent unchanged as the display value. processComments later masks
        // comments whose isDisplay comes back as -2.
        commentStatusRequest.setIsDisplay(commentStatus);
        scoreNetService.setScoreCommentStatus(commentStatusRequest)
                .subscribe(new ResponseSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        if (isViewAttached()) {
                            getView().setRefreshing(true);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * 设置点赞数
     */
    public void setCommentFavorNum(long id, int favorNum) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            return;
        }
        if (favorNumRequest == null) {
            favorNumRequest = new ScoreOperateRequest();
        }
        favorNumRequest.setId(id);
        // favorNum is sent as the new like count for comment id. Any response gives
        // setHasMore(true); a failure gives false.
        favorNumRequest.setLikeCount(favorNum);
        scoreNetService.setScoreCommentFavorNum(favorNumRequest)
                .subscribe(new ResponseSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        if (isViewAttached()) {
                            getView().setHasMore(true);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().setHasMore(false);
                        }
                    }
                });
    }

    /**
     * Filters a page for the current user and records the paging cursor. It mutates result and its
     * beans in place and returns the same object. Null or empty pages come back untouched and
     * leave the cursor as it was.
     */
    public final CarScoreDetailAndCommentResult processComments(CarScoreDetailAndCommentResult result) {
        if (result == null || IYourSuvUtil.isListEmpty(result.getCommentList())) {
            return result;
        }
        List<CarModelScoreCommentBean> commentList = result.getCommentList();
        // 记录当前最后一个评论楼层及分数
        CarModelScoreCommentBean lastComment = commentList.get(commentList.size() - 1);
        // A null last item leaves lastFloor and lastScore from the previous page.
        if (lastComment != null) {
            lastFloor = lastComment.getFloor();
            lastScore = lastComment.getScore();
        }
        List<CarModelScoreCommentBean> showList = new ArrayList<>();
        // The viewer's uid, which may be empty when signed out; an empty uid matches no author.
        String uid = ObroNoContext.getInstance().getUid();
        for (CarModelScoreCommentBean item : commentList) {
            if (item == null) {
                continue;
            }
            // auditStatus 0 marks an unreviewed comment, which is shown only to its author; any
            // other value counts as reviewed.
            if (item.getAuditStatus() == 0) {
                /**
                 * 未审核列表, 仅自己可以看到
                 */
                if (LocalTextUtil.isNotEmpty(uid) && uid.equals(item.getUid())) {
                    showList.add(item);
                }
            } else {
                /**
                 * 已经审核过的列表
                 */
                if (item.getIsDisplay() == -2 && (LocalTextUtil.isEmpty(uid) || !uid.equals(item.getUid()))) {
                    // 主评论被隐藏了, 且自己不是作者 -->仅显示文案
                    item.setStatusFlag("bad_and_hidden");
                    // A reviewed comment hidden with isDisplay -2 keeps its place for other users
                    // but gets a flag and this notice instead of its text; its author still sees
                    // the original.
                    item.setContent("评论涉及不良内容，已被隐藏");
                }

                int quoteStatus = item.getQuotedIsDisplay();
                // Quoted text is replaced for everyone when quotedIsDisplay is 0, and for everyone
                // except the quoted author when it is -2; other values leave the quote intact.
                if (quoteStatus == 0) {
                    //被引用的评论不显示 -->仅显示文案
                    item.setQuotedContent("评论涉及不良内容，已被隐藏");
                } else if (quoteStatus == -2 && (LocalTextUtil.isEmpty(uid) || !uid.equals(item.getQuotedUid()))) {
                    //被引用的评论被隐藏，且自己不是被引用人 -->仅显示文案
                    item.setQuotedContent("评论涉及不良内容，已被隐藏");
                }
                // Reviewed comments are always kept; only their text may change.
                showList.add(item);
            }
        }
        result.setCommentList(showList);
        return result;
    }

    /**
     * Loads chat groups for the bean's car series through the injected group model. A null bean
     * does nothing, and the callback passes the result to the view without checking it.
     */
    public void loadRefCarWXGroups(NewsRefCarSeriesBean newsRefCarSeriesBean) {
        if (newsRefCarSeriesBean == null) {
            return;
        }
        // The request list ends up holding the single series id added on the next line.
        List<Integer> seriesIds = new ArrayList<>(newsRefCarSeriesBean.getCarSeriesId());
        seriesIds.add(newsRefCarSeriesBean.getCarSeriesId());
        refCarWXGroupModel.getRefCarWXGroupList(
                seriesIds, new Ret1C1pListener<CommonListResult<RefCarWXGroupBean>>() {
                    @Override
                    public void callBack(CommonListResult<RefCarWXGroupBean> result) {
                            if (isViewAttached()) {
                                getView().showWxGroups(result);
                            }
                    }
                });
    }

    /**
     * Fetches the user's operate permission silently and sends nothing to the view; callers read
     * it later through getOpPermission. The fetch is skipped when signed out or offline, and
     * failures are ignored.
     */
    public void checkScorePermission() {
        if (!ObroNoContext.getInstance().isLoggedIn()) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(context)) {
            return;
        }
        scoreNetService.getScorePermission()
                .subscribe(new ResponseSubscriber<OpPermissionResult>() {
                    @Override
                    public void onFailed(Throwable e) {
                    }

                    @Override
                    public void onNext(OpPermissionResult opPermission) {
                        // The qualified this is needed because the callback parameter shadows the
                        // field.
                        CarScoreDetailPresenter.this.opPermission = opPermission;
                    }
                });
    }
}
