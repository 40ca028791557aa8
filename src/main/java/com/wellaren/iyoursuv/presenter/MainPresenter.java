package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.listener.common.Ret2S2pF0pListener;
import com.wellaren.iyoursuv.model.ABTestModel;
import com.wellaren.iyoursuv.model.EmotionModel;
import com.wellaren.iyoursuv.model.IYourStatisticModel;
import com.wellaren.iyoursuv.model.ShareModel;
import com.wellaren.iyoursuv.model.UserModel;
import com.wellaren.iyoursuv.network.request.ConfirmWelfareRequest;
import com.wellaren.iyoursuv.network.request.ReceiveWelfareRequest;
import com.wellaren.iyoursuv.network.request.WelfareConfigRequest;
import com.wellaren.iyoursuv.network.result.ApkDownloadResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.GlobalAdResult;
import com.wellaren.iyoursuv.network.result.NoticeCountUnreadResult;
import com.wellaren.iyoursuv.network.result.VersionConfigResult;
import com.wellaren.iyoursuv.network.result.WelfareConfigResult;
import com.wellaren.iyoursuv.network.result.WelfareReceiveResult;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.AdNetService;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.ExpNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PushNetService;
import com.wellaren.iyoursuv.network.service.ResNetService;
import com.wellaren.iyoursuv.network.service.WelfareNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.MainView;
import com.wellaren.iyoursuv.utils.app.ChannelUtil;
import com.wellaren.iyoursuv.utils.app.VersionUpdateUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.iyoursuv.utils.ext.LocationUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter of the home screen: the update prompt, the ads of all pages, the Me tab's unread count and the welfare
 * dialog the news list asks for. The services are injected after construction
 * (MainPresenter_MembersInjector), so none is usable inside the constructor.
 */
public class MainPresenter extends MvpBasePresenter<MainView> {

    public Context context;

    @Inject
    public WelfareNetService welfareService;
    @Inject
    public PushNetService pushNetService;
    @Inject
    public CommonNetService commonNetService;
    @Inject
    public AccountNetService accountNetService;
    @Inject
    public ResNetService resNetService;
    @Inject
    public IYourStatisticModel statisticModel;
    @Inject
    public AdNetService adNetService;
    @Inject
    public ExpNetService expNetService;
    @Inject
    public ABTestModel abTestModel;
    @Inject
    public CarNetService carNetService;
    @Inject
    public EmotionModel emotionModel;
    @Inject
    public ShareModel shareModel;
    @Inject
    public UserModel userModel;
    @Inject
    public PlatformNetService platformNetService;
    @Inject
    public WelfareNetService welfareNetService;

    @Inject
    public MainPresenter(Context context) {
        super();
        this.context = context;
    }

    /**
     * Asks the view to prompt when the version config says so: always for a forced update,
     * otherwise at most every three days (VersionUpdateUtil.checkUpdateTip).
     */
    public void checkUpdateTip() {
        VersionUpdateUtil.checkUpdateTip(new Ret2S2pF0pListener<Boolean, VersionConfigResult>() {
            @Override
            public void onSuccess(Boolean force, VersionConfigResult config) {
                if (isViewAttached()) {
                    getView().showUpdateDialog(config);
                }
            }

            @Override
            public void onFailed() {
            }
        });
    }

    /**
     * Forgets the login (uid and auth token; the saved user info is kept under the uid), then lets
     * the view show the logged-out home screen.
     */
    public void logout() {
        ObroNoContext.getInstance().clearAuthToken();
        ObroNoContext.getInstance().clearUid();
        if (isViewAttached()) {
            getView().onLogoutComplete();
        }
    }

    /**
     * Downloads the new apk from the server's url, or the channel's built-in url when the reply
     * has none.
     */
    public void downloadApk() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        commonNetService.getApkDownloadUrl()
                .subscribe(new ResponseSubscriber<ApkDownloadResult>() {
                    @Override
                    public void onNext(ApkDownloadResult apkDownloadResult) {
                        if (apkDownloadResult == null
                                || LocalTextUtil.isEmpty(apkDownloadResult.getUrl())) {
                            VersionUpdateUtil.startDownload(context,
                                    ChannelUtil.getApkDownloadUrl());
                        } else {
                            VersionUpdateUtil.startDownload(context, apkDownloadResult.getUrl());
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().showToast("处理异常");
                        }
                    }
                });
    }

    /**
     * The ads of all pages for the current city (or the default one), cached for the pages that
     * pick their ads from GlobalAdUtil; a failure keeps the ads cached before.
     */
    public void loadGlobalAds() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            return;
        }
        adNetService.getGlobalAds(LocationUtil.getCityDataBeanWithDef().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<GlobalAdResult>() {
                    @Override
                    public void onNext(GlobalAdResult result) {
                        GlobalAdUtil.cacheAllAds(result);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                    }
                });
    }

    /**
     * Unread notices for the Me tab badge; a failure leaves the badge as it is.
     */
    public void loadUnreadCount() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            return;
        }
        pushNetService.getNoticeCountUnread()
                .subscribe(new ResponseSubscriber<NoticeCountUnreadResult>() {
                    @Override
                    public void onNext(NoticeCountUnreadResult result) {
                        if (isViewAttached()) {
                            getView().showUnreadCount(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                    }
                });
    }

    /**
     * The welfare config for a source type; offline or on failure the view hears nothing.
     */
    public void loadWelfareConfig(final int sourceType) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            return;
        }
        WelfareConfigRequest request = new WelfareConfigRequest();
        request.setSourceType(sourceType);
        welfareNetService.getWelfareConfig(request)
                .subscribe(new ResponseSubscriber<WelfareConfigResult>() {
                    @Override
                    public void onNext(WelfareConfigResult result) {
                        if (isViewAttached()) {
                            getView().showWelfareConfig(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                    }
                });
    }

    /**
     * Tells the server the welfare dialog was shown; the outcome is ignored.
     */
    public void confirmWelfareDialog(int configId) {
        ConfirmWelfareRequest request = new ConfirmWelfareRequest();
        request.setConfigId(configId);
        welfareNetService.confirmShowWelfareDialog(request)
                .subscribe(new ResponseSubscriber<EmptyResult>() {
                    @Override
                    public void onNext(EmptyResult emptyResult) {
                    }

                    @Override
                    public void onFailed(Throwable e) {
                    }
                });
    }

    public void receiveWelfare(int configId, int sourceType) {
        ReceiveWelfareRequest request = new ReceiveWelfareRequest();
        request.setConfigId(configId);
        request.setSourceType(sourceType);
        welfareNetService.receiveWelfare(request)
                .subscribe(new ResponseSubscriber<WelfareReceiveResult>() {
                    @Override
                    public void onNext(WelfareReceiveResult result) {
                        if (isViewAttached()) {
                            getView().showWelfareReceive(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().showToast(e.getMessage());
                        }
                    }
                });
    }
}
