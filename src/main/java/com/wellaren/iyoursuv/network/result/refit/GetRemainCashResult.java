/*
 * Holds a cash reply decoded by Gson: cash_status is mapped by its annotation, while money binds
 * by its own field name, and any absent key leaves zero.
 */
package com.wellaren.iyoursuv.network.result.refit;

import com.google.gson.annotations.SerializedName;

public class GetRemainCashResult {

    @SerializedName("cash_status")
    public int cashStatus;
    public double money;

    public int getCashStatus() {
        return cashStatus;
    }

    public double getMoney() {
        return money;
    }

    public void setCashStatus(int cashStatus) {
        this.cashStatus = cashStatus;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
