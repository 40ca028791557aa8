/*
 * Presents a screen that changes an existing move-car binding: it unbinds a code by uuid, updates
 * the phone tied to a code, and looks up the user's province from their IP so the view can get a
 * one-character province abbreviation. The unbind and phone-update methods check connectivity
 * first and stop with a network-error toast when offline. Otherwise they show a loading dialog,
 * call the welfare service, and hide the dialog in whichever callback arrives. The IP lookup skips
 * the connectivity check. Every view call is guarded by isViewAttached, so results that arrive
 * after the view detaches are dropped.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.request.MoveCarActivateRequest;
import com.wellaren.iyoursuv.network.request.OnlyUUIDRequest;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.LocationConvertResult;
import com.wellaren.iyoursuv.network.service.LocationNetService;
import com.wellaren.iyoursuv.network.service.WelfareNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.MoveCarModifyView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MoveCarModifyPresenter extends MvpBasePresenter<MoveCarModifyView> {

    /**
     * Read only by the connectivity checks in unbindMoveCar and updateCodePhone.
     */
    public Context context;
    /**
     * Shared across calls; unbindMoveCar overwrites its uuid each time instead of building a new
     * request.
     */
    public OnlyUUIDRequest uuidRequest = new OnlyUUIDRequest();

    /**
     * Both service fields stay null until the members injector assigns them, which the factory
     * does right after construction.
     */
    public LocationNetService locationNetService;
    public WelfareNetService welfareNetService;

    public MoveCarModifyPresenter(Context context) {
        this.context = context;
    }

    /**
     * Removes the binding for the given uuid. The offline check comes before the loading dialog,
     * so an offline call never shows a dialog. On success the view gets onModifySucceeded; on
     * failure it gets a toast with the text from IYourSuvUtil.getErrorMessage.
     */
    public void unbindMoveCar(String uuid) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        uuidRequest.setUuid(uuid);
        Observable<EmptyResult> beanObservable = welfareNetService.unbindMoveCar(uuidRequest);
        // Both callbacks hide the loading dialog before reporting, because it was shown before the
        // call.
        beanObservable.subscribe(new ResponseSubscriber<EmptyResult>() {
            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showToast(IYourSuvUtil.getErrorMessage(e));
                }
            }

            @Override
            public void onNext(EmptyResult emptyResult) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().onModifySucceeded();
                }
            }
        });
    }

    /**
     * Looks up the location for the device's IP and maps the province name to an abbreviation on
     * the io scheduler, then delivers the result on the main thread. When the view is attached,
     * showModifyError receives the abbreviation. It receives null when the lookup result is null,
     * when no name matches, or when the request fails, so the view must handle null.
     */
    public void loadProvinceByIp() {
        Observable<LocationConvertResult> responseResultObservable
                = locationNetService.getCityInfoWithIP();
        responseResultObservable.subscribeOn(Schedulers.io()).map(new Func1<LocationConvertResult, String>() {
            @Override
            public String call(LocationConvertResult locationConvertResult) {
                // A null result yields null rather than throwing, so it reaches onNext the same
                // way an unmatched name does.
                if (null != locationConvertResult) {
                    return provinceAbbreviation(locationConvertResult.getProvinceName());
                }
                return null;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber<String>() {
            @Override
            public void onNext(String province) {
                if (isViewAttached()) {
                    getView().showModifyError(province);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().showModifyError(null);
                }
            }
        });
    }

    /**
     * Sends the caller's request object straight to the service and reports success through
     * onModifyStarted. Offline handling and dialog order match unbindMoveCar.
     */
    public void updateCodePhone(MoveCarActivateRequest request) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        Observable<EmptyResult> responseResultObservable
                = welfareNetService.updateMoveCarCodePhone(request);
        responseResultObservable.subscribe(new ResponseSubscriber<EmptyResult>() {
            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showToast(IYourSuvUtil.getErrorMessage(e));
                }
            }

            @Override
            public void onNext(EmptyResult emptyResult) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().onModifyStarted();
                }
            }
        });
    }

    /* Maps a full province name to its one-character abbreviation, or null if none matches. */

    public final String provinceAbbreviation(String provinceName) {
        // Null or empty names return null before any contains call, so the checks below never run
        // on null.
        if (LocalTextUtil.isEmpty((CharSequence) provinceName)) {
            return null;
        }
        // Checks run top to bottom and the first full name contained in the input wins. Matching
        // is by substring, so surrounding text is allowed: an input holding 黑龙江省 followed by a
        // city returns 黑. A bare 北京 without the 市 suffix matches nothing.
        if (provinceName.contains("北京市")) {
            return "京";
        } else if (provinceName.contains("天津市")) {
            return "津";
        } else if (provinceName.contains("重庆市")) {
            return "渝";
        } else if (provinceName.contains("上海市")) {
            return "沪";
        } else if (provinceName.contains("河北省")) {
            return "冀";
        } else if (provinceName.contains("山西省")) {
            return "晋";
        } else if (provinceName.contains("辽宁省")) {
            return "辽";
        } else if (provinceName.contains("吉林省")) {
            return "吉";
        } else if (provinceName.contains("黑龙江省")) {
            return "黑";
        } else if (provinceName.contains("江苏省")) {
            return "苏";
        } else if (provinceName.contains("浙江省")) {
            return "浙";
        } else if (provinceName.contains("安徽省")) {
            return "皖";
        } else if (provinceName.contains("福建省")) {
            return "闽";
        } else if (provinceName.contains("江西省")) {
            return "赣";
        } else if (provinceName.contains("山东省")) {
            return "鲁";
        } else if (provinceName.contains("河南省")) {
            return "豫";
        } else if (provinceName.contains("湖北省")) {
            return "鄂";
        } else if (provinceName.contains("湖南省")) {
            return "湘";
        } else if (provinceName.contains("广东省")) {
            return "粤";
        } else if (provinceName.contains("海南省")) {
            return "琼";
        } else if (provinceName.contains("四川省")) {
            return "川";
        } else if (provinceName.contains("贵州省")) {
            return "贵";
        } else if (provinceName.contains("云南省")) {
            return "云";
        } else if (provinceName.contains("陕西省")) {
            return "陕";
        } else if (provinceName.contains("甘肃省")) {
            return "甘";
        } else if (provinceName.contains("青海省")) {
            return "青";
        } else if (provinceName.contains("台湾省")) {
            return "台";
        } else if (provinceName.contains("内蒙古自治区")) {
            return "蒙";
        } else if (provinceName.contains("广西壮族自治区")) {
            return "桂";
        } else if (provinceName.contains("宁夏回族自治区")) {
            return "宁";
        } else if (provinceName.contains("新疆维吾尔自治区")) {
            return "新";
        } else if (provinceName.contains("西藏自治区")) {
            return "藏";
        } else if (provinceName.contains("香港特别行政区")) {
            return "港";
        } else if (provinceName.contains("澳门特别行政区")) {
            return "澳";
        }
        // Any name that matches none of the listed entries falls through to null.
        return null;
    }
}
