/*
 * Callback that takes two typed arguments and returns a String.
 */
package com.wellaren.iyoursuv.listener.common;

public interface Ret1C2pRstrListener<P1,P2> {
    String callBack(P1 p1, P2 p2);
}
