/*
 * Groups one brand from JSON: its name, its icon, a prefix, and per-firm details, each of which
 * lists the car types under that firm.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BrandInfoBean {

    public String brand;
    @SerializedName("brand_info_details")
    public List<BrandInfoDetailBean> brandInfoDetails;
    public String icon;
    public String prefix;

    public String getBrand() {
        return brand;
    }

    public List<BrandInfoDetailBean> getBrandInfoDetails() {
        return brandInfoDetails;
    }

    public String getIcon() {
        return icon;
    }

    public String getPrefix() {
        return prefix;
    }

    /**
     * Prefix is the only writable field, so it can be filled in or replaced after parsing.
     */
    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }
}
