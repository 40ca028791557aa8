/*
 * Wraps a single info object whose type M is chosen by the caller.
 */
package com.wellaren.iyoursuv.network.result;

public class CommonInfoResult<M> {
    public M info;

    public M getInfo() {
        return info;
    }

    public void setInfo(M info) {
        this.info = info;
    }
}
