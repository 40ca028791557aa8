/*
 * Callback that maps one argument of type P to a result R.
 */
package com.wellaren.iyoursuv.listener.common;

public interface Ret1C1prListener<P,R> {
    R callBack(P p);
}
