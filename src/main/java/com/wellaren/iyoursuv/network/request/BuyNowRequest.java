/*
 * An order is built in two steps: the constructor fills the cart item, dealer, consignee name,
 * phone, text address, postcode, remark and the five identity fields, then setters add the numeric
 * address ids, street, coupon, payment type and the selection flags. Every field is set by either
 * the constructor or a setter, and the five identity fields have both. The class carries Gson keys
 * for JSON and also implements Serializable, so the whole object graph, including singleCart, goes
 * through Java serialization when an instance does.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.SingleCartBean;

import java.io.Serializable;

/**
 * Order of a single cart item, with where it is to be sent.
 */
public class BuyNowRequest implements Serializable {

    /**
     * Gson writes the cart item as a nested object. Java serialization of this request also
     * serializes it, and that succeeds only if SingleCartBean is itself Serializable.
     */
    @SerializedName("single_cart")
    public SingleCartBean singleCart;
    /**
     * dealerId is a primitive long and is written even when it is 0.
     */
    @SerializedName("dealer_id")
    public long dealerId;
    @SerializedName("consignee_name")
    public String consigneeName;
    @SerializedName("consignee_phone")
    public String consigneePhone;
    @SerializedName("consignee_address")
    public String consigneeAddress;
    @SerializedName("consignee_postcode")
    public String consigneePostcode;
    @SerializedName("remark")
    public String remark;
    /**
     * The text province, city and area come from the constructor, while their numeric ids further
     * down come only from setters.
     */
    @SerializedName("consignee_province")
    public String consigneeProvince;
    @SerializedName("consignee_city")
    public String consigneeCity;
    @SerializedName("consignee_area")
    public String consigneeArea;
    /**
     * accountName, idCard and the three photo strings are filled by the constructor and can be
     * replaced later through their setters; their contents pass through unchanged.
     */
    @SerializedName("account_name")
    public String accountName;
    @SerializedName("id_card")
    public String idCard;
    @SerializedName("id_card_front_photo")
    public String idCardFrontPhoto;
    @SerializedName("id_card_after_photo")
    public String idCardAfterPhoto;
    @SerializedName("self_photo")
    public String selfPhoto;
    @SerializedName("car_model")
    public String carModel;
    /**
     * The detail string is a separate key from consignee_address, and both are sent when both are
     * set.
     */
    @SerializedName("consignee_address_detail")
    public String consigneeAddressDetail;
    /**
     * Each address part is carried twice, once as a name and once as an int id. An id whose setter
     * is never called is sent as 0 next to a real name, so the two can disagree unless the caller
     * sets both.
     */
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
    /**
     * The three is_ flags are ints, not booleans; they default to 0, and no value is checked here.
     */
    @SerializedName("is_open_privilege_card")
    public int isOpenPrivilegeCard;
    @SerializedName("is_select_coin")
    public int isSelectCoin;
    @SerializedName("is_select_deduction")
    public int isSelectDeduction;
    @SerializedName("mobile_phone")
    public String mobilePhone;
    /**
     * payType and the flags above have no range check; whatever int is set is sent as it is.
     */
    @SerializedName("pay_type")
    public int payType;
    @SerializedName("source_code")
    public String sourceCode;

    /**
     * The arguments are assigned in field order, and most are adjacent Strings, so a swapped pair
     * still compiles. For example, passing the city where the province belongs sends the city name
     * under "consignee_province" and the province name under "consignee_city".
     */
    public BuyNowRequest(SingleCartBean singleCart, long dealerId, String consigneeName,
            String consigneePhone, String consigneeAddress, String consigneePostcode, String remark,
            String consigneeProvince, String consigneeCity, String consigneeArea, String accountName,
            String idCard, String idCardFrontPhoto, String idCardAfterPhoto, String selfPhoto) {
        this.singleCart = singleCart;
        this.dealerId = dealerId;
        this.consigneeName = consigneeName;
        this.consigneePhone = consigneePhone;
        this.consigneeAddress = consigneeAddress;
        this.consigneePostcode = consigneePostcode;
        this.remark = remark;
        this.consigneeProvince = consigneeProvince;
        this.consigneeCity = consigneeCity;
        this.consigneeArea = consigneeArea;
        this.accountName = accountName;
        this.idCard = idCard;
        this.idCardFrontPhoto = idCardFrontPhoto;
        this.idCardAfterPhoto = idCardAfterPhoto;
        this.selfPhoto = selfPhoto;
    }

    /**
     * The consignee name and phone are the only values with getters; everything else is read back
     * through the public fields.
     */
    public String getConsigneeName() {
        return consigneeName;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    /**
     * These five setters overwrite the values given to the constructor, and the last write is what
     * Gson sends.
     */
    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdCardFrontPhoto(String idCardFrontPhoto) {
        this.idCardFrontPhoto = idCardFrontPhoto;
    }

    public void setIdCardAfterPhoto(String idCardAfterPhoto) {
        this.idCardAfterPhoto = idCardAfterPhoto;
    }

    public void setSelfPhoto(String selfPhoto) {
        this.selfPhoto = selfPhoto;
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

    /**
     * sourceCode is a plain string with no format check, left out when null under Gson's default
     * settings.
     */
    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }
}
