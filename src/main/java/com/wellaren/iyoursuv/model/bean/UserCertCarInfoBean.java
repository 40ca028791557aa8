/*
 * Describes one of a user's certified cars as read from JSON: model and series names, ids and
 * image, certification and general status, default flags, a remaining-cash value and several
 * thirdparty fields. Most fields are read only through getters; id_key, is_default and uid also
 * have setters. Names mix styles: camelCase fields use @SerializedName, while cert_status, id_key
 * and is_default are named in the key's own snake_case style.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class UserCertCarInfoBean {

    @SerializedName("car_model_id")
    public int carModelId;
    @SerializedName("car_model_img")
    public String carModelImg;
    @SerializedName("car_model_name")
    public String carModelName;
    @SerializedName("car_series_name")
    public String carSeriesName;
    @SerializedName("car_type_id")
    public int carTypeId;
    @SerializedName("cash_remain_in_mills")
    public int cashRemainInMills;
    public int cert_status;
    public long id;
    /**
     * Boxed so it can be null: id_key stays null until it is parsed or set, unlike the primitive
     * id above, which defaults to 0.
     */
    public Long id_key;
    /**
     * Boxed Integer: null when is_default is missing, which isDefault() treats as false.
     */
    public Integer is_default;
    public String name;
    public int status;
    @SerializedName("thirdparty_bonus_cash")
    public int thirdpartyBonusCash;
    @SerializedName("thirdparty_bonus_uuid")
    public String thirdpartyBonusUuid;
    @SerializedName("thirdparty_cfgroup_zone_id")
    public int thirdpartyCfgroupZoneId;
    @SerializedName("thirdparty_order_days")
    public int thirdpartyOrderDays;
    /**
     * Boxed, so an absent thirdparty_order_status is null, while the other thirdparty ints default
     * to 0.
     */
    @SerializedName("thirdparty_order_status")
    public Integer thirdpartyOrderStatus;
    @SerializedName("thirdparty_status")
    public int thirdpartyStatus;
    public String uid;
    public String url;
    @SerializedName("is_cash_got")
    public boolean isCashGot;
    @SerializedName("is_default_car")
    public boolean isDefaultCar;
    @SerializedName("is_thirdparty_bind")
    public boolean isThirdpartyBind;

    public int getCarModelId() {
        return carModelId;
    }

    public String getCarModelImg() {
        return carModelImg;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public String getCarSeriesName() {
        return carSeriesName;
    }

    public int getCarTypeId() {
        return carTypeId;
    }

    public boolean isCashGot() {
        return isCashGot;
    }

    public int getCashRemainInMills() {
        return cashRemainInMills;
    }

    public int getCert_status() {
        return cert_status;
    }

    /**
     * Null-safe check: null gives false without unboxing, 1 gives true, and any other value such
     * as 0 or 2 gives false.
     */
    public boolean isDefault() {
        return is_default != null && is_default == 1;
    }

    /**
     * Reads is_default_car, a separate boolean key, so it can disagree with isDefault().
     */
    public boolean isDefaultCar() {
        return isDefaultCar;
    }

    public long getId() {
        return id;
    }

    public Long getId_key() {
        return id_key;
    }

    public void setId_key(Long id_key) {
        this.id_key = id_key;
    }

    public Integer getIs_default() {
        return is_default;
    }

    /**
     * Autoboxes the int into is_default, so setIsDefault(1) makes isDefault() return true.
     */
    public void setIsDefault(int isDefault) {
        this.is_default = isDefault;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public boolean isThirdpartyBind() {
        return isThirdpartyBind;
    }

    public int getThirdpartyBonusCash() {
        return thirdpartyBonusCash;
    }

    public String getThirdpartyBonusUuid() {
        return thirdpartyBonusUuid;
    }

    public int getThirdpartyCfgroupZoneId() {
        return thirdpartyCfgroupZoneId;
    }

    public int getThirdpartyOrderDays() {
        return thirdpartyOrderDays;
    }

    public Integer getThirdpartyOrderStatus() {
        return thirdpartyOrderStatus;
    }

    public int getThirdpartyStatus() {
        return thirdpartyStatus;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUrl() {
        return url;
    }
}
