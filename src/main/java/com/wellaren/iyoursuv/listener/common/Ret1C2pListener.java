package com.wellaren.iyoursuv.listener.common;

/**
 * Callback with two results.
 */
public interface Ret1C2pListener<P1, P2> {

    void callBack(P1 p1, P2 p2);
}
