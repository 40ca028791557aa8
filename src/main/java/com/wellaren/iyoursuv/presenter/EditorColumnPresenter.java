/*
 * Loads pages of editor entries into an EditorColumnView and lets the view follow or unfollow an
 * editor. refresh resets the page counter to 1 and checks connectivity, then calls loadPage, which
 * requests either the followed-editors list (type 1, login required) from the account service or
 * the general list from the news service. Both lists share one request object, whose page id is
 * copied from page before each call. A successful load hands the list and the current page to the
 * view and then advances page, so repeated loadPage calls walk through consecutive pages. The two
 * service fields are not set by the constructor and must be assigned before loadPage, follow or
 * unfollow runs.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.bean.EditorInfoBean;
import com.wellaren.iyoursuv.network.request.ColumnEditorRequest;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.EditorColumnView;
import com.wellaren.library.utils.network.NetworkUtil;

import java.util.List;

public class EditorColumnPresenter extends MvpBasePresenter<EditorColumnView> {

    public Context context;

    /**
     * Next page to request, starting at 1; refresh resets it and only a successful onNext advances
     * it.
     */
    public int page = 1;
    public ColumnEditorRequest columnEditorRequest;

    public AccountNetService accountNetService;
    public NewsNetService newsNetService;

    public EditorColumnPresenter(Context context) {
        columnEditorRequest = new ColumnEditorRequest();
        this.context = context;
        // Every list request, of either type, asks for 15 items per page.
        columnEditorRequest.setPageSize(15);
    }

    /**
     * The id stays on the shared request and is sent with every later list load until it is set
     * again.
     */
    public void setArticleOnlineId(long articleOnlineId) {
        columnEditorRequest.setArticleOnlineId(articleOnlineId);
    }

    public void refresh(int type) {
        page = 1;
        if (isViewAttached()) {
            getView().showStateContent();
        }
        // Offline, the view gets a null list for page 1 plus the network exception, and no request
        // is made.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showEditorList(null, page);
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }
        loadPage(type);
    }

    /**
     * Does not reset page, so calling it after a successful load fetches the following page.
     */
    public void loadPage(int type) {
        // 如果为1，类型为获取关注的编辑，需要登录
        if (type == 1) {
            // Not logged in for type 1: the view gets a null list for the current page and no
            // request is sent.
            if (!ObroNoContext.getInstance().isLoggedIn()) {
                if (isViewAttached()) {
                    getView().showEditorList(null, page);
                }
                return;
            }
        }
        // The request object is reused across calls, so the page id must be refreshed here before
        // each request.
        columnEditorRequest.setPageId(page);

        ResponseSubscriber<CommonListResult<EditorInfoBean>> subscriber =
                new ResponseSubscriber<CommonListResult<EditorInfoBean>>() {

                    @Override
                    public void onFailed(Throwable t) {
                        if (isViewAttached()) {
                            getView().showEditorList(null, page);
                            // Only a failure on the first page is reported through
                            // handleResultException; later pages just receive a null list.
                            if (page == 1) {
                                getView().handleResultException(t);
                            }
                        }
                    }

                    @Override
                    public void onNext(
                            CommonListResult<EditorInfoBean> beanCommonListResult) {
                        // A null result still reaches the view as a null list, and page is still
                        // advanced.
                        List<EditorInfoBean> editorInfoList = null;

                        if (beanCommonListResult != null) {
                            editorInfoList = beanCommonListResult.getList();
                        }
                        if (isViewAttached()) {
                            // Post-increment: the view receives the page just loaded, e.g. 1, and
                            // page becomes 2 for the next loadPage.
                            getView().showEditorList(editorInfoList, page++);
                        }
                    }
                };
        if (type == 1) {
            accountNetService.getFollowedEditorList(columnEditorRequest)
                    .subscribe(subscriber);
        } else {
            newsNetService.getEditorList(columnEditorRequest)
                    .subscribe(subscriber);
        }
    }

    public void unfollow(@NonNull final EditorInfoBean editorInfo) {
        if (!NetworkUtil.isNetworkAvailable(context) && isViewAttached()) {
            getView().showNetworkErrorToast();
            return;
        }
        accountNetService.cancelFollow(editorInfo.getUid()).subscribe(
                new ResponseSubscriber<CommonResult>() {
                    @Override
                    public void onNext(CommonResult commonResult) {
                        if (commonResult != null) {
                            // The view is told the editor is unfollowed only on a non-null,
                            // successful result; other outcomes leave the view unchanged.
                            if (commonResult.isSuccessful()) {
                                if (isViewAttached()) {
                                    getView().showEditorFollowState(false, editorInfo);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed(Throwable t) {
                    }
                });
    }


    public void follow(@NonNull final EditorInfoBean editorInfo) {
        if (!NetworkUtil.isNetworkAvailable(context) && isViewAttached()) {
            getView().showNetworkErrorToast();
            return;
        }
        accountNetService.follow(editorInfo.getUid()).subscribe(
                new ResponseSubscriber<CommonResult>() {
                    @Override
                    public void onNext(CommonResult commonResult) {
                        if (commonResult != null) {
                            // The view is told the editor is followed only on a non-null,
                            // successful result; other outcomes leave the view unchanged.
                            if (commonResult.isSuccessful()) {
                                if (isViewAttached()) {
                                    getView().showEditorFollowState(true, editorInfo);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed(Throwable t) {
                    }
                });
    }
}
