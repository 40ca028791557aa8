/*
 * Loads one page of push history of a given pushType for a MyInterestPushView. Offline, it sends
 * nothing and delivers null. For page 1 it switches to the content state before the request. A
 * response is passed on as received.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.SubscribePushHistoryResult;
import com.wellaren.iyoursuv.network.service.SubscribeNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.MyInterestPushView;
import com.wellaren.toolslib.utils.NetworkUtil;

public class MyInterestPushPresenter extends MvpBasePresenter<MyInterestPushView> {

    /**
     * Injected after construction; loadPushHistory dereferences it.
     */
    public SubscribeNetService subscribeNetService;


    public Context context;

    public MyInterestPushPresenter(Context context) {
        this.context = context;
    }

    /**
     * Example offline: page 1 calls showPushHistory(null) then handleResultException with
     * CommonResult.sNetException, while page 2 calls only showPushHistory(null).
     */
    public void loadPushHistory(String pushType, int page, int pageSize) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showPushHistory(null);
                if (page == 1) {// 只在第一页显示网络错误
                    getView().handleResultException(CommonResult.sNetException);
                }
            }
            return;
        }
        // Later pages leave the view's state unchanged before the request.
        if (page == 1 && isViewAttached()) {
            getView().showStateContent();
        }
        subscribeNetService.getSubscribeHistory(pushType, page, pageSize)
                .subscribe(new ResponseSubscriber<SubscribePushHistoryResult>() {
                    @Override
                    public void onNext(SubscribePushHistoryResult result) {
                        if (isViewAttached()) {
                            getView().showPushHistory(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // Unlike the offline branch, failure reports the actual error on every
                        // page, not only on page 1.
                        if (isViewAttached()) {
                            getView().showPushHistory(null);
                            getView().handleResultException(e);
                        }
                    }
                });
    }
}
