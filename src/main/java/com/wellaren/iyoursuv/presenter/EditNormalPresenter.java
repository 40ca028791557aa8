/*
 * Drives the post editor: it fetches an upload token through ToolsModel, submits posts through
 * NetService, and loads label categories, labels and sub-labels, handing each outcome to the
 * attached EditNormalView. All calls are asynchronous, and every view call is guarded by
 * isViewAttached() because the view may be gone when the response arrives. The token and posting
 * methods check connectivity first and clear the loading UI when offline or when the request
 * fails. The label loaders send their request unconditionally and forward only successes.
 * mNetService and mToolsModel are set by field injection after construction.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener;
import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.DiscussOperationNetRqtResult;
import com.wellaren.iyoursuv.network.result.GetLabelListResult;
import com.wellaren.iyoursuv.network.result.GetLabelListSubResult;
import com.wellaren.iyoursuv.network.result.GetRootLabelListResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.ui.view.EditNormalView;
import com.wellaren.library.utils.network.NetworkUtil;

import java.util.List;

import javax.inject.Inject;

public class EditNormalPresenter extends MvpBasePresenter<EditNormalView> {
    @Inject
    NetService mNetService;
    @Inject
    ToolsModel mToolsModel;
    /**
     * Used only for the NetworkUtil.isNetworkAvailable checks in the token and posting methods.
     */
    private Context mContext;

    /**
     * EditNormalPresenter_Factory calls this constructor and only then injects the fields, so
     * mNetService and mToolsModel are null while it runs.
     */
    public EditNormalPresenter(Context context) {
        mContext = context;
    }


    /*
     *
     *   获取七牛token
     */
    public void getQiNiuToken(final int isAnonymous) {
        // Offline, both hideLoading and netWorkError are called, so any loading indicator the
        // caller started is cleared.
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().hideLoading();
                getView().netWorkError();
            }
        } else {
            // The token request uses a fixed key string. isAnonymous is not sent with it; the
            // listener captures it (hence final) and returns it to the view alongside the token.
            mToolsModel.getQiNiuToken("ycyh_platform_post_image", new Ret2S1pF1pListener<QiNiuTokenResult, String>() {
                @Override
                public void onSuccess(QiNiuTokenResult result) {
                    // Success requires a non-null result whose isValid() holds; any other result
                    // goes to showError.
                    if (result != null && result.isValid()) {
                        if (isViewAttached()) {
                            getView().getQiNiuTokenSuccess(result, isAnonymous);
                        }
                    } else {
                        if (isViewAttached()) {
                            getView().showError();
                        }
                    }
                }

                @Override
                public void onFailed(String msg) {
                    if (isViewAttached()) {
                        getView().hideLoading();
                        getView().showError();
                    }
                }
            });
        }
    }

    /**
     * 发帖
     */
    public void sendPostInTopic(String title, String content, String token, int topicId, int sectionId,
                       List<String> urlList, List<Integer> imgList, List<String> lableKeyList, int isAnonymous) {
        // Offline, the bottom-dialog indicator (hideLoadingAtBottomDialog, not the hideLoading
        // used by getQiNiuToken) is cleared before netWorkError is reported.
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().hideLoadingAtBottomDialog();
                getView().netWorkError();
            }
        } else {
            mNetService.sendPostInTopic(title, content, token, topicId, sectionId, urlList, imgList, lableKeyList, isAnonymous, new Ret2S1pF0pListener<DiscussOperationNetRqtResult>() {
                @Override
                public void onSuccess(DiscussOperationNetRqtResult result) {
                    // The indicator is hidden before the result is examined, so it is cleared on
                    // every response path, whatever the outcome.
                    if (isViewAttached()) {
                        getView().hideLoadingAtBottomDialog();
                    }
                    // Success is judged in two steps: the isOk chain, then getStatus() == 1.
                    // Status 1 delivers getAwards() to addPostDetailSuccess, any other status
                    // shows the server's getMessage() through showMultipleError, and a null or
                    // not-ok result shows the generic showError.
                    if (result != null && result.getResult() != null && result.getResult().isOk()) {
                        if (result.getStatus() == 1) {
                            if (isViewAttached()) {
                                getView().addPostDetailSuccess(result.getAwards());
                            }
                        } else {
                            if (isViewAttached()) {
                                getView().showMultipleError(result.getMessage());
                            }
                        }
                    } else {
                        if (isViewAttached()) {
                            getView().showError();
                        }
                    }
                }

                @Override
                public void onFailed() {
                    if (isViewAttached()) {
                        getView().hideLoadingAtBottomDialog();
                        getView().showError();
                    }
                }
            });
        }
    }


    /**
     * 直接发帖
     */
    public void sendPost(String title, String content, String token, int topicId,
                         List<String> urlList, List<Integer> imgList, List<String> lableKeyList) {
        // The offline path has the same effect as in sendPostInTopic: first the bottom-dialog
        // indicator is hidden, then netWorkError is reported.
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().hideLoadingAtBottomDialog();
            }
            if (isViewAttached()) {
                getView().netWorkError();
            }
        } else {
            // Unlike sendPostInTopic there is no sectionId or isAnonymous parameter; a constant 0
            // is passed between imgList and lableKeyList. Response handling mirrors
            // sendPostInTopic.
            mNetService.sendPost(title, content, token, topicId, urlList, imgList, 0, lableKeyList,
                    new Ret2S1pF0pListener<DiscussOperationNetRqtResult>() {
                        @Override
                        public void onSuccess(DiscussOperationNetRqtResult result) {
                            if (isViewAttached()) {
                                getView().hideLoadingAtBottomDialog();
                            }
                            if (result != null && result.getResult() != null && result.getResult().isOk()) {
                                if (result.getStatus() == 1) {//发帖成功
                                    if (isViewAttached()) {
                                        getView().addPostDetailSuccess(result.getAwards());
                                    }
                                } else {
                                    if (isViewAttached()) {
                                        getView().showMultipleError(result.getMessage());
                                    }
                                }
                            } else {
                                if (isViewAttached()) {
                                    getView().showError();
                                }
                            }
                        }

                        @Override
                        public void onFailed() {
                            if (isViewAttached()) {
                                getView().hideLoadingAtBottomDialog();
                                getView().showError();
                            }
                        }
                    });
        }
    }


    /*
    标签分类
     */
    public void getRootLabelList() {
        if (isViewAttached()) {
        }
        // The label loaders make no connectivity check and hand the result to the view without
        // inspecting it. A failure produces no view callback.
        mNetService.getRootLabelList(0, new Ret2S1pF0pListener<GetRootLabelListResult>() {
            @Override
            public void onSuccess(GetRootLabelListResult result) {
                if (isViewAttached()) {
                }

                if (isViewAttached()) {
                    getView().getRootLabelListSuccess(result);
                }
            }

            @Override
            public void onFailed() {
                if (isViewAttached()) {
                }
            }
        });
    }


    /*
    获取标签列表
     */
    public void getLabelList(int tagnameId) {
        if (isViewAttached()) {
        }
        // The result for labels under tagnameId reaches getLabelListResultSuccess unchecked;
        // onFailed reports nothing.
        mNetService.getLabelList(tagnameId, new Ret2S1pF0pListener<GetLabelListResult>() {
            @Override
            public void onSuccess(GetLabelListResult result) {
                if (isViewAttached()) {
                }
                if (isViewAttached()) {
                    getView().getLabelListResultSuccess(result);
                }
            }

            @Override
            public void onFailed() {
                if (isViewAttached()) {
                }
            }
        });
    }

    /*
    分类下子标签列表
     */
    public void getLabelSubList(int threadCount, int tagnameId) {
        if (isViewAttached()) {
        }
        // threadCount and tagnameId go straight to the service, and the view is not told when the
        // request fails.
        mNetService.getLabelSubList(threadCount, tagnameId, new Ret2S1pF0pListener<GetLabelListSubResult>() {
            @Override
            public void onSuccess(GetLabelListSubResult result) {
                if (isViewAttached()) {
                }
                if (isViewAttached()) {
                    getView().getLabelListSubResultSuccess(result);
                }
            }

            @Override
            public void onFailed() {
                if (isViewAttached()) {
                }
            }
        });
    }

}
