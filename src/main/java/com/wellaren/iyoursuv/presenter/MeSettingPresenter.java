/*
 * Backs the settings screen's version handling. checkUpdate asks VersionUpdateUtil for update
 * information and caches it in versionConfig. showVersionInfo then reports an ongoing download,
 * the cached version text, or the no_update string. downloadApk fetches a download URL from
 * CommonNetService and starts the download. The version text appears only after checkUpdate has
 * succeeded at least once.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.network.result.ApkDownloadResult;
import com.wellaren.iyoursuv.network.result.VersionConfigResult;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.MeSettingView;
import com.wellaren.iyoursuv.utils.app.ChannelUtil;
import com.wellaren.iyoursuv.utils.app.VersionUpdateUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

public class MeSettingPresenter extends MvpBasePresenter<MeSettingView> {

    /**
     * Used for the network check, the download-status query and starting downloads.
     */
    private Context context;

    public CommonNetService commonNetService;

    /**
     * This is null until checkUpdate succeeds; a later failure leaves the earlier value in place.
     */
    private VersionConfigResult versionConfig;

    public MeSettingPresenter(Context context) {
        this.context = context;
    }

    public void checkUpdate() {
        // The outcome goes to the view through showPushSwitch: true when update info arrives,
        // false when it does not.
        VersionUpdateUtil.notifyUpdateAvailable(new Ret2S1pF0pListener<VersionConfigResult>() {
            @Override
            public void onSuccess(VersionConfigResult result) {
                versionConfig = result;
                if(isViewAttached()) {
                    getView().showPushSwitch(true);
                }
            }

            @Override
            public void onFailed() {
                if(isViewAttached()) {
                    getView().showPushSwitch(false);
                }
            }
        });
    }

    public void showVersionInfo() {
        // An ongoing download takes priority: the is_updating string is shown and the cached
        // version info is not.
        if(VersionUpdateUtil.queryDownloadStatus(context, false)) {
            if(isViewAttached()) {
                getView().showCacheSize(R.string.is_updating);
            }
            return;
        }

        if(versionConfig != null) {
            if(isViewAttached()) {
                String verInfo = versionConfig.getVerInfo();
                getView().showSettingMessage(verInfo);
            }
        } else {
            if(isViewAttached()) {
                getView().showCacheSize(R.string.no_update);
            }
        }
    }

    public void downloadApk() {
        if(!NetworkUtil.isNetworkAvailable(context)) {
            if(isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        if(isViewAttached()) {
            // The toast appears before the URL request, so it shows even if the request then
            // fails.
            getView().showToast("正在下载...");
        }

        commonNetService.getApkDownloadUrl()
                .subscribe(new ResponseSubscriber<ApkDownloadResult>() {
                    @Override
                    public void onNext(ApkDownloadResult apkDownloadResult) {
                        // A missing result or an empty URL falls back to
                        // ChannelUtil.getApkDownloadUrl(), while a non-empty URL from the service
                        // is used as is. No isViewAttached check is needed here, because starting
                        // the download uses only the context.
                        if(apkDownloadResult == null
                                || LocalTextUtil.isEmpty((CharSequence)apkDownloadResult.getUrl())) {
                            VersionUpdateUtil.startDownload(context,
                                    ChannelUtil.getApkDownloadUrl());
                        } else {
                            VersionUpdateUtil.startDownload(context,
                                    apkDownloadResult.getUrl());
                        }
                    }

                    // The download notice shown above is a toast, so nothing is left to dismiss on either path in this
                    // method.
                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()) {
                            getView().showToast("处理异常");
                        }
                    }
                });
    }

}
