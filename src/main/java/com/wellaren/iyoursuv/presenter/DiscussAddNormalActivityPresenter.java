/*
 * Checks connectivity before post-related actions and requests an upload token through ToolsModel
 * for the discussion view. getQiNiuToken reports one of three outcomes to an attached view.
 * Offline it reports a network error; if the call fails or the result is null or invalid it
 * reports an error; on success it passes the token along with the caller's type. The send methods
 * act only when the network is unavailable, hiding the bottom loading dialog and reporting a
 * network error. mToolsModel is set by injection after construction.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener;
import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.ui.view.DiscussAddNormalActivityView;
import com.wellaren.library.utils.network.NetworkUtil;

import java.util.List;

public class DiscussAddNormalActivityPresenter extends MvpBasePresenter<DiscussAddNormalActivityView> {

    private Context mContext;

    ToolsModel mToolsModel;

    public DiscussAddNormalActivityPresenter(Context context) {
        this.mContext = context;
    }

    /**
     * type is not sent with the request; it is passed back unchanged with the token in
     * getQiNiuTokenSuccess.
     */
    public void getQiNiuToken(final int type) {
        boolean b = NetworkUtil.isNetworkAvailable(mContext);
        if (!b) {
            if (isViewAttached()) {
                getView().hideLoading();
                getView().netWorkError();
            }
            return;
        }
        // The offline branch returns first, so the token is requested only when NetworkUtil
        // reports a network.
        mToolsModel.getQiNiuToken("ycyh_platform_post_image",
                new Ret2S1pF1pListener<QiNiuTokenResult, String>() {
                    @Override
                    public void onFailed(String s) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                            getView().showError();
                        }
                    }

                    @Override
                    public void onSuccess(QiNiuTokenResult qiNiuTokenResult) {
                        // A result that is null or fails isValid goes to showError, and the token
                        // is not passed on.
                        if (qiNiuTokenResult == null || !qiNiuTokenResult.isValid()) {
                            if (isViewAttached()) {
                                getView().showError();
                            }
                            return;
                        }
                        if (isViewAttached()) {
                            getView().getQiNiuTokenSuccess(qiNiuTokenResult, type);
                        }
                    }
                });
    }

    public void sendPost(String token, String title, String content, int type,
                         List<String> imgs, List<Integer> replaceList, List<String> sUsers) {
        boolean b = NetworkUtil.isNetworkAvailable(mContext);
        // When offline, each of the two view calls gets its own attachment check.
        if (!b) {
            if (isViewAttached()) {
                getView().hideLoadingAtBottomDialog();
            }
            if (isViewAttached()) {
                getView().netWorkError();
            }
        }
    }

    public void getLabelList(int categoryId) {
        isViewAttached();
    }

    public void getLabelSubList(int categoryId, int prefectureId) {
        isViewAttached();
    }

    public void sendPostInTopic(String token, String title, String content, int type, int topicId,
                         List<String> imgs, List<Integer> replaceList, List<String> sUsers, int isAnonymous) {
        // Same offline handling as sendPost, but both view calls sit under one attachment check.
        boolean b = NetworkUtil.isNetworkAvailable(mContext);
        if (!b) {
            if (isViewAttached()) {
                getView().hideLoadingAtBottomDialog();
                getView().netWorkError();
            }
        }
    }

    public void getRootLabelList() {
        isViewAttached();
    }

}
