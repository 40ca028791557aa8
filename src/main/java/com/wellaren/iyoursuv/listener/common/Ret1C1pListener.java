package com.wellaren.iyoursuv.listener.common;

/**
 * Callback with one result.
 */
public interface Ret1C1pListener<P> {

    void callBack(P obj);
}
