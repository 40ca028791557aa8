/*
 * Loads the details of a pending account merge, either from a phone number with SMS captcha and
 * token or from a code, and then submits a merge that keeps one chosen uid. Both load paths send
 * the same request type. They differ only in targetType (2 for the phone path, 1 for the code
 * path) and in the fields they fill, and both store the returned uuid in a field. mergeAccount
 * reads that stored uuid, so one of the loads must have succeeded first; otherwise the merge
 * request goes out with a null uuid. Every callback checks isViewAttached before touching the
 * view.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.request.AccMergeDetailRequest;
import com.wellaren.iyoursuv.network.request.MergeAccountsRequest;
import com.wellaren.iyoursuv.network.result.AccMergeDetailResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.MergeAccsResult;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.AccountMergeView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import javax.inject.Inject;

/**
 * @desc 账户合并presenter层
 */
public class AccountMergePresenter extends MvpBasePresenter<AccountMergeView> {

    @Inject
    public AccountNetService accountNetService;

    public Context context;
    /**
     * This field is written only from a non-null detail result and is never cleared. A later load
     * overwrites it, and a failed load leaves the previous value in place.
     */
    public String uuid;

    public AccountMergePresenter(Context context) {
        this.context = context;
    }

    /**
     * @description 请求合并详情
     */
    public void loadMergeDetailByPhone(String phone, String verifyCode, String token) {
        // When offline, the view gets both a toast and the shared network-exception result, so it
        // can switch to its error state. A request that fails after being sent passes null to
        // showMergeDetail instead.
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }
        // The view is switched to its content state before the request goes out. No loading state
        // is shown for this call.
        if (isViewAttached()) {
            getView().showStateContent();
        }

        // 构建网络请求
        AccMergeDetailRequest accMergeDetailRequest = new AccMergeDetailRequest();
        accMergeDetailRequest.setTargetType(2);
        accMergeDetailRequest.setPhone(phone);
        accMergeDetailRequest.setCaptcha(verifyCode);
        accMergeDetailRequest.setToken(token);

        accountNetService
                .getAccMergeDetail(accMergeDetailRequest)
                .subscribe(new ResponseSubscriber<AccMergeDetailResult>() {
                    @Override
                    public void onFailed(Throwable e) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showMergeDetail(null);
                    }

                    @Override
                    public void onNext(AccMergeDetailResult result) {
                        if (isViewAttached()) {
                            getView().showMergeDetail(result);
                        }

                        // The uuid is saved even when the view has already detached. It lives on
                        // the presenter, and a later mergeAccount needs it.
                        if (result != null) {
                            uuid = result.getUuid();
                        }
                    }
                });
    }

    /**
     * budgetId is sent as the request's code with targetType 1. No phone, captcha or token is set
     * on this path.
     */
    public void loadMergeDetailByCode(String budgetId) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }
        if (isViewAttached()) {
            getView().showStateContent();
        }

        // 构建网络请求
        AccMergeDetailRequest accMergeDetailRequest = new AccMergeDetailRequest();
        accMergeDetailRequest.setTargetType(1);
        accMergeDetailRequest.setCode(budgetId);

        accountNetService
                .getAccMergeDetail(accMergeDetailRequest)
                .subscribe(new ResponseSubscriber<AccMergeDetailResult>() {
                    @Override
                    public void onFailed(Throwable e) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showMergeDetail(null);
                    }

                    @Override
                    public void onNext(AccMergeDetailResult result) {
                        if (isViewAttached()) {
                            getView().showMergeDetail(result);
                        }

                        if (result != null) {
                            uuid = result.getUuid();
                        }
                    }
                });
    }

    /**
     * Unlike the detail loads, the offline branch here only shows a toast. Online, a loading
     * dialog is shown; nothing in this class dismisses it, so that is left to the view.
     */
    public void mergeAccount(String keepUid) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        MergeAccountsRequest mergeAccRequest = new MergeAccountsRequest();
        mergeAccRequest.setUuid(uuid);
        mergeAccRequest.setKeepUid(keepUid);
        accountNetService
                .mergeAccs(mergeAccRequest)
                .subscribe(new ResponseSubscriber<MergeAccsResult>() {
                    @Override
                    public void onFailed(Throwable e) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showMergeResult(false, IYourSuvUtil.getErrorMessage(e));
                    }

                    @Override
                    public void onNext(MergeAccsResult result) {
                        // success is computed before the attachment check. A null result gives
                        // success false with a null message, while a thrown error passes false
                        // with the text from IYourSuvUtil.getErrorMessage.
                        boolean success = result != null && result.isSuccessful();
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showMergeResult(success, result != null ? result.getMsg() : null);
                    }
                });
    }
}
