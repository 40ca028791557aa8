/*
 * Carries a consignee name, phone, province, city, area and street address together with an order
 * number. The class implements Serializable, so besides being written to JSON by Gson it can
 * travel through Java serialization. Every field is a String that stays null until it is set.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShoppingOrderModifyAddressRequest implements Serializable {
    @SerializedName("consignee_name")
    public String consigneeName;
    @SerializedName("consignee_phone")
    public String consigneePhone;
    @SerializedName("consignee_province")
    public String consigneeProvince;
    /**
     * The city field keeps its snake_case Java name, and its getter and setter follow it as
     * getConsignee_city and setConsignee_city. The JSON key is consignee_city in every case.
     */
    @SerializedName("consignee_city")
    public String consignee_city;
    @SerializedName("consignee_area")
    public String consigneeArea;
    @SerializedName("consignee_address")
    public String consigneeAddress;
    /**
     * orderNo is sent under order_no alongside the six consignee fields.
     */
    @SerializedName("order_no")
    public String orderNo;

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public String getConsigneeArea() {
        return consigneeArea;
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

    public String getConsignee_city() {
        return consignee_city;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setConsigneeAddress(String consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

    public void setConsigneeArea(String consigneeArea) {
        this.consigneeArea = consigneeArea;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    public void setConsigneeProvince(String consigneeProvince) {
        this.consigneeProvince = consigneeProvince;
    }

    public void setConsignee_city(String consignee_city) {
        this.consignee_city = consignee_city;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
