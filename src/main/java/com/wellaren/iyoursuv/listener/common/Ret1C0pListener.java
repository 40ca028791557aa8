package com.wellaren.iyoursuv.listener.common;

/**
 * Callback with no arguments.
 */
public interface Ret1C0pListener {

    void onResult();
}
