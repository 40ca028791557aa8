/*
 * Two-outcome callback: success carries no data, failure carries one Fp.
 */
package com.wellaren.iyoursuv.listener.common;

public interface Ret2S0pF1pListener<Fp> {
    void onSuccess();

    void onFailed(Fp p);
}
