/*
 * Backs the follow-up thread of one answer: it pages through follow-up answers and lets the user
 * post a follow-up, accept an answer and like one. Paging uses the score string as a cursor. A
 * first-page call resets it to "-1", each request sends it, and a successful page moves it to the
 * score of its last item after the view has been given the page. The other actions reuse request
 * fields held on the presenter and share the offline check, the attached-view guard and the toast
 * on failure.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.QAAnswerV2Bean;
import com.wellaren.iyoursuv.network.request.BaseIdRequest;
import com.wellaren.iyoursuv.network.request.QAAddAnswerRequest;
import com.wellaren.iyoursuv.network.request.QAAnswerDetailListRequest;
import com.wellaren.iyoursuv.network.result.CommonInfoResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.QAAnswerFollowDetailListResult;
import com.wellaren.iyoursuv.network.service.QANetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.QAFollowDetailView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import rx.Observable;

public class QAFollowDetailPresenter
        extends MvpBasePresenter<QAFollowDetailView> {

    public QANetService netService;

    public Context context;


    /**
     * Created on the first acceptAnswer call and reused afterwards.
     */
    public BaseIdRequest acceptRequest;
    /**
     * Paging cursor; "-1" requests the first page.
     */
    public String score = "-1";
    public QAAnswerDetailListRequest answerDetailListRequest = new QAAnswerDetailListRequest();
    public QAAddAnswerRequest addAnswerRequest = new QAAddAnswerRequest();
    public BaseIdRequest likeRequest = new BaseIdRequest();

    public QAFollowDetailPresenter(Context context) {
        this.context = context;
    }

    public void loadAnswerDetailList(long id, boolean isFirstPage) {
        if (!NetworkUtil.isConnected(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
                // With no network the view still gets a null list with the current cursor, besides
                // the toast.
                getView().showFollowAnswerList(null, score);
            }
            return;
        }
        // Only a first-page load shows the loading dialog; later pages load without it, though
        // hideLoadingDialog runs on every result.
        if (isFirstPage) {
            score = "-1";
            if (isViewAttached()) {
                getView().showLoadingDialog();
            }
        }
        // The answer id is set on every call, so passing a different id with isFirstPage true
        // switches the presenter to another thread.
        answerDetailListRequest.setId(id);
        answerDetailListRequest.setScore(score);

        Observable<QAAnswerFollowDetailListResult> observable = netService
                .getQAV2AnswerDetailList(answerDetailListRequest);
        observable.subscribe(new ResponseSubscriber<QAAnswerFollowDetailListResult>() {
            @Override
            public void onNext(QAAnswerFollowDetailListResult result) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    // The view gets the cursor this page was requested with, because score is
                    // advanced only afterwards. Example: the first call sends "-1" and the view
                    // gets "-1"; score then becomes the last item's score, say "42", for the next
                    // call.
                    getView().showFollowAnswerList(result, score);
                    // A null or empty page leaves the cursor unchanged, so the next load sends the
                    // same request again.
                    if (result!= null && IYourSuvUtil.isListNotEmpty(result.getList())) {
                        int size = result.getList().size();
                        score = result.getList().get(size - 1).getScore();
                    }
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showFollowAnswerList(null, score);
                }
            }
        });
    }

    /**
     * Unlike QADetailPresenter.addFollowAnswer, no loading dialog is shown here; the view only
     * gets the returned info or an error toast.
     */
    public void addFollowAnswer(long id, String content) {
        if (!NetworkUtil.isConnected(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }

        addAnswerRequest.setId(id);
        addAnswerRequest.setContent(content);

        Observable<CommonInfoResult<QAAnswerV2Bean>> observable = netService
                .addQAFollowAnswer(addAnswerRequest);
        observable.subscribe(new ResponseSubscriber<CommonInfoResult<QAAnswerV2Bean>>() {
            @Override
            public void onNext(CommonInfoResult<QAAnswerV2Bean> result) {
                if (isViewAttached()) {
                    getView().showFollowAnswerInfo(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().showToast(IYourSuvUtil.getErrorResult(e));
                }
            }
        });
    }

    public void acceptAnswer(long id) {
        if (!NetworkUtil.isConnected(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        if (acceptRequest == null) {
            acceptRequest = new BaseIdRequest();
        }
        acceptRequest.setId(id);
        // No loading dialog is shown for acceptance; success switches the view to
        // showFollowDetailEmpty.
        Observable<String> observable = netService.acceptQAAnswer(acceptRequest);
        observable.subscribe(new ResponseSubscriber<String>() {
            @Override
            public void onNext(String result) {
                if (isViewAttached()) {
                    getView().showFollowDetailEmpty();
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().showToast(IYourSuvUtil.getErrorResult(e));
                }
            }
        });
    }

    public void likeAnswer(long id) {
        if (!NetworkUtil.isConnected(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }

        likeRequest.setId(id);

        Observable<EmptyResult> observable = netService
                .setQAAnswerLike(likeRequest);
        observable.subscribe(new ResponseSubscriber<EmptyResult>() {
            @Override
            public void onNext(EmptyResult result) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showToast("点赞成功");
                    // Besides the success toast, the view also hides its follow count after a
                    // like.
                    getView().hideFollowCount();
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showToast(IYourSuvUtil.getErrorResult(e));
                }
            }
        });
    }
}
