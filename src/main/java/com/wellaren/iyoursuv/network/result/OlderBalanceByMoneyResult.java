/*
 * Carries two ints, selected_num and total_price, parsed by Gson. Each reads 0 when its key is
 * missing, and the total is not computed from the count here.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class OlderBalanceByMoneyResult {

    @SerializedName("selected_num")
    public int selectedNum;

    @SerializedName("total_price")
    public int totalPrice;

    /**
     * Getter
     */
    public int getSelectedNum() {
        return selectedNum;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    /**
     * Setter
     */
    public void setSelectedNum(int selectedNum) {
        this.selectedNum = selectedNum;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

}
