/*
 * Backs one Mosby MVP screen that submits a CfgroupManagerApplyRequest and gathers what the form
 * needs: provinces, the user's simple car list, an upload token for an image, and a verification
 * code. The four service fields are set from outside after construction, by
 * CfgroupManagerApplyPresenter_MembersInjector, so no load or submit method may run before
 * injection. The only state the methods share is the context and the countdown timer. Every
 * asynchronous callback re-checks isViewAttached() before it touches the view, because results can
 * arrive after the view has detached.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;
import android.os.CountDownTimer;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener;
import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.model.bean.UserCertCarInfoBean;
import com.wellaren.iyoursuv.model.bean.address.ProvinceBean;
import com.wellaren.iyoursuv.network.request.CfgroupManagerApplyRequest;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.ResNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.CfgroupManagerApplyView;
import com.wellaren.library.utils.network.NetworkUtil;

import java.util.List;

public class CfgroupManagerApplyPresenter
        extends MvpBasePresenter<CfgroupManagerApplyView> {

    /**
     * Used for the connectivity check and to read the R.string.net_error text, so it must stay
     * valid for as long as requests can complete.
     */
    public Context context;

    public ResNetService resNetService;
    public PlatformNetService platformNetService;
    public CommonNetService commonNetService;
    public ToolsModel toolsModel;

    /**
     * Built once in the constructor and started by sendVerifyCode, so it is never null when that
     * method runs.
     */
    public CountDownTimer countDownTimer;

    public CfgroupManagerApplyPresenter(Context context) {
        this.context = context;
        // The timer is built here rather than on first use so that sendVerifyCode can call start()
        // with no null check.
        createCountDownTimer();
    }

    public void loadProvinces() {
        // Hands the province list from resNetService straight to the view.
        resNetService.getAddressData(new Ret2S1pF0pListener<List<ProvinceBean>>() {
            @Override
            public void onSuccess(List<ProvinceBean> provinceBeanList) {
                if (isViewAttached()) {
                    getView().showProvinces(provinceBeanList);
                }
            }

            @Override
            public void onFailed() {
                if (isViewAttached()) {
                    getView().onSubmitSuccess();
                }
            }
        });
    }

    /**
     * Opens the loading dialog before asking for the token. On success the dialog stays open and
     * the token result goes to onUploadTokenLoaded. Only the failure path hides the dialog here,
     * and it then shows the failure message as a toast.
     */
    public void fetchQiniuToken() {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }

        // The fixed first argument is a key that toolsModel uses for this token request. Changing
        // it changes which token the service returns.
        toolsModel.getQiNiuToken("ycyh_platform_post_licence_image",
                new Ret2S1pF1pListener<QiNiuTokenResult, String>() {
                    @Override
                    public void onSuccess(QiNiuTokenResult qiNiuTokenResult) {
                        if (isViewAttached()) {
                            getView().onUploadTokenLoaded(qiNiuTokenResult);
                        }
                    }
                    @Override
                    public void onFailed(String msg) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showToast(msg);
                        }
                    }
                });
    }
    public void loadSimpleCarList() {
        // The service is called with a null argument. On failure the view gets null instead of a
        // list, so showCertCarInfos must accept null as well as a list.
        platformNetService.getSimpleCarList(null)
                .subscribe(new ResponseSubscriber<List<UserCertCarInfoBean>>() {
                    @Override
                    public void onNext(List<UserCertCarInfoBean> userCertCarInfoBeans) {
                        if (isViewAttached()) {
                            getView().showCertCarInfos(userCertCarInfoBeans);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().showCertCarInfos(null);
                        }
                    }
                });
    }

    // 60 s countdown, started when a verification code is sent
    public final void createCountDownTimer() {
        // 60000 ms in total with a 1000 ms interval. Per the Android CountDownTimer contract,
        // onTick gets the remaining milliseconds, roughly 60000, 59000, and so on down toward 0,
        // and onFinish fires once at the end.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onFinish() {
                if (isViewAttached()) {
                    getView().onCancel();
                }
            }

            @Override
            public void onTick(long l) {
                if (isViewAttached()) {
                    // l is the time left in milliseconds, not seconds. The view has to divide by
                    // 1000 to show a seconds count.
                    getView().showDeletedId(l);
                }
            }
        };
    }

    /**
     * Checks connectivity first. When offline it only shows the net_error toast and returns, so no
     * loading dialog is opened that would then need hiding.
     */
    public void submitApply(CfgroupManagerApplyRequest request) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                getView().showToast(context.getResources().getString(R.string.net_error));
            }
            return;
        }

        if (isViewAttached()) {
            getView().showLoadingDialog();
        }

        platformNetService.applyCfgroupManager(request)
                .subscribe(new ResponseSubscriber<EmptyResult>() {
                    @Override
                    public void onFailed(Throwable throwable) {
                        // Failure hides the dialog and shows the throwable's own message as the
                        // toast text.
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showToast(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onNext(EmptyResult result) {
                        // On success the dialog is hidden first and showEmptyManagers is called
                        // next. Each step checks attachment separately.
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                        if (isViewAttached()) {
                            getView().showEmptyManagers();
                        }
                    }
                });
    }

    public void sendVerifyCode(String value) {
        // The countdown starts before the request is sent, so it runs whether or not the code
        // request succeeds.
        countDownTimer.start();
        commonNetService.getVerifyCode(value, new Ret2S1pF0pListener<String>() {
            @Override
            public void onSuccess(String notice) {
                if (isViewAttached()) {
                    getView().showNotice(notice);
                }
            }

            @Override
            public void onFailed() {
                if (isViewAttached()) {
                    getView().showToast(context.getResources()
                            .getString(R.string.net_error));
                }
            }
        });
    }
}
