/*
 * Pairs a CarPromotionResult with a ForSaleStrResult in one object with no JSON annotations of its
 * own. Both fields start null and change only through the setters or direct field writes.
 */
package com.wellaren.iyoursuv.model.bean;

import com.wellaren.iyoursuv.network.result.CarPromotionResult;
import com.wellaren.iyoursuv.network.result.ForSaleStrResult;

public class PromotionInfoBean {
    public CarPromotionResult mCarPromotionResult;
    public ForSaleStrResult   mForSaleStrResult;

    public CarPromotionResult getCarPromotionResult() {
        return mCarPromotionResult;
    }

    public ForSaleStrResult getForSaleStrResult() {
        return mForSaleStrResult;
    }

    public void setCarPromotionResult(CarPromotionResult mCarPromotionResult) {
        this.mCarPromotionResult = mCarPromotionResult;
    }

    public void setForSaleStrResult(ForSaleStrResult mForSaleStrResult) {
        this.mForSaleStrResult = mForSaleStrResult;
    }
}
