package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class BuyNowRequest {

    @SerializedName("consignee_name")
    public String consigneeName;
    @SerializedName("consignee_phone")
    public String consigneePhone;
    @SerializedName("account_name")
    public String accountName;
    @SerializedName("car_model")
    public String carModel;
    @SerializedName("consignee_address_detail")
    public String consigneeAddressDetail;
    @SerializedName("consignee_area_id")
    public int consigneeAreaId;
    @SerializedName("consignee_city_id")
    public int consigneeCityId;
    @SerializedName("consignee_province_id")
    public int consigneeProvinceId;
    @SerializedName("consignee_street")
    public String consigneeStreet;
    @SerializedName("consignee_street_id")
    public int consigneeStreetId;
    @SerializedName("coupon_no")
    public String couponNo;
    @SerializedName("id_card")
    public String idCard;
    @SerializedName("id_card_after_photo")
    public String idCardAfterPhoto;
    @SerializedName("id_card_front_photo")
    public String idCardFrontPhoto;
    @SerializedName("is_open_privilege_card")
    public int isOpenPrivilegeCard;
    @SerializedName("is_select_coin")
    public int isSelectCoin;
    @SerializedName("is_select_deduction")
    public int isSelectDeduction;
    @SerializedName("mobile_phone")
    public String mobilePhone;
    @SerializedName("pay_type")
    public int payType;
    @SerializedName("self_photo")
    public String selfPhoto;
    @SerializedName("source_code")
    public String sourceCode;

    public String getConsigneeName() {
        return consigneeName;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public void setConsigneeAddressDetail(String consigneeAddressDetail) {
        this.consigneeAddressDetail = consigneeAddressDetail;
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

    public void setConsigneeStreet(String consigneeStreet) {
        this.consigneeStreet = consigneeStreet;
    }

    public void setConsigneeStreetId(int consigneeStreetId) {
        this.consigneeStreetId = consigneeStreetId;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdCardAfterPhoto(String idCardAfterPhoto) {
        this.idCardAfterPhoto = idCardAfterPhoto;
    }

    public void setIdCardFrontPhoto(String idCardFrontPhoto) {
        this.idCardFrontPhoto = idCardFrontPhoto;
    }

    public void setIsOpenPrivilegeCard(int isOpenPrivilegeCard) {
        this.isOpenPrivilegeCard = isOpenPrivilegeCard;
    }

    public void setIsSelectCoin(int isSelectCoin) {
        this.isSelectCoin = isSelectCoin;
    }

    public void setIsSelectDeduction(int isSelectDeduction) {
        this.isSelectDeduction = isSelectDeduction;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setSelfPhoto(String selfPhoto) {
        this.selfPhoto = selfPhoto;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }
}
