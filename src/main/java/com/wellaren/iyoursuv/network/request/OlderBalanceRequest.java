/*
 * Request body keyed by a long dealer id, carrying four consignee region ids, a coupon number,
 * four int flags and a request page number. The dealer id has no setter, so it is set only by the
 * one-argument constructor; the no-argument constructor leaves it 0. Every other field has its own
 * setter, and they can be called in any order.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class OlderBalanceRequest {

    @SerializedName("dealer_id")
    public long dealerId;
    @SerializedName("consignee_area_id")
    public int consigneeAreaId;
    @SerializedName("consignee_city_id")
    public int consigneeCityId;
    @SerializedName("consignee_province_id")
    public int consigneeProvinceId;
    @SerializedName("consignee_street_id")
    public int consigneeStreetId;
    /**
     * The only field that can be null; every other field is a primitive and always has a value, 0
     * by default.
     */
    @SerializedName("coupon_no")
    public String couponNo;
    /**
     * The is_ fields are ints, not booleans, so Gson writes them as numbers; an unset flag goes
     * out as 0.
     */
    @SerializedName("is_open_privilege_card")
    public int isOpenPrivilegeCard;
    @SerializedName("is_select_coin")
    public int isSelectCoin;
    @SerializedName("is_select_coupon")
    public int isSelectCoupon;
    @SerializedName("is_select_deduction")
    public int isSelectDeduction;
    @SerializedName("req_page")
    public int reqPage;

    public OlderBalanceRequest() {
    }

    public OlderBalanceRequest(long dealerId) {
        this.dealerId = dealerId;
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

    public void setReqPage(int reqPage) {
        this.reqPage = reqPage;
    }
}
