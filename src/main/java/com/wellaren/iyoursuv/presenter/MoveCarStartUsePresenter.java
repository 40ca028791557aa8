/*
 * Presents the screen that activates a move-car code. It requests a verification code for a phone,
 * binds the code through the welfare service, and looks up the user's province by IP so the view
 * can get a one-character province abbreviation. The verification and bind methods check
 * connectivity first and stop with a network-error toast when offline. Otherwise they show a
 * loading dialog and hide it in whichever callback arrives. The IP lookup skips that check. The
 * members injector assigns the three service fields after the constructor runs. View calls are
 * skipped whenever the view is detached.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.MoveCarActivateBean;
import com.wellaren.iyoursuv.network.request.MoveCarActivateRequest;
import com.wellaren.iyoursuv.network.request.VerifyCodeRequest;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.LocationConvertResult;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.LocationNetService;
import com.wellaren.iyoursuv.network.service.WelfareNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.MoveCarStartUseView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MoveCarStartUsePresenter extends MvpBasePresenter<MoveCarStartUseView> {
    public Context context;
    /**
     * Built once with a fixed code-type string; sendVerifyCode only replaces the phone on this
     * shared object.
     */
    public VerifyCodeRequest verifyCodeRequest = new VerifyCodeRequest("privilege_park_code");

    public LocationNetService locationNetService;
    public CommonNetService commonNetService;
    public WelfareNetService welfareNetService;

    public MoveCarStartUsePresenter(Context context) {
        this.context = context;
    }

    /**
     * Requests a verification code for the phone. The view's onActivateStarted is called on every
     * failure path, and onActivateFinished is called only when the server reports success, so the
     * view can set its state from those two calls.
     */
    public void sendVerifyCode(String phone) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        // The dialog is shown only after the offline check, so an offline call never leaves a
        // dialog showing.
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        verifyCodeRequest.setPhone(phone);
        Observable<CommonResult> responseResultObservable
                = commonNetService.getVerifyCode(verifyCodeRequest);
        responseResultObservable.subscribe(new ResponseSubscriber<CommonResult>() {
            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    String toastMsg = IYourSuvUtil.getErrorMessage(e);
                    getView().showToast(toastMsg);
                    getView().onActivateStarted();
                }
            }

            @Override
            public void onNext(CommonResult data) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    // Default toast text, used when the result is null or when the server fails
                    // without a message of its own.
                    String toastMsg = "验证码发送失败";
                    // A null result is treated as a failure rather than ignored.
                    if (null == data) {
                        getView().showToast(toastMsg);
                        getView().onActivateStarted();
                        return;
                    }
                    // isSuccessful decides between the finished and started states. getMsg is read
                    // only on the failure branch.
                    if (data.isSuccessful()) {
                        getView().onActivateFinished();
                    } else {
                        // The server's message replaces the default only when it is non-empty, so
                        // an unsuccessful result with an empty msg still shows the default text.
                        if (LocalTextUtil.isNotEmpty(data.getMsg()))  {
                            toastMsg = data.getMsg();
                        }
                        getView().showToast(toastMsg);
                        getView().onActivateStarted();
                    }
                }
            }
        });
    }

    /**
     * Runs the IP lookup on the io scheduler, maps the province name to an abbreviation, and hands
     * it to showActivateError on the main thread. Null arrives there when the result is null, when
     * nothing matches, or when the request fails.
     */
    public void loadProvinceByIp() {
        Observable<LocationConvertResult> responseResultObservable
                = locationNetService.getCityInfoWithIP();
        responseResultObservable.subscribeOn(Schedulers.io()).map(new Func1<LocationConvertResult, String>() {
            @Override
            public String call(LocationConvertResult locationConvertResult) {
                if (null != locationConvertResult) {
                    return provinceAbbreviation(locationConvertResult.getProvinceName());
                }
                return null;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber<String>() {
            @Override
            public void onNext(String province) {
                if (isViewAttached()) {
                    getView().showActivateError(province);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().showActivateError(null);
                }
            }
        });
    }

    /**
     * Binds the code using the caller's request. On success the emitted MoveCarActivateBean goes
     * to showActivateResult as is; on failure a toast shows the text from
     * IYourSuvUtil.getErrorMessage.
     */
    public void bindPrivilegePark(MoveCarActivateRequest request) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        // No subscribeOn or observeOn is applied here, so the callbacks run on whatever thread the
        // service's observable emits on.
        Observable<MoveCarActivateBean> responseResultObservable
                = welfareNetService.bindMoveCarPrivilegePark(request);
        responseResultObservable.subscribe(new ResponseSubscriber<MoveCarActivateBean>() {
            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showToast(IYourSuvUtil.getErrorMessage(e));
                }
            }

            @Override
            public void onNext(MoveCarActivateBean data) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showActivateResult(data);
                }
            }
        });
    }

    /* Maps a full province name to its one-character abbreviation, or null if none matches. */

    public final String provinceAbbreviation(String provinceName) {
        // Starts as null and stays null when no branch below matches.
        String provinceAbbreviation = null;
        // Null or empty names return early, so contains is never called on null.
        if (LocalTextUtil.isEmpty((CharSequence) provinceName)) {
            return null;
        }
        // Branches are tested in order and the first full name contained in the input decides. For
        // example, an input containing 广东省 plus a city name gives 粤. A name lacking the exact
        // suffix written here matches nothing.
        if (provinceName.contains("北京市")) {
            provinceAbbreviation = "京";
        } else if (provinceName.contains("天津市")) {
            provinceAbbreviation = "津";
        } else if (provinceName.contains("重庆市")) {
            provinceAbbreviation = "渝";
        } else if (provinceName.contains("上海市")) {
            provinceAbbreviation = "沪";
        } else if (provinceName.contains("河北省")) {
            provinceAbbreviation = "冀";
        } else if (provinceName.contains("山西省")) {
            provinceAbbreviation = "晋";
        } else if (provinceName.contains("辽宁省")) {
            provinceAbbreviation = "辽";
        } else if (provinceName.contains("吉林省")) {
            provinceAbbreviation = "吉";
        } else if (provinceName.contains("黑龙江省")) {
            provinceAbbreviation = "黑";
        } else if (provinceName.contains("江苏省")) {
            provinceAbbreviation = "苏";
        } else if (provinceName.contains("浙江省")) {
            provinceAbbreviation = "浙";
        } else if (provinceName.contains("安徽省")) {
            provinceAbbreviation = "皖";
        } else if (provinceName.contains("福建省")) {
            provinceAbbreviation = "闽";
        } else if (provinceName.contains("江西省")) {
            provinceAbbreviation = "赣";
        } else if (provinceName.contains("山东省")) {
            provinceAbbreviation = "鲁";
        } else if (provinceName.contains("河南省")) {
            provinceAbbreviation = "豫";
        } else if (provinceName.contains("湖北省")) {
            provinceAbbreviation = "鄂";
        } else if (provinceName.contains("湖南省")) {
            provinceAbbreviation = "湘";
        } else if (provinceName.contains("广东省")) {
            provinceAbbreviation = "粤";
        } else if (provinceName.contains("海南省")) {
            provinceAbbreviation = "琼";
        } else if (provinceName.contains("四川省")) {
            provinceAbbreviation = "川";
        } else if (provinceName.contains("贵州省")) {
            provinceAbbreviation = "贵";
        } else if (provinceName.contains("云南省")) {
            provinceAbbreviation = "云";
        } else if (provinceName.contains("陕西省")) {
            provinceAbbreviation = "陕";
        } else if (provinceName.contains("甘肃省")) {
            provinceAbbreviation = "甘";
        } else if (provinceName.contains("青海省")) {
            provinceAbbreviation = "青";
        } else if (provinceName.contains("台湾省")) {
            provinceAbbreviation = "台";
        } else if (provinceName.contains("内蒙古自治区")) {
            provinceAbbreviation = "蒙";
        } else if (provinceName.contains("广西壮族自治区")) {
            provinceAbbreviation = "桂";
        } else if (provinceName.contains("宁夏回族自治区")) {
            provinceAbbreviation = "宁";
        } else if (provinceName.contains("新疆维吾尔自治区")) {
            provinceAbbreviation = "新";
        } else if (provinceName.contains("西藏自治区")) {
            provinceAbbreviation = "藏";
        } else if (provinceName.contains("香港特别行政区")) {
            provinceAbbreviation = "港";
        } else if (provinceName.contains("澳门特别行政区")) {
            provinceAbbreviation = "澳";
        }
        return provinceAbbreviation;
    }
}
