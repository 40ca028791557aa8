/*
 * Presents the post-creation screen with two submission paths and an image-upload token fetch.
 * sendPost is the plain path, and sendPostInTopic also forwards a state and a partnerSource. All
 * three methods first check connectivity and report netWorkError to DiscussAddView without sending
 * anything when the device is offline. Submission callbacks hide the bottom-dialog loading
 * indicator and then split outcomes three ways: a transport failure or non-ok result leads to
 * showError, status 1 leads to addPostDetailSuccess, and any other status leads to
 * showMultipleError. The view is re-checked before each call because responses can arrive after it
 * has detached.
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
import com.wellaren.iyoursuv.ui.view.DiscussAddView;
import com.wellaren.library.utils.network.NetworkUtil;

import java.util.List;

import javax.inject.Inject;

public class DiscussAddPresenter extends MvpBasePresenter<DiscussAddView> {

    @Inject
    NetService mNetService;
    @Inject
    ToolsModel mToolsModel;
    private Context mContext;

    @Inject
    DiscussAddPresenter(Context context) {
        mContext = context;
    }

    /**
     * Passes a fixed 0 in the slot where the notice presenter forwards its anonymity flag, and it
     * forwards the tag list, which the notice presenter sends as null.
     */
    public void sendPost(String title, String content, String topic_id, int section_id,
            List<String> photo, List<Integer> at, List<String> tag) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().hideLoadingAtBottomDialog();
            }
            if (isViewAttached()) {
                getView().netWorkError();
            }
            return;
        }
        mNetService.sendPost(title, content, topic_id, section_id, photo, at, 0,tag,
                new Ret2S1pF0pListener<DiscussOperationNetRqtResult>() {
                    @Override
                    public void onSuccess(DiscussOperationNetRqtResult redult) {
                        if (isViewAttached()) {
                            getView().hideLoadingAtBottomDialog();
                        }
                        // The null checks come first so a missing response or result wrapper leads
                        // to showError instead of throwing on getResult or isOk.
                        if (redult == null || redult.getResult() == null || !redult.getResult().isOk()
                                ) {
                            if (isViewAttached()) {
                                getView().showError();
                            }
                            return;
                        }
                        // isOk and status are separate checks. With isOk true and status 1, the
                        // awards go to addPostDetailSuccess; with status 0 or 2, the server
                        // message goes to showMultipleError.
                        if(redult.getStatus()==1){
                            if (isViewAttached()) {
                                getView().addPostDetailSuccess(redult.getAwards());
                            }
                        }else{
                            if (isViewAttached()) {
                                getView().showMultipleError(redult.getMessage());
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


    /**
     * Follows the same flow as sendPost but calls sendPostInTopic, adding state and partnerSource
     * and passing no anonymity value.
     */
    public void sendPostInTopic(String title, String content, String topic_id, int section_id,
            int state, List<String> photo, List<Integer> at, List<String> tag, int partnerSource) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().hideLoadingAtBottomDialog();
                getView().netWorkError();
            }
            return;
        }

        mNetService.sendPostInTopic(title, content, topic_id, section_id, state, photo, at,tag,
                partnerSource, new Ret2S1pF0pListener<DiscussOperationNetRqtResult>() {
                    @Override
                    public void onSuccess(DiscussOperationNetRqtResult redult) {
                        if (isViewAttached()) {
                            getView().hideLoadingAtBottomDialog();
                        }
                        if (redult == null || redult.getResult() == null || !redult.getResult().isOk()
                                ) {
                            if (isViewAttached()) {
                                getView().showError();
                            }
                            return;
                        }
                        if(redult.getStatus()==1){
                            if (isViewAttached()) {
                                getView().addPostDetailSuccess(redult.getAwards());
                            }
                        }else{
                            if (isViewAttached()) {
                                getView().showMultipleError(redult.getMessage());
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

    /**
     * partnerSource is not part of the token request. It is only handed back to the view in
     * getQiNiuTokenSuccess, so the view can tell which source the token was fetched for.
     */
    public void getQiNiuToken(int partnerSource) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().hideLoading();
                getView().netWorkError();
            }
            return;
        }
        mToolsModel.getQiNiuToken("ycyh_platform_post_image",
                new Ret2S1pF1pListener<QiNiuTokenResult, String>() {
                    @Override
                    public void onSuccess(QiNiuTokenResult qiNiuTokenResult) {
                        if (qiNiuTokenResult == null || !qiNiuTokenResult.isValid()) {
                            if (isViewAttached()) {
                                getView().showError();
                            }
                            return;
                        }
                        if (isViewAttached()) {
                            // The anonymous listener can read partnerSource because the parameter
                            // is never reassigned and is therefore effectively final.
                            getView().getQiNiuTokenSuccess(qiNiuTokenResult,partnerSource);
                        }
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                            getView().showError();
                        }
                    }
                });
    }
}
