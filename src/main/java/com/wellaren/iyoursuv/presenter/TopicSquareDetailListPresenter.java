/*
 * Loads the topic-square classify detail list in two modes: a first load and a load-more that
 * continues from a caller-supplied score. Both modes reuse one
 * TopicSquareClassifyDetailListRequest held by the presenter, overwriting its score and ptctId
 * before each call. Both also check connectivity first, so an offline device gets an error view
 * without any request. A null body or an empty list is turned into a null argument before it
 * reaches the view, so the view handles "no data" through that single null case.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.request.TopicSquareClassifyDetailListRequest;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.TopicSquareClassifyDetailListResult;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.TopicSquareDetailListView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import javax.inject.Inject;

public class TopicSquareDetailListPresenter
        extends MvpBasePresenter<TopicSquareDetailListView> {

    /**
     * Used only for the connectivity checks before each request.
     */
    public Context context;

    @Inject
    public PlatformNetService netService;

    /**
     * Shared by both loaders; each one sets both fields immediately before sending, so no value
     * from an earlier call carries over.
     */
    public TopicSquareClassifyDetailListRequest classifyDetailRequest;

    public TopicSquareDetailListPresenter(Context context) {
        classifyDetailRequest = new TopicSquareClassifyDetailListRequest();
        this.context = context;
    }

    /**
     * First load: the score is forced to the fixed "-1" rather than taken from the caller. Offline
     * or failed requests go to showError rather than showLoadMoreError.
     */
    public void loadDefaultClassifyDetail(int classifyType) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showError(CommonResult.sNetException);
            }
            return;
        }
        classifyDetailRequest.setScore("-1");
        classifyDetailRequest.setPtctId(classifyType);
        netService.getTopicSquareClasifyList(classifyDetailRequest)
                .subscribe(createDetailListSubscriber());
    }

    /**
     * Load-more path: lastScore is sent as-is. Results go to showDetailList and errors to
     * showLoadMoreError, which keeps paging failures apart from first-load failures.
     */
    public void loadClassifyDetailList(int classifyType, String lastScore) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showLoadMoreError(CommonResult.sNetException);
            }
            return;
        }
        classifyDetailRequest.setScore(lastScore);
        classifyDetailRequest.setPtctId(classifyType);
        netService.getTopicSquareClasifyList(classifyDetailRequest)
                .subscribe(new ResponseSubscriber<TopicSquareClassifyDetailListResult>() {
                    @Override
                    public void onNext(
                            TopicSquareClassifyDetailListResult topicSquareClassifyDetailListResult) {
                        if (isViewAttached()) {
                            if (topicSquareClassifyDetailListResult == null
                                    || IYourSuvUtil.isListEmpty(topicSquareClassifyDetailListResult.getList())) {
                                // The cast gives the null argument a type, so the call resolves to
                                // the showDetailList that takes this result class.
                                getView().showDetailList((TopicSquareClassifyDetailListResult) null);
                            } else {
                                getView().showDetailList(topicSquareClassifyDetailListResult);
                            }
                        }
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        if (isViewAttached()) {
                            getView().showLoadMoreError(t);
                        }
                    }
                });
    }

    /**
     * Builds the first-load subscriber: non-empty results go to appendDetailList, null or empty
     * ones go there as null, and failures go to showError. A new instance is made per call because
     * an Rx subscriber serves a single subscription.
     */
    public final ResponseSubscriber<TopicSquareClassifyDetailListResult> createDetailListSubscriber() {
        return new ResponseSubscriber<TopicSquareClassifyDetailListResult>() {
            @Override
            public void onNext(
                    TopicSquareClassifyDetailListResult topicSquareClassifyDetailListResult) {
                if (isViewAttached()) {
                    if (topicSquareClassifyDetailListResult == null
                            || IYourSuvUtil.isListEmpty(topicSquareClassifyDetailListResult.getList())) {
                        getView().appendDetailList(null);
                    } else {
                        getView().appendDetailList(topicSquareClassifyDetailListResult);
                    }
                }
            }

            @Override
            public void onFailed(Throwable t) {
                if (isViewAttached()) {
                    getView().showError(t);
                }
            }
        };
    }

}
