/*
 * Backs ShopView's check-in and morning-award actions. Each method calls one ExpNetService
 * endpoint and turns the outcome into view calls only while the view is attached. checkIn,
 * checkInWithAwards, signMorningAward and tradeMorningAward open a loading dialog first and close
 * it on both success and failure. loadCheckInStatus checks connectivity first and reports a
 * network exception instead of making the request. loadYesterdaySign and loadMorningAwardPool
 * start without opening a dialog. The service fields are filled by injection after construction.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.CheckInV2Result;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.GetCheckInStatusResult;
import com.wellaren.iyoursuv.network.result.MorningAwardPoolInfoResult;
import com.wellaren.iyoursuv.network.result.MorningAwardTradeResult;
import com.wellaren.iyoursuv.network.result.MorningAwardYesterdaySign;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.ExpNetService;
import com.wellaren.iyoursuv.network.service.MallCartNetService;
import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.ShopView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

public class ShopPresenter extends MvpBasePresenter<ShopView> {


    public CommonNetService commonNetService;

    public MallCartNetService mallCartNetService;

    public ExpNetService expNetService;

    public MallNetService mallNetService;

    public Context context;

    public ShopPresenter(Context context) {
        this.context = context;
    }

    /**
     * signType is passed unchanged to the endpoint. On failure the toast shows the throwable's raw
     * message.
     */
    public void checkIn(int signType) {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        expNetService.checkInSubscribe(signType).subscribe(new ResponseSubscriber<EmptyResult>() {
            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showToast(e.getMessage());
                }
            }

            @Override
            public void onNext(EmptyResult emptyResult) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showEmptyResult(emptyResult);
                }
            }
        });
    }

    /**
     * silent is only forwarded to the view together with the status. When offline, the method
     * returns before any request, and the exception is the only view update.
     */
    public void loadCheckInStatus(final boolean silent) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }
        expNetService.getCheckInStatus().subscribe(new ResponseSubscriber<GetCheckInStatusResult>() {
            @Override
            public void onNext(GetCheckInStatusResult getCheckInStatusResult) {
                if (isViewAttached()) {
                    // The state view goes after the status so content appears already filled in.
                    getView().showCheckInStatus(getCheckInStatusResult, silent);
                    getView().showStateLoading();
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    // The failure path closes the loading dialog even though this method never
                    // opens one, so a dialog opened by a caller is closed either way.
                    getView().hideLoadingDialog();
                    getView().showStateLoading();
                    getView().showToast(e.getMessage());
                }
            }
        });
    }

    public void checkInWithAwards() {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        expNetService.checkInV2().subscribe(new ResponseSubscriber<CheckInV2Result>() {
            @Override
            public void onNext(CheckInV2Result checkInV2Result) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    // Awards take precedence: if present, the result screen is shown. Otherwise a
                    // non-empty reason becomes a toast. A null result, or one with neither, only
                    // closes the dialog.
                    if (checkInV2Result != null && checkInV2Result.getAwards() != null) {
                        getView().showCheckInResult(checkInV2Result);
                    } else if (checkInV2Result != null && LocalTextUtil.isNotEmpty(checkInV2Result.getReason())){
                        getView().showToast(checkInV2Result.getReason());
                    }
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    // Unlike the raw e.getMessage() used elsewhere in this class, the error text
                    // here goes through IYourSuvUtil.getErrorMessage.
                    getView().showToast(IYourSuvUtil.getErrorMessage(e));
                }
            }
        });
    }

    public void signMorningAward() {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        expNetService.morningAwardSign().subscribe(new ResponseSubscriber<EmptyResult>() {
            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showToast(e.getMessage());
                }
            }

            @Override
            public void onNext(EmptyResult emptyResult) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    // A successful sign is reported through showTradeEmpty with the empty result.
                    getView().showTradeEmpty(emptyResult);
                }
            }
        });
    }

    public void tradeMorningAward() {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        expNetService.morningAwardTrade().subscribe(new ResponseSubscriber<MorningAwardTradeResult>() {
            @Override
            public void onNext(MorningAwardTradeResult tradeResult) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showAwardTradeResult(tradeResult);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showToast(e.getMessage());
                }
            }
        });
    }

    public void loadYesterdaySign() {
        // No dialog is opened and onFailed is empty, so a failed request leaves the view
        // unchanged.
        expNetService.morningAwardYesterdaySign().subscribe(new ResponseSubscriber<MorningAwardYesterdaySign>() {
            @Override
            public void onNext(MorningAwardYesterdaySign morningAwardYesterdaySign) {
                if (isViewAttached()) {
                    getView().showYesterdaySign(morningAwardYesterdaySign);
                }
            }

            @Override
            public void onFailed(Throwable e) {
            }
        });
    }

    /**
     * When silent is false, success closes the loading dialog; when it is true, the dialog is left
     * alone. The flag also goes to showAwardPoolInfo. A failure closes the dialog and shows a
     * toast whatever silent is.
     */
    public void loadMorningAwardPool(final boolean silent) {
        expNetService.morningAwardPoolInfo().subscribe(new ResponseSubscriber<MorningAwardPoolInfoResult>() {
            @Override
            public void onNext(MorningAwardPoolInfoResult poolInfoResult) {
                if (isViewAttached()) {
                    if (!silent) {
                        getView().hideLoadingDialog();
                    }
                    getView().showAwardPoolInfo(poolInfoResult, silent);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showToast(e.getMessage());
                }
            }
        });
    }
}
