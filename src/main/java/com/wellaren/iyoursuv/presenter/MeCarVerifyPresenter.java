/*
 * Runs the car verification list screen, adding car list, delete, default-car and certificate-cash
 * calls on top of ReceiveWelfarePresenter. Loading is chained: loadCfgroupZoneList fetches the
 * zone list and stores it, or null on failure or when offline, through onCfgroupZoneLoaded.
 * onCfgroupZoneLoaded then always calls loadCarModelList, so the car list is requested whether or
 * not zones were obtained. refreshCarModelList repeats the car list fetch silently and reports
 * only successes. Delete, select-default and cert-cash calls each pass the chosen
 * UserCertCarInfoBean back to the view together with their result.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.model.bean.CfgroupZoneBean;
import com.wellaren.iyoursuv.model.bean.UserCertCarInfoBean;
import com.wellaren.iyoursuv.network.request.CertCashRequest;
import com.wellaren.iyoursuv.network.result.CertCashResult;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.UserCertCarInfoResult;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.MeCarVerifyView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import javax.inject.Inject;

public class MeCarVerifyPresenter extends ReceiveWelfarePresenter<MeCarVerifyView> {
    /**
     * Used for connectivity checks; the same Context is also passed to the superclass constructor.
     */
    public Context context;

    @Inject
    public PlatformNetService platformNetService;
    @Inject
    public CommonNetService commonNetService;

    /**
     * Created on the first loadCertCash call and reused; only its zone id is set here.
     */
    public CertCashRequest certCashRequest;

    public MeCarVerifyPresenter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Last zone list received, or null when the fetch failed, was skipped offline or has not run
     * yet.
     */
    public CommonListResult<CfgroupZoneBean> cfgroupZoneResult;

    public CommonListResult<CfgroupZoneBean> getCfgroupZoneResult() {
        return cfgroupZoneResult;
    }

    public void loadCfgroupZoneList() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            // Continue with the car list even without zone data
            onCfgroupZoneLoaded(null);
            return;
        }

        if (isViewAttached()) {
            // The view is switched to its content state before the request is sent.
            getView().showStateContent();
        }

        platformNetService.getCfgroupZoneList().subscribe(new ResponseSubscriber<CommonListResult<CfgroupZoneBean>>() {
            @Override
            public void onNext(CommonListResult<CfgroupZoneBean> cfgroupZoneBeanCommonListResult) {
                onCfgroupZoneLoaded(cfgroupZoneBeanCommonListResult);
            }

            @Override
            public void onFailed(Throwable e) {
                onCfgroupZoneLoaded(null);
            }
        });
    }


    /**
     * Single join point for all three zone outcomes: the stored value is replaced, even with null,
     * before the car list is loaded.
     */
    public final void onCfgroupZoneLoaded(CommonListResult<CfgroupZoneBean> o) {
        cfgroupZoneResult = o;
        loadCarModelList();
    }

    public void loadCarModelList() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }
        if (isViewAttached()) {
            getView().showStateContent();
        }
        // Same request as refreshCarModelList; this version also reports failures.
        platformNetService.pullCarModelList().subscribe(new ResponseSubscriber<UserCertCarInfoResult>() {
            @Override
            public void onNext(UserCertCarInfoResult userCertCarInfoResult) {
                if (isViewAttached()) {
                    getView().showCertCarInfo(userCertCarInfoResult);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    // On failure the view first gets a null car info, then the error.
                    getView().showCertCarInfo(null);
                    getView().handleResultException(e);
                }
            }
        });
    }

    /**
     * Quiet variant of loadCarModelList: no offline message and no state switch, and failures are
     * ignored, so the view changes only when new data arrives.
     */
    public void refreshCarModelList() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            return;
        }

        platformNetService.pullCarModelList().subscribe(new ResponseSubscriber<UserCertCarInfoResult>() {
            @Override
            public void onNext(UserCertCarInfoResult userCertCarInfoResult) {
                if (isViewAttached()) {
                    getView().showCertCarInfo(userCertCarInfoResult);
                }
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }


    public void deleteCar(@NonNull final UserCertCarInfoBean carInfoBean) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        // The bean's id is cast to int for the service call.
        platformNetService.delCarById((int) carInfoBean.getId()).subscribe(new ResponseSubscriber<CommonResult>() {
            @Override
            public void onNext(CommonResult commonResult) {
                if (isViewAttached()) {
                    // A null response counts as failure with no message; otherwise the server's
                    // flag and message are forwarded along with the bean.
                    boolean success = commonResult != null && commonResult.isSuccessful();
                    String msg = commonResult != null ? commonResult.getMsg() : null;
                    getView().showCarVerifyResult(success, msg, carInfoBean);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    // Transport errors are turned into a display message by IYourSuvUtil and
                    // reported with success false.
                    String errorMsg = IYourSuvUtil.getErrorMessage(e);
                    getView().showCarVerifyResult(false, errorMsg, carInfoBean);
                }
            }
        });
    }

    /**
     * Maps results the same way as deleteCar, but calls selDefaultCarById and reports through
     * showCarVerifyStatus.
     */
    public void selectDefaultCar(@NonNull final UserCertCarInfoBean carInfoBean) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        platformNetService.selDefaultCarById((int) carInfoBean.getId())
                .subscribe(new ResponseSubscriber<CommonResult>() {
                    @Override
                    public void onNext(CommonResult commonResult) {
                        boolean success = commonResult != null && commonResult.isSuccessful();
                        String msg = commonResult != null ? commonResult.getMsg() : null;
                        if (isViewAttached()) {
                            getView().showCarVerifyStatus(success, msg, carInfoBean);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            String errorMsg = IYourSuvUtil.getErrorMessage(e);
                            getView().showCarVerifyStatus(false, errorMsg, carInfoBean);
                        }
                    }
                });
    }


    /**
     * cfgroupZoneId is a boxed Integer and may be null; it is placed into the request unchanged.
     */
    public void loadCertCash(@NonNull final UserCertCarInfoBean carInfoBean, final Integer cfgroupZoneId) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }

        if (certCashRequest == null) {
            certCashRequest = new CertCashRequest();
        }
        // The request object is reused across calls; this method sets only its zone id each time.
        certCashRequest.setCfgroupZoneId(cfgroupZoneId);
        commonNetService.getCertCash(certCashRequest).subscribe(new ResponseSubscriber<CertCashResult>() {
            @Override
            public void onNext(CertCashResult certCashResult) {
                if (isViewAttached()) {
                    getView().showCertCash(carInfoBean, certCashResult);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    // On failure the view still receives the car, paired with a null cash result.
                    getView().showCertCash(carInfoBean, null);
                }
            }
        });
    }
}
