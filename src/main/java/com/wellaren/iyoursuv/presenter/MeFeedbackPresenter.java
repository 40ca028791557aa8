/*
 * Drives the feedback screen: it fetches the list of feedback types, gets an upload token for
 * feedback images and submits the finished feedback, reporting each result to an attached
 * MeFeedbackView. Network work goes through ResponseSubscriber callbacks or a model listener, so
 * every outcome reaches the view asynchronously. Only the token fetch checks connectivity first.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener;
import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.network.request.FeedbackInfoBean;
import com.wellaren.iyoursuv.network.request.Images;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.FeedbackTypeListResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.service.ReportNewNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.MeFeedbackView;
import com.wellaren.library.utils.network.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MeFeedbackPresenter extends MvpBasePresenter<MeFeedbackView> {

    @Inject
    public ReportNewNetService reportNewNetService;
    @Inject
    public ToolsModel toolsModel;

    public Context context;

    public MeFeedbackPresenter(Context context) {
        this.context = context;
    }

    /**
     * Builds one FeedbackInfoBean from the type id, the text and the image URLs and sends it.
     * Success closes the feedback dialog, and failure shows the error message.
     */
    public void submitFeedback(int typeId, String content, List<String> imageUrls) {
        if (isViewAttached()) {
            // 显示加载框
            getView().showLoadingDialog();
        }
        // 新建request対象
        FeedbackInfoBean feedbackInfoBean = new FeedbackInfoBean();
        feedbackInfoBean.setType(typeId) ;
        feedbackInfoBean.setContent(content);
        // A null URL list leaves images unset on the request, while an empty list sets an empty
        // one. For example, two URLs become two Images entries in the same order.
        if (imageUrls != null) {
            List<Images> images = new ArrayList<>();
            for (int i = 0; i < imageUrls.size(); i++) {
                images.add(new Images(imageUrls.get(i)));
            }
            feedbackInfoBean.setImages(images);
        }
        reportNewNetService
                .addFeedback(feedbackInfoBean)
                .subscribe(new ResponseSubscriber<EmptyResult>() {
                    @Override
                    public void onNext(EmptyResult data) {
                        if (isViewAttached()) {
                            getView().hideFeedbackDialog();
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // The failure paths here test getView() != null instead of
                        // isViewAttached(), so the view is reached whenever getView still returns
                        // one.
                        if (getView() != null) {
                            getView().showFeedbackError(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Shows the loading dialog. On success it hides the dialog and passes the whole
     * FeedbackTypeListResult to the view; on failure it hides the dialog and shows the error
     * message as a warning.
     */
    public void loadFeedbackTypes() {
        if (isViewAttached()) {
            // 显示加载框
            getView().showLoadingDialog();
        }
        reportNewNetService
                .getFeedbackTypeList()
                .subscribe(new ResponseSubscriber<FeedbackTypeListResult>() {
                    @Override
                    public void onNext(FeedbackTypeListResult data) {
                        if (isViewAttached()) {
                            // 关闭AlertDialog
                            getView().hideLoadingDialog();
                            // 显示反馈一覧
                            getView().showFeedbackTypes(data);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (getView() != null) {
                            getView().hideLoadingDialog();
                            getView().showFeedbackWarning(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Offline, only onNetworkError is raised. Online, ToolsModel is asked for a token under a
     * fixed key string; a token that passes the check below goes to the view for uploading an
     * image, and anything else ends in a warning.
     */
    public void fetchQiNiuToken() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().onNetworkError();
            }
            return;
        }
        toolsModel.getQiNiuToken("ycyh_report_feedback_image",
            new Ret2S1pF1pListener<QiNiuTokenResult, String>() {
                @Override
                public void onSuccess(QiNiuTokenResult result) {
                    // A null result and an invalid one are handled alike: both fall through to the
                    // generic failure warning below.
                    if (result != null && result.isValid()) {
                        if (isViewAttached()) {
                            getView().uploadFeedbackImage(result);
                        }
                        return;
                    }
                    if (isViewAttached()) {
                        getView().showFeedbackWarning("请求失败");
                    }
                }

                @Override
                public void onFailed(String message) {
                    if (isViewAttached()) {
                        getView().showFeedbackWarning(message);
                    }
                }
            });
    }

}
