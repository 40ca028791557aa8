/*
 * Represents one address entry decoded by Gson. It has text names for province, city, area and
 * street, beside int ids for the same four levels under the jd_ keys, plus contact name, mobile,
 * postcode and flags. Because it implements Serializable, a whole entry can pass through Java
 * serialization. Setters cover the names, ids, contact fields and selected, but not id, isDefault
 * or postcode, which change only through their public fields.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddressItemBean implements Serializable {

    @SerializedName("address")
    public String address;
    @SerializedName("area")
    public String area;
    @SerializedName("city")
    public String city;
    @SerializedName("id")
    public int id;
    /**
     * An int flag kept as sent, not a boolean; 0 when the key is missing.
     */
    @SerializedName("is_default")
    public int isDefault;
    /**
     * Stays 0 when absent, like the other jd_ ids, so a 0 here cannot be told apart from a missing
     * id.
     */
    @SerializedName("jd_area_id")
    public int jdAreaId;
    @SerializedName("jd_city_id")
    public int jdCityId;
    @SerializedName("jd_province_id")
    public int jdProvinceId;
    @SerializedName("jd_street_id")
    public int jdStreetId;
    @SerializedName("postcode")
    public String postcode;
    @SerializedName("province")
    public String province;
    @SerializedName("street")
    public String street;
    @SerializedName("umobile")
    public String umobile;
    @SerializedName("uname")
    public String uname;
    /**
     * Also bound to a "selected" key. When the reply lacks it, the field starts false, and
     * setSelected is the way to change it.
     */
    @SerializedName("selected")
    public boolean selected;

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public int getId() {
        return id;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public int getJdAreaId() {
        return jdAreaId;
    }

    public int getJdCityId() {
        return jdCityId;
    }

    public int getJdProvinceId() {
        return jdProvinceId;
    }

    public int getJdStreetId() {
        return jdStreetId;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getProvince() {
        return province;
    }

    public String getStreet() {
        return street;
    }

    public String getUmobile() {
        return umobile;
    }

    public String getUname() {
        return uname;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Sets only the id; the matching area name is a separate field that the caller updates too if
     * the two must agree.
     */
    public void setJdAreaId(int jdAreaId) {
        this.jdAreaId = jdAreaId;
    }

    public void setJdCityId(int jdCityId) {
        this.jdCityId = jdCityId;
    }

    public void setJdProvinceId(int jdProvinceId) {
        this.jdProvinceId = jdProvinceId;
    }

    public void setJdStreetId(int jdStreetId) {
        this.jdStreetId = jdStreetId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setUmobile(String umobile) {
        this.umobile = umobile;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
