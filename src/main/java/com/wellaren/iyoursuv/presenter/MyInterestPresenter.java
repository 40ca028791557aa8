/*
 * Loads and edits a MyInterestView's subscriptions through subscribeNetService. loadSubscribeList
 * fetches one page of a subType. Offline, it delivers a null list without sending anything.
 * Otherwise page 1 switches to the content state while later pages open the loading dialog, and
 * the response, or null on failure, goes to showSubscribeList. removeSubscribe and addSubscribe
 * skip the network check and only close the loading dialog when their request ends.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.SubscribeListResult;
import com.wellaren.iyoursuv.network.service.SubscribeNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.MyInterestView;
import com.wellaren.toolslib.utils.NetworkUtil;

public class MyInterestPresenter extends MvpBasePresenter<MyInterestView> {

    /**
     * Injected after construction by MyInterestPresenter_MembersInjector; all three methods call
     * it.
     */
    public SubscribeNetService subscribeNetService;


    public Context context;

    public MyInterestPresenter(Context context) {
        this.context = context;
    }

    /**
     * page is final because the failure callback reads it to decide whether to report an error.
     * Example offline: page 1 gives showSubscribeList(null) then handleResultException, while page
     * 3 gives only showSubscribeList(null).
     */
    public void loadSubscribeList(String subType, final int page, int pageSize) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                // The cast fixes the parameter type of the null argument.
                getView().showSubscribeList((SubscribeListResult) null);
                if (page == 1) {// 只在第一页显示网络错误
                    getView().handleResultException(CommonResult.sNetException);
                }
            }
            return;
        }
        if (isViewAttached()) {
            // Only later pages open the dialog, which both callbacks close again.
            if (page == 1) {
                getView().showStateContent();
            } else {
                getView().showLoadingDialog();
            }
        }
        subscribeNetService.getSubscribeList(subType, page, pageSize)
                .subscribe(new ResponseSubscriber<SubscribeListResult>() {
                    @Override
                    public void onFailed(Throwable e) {
                        // Failure closes the dialog, delivers a null list and shows the error
                        // only for page 1.
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showSubscribeList((SubscribeListResult) null);
                            if (page == 1) {
                                getView().handleResultException(CommonResult.sNetException);
                            }
                        }
                    }

                    @Override
                    public void onNext(SubscribeListResult result) {
                        // On success the dialog is closed before showSubscribeList receives the
                        // result; each step checks attachment separately.
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showStateLoading();
                        }
                        if (isViewAttached()) {
                            getView().showSubscribeList(result);
                        }
                    }
                });
    }

    /**
     * Makes no network check and opens no dialog. Either outcome only closes the loading dialog,
     * and the view is not told whether the removal worked.
     */
    public void removeSubscribe(String subType, int subId) {
        subscribeNetService.deleteSubscribe(subType, subId)
                .subscribe(new ResponseSubscriber<EmptyResult>() {
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                    }

                    @Override
                    public void onNext(EmptyResult result) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Mirrors removeSubscribe using addSubscribe; again the view learns nothing except that the
     * request ended.
     */
    public void addSubscribe(String subType, int subId) {
        subscribeNetService.addSubscribe(subType, subId)
                .subscribe(new ResponseSubscriber<EmptyResult>() {
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                    }

                    @Override
                    public void onNext(EmptyResult result) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                    }
                });
    }
}
