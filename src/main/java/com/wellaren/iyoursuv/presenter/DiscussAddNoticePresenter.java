/*
 * Presents an add-notice screen. It checks connectivity and then either submits a post through
 * NetService or fetches an upload token through ToolsModel, reporting each outcome to the attached
 * DiscussAddNoticeView. Both methods stop early with netWorkError when the device is offline, so
 * no request is sent. Every callback re-checks isViewAttached because the view can detach while a
 * request is in flight. mNetService and mToolsModel are set by member injection after the
 * constructor runs, so neither method works until injection has finished.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener;
import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.DiscussOperationNetRqtResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.ui.view.DiscussAddNoticeView;
import com.wellaren.library.utils.network.NetworkUtil;

import java.util.List;

import javax.inject.Inject;

public class DiscussAddNoticePresenter extends MvpBasePresenter<DiscussAddNoticeView> {

    @Inject
    NetService mNetService;
    @Inject
    ToolsModel mToolsModel;
    /**
     * Read only by the connectivity checks before each request.
     */
    private Context mContext;

    @Inject
    DiscussAddNoticePresenter(Context context) {
        mContext = context;
    }

    /**
     * Submits with an empty topic id, section 0, and null for both the at list and the tag list;
     * isAnonumous is forwarded unchanged. Both callbacks call hideLoading, so the caller is
     * expected to have shown the loading state before calling this.
     */
    public void sendPost(String title, String content, List<String> photo, int isAnonumous) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().netWorkError();
            }
            return;
        }
        mNetService.sendPost(title, content, "", 0, photo, null, isAnonumous,null,
                new Ret2S1pF0pListener<DiscussOperationNetRqtResult>() {
                    @Override
                    public void onSuccess(DiscussOperationNetRqtResult redult) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                        // The checks run in order, so a null response or a null result wrapper
                        // short-circuits before isOk is read. Any non-ok outcome goes to
                        // addNoticeFailed with the server message, or with null when redult itself
                        // is null.
                        if (redult != null && redult.getResult() != null && redult.getResult().isOk()) {
                            if (isViewAttached()) {
                                getView().addNoticeSuccess();
                            }
                        } else if (isViewAttached()) {
                            getView().addNoticeFailed(redult != null ? redult.getMessage() : null);
                        }
                    }

                    @Override
                    public void onFailed() {
                        if (isViewAttached()) {
                            getView().hideLoading();
                            getView().addNoticeFailed(null);
                        }
                    }
                });
    }

    public void getQiNiuToken() {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().netWorkError();
            }
            return;
        }
        // The token request always uses this fixed string key; the view has no way to choose
        // another.
        mToolsModel.getQiNiuToken("ycyh_platform_post_image",
                new Ret2S1pF1pListener<QiNiuTokenResult, String>() {
                    @Override
                    public void onSuccess(QiNiuTokenResult qiNiuTokenResult) {
                        // A null or invalid token is handled like a failure, so
                        // getQiNiuTokenSuccess only ever receives a token that passed isValid.
                        if (qiNiuTokenResult == null || !qiNiuTokenResult.isValid()) {
                            if (isViewAttached()) {
                                getView().showError();
                            }
                            return;
                        }

                        if (isViewAttached()) {
                            getView().getQiNiuTokenSuccess(qiNiuTokenResult);
                        }
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        if (isViewAttached()) {
                            getView().showError();
                        }
                    }
                });
    }
}
