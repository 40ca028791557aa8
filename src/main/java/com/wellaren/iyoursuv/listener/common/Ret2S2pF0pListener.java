package com.wellaren.iyoursuv.listener.common;

/**
 * Success with two values, failure with no detail.
 */
public interface Ret2S2pF0pListener<Sp1, Sp2> {

    void onSuccess(Sp1 data1, Sp2 data2);

    void onFailed();
}
