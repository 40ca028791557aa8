package com.wellaren.iyoursuv.listener.common;

/**
 * Success with data, failure with no detail.
 */
public interface Ret2S1pF0pListener<Sp> {

    void onSuccess(Sp data);

    void onFailed();
}
