/*
 * Drives a standalone hot-comment list for one score entry. It loads the viewer's operate
 * permission, pages the hot comments by score, and sends moderation, like and new-comment actions.
 * Unlike the detail presenter, cmsId is passed into each call rather than stored. Paging keeps
 * only lastScore, which processList advances and resetLastScore rewinds. The constructor sets only
 * the Context; the two services come from the members injector that the factory runs.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.bean.CarScoreHotCommentBean;
import com.wellaren.iyoursuv.network.request.CarScoreCommentRequest;
import com.wellaren.iyoursuv.network.request.OpPermissionRequest;
import com.wellaren.iyoursuv.network.request.ScoreOperateRequest;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.CommonStatusOneResult;
import com.wellaren.iyoursuv.network.result.OpPermissionResult;
import com.wellaren.iyoursuv.network.service.CarScoreNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.CarScoreHotCommentListView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 独立热评页面Presenter
 */
public class CarScoreHotCommentListPresenter
        extends MvpBasePresenter<CarScoreHotCommentListView> {

    /**
     * Used only for network availability checks.
     */
    public Context context;
    public CarScoreNetService scoreNetService;
    public PlatformNetService platformNetService;

    /**
     * The score of the last raw hot comment of the previous page, sent as the cursor. "-1" is the
     * initial value and is restored by resetLastScore.
     */
    public String lastScore = "-1";
    /**
     * These request objects are created on first use and reused, with their fields overwritten on
     * each call.
     */
    public OpPermissionRequest permissionRequest;
    public ScoreOperateRequest favorNumRequest;
    public ScoreOperateRequest commentStatusRequest;
    public ScoreOperateRequest hotCommentRequest;

    public CarScoreHotCommentListPresenter(Context context) {
        this.context = context;
    }

    /**
     * 重置最后一条评论的分数
     */
    public void resetLastScore() {
        // Must run before reloading from the top, because loadHotComments does not reset the
        // cursor.
        lastScore = "-1";
    }

    /**
     * 加载操作权限
     */
    public void loadPermission(long cmsId) {
        // When a view is attached, each path reports to it exactly once: null when signed out,
        // offline or failed, and the server result otherwise.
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
        // Created on the first call and reused afterwards; only the id changes.
        if (permissionRequest == null) {
            permissionRequest = new OpPermissionRequest();
        }
        permissionRequest.setId(cmsId);

        platformNetService.getCFGroupPermission(permissionRequest)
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
     * 点评热评列表
     */
    public void loadHotComments(long cmsId) {
        // An offline load shows only the toast and leaves the cursor and list untouched.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        // showStateContent runs only for the first page, while the cursor still holds its initial
        // value.
        if (isViewAttached() && lastScore == "-1") {
            getView().showStateContent();
        }
        scoreNetService
                .getCarScoreHotCommentList(cmsId, lastScore)
                .subscribe(new ResponseSubscriber<CommonListResult<CarScoreHotCommentBean>>() {
                    @Override
                    public void onNext(CommonListResult<CarScoreHotCommentBean> result) {
                        if (isViewAttached()) {
                            // Both outcomes call showStateLoading before delivering the list.
                            getView().showStateLoading();
                            // processList runs before lastScore is read as the second argument, so
                            // the view receives the cursor already advanced past this page.
                            getView().showHotComments(processList(result), lastScore);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().showStateLoading();
                            // On failure the view gets a null list and the unchanged cursor.
                            getView().showHotComments(null, lastScore);
                        }
                    }
                });
    }

    /**
     * Filters one page and advances lastScore, mutating the result and returning the same object.
     * Null or empty pages pass through and keep the cursor. Unlike processComments, it does not
     * mask hidden text.
     */
    public final CommonListResult<CarScoreHotCommentBean> processList(CommonListResult<CarScoreHotCommentBean> result) {
        if (result == null || IYourSuvUtil.isListEmpty(result.getList())) {
            return result;
        }
        List<CarScoreHotCommentBean> commentBeanList = result.getList();
        // 记录当前最后一个评论的分数
        CarScoreHotCommentBean lastComment = commentBeanList.get(commentBeanList.size() - 1);
        if (lastComment != null) {
            // The score is taken from the raw last item before filtering, so an unreviewed comment
            // by someone else still moves the cursor. Example: raw scores "9", "8" and "7", with
            // the last one unreviewed and not the viewer's, give lastScore "7" while the view gets
            // two items.
            lastScore = lastComment.getScore_();
        }
        List<CarScoreHotCommentBean> showList = new ArrayList<>();
        String uid = ObroNoContext.getInstance().getUid();
        for (CarScoreHotCommentBean item : commentBeanList) {
            if (item == null) {
                continue;
            }
            // A comment with auditStatus 0 is kept only for its author. An empty uid matches no
            // one, so signed-out viewers see only reviewed comments.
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
                showList.add(item);
            }
        }
        // The filtered list replaces the original in the same result object.
        result.setList(showList);
        return result;
    }

    /**
     * 点赞评论
     */
    public void favorScore(long commentId, int isFavorsToggle) {
        // The service subscribes the request itself.
        scoreNetService.favorCarScoreComment(commentId, isFavorsToggle);
    }

    /**
     * 设置、取消神评
     * @param isMainComment 是否设为神评
     */
    public void setGodComment(long id, boolean isMainComment) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            return;
        }
        // A single request object is reused across calls. The boolean becomes 1 or 0 for the
        // hot-comment mark.
        if (hotCommentRequest == null) {
            hotCommentRequest = new ScoreOperateRequest();
        }
        hotCommentRequest.setId(id);
        hotCommentRequest.setHotCommentStatus(isMainComment ? 1 : 0);
        scoreNetService.setScoreGodComment(hotCommentRequest)
                .subscribe(new ResponseSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // Any response counts as success and shows the header; only a failure
                        // hides it.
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
        // Offline calls have already returned with no feedback. commentStatus is sent unchanged as
        // the display value.
        if (commentStatusRequest == null) {
            commentStatusRequest = new ScoreOperateRequest();
        }
        commentStatusRequest.setId(id);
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
        // favorNum becomes the like count sent for comment id. Any response gives
        // setHasMore(true); a failure gives false.
        if (favorNumRequest == null) {
            favorNumRequest = new ScoreOperateRequest();
        }
        favorNumRequest.setId(id);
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
     * 增加一条新评论
     */
    public void addComment(Integer quotedFloor, String content, long cmsId, boolean copyCount) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        // A new request on each call, carrying the passed cmsId and the session uid. Success maps
        // to setLoadMore(true); a null or unsuccessful result, or a failure, maps to false.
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
}
