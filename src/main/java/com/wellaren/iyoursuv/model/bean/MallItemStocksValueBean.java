/*
 * Describes one stock entry of a mall item for a combination of attribute values: sale, privilege
 * and deduction prices each paired with a score, a discount remark, effect and service ids and a
 * stock count. Only stock has a setter; every other field comes from Gson or direct field writes.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class MallItemStocksValueBean {

    /**
     * Kept as one String exactly as received; nothing here splits it into separate values.
     */
    @SerializedName("attr_group_vals")
    public String attrGroupVals;
    @SerializedName("deduction_price")
    public int deductionPrice;
    @SerializedName("deduction_score")
    public int deductionScore;
    @SerializedName("discount_remark")
    public String discountRemark;
    public int id;
    /**
     * An int read from "is_effect"; no value is interpreted here.
     */
    @SerializedName("is_effect")
    public int isEffect;
    /**
     * A long, so ids beyond the int range fit.
     */
    @SerializedName("jd_sku_id")
    public long jdSkuId;
    @SerializedName("privilege_price")
    public int privilegePrice;
    @SerializedName("privilege_score")
    public int privilegeScore;
    /**
     * Sale, privilege and deduction each come as separate price and score ints, with no arithmetic
     * between them here.
     */
    @SerializedName("sale_price")
    public int salePrice;
    @SerializedName("sale_score")
    public int saleScore;
    @SerializedName("service_id")
    public int serviceId;
    /**
     * The one settable field, so code can change the count locally without a new deserialization.
     */
    public int stock;

    public String getAttrGroupVals() {
        return attrGroupVals;
    }

    public int getDeductionPrice() {
        return deductionPrice;
    }

    public int getDeductionScore() {
        return deductionScore;
    }

    public String getDiscountRemark() {
        return discountRemark;
    }

    public int getId() {
        return id;
    }

    public int getIsEffect() {
        return isEffect;
    }

    public long getJdSkuId() {
        return jdSkuId;
    }

    public int getPrivilegePrice() {
        return privilegePrice;
    }

    public int getPrivilegeScore() {
        return privilegeScore;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public int getSaleScore() {
        return saleScore;
    }

    public int getServiceId() {
        return serviceId;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }
}
