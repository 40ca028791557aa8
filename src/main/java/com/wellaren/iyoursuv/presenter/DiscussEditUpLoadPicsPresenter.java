/*
 * Drives image uploads for an editor screen. loadQiNiuToken fetches an upload token through
 * ToolsModel, and addEditorImages sends an uploaded image URL and a list of image paths to the
 * account service. Results reach an attached DiscussEditUpLoadPicsView as onUploadTokenLoaded,
 * onUploadSuccess, onUploadFailed or onNetworkError. editNetService, accountNetService and
 * toolsModel are public fields that this class never assigns, so they must be set from outside
 * before use.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener;
import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.EditNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.DiscussEditUpLoadPicsView;
import com.wellaren.library.utils.network.NetworkUtil;

import java.util.List;

public class DiscussEditUpLoadPicsPresenter
        extends MvpBasePresenter<DiscussEditUpLoadPicsView> {

    public EditNetService editNetService;
    public AccountNetService accountNetService;

    public Context context;
    /**
     * Must be set before loadQiNiuToken is called; the constructor only stores the Context.
     */
    public ToolsModel toolsModel;

    public DiscussEditUpLoadPicsPresenter(Context context) {
        this.context = context;
    }

    public void addEditorImages(String uploadedImgUrl, List<String> imagePathList) {
        // Sends without a connectivity check. Any failure maps to onUploadFailed, and the error
        // itself is dropped.
        accountNetService.editorAddImages(uploadedImgUrl, imagePathList).subscribe(new ResponseSubscriber<EmptyResult>() {
            @Override
            public void onNext(EmptyResult result) {
                if (isViewAttached()) {
                    getView().onUploadSuccess();
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().onUploadFailed();
                }
            }
        });
    }

    /**
     * 加载七牛的token
     */
    public void loadQiNiuToken() {
        // Offline is reported through onNetworkError, separate from onUploadFailed, which covers
        // every other failure.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().onNetworkError();
            }
            return;
        }

        // The fixed string argument is passed to getQiNiuToken unchanged, and even a success
        // callback must still validate the token.
        toolsModel.getQiNiuToken("ycyh_platform_post_image",
                new Ret2S1pF1pListener<QiNiuTokenResult, String>() {
                    @Override
                    public void onSuccess(QiNiuTokenResult qiNiuTokenResult) {
                        // A null or invalid token counts as a failure, so the view never receives
                        // an unusable token. Both this branch and onFailed end in onUploadFailed.
                        if (qiNiuTokenResult != null && qiNiuTokenResult.isValid()) {
                            if (isViewAttached()) {
                                getView().onUploadTokenLoaded(qiNiuTokenResult);
                            }
                        } else {
                            if (isViewAttached()) {
                                getView().onUploadFailed();
                            }
                        }
                    }

                    @Override
                    public void onFailed(String value) {
                        // The String passed to this callback is ignored.
                        if (isViewAttached()) {
                            getView().onUploadFailed();
                        }
                    }
                }
        );
    }

}
