/*
 * Holds the province tree from a location reply, read from the provinces_tree key into a list of
 * section beans. The accessors use different names from the field, and the list is null when the
 * key is absent.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.LocationProvinceSectionBean;

import java.util.List;

public class ProvinceListNetRqtResult {

    @SerializedName("provinces_tree")
    private List<LocationProvinceSectionBean> mLocationProvinceSectionBeanList;

    public List<LocationProvinceSectionBean> getLocationProvinceBeanList() {
        return mLocationProvinceSectionBeanList;
    }

    public void setLocationProvinceBeanList(List<LocationProvinceSectionBean> mLocationProvinceSectionBeanList) {
        this.mLocationProvinceSectionBeanList = mLocationProvinceSectionBeanList;
    }
}
