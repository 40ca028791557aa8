/*
 * Holds the shipping details of one mall package as read from JSON by Gson. It covers the
 * carrier's code, name and tracking number, the consignee's name and phone, an address split into
 * province, city, area and street part, and a warehouse name. Every field is a String and each
 * method only gets or sets one field, so no value is checked or formatted here.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class ShoppingOrderMallPackageBean {

    @SerializedName("logistic_company_id")
    public String logisticCompanyId; //物流公司编码
    @SerializedName("logistic_company_name")
    public String logisticCompanyName; //物流公司名称
    @SerializedName("logistic_no")
    public String logisticNo; //物流单号

    @SerializedName("consignee_name")
    public String consigneeName; //收件人

    /**
     * The address parts are separate fields and nothing here joins them. A display that needs the
     * full address has to combine province, city, area and this field itself.
     */
    @SerializedName("consignee_address")
    public String consigneeAddress; //地址

    /**
     * The phone is a String, so leading zeros or a plus sign in the JSON value are kept exactly as
     * sent.
     */
    @SerializedName("consignee_phone")
    public String consigneePhone; //手机

    @SerializedName("consignee_area")
    public String consigneeArea; //区

    @SerializedName("consignee_city")
    public String consigneeCity; //城市

    @SerializedName("consignee_province")
    public String consigneeProvince;//省区

    /**
     * No field in this class has an initial value, so this and every other field is null when its
     * key is missing.
     */
    @SerializedName("warehouse_name")
    public String warehouseName;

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

    public String getLogisticCompanyId() {
        return logisticCompanyId;
    }

    public String getLogisticCompanyName() {
        return logisticCompanyName;
    }

    public String getLogisticNo() {
        return logisticNo;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setConsigneeAddress(String consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

    public void setConsigneeArea(String consigneeArea) {
        this.consigneeArea = consigneeArea;
    }

    public void setConsigneeCity(String consigneeCity) {
        this.consigneeCity = consigneeCity;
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

    public void setLogisticCompanyId(String logisticCompanyId) {
        this.logisticCompanyId = logisticCompanyId;
    }

    public void setLogisticCompanyName(String logisticCompanyName) {
        this.logisticCompanyName = logisticCompanyName;
    }

    public void setLogisticNo(String logisticNo) {
        this.logisticNo = logisticNo;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }
}
