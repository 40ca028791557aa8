/*
 * Carries one coin amount, keyed obrono_coin, set through the only constructor or later through
 * setObronoCoin.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class ExchangeCoinRequest {
    @SerializedName("obrono_coin")
    public int obronoCoin;

    public ExchangeCoinRequest(int obronoCoin) {
        this.obronoCoin = obronoCoin;
    }

    public int getObronoCoin() {
        return obronoCoin;
    }

    public void setObronoCoin(int obronoCoin) {
        this.obronoCoin = obronoCoin;
    }
}
