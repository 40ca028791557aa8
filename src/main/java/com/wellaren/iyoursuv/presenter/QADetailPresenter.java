/*
 * Backs a question detail screen: it loads the question, pages through its answers, and posts
 * follow-up answers, likes and answer acceptance. setQuestionId must run first, because it puts
 * one id into both the detail request and the answer-list request. Answer paging is cursor-based:
 * filterResult runs in the observable's map step on an IO thread, takes the score of the last
 * answer in each page as the cursor for the next request, and increments pageId. Meanwhile
 * lastScore keeps the cursor the current request used, so the view receives it. The other actions
 * share the offline check, loading dialog and attached-view guard.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.bean.QAAnswerV2Bean;
import com.wellaren.iyoursuv.model.bean.QADetailBean;
import com.wellaren.iyoursuv.network.request.BaseIdRequest;
import com.wellaren.iyoursuv.network.request.QAAddAnswerRequest;
import com.wellaren.iyoursuv.network.request.QAAnswerListRequest;
import com.wellaren.iyoursuv.network.result.CommonInfoResult;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.service.QANetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.QADetailView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class QADetailPresenter
        extends MvpBasePresenter<QADetailView> {

    public QANetService netService;

    public Context context;


    public BaseIdRequest detailRequest = new BaseIdRequest();
    /**
     * Created on the first acceptAnswer call and reused afterwards.
     */
    public BaseIdRequest acceptRequest;

    /**
     * Cursor sent with the next answer-list request; "-1" marks the first page and is restored
     * whenever isFirstPage is true.
     */
    public String score = "-1";

    //上一次分页
    public String lastScore = "-1";

    /**
     * Page counter, reset to 1 for a first page and incremented by filterResult once per non-empty
     * page whose last entry is not null.
     */
    public int pageId = 1;
    public QAAnswerListRequest answerListRequest = new QAAnswerListRequest();
    public QAAddAnswerRequest addAnswerRequest = new QAAddAnswerRequest();
    public BaseIdRequest likeRequest = new BaseIdRequest();

    public QADetailPresenter(Context context) {
        this.context = context;
    }

    public void setQuestionId(long id) {
        detailRequest.setId(id);
        answerListRequest.setQuestionId(id);
    }

    public long getDetailId() {
        return detailRequest.getId();
    }

    public void loadAnswerList(boolean isFirstPage) {
        if (!NetworkUtil.isConnected(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
                // With no network the view still receives a null list together with the current
                // cursor, in addition to the toast.
                getView().showAnswerList(null, score);
            }
            return;
        }
        if (isFirstPage) {
            score = "-1";
            pageId = 1;
        }
        // The cursor is copied before filterResult replaces score, so both callbacks report the
        // cursor this page was requested with. Example: the first page sends "-1"; if its last
        // answer has score "87", score becomes "87", but the view still gets lastScore "-1".
        lastScore = score;
        answerListRequest.setScore(score);
        answerListRequest.setPageId(pageId);

        final Observable<CommonListResult<QAAnswerV2Bean>> observable = netService
                .getQAV2AnswerList(answerListRequest);
            // The request and the map step run on an IO thread; observeOn moves delivery back to
            // the main thread before the view is touched.
            observable.subscribeOn(Schedulers.io())//在IO线程进行数据操作
            .map(new Func1<CommonListResult<QAAnswerV2Bean>,
                    CommonListResult<QAAnswerV2Bean>>() {
                @Override
                public CommonListResult<QAAnswerV2Bean> call(
                        CommonListResult<QAAnswerV2Bean> qaAnswerBeanCommonResult) {
                    // Filtering changes the result in place and also advances score and pageId, so
                    // those fields change off the main thread.
                    filterResult(qaAnswerBeanCommonResult);
                    return qaAnswerBeanCommonResult;
                }
            }).observeOn(AndroidSchedulers.mainThread())//回到主线程更新UI
            .subscribe(new ResponseSubscriber<CommonListResult<QAAnswerV2Bean>>() {
                @Override
                public void onNext(CommonListResult<QAAnswerV2Bean> result) {
                    if (isViewAttached()) {
                        getView().showAnswerList(result, lastScore);
                    }
                }

                @Override
                public void onFailed(Throwable e) {
                    if (isViewAttached()) {
                        getView().showAnswerList(null, lastScore);
                    }
                }
            });

    }

    /**
     * Rebuilds the result's list so that it keeps only answers that may be shown, and records the
     * paging cursor from the unfiltered page. Null or empty results are left untouched and do not
     * move the cursor.
     */
    private void filterResult(CommonListResult<QAAnswerV2Bean> qaAnswerBeanCommonResult) {
        if (qaAnswerBeanCommonResult == null || IYourSuvUtil.isListEmpty(qaAnswerBeanCommonResult.getList())) {
            return;
        }
        // Read once per page; a null uid means no self-only answer is kept.
        String uid = ObroNoContext.getInstance().getUid();
        int size = qaAnswerBeanCommonResult.getList().size();
        List<QAAnswerV2Bean> tmp = new ArrayList<>();

        QAAnswerV2Bean bean;
        for (int i = 0; i < size; i++) {
            bean = qaAnswerBeanCommonResult.getList().get(i);
            if (bean == null) {
                continue;
            }

            // The cursor comes from the unfiltered last element, even if that answer is filtered
            // out below. If that last element is null, the cursor and pageId stay as they were.
            if (i + 1 == size) {
                score = bean.getScore();
                pageId++;
            }

            // Display-OK answers are kept for everyone, and self-only answers only when their uid
            // equals the current uid; any other state is dropped. Example: with uid "7", a
            // self-only answer by "7" is kept and one by "9" is dropped.
            if (bean.isDisplayOK()) {
                tmp.add(bean);
            } else if (bean.isDisplayOnlySelfSee()) {
                if (uid != null && uid.equals(bean.getUid())) {
                    // 仅自己可见的回答，只有本人可以看到
                    tmp.add(bean);
                }
            }
        }
        // The filtered list replaces the original, so the view never sees dropped answers; the
        // list can be empty even when the server returned items.
        qaAnswerBeanCommonResult.setList(tmp);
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
        // No loading dialog is shown for acceptance; success only switches the view to
        // showAnswerEmpty.
        Observable<String> observable = netService.acceptQAAnswer(acceptRequest);
        observable.subscribe(new ResponseSubscriber<String>() {
            @Override
            public void onNext(String result) {
                if (isViewAttached()) {
                    getView().showAnswerEmpty();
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

    public void loadDetail() {
        // Offline handling differs from the other actions: instead of a toast, the view gets a
        // null detail and the shared network-exception result.
        if (!NetworkUtil.isConnected(context)) {
            if (isViewAttached()) {
                getView().showQuestionDetail((QADetailBean) null);
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }
        if (isViewAttached()) {
            // The content state is shown before the request returns; the detail itself arrives in
            // onNext.
            getView().showStateContent();
        }

        Observable<QADetailBean> observable = netService
                .getQADetail(detailRequest);
        observable.subscribe(new ResponseSubscriber<QADetailBean>() {
            @Override
            public void onNext(QADetailBean result) {
                if (isViewAttached()) {
                    getView().showQuestionDetail(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    // A failure passes a null detail to the view as well as showing the error
                    // toast.
                    getView().showQuestionDetail((QADetailBean) null);
                    getView().showToast(IYourSuvUtil.getErrorResult(e));
                }
            }
        });
    }

    /**
     * Posts a follow-up on answer id through the shared addAnswerRequest, which keeps the last id
     * and content after the call.
     */
    public void addFollowAnswer(long id, String content) {
        if (!NetworkUtil.isConnected(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }

        addAnswerRequest.setId(id);
        addAnswerRequest.setContent(content);

        Observable<CommonInfoResult<QAAnswerV2Bean>> observable = netService
                .addQAFollowAnswer(addAnswerRequest);
        observable.subscribe(new ResponseSubscriber<CommonInfoResult<QAAnswerV2Bean>>() {
            @Override
            public void onNext(CommonInfoResult<QAAnswerV2Bean> result) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showAnswerInfo(result);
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

    /**
     * Uses the reusable likeRequest and shows a fixed success toast on success; the answer list is
     * not reloaded here.
     */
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
