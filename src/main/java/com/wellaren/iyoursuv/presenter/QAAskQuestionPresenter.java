/*
 * Presenter for the ask-question screen: it fetches an image upload token, submits the question
 * and loads the list of selectable themes. Each of these runs as an asynchronous call whose result
 * goes only to an attached view. Each of the three checks connectivity first and, when offline,
 * shows a network toast and sends nothing. toolsModel and qaNetService are set by the members
 * injector after construction.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener;
import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.model.bean.QAAskQuestionBean;
import com.wellaren.iyoursuv.model.bean.QASelectThemeBean;
import com.wellaren.iyoursuv.network.request.QAAskQuestionRequest;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.service.QANetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.QAAskQuestionView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

public class QAAskQuestionPresenter extends MvpBasePresenter<QAAskQuestionView> {

    public Context context;
    public ToolsModel toolsModel;
    public QANetService qaNetService;

    public QAAskQuestionPresenter(Context context) {
        this.context = context;
    }

    /**
     * Shows the loading dialog while the token is fetched. A null or invalid token and a failed
     * fetch are handled the same way: the dialog is hidden and the same fixed network-unavailable
     * message is shown. The view therefore gets showUploadToken only with a valid token.
     */
    public void loadUploadToken() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }

        if (isViewAttached()) {
            getView().showLoadingDialog();
        }

        toolsModel.getQiNiuToken("ycyh_qaplatform_question_image", new Ret2S1pF1pListener<QiNiuTokenResult, String>() {
            @Override
            public void onSuccess(QiNiuTokenResult result) {
                if (result != null && result.isValid()) {
                    if (isViewAttached()) {
                        getView().hideLoadingDialog();
                        getView().showUploadToken(result);
                    }
                } else {
                    if (isViewAttached()) {
                        getView().hideLoadingDialog();
                        getView().showToast("当前网络不可用，请连接后重试！");
                    }
                }
            }

            @Override
            public void onFailed(String errMsg) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showToast("当前网络不可用，请连接后重试！");
                }
            }
        });
    }

    /**
     * Sends the caller-built request as is. The dialog opened here is closed on both outcomes, and
     * the failure toast takes its text from IYourSuvUtil.getErrorMessage.
     */
    public void askQuestion(QAAskQuestionRequest request) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }


        qaNetService.addQAAskQuestion(request).subscribe(new ResponseSubscriber<QAAskQuestionBean>() {
            @Override
            public void onNext(QAAskQuestionBean result) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showAskQuestion(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showToast(IYourSuvUtil.getErrorMessage(e));
                }
            }
        });
    }

    /**
     * Opens no loading dialog itself but hides it on both outcomes. On failure showThemes receives
     * null, which is how the view learns the load failed.
     */
    public void loadThemeList() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }

        qaNetService.initQAThemeList().subscribe(new ResponseSubscriber<CommonListResult<QASelectThemeBean>>() {
            @Override
            public void onNext(CommonListResult<QASelectThemeBean> result) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showThemes(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showThemes(null);
                }
            }
        });
    }
}
