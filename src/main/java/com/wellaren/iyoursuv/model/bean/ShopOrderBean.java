/*
 * Carries one shop order as parsed from JSON by Gson: the consignee's address parts, name and
 * phone, price and score amounts with their deductions, flags and status codes, timing fields,
 * order numbers, and a list of ShopOrderPackageBean packages. Every field is public and has a
 * getter, and orderStatus is the only field with a setter, so it is the one value the class offers
 * to change after parsing. Each @SerializedName maps a snake_case JSON key onto a camelCase field;
 * ordertime and paytime carry no annotation and keep their own names.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopOrderBean {

    /**
     * Amounts are plain int, so a missing key leaves 0 and a zero amount cannot be told apart from
     * an absent one.
     */
    @SerializedName("all_price")
    public int allPrice;
    @SerializedName("all_score")
    public int allScore;
    @SerializedName("auth_msg")
    public String authMsg;
    @SerializedName("biz_type")
    public int bizType;
    @SerializedName("consignee_address")
    public String consigneeAddress;
    @SerializedName("consignee_area")
    public String consigneeArea;
    @SerializedName("consignee_city")
    public String consigneeCity;
    @SerializedName("consignee_name")
    public String consigneeName;
    @SerializedName("consignee_phone")
    public String consigneePhone;
    @SerializedName("consignee_province")
    public String consigneeProvince;
    @SerializedName("coupon_price")
    public int couponPrice;
    /**
     * create_time and, further down, remain_time are read into long, unlike ordertime and paytime,
     * which are kept as strings.
     */
    @SerializedName("create_time")
    public long createTime;
    @SerializedName("deduction_coin_price")
    public int deductionCoinPrice;
    @SerializedName("deduction_coin_score")
    public int deductionCoinScore;
    @SerializedName("deduction_price")
    public int deductionPrice;
    @SerializedName("deduction_score")
    public int deductionScore;
    @SerializedName("has_return_score")
    public int hasReturnScore;
    /**
     * is_part_delivery and is_privilege_user are read as int, not boolean, so tests on them
     * compare numbers; is_first_order at the end is a real boolean.
     */
    @SerializedName("is_part_delivery")
    public int isPartDelivery;
    @SerializedName("is_privilege_user")
    public int isPrivilegeUser;
    @SerializedName("no_return_score")
    public int noReturnScore;
    @SerializedName("order_comment")
    public String orderComment;
    @SerializedName("order_no")
    public String orderNo;
    /**
     * Null when order_packages is absent; packageNum is a separate field and is not derived from
     * this list's size.
     */
    @SerializedName("order_packages")
    public List<ShopOrderPackageBean> orderPackages;
    @SerializedName("order_status")
    public int orderStatus;
    public String ordertime;
    @SerializedName("package_num")
    public int packageNum;
    public String paytime;
    @SerializedName("postage_price")
    public int postagePrice;
    @SerializedName("privilege_card_price")
    public int privilegeCardPrice;
    @SerializedName("remain_time")
    public long remainTime;
    @SerializedName("return_status")
    public int returnStatus;
    @SerializedName("service_price")
    public int servicePrice;
    @SerializedName("total_real_price")
    public int totalRealPrice;
    @SerializedName("total_real_score")
    public int totalRealScore;
    @SerializedName("total_return_score")
    public int totalReturnScore;
    @SerializedName("wx_order_no")
    public String wxOrderNo;
    @SerializedName("is_first_order")
    public boolean isFirstOrder;

    public int getAllPrice() {
        return allPrice;
    }

    public int getAllScore() {
        return allScore;
    }

    public String getAuthMsg() {
        return authMsg;
    }

    public int getBizType() {
        return bizType;
    }

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public String getConsigneeArea() {
        return consigneeArea;
    }

    public String getConsigneeCity() {
        return consigneeCity;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public String getConsigneeProvince() {
        return consigneeProvince;
    }

    public int getCouponPrice() {
        return couponPrice;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDeductionCoinPrice() {
        return deductionCoinPrice;
    }

    public int getDeductionCoinScore() {
        return deductionCoinScore;
    }

    public int getDeductionPrice() {
        return deductionPrice;
    }

    public int getDeductionScore() {
        return deductionScore;
    }

    /**
     * Named isFirstOrder rather than getIsFirstOrder, unlike the int flags, whose getters keep the
     * get prefix.
     */
    public boolean isFirstOrder() {
        return isFirstOrder;
    }

    public int getHasReturnScore() {
        return hasReturnScore;
    }

    public int getIsPartDelivery() {
        return isPartDelivery;
    }

    public int getIsPrivilegeUser() {
        return isPrivilegeUser;
    }

    public int getNoReturnScore() {
        return noReturnScore;
    }

    public String getOrderComment() {
        return orderComment;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public List<ShopOrderPackageBean> getOrderPackages() {
        return orderPackages;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    /**
     * Changes only this object's copy of the status; nothing here sends the new value anywhere.
     */
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrdertime() {
        return ordertime;
    }

    public int getPackageNum() {
        return packageNum;
    }

    public String getPaytime() {
        return paytime;
    }

    public int getPostagePrice() {
        return postagePrice;
    }

    public int getPrivilegeCardPrice() {
        return privilegeCardPrice;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public int getReturnStatus() {
        return returnStatus;
    }

    public int getServicePrice() {
        return servicePrice;
    }

    public int getTotalRealPrice() {
        return totalRealPrice;
    }

    public int getTotalRealScore() {
        return totalRealScore;
    }

    public int getTotalReturnScore() {
        return totalReturnScore;
    }

    public String getWxOrderNo() {
        return wxOrderNo;
    }

    /**
     * Declared after the getters but parsed like the rest, since Gson maps fields regardless of
     * where they sit in the class.
     */
    @SerializedName("parent_order_no")
    public String parentOrderNo;

    public String getParentOrderNo() {
        return parentOrderNo;
    }
}
