/*
 * Reports a finished ad of a given type to PlatformNetService. It shows a long success toast when
 * the result status is 1, and does nothing when the network is not connected. The constructor
 * creates its own service and toast. When the members injector runs afterwards, its provided
 * service replaces the one created here.
 */
package com.wellaren.iyoursuv.model;

import android.content.Context;

import com.wellaren.iyoursuv.network.request.CSJAdFinishRequest;
import com.wellaren.iyoursuv.network.result.CSJAdFinishResult;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.view.toast.CommonToast;
import com.wellaren.toolslib.utils.NetworkUtil;

import javax.inject.Inject;

public class AdFinishModel {
    public Context mContext;

    @Inject
    public PlatformNetService mPlatformNetService;
    public CommonToast mCommonToast;
    /**
     * A single request object is reused, and its type is overwritten on each finishAd call just
     * before sending.
     */
    public CSJAdFinishRequest mCSJAdFinishRequest = new CSJAdFinishRequest();

    @Inject
    public AdFinishModel(Context context) {
        mContext = context;
        mPlatformNetService = new PlatformNetService(mContext);
        if (mCommonToast == null) {
            mCommonToast = new CommonToast(mContext);
        }
    }

    public void finishAd(int type) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            return;
        }
        mCSJAdFinishRequest.setType(type);
        mPlatformNetService.finishAd(mCSJAdFinishRequest).subscribe(new ResponseSubscriber<CSJAdFinishResult>() {

            @Override
            public void onFailed(Throwable e) {
                IYourSuvUtil.getErrorMessage(e);
            }

            @Override
            public void onNext(CSJAdFinishResult result) {
                if(result != null && result.getStatus() == 1){
                    mCommonToast.showLong("领取成功");
                }
            }
        });
    }
}
