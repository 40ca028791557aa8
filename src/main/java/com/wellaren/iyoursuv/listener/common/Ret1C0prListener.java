/*
 * Callback with no arguments that returns a value of type R.
 */
package com.wellaren.iyoursuv.listener.common;

public interface Ret1C0prListener<R> {
    R callBack();
}
