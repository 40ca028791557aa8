/*
 * Gson target for a reply with an int code and a money amount kept as a String, so the amount
 * reaches the caller as the text the server sent.
 */
package com.wellaren.iyoursuv.network.result.refit;

import com.google.gson.annotations.SerializedName;

public class GetCashResult {

    @SerializedName("code")
    public int code;
    @SerializedName("money")
    public String money;

    public int getCode() {
        return code;
    }

    public String getMoney() {
        return money;
    }
}
