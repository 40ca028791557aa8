/*
 * Request body for a single-cart balance call. Gson serializes its fields under snake_case keys,
 * and the SingleCartBean nests under single_cart. Callers build it from a cart, optionally with a
 * dealer, then set the consignee area ids, coupon and flags through the setters before sending.
 * Several flags start with non-zero values, so a request left untouched still carries them.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.SingleCartBean;

public class SingleBalanceRequest {

    /**
     * The four consignee ids are primitives, so they are always serialized and read as 0 until a
     * setter assigns a real id.
     */
    @SerializedName("consignee_area_id")
    public int consigneeAreaId;
    @SerializedName("consignee_city_id")
    public int consigneeCityId;
    @SerializedName("consignee_province_id")
    public int consigneeProvinceId;
    @SerializedName("consignee_street_id")
    public int consigneeStreetId;
    @SerializedName("coupon_no")
    public String couponNo;
    /**
     * Boxed so the value can stay null; Gson's default settings leave null fields out of the JSON,
     * so the key is absent rather than sent as 0.
     */
    @SerializedName("logistic_user_id")
    public Integer logisticUserId;
    @SerializedName("order_type")
    public Integer orderType;

    /**
     * Stays 0 when the single-argument constructor is used, unless setDealerId is called
     * afterwards.
     */
    @SerializedName("dealer_id")
    public long dealerId;
    @SerializedName("trade_type")
    public int tradeType = 2;

    @SerializedName("is_open_privilege_card")
    public int isOpenPrivilegeCard = 0;

    /**
     * The coupon and coin flags start at 1 and the privilege-card flag at 0, so by default coupons
     * and coins are marked as selected.
     */
    @SerializedName("is_select_coupon")
    public int isSelectCoupon = 1;
    @SerializedName("is_select_deduction")
    public int isSelectDeduction; // 0随默认的
    @SerializedName("is_select_coin")
    public int isSelectCoin = 1;

    /**
     * Starts at 1; callers paging further must raise it themselves.
     */
    @SerializedName("req_page")
    public int reqPage = 1;

    @SerializedName("source_code")
    public String sourceCode;

    @SerializedName("single_cart")
    public SingleCartBean singleCart;

    /**
     * Leaves dealerId at 0 and the other fields at their declared defaults.
     */
    public SingleBalanceRequest(SingleCartBean singleCart) {
        this.singleCart = singleCart;
    }

    public SingleBalanceRequest(SingleCartBean singleCart, long dealerId) {
        this.singleCart = singleCart;
        this.dealerId = dealerId;
    }

    public int getConsigneeAreaId() {
        return consigneeAreaId;
    }

    public int getConsigneeCityId() {
        return consigneeCityId;
    }

    public int getConsigneeProvinceId() {
        return consigneeProvinceId;
    }

    public int getConsigneeStreetId() {
        return consigneeStreetId;
    }

    public String getCouponNo() {
        return couponNo;
    }

    public long getDealerId() {
        return dealerId;
    }

    public int getIsOpenPrivilegeCard() {
        return isOpenPrivilegeCard;
    }

    public int getIsSelectCoin() {
        return isSelectCoin;
    }

    public int getIsSelectCoupon() {
        return isSelectCoupon;
    }

    public int getIsSelectDeduction() {
        return isSelectDeduction;
    }

    public Integer getLogisticUserId() {
        return logisticUserId;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public int getReqPage() {
        return reqPage;
    }

    public SingleCartBean getSingleCart() {
        return singleCart;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public void setConsigneeAreaId(int consigneeAreaId) {
        this.consigneeAreaId = consigneeAreaId;
    }

    public void setConsigneeCityId(int consigneeCityId) {
        this.consigneeCityId = consigneeCityId;
    }

    public void setConsigneeProvinceId(int consigneeProvinceId) {
        this.consigneeProvinceId = consigneeProvinceId;
    }

    public void setConsigneeStreetId(int consigneeStreetId) {
        this.consigneeStreetId = consigneeStreetId;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    public void setDealerId(long dealerId) {
        this.dealerId = dealerId;
    }

    public void setIsOpenPrivilegeCard(int isOpenPrivilegeCard) {
        this.isOpenPrivilegeCard = isOpenPrivilegeCard;
    }

    public void setIsSelectCoin(int isSelectCoin) {
        this.isSelectCoin = isSelectCoin;
    }

    public void setIsSelectCoupon(int isSelectCoupon) {
        this.isSelectCoupon = isSelectCoupon;
    }

    public void setIsSelectDeduction(int isSelectDeduction) {
        this.isSelectDeduction = isSelectDeduction;
    }

    public void setLogisticUserId(Integer logisticUserId) {
        this.logisticUserId = logisticUserId;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public void setReqPage(int reqPage) {
        this.reqPage = reqPage;
    }

    public void setSingleCart(SingleCartBean singleCart) {
        this.singleCart = singleCart;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }
}
