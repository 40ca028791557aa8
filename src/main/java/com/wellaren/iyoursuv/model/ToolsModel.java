package com.wellaren.iyoursuv.model;

import android.content.Context;

import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

import javax.inject.Inject;

public class ToolsModel {

    @Inject
    public CommonNetService mCommonNetService;

    public ToolsModel(Context context) {
    }

    /**
     * Asks for an upload token of the given source (e.g. "ycyh_platform_post_image"). The result
     * is passed on as the server gave it; the error message goes to onFailed.
     */
    public void getQiNiuToken(String source, final Ret2S1pF1pListener<QiNiuTokenResult, String> listener) {
        // listener may be null; the request still runs, and its result and error are then dropped.
        mCommonNetService.getQiNiuToken(source).subscribe(new ResponseSubscriber<QiNiuTokenResult>() {
            @Override
            public void onFailed(Throwable e) {
                if (listener != null) {
                    // Only a message string reaches the listener, never the Throwable itself.
                    listener.onFailed(IYourSuvUtil.getErrorMessage(e));
                }
            }

            @Override
            public void onNext(QiNiuTokenResult result) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }
        });
    }
}
