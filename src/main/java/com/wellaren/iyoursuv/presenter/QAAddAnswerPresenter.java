/*
 * Presenter that submits an answer to a question. setQuestionId stores the question id once in a
 * reused request, and each addAnswer call fills in the content, sends it through the QA service
 * and passes the result to the view.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.request.QAAddAnswerRequest;
import com.wellaren.iyoursuv.network.result.QAAddAnswerResult;
import com.wellaren.iyoursuv.network.service.QANetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.QAAddAnswerView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

public class QAAddAnswerPresenter extends MvpBasePresenter<QAAddAnswerView> {

    public Context context;
    public QANetService qaNetService;

    /**
     * Holds the question id between calls, so setQuestionId must run before addAnswer or the
     * answer goes out without the intended id.
     */
    public QAAddAnswerRequest answerRequest = new QAAddAnswerRequest();

    public QAAddAnswerPresenter(Context context) {
        this.context = context;
    }

    public void setQuestionId(long questionId) {
        answerRequest.setQuestionId(questionId);
    }

    /**
     * When offline, the view gets a network toast and showAddAnswerResult(null). A failed request
     * instead toasts the error message and does not call showAddAnswerResult.
     */
    public void addAnswer(String content) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
                getView().showAddAnswerResult(null);
            }
            return;
        }

        answerRequest.setContent(content);

        qaNetService.addQAAnswer(answerRequest).subscribe(new ResponseSubscriber<QAAddAnswerResult>() {
            @Override
            public void onNext(QAAddAnswerResult result) {
                if (isViewAttached()) {
                    getView().showAddAnswerResult(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().showToast(IYourSuvUtil.getErrorMessage(e));
                }
            }
        });
    }
}
