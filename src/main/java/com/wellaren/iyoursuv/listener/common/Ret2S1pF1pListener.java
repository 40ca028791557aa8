package com.wellaren.iyoursuv.listener.common;

/**
 * Success with data, failure with an error value.
 */
public interface Ret2S1pF1pListener<Sp, Fp> {

    void onSuccess(Sp data);

    void onFailed(Fp errorMsg);
}
