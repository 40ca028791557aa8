/*
 * Gives net services a helper that routes a CommonResult to a listener as either success or
 * failure.
 */
package com.wellaren.iyoursuv.network.service;

import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.network.result.CommonResult;

public class BaseNetService {

    /**
     * 处理CommonResult请求结果，成功时回调结果数据，否则回调失败
     */
    public void handleCommonResultData(CommonResult result, Ret2S1pF0pListener listener) {
        // A null result counts as a failure just like an unsuccessful one, and a null listener
        // simply drops the outcome.
        if (result == null || !result.isSuccessful()) {
            if (listener != null) {
                listener.onFailed();
            }
            return;
        }
        if (listener != null) {
            listener.onSuccess(result.getResult());
        }
    }

}
