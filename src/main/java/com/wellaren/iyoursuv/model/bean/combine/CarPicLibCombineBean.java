/*
 * Bundles the state of a car picture library view: series name, selected type, pager index, the
 * CarPicLibRequest, a price range, a car-friend group and a list of CarPicLibCondBean. It has
 * setters and no getters, and every field carries a SerializedName, so Gson writes it to JSON and
 * reads it back under the same keys.
 */
package com.wellaren.iyoursuv.model.bean.combine;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.WXCarFriendGroupBean;
import com.wellaren.iyoursuv.network.request.CarPicLibRequest;

public class CarPicLibCombineBean {

    @SerializedName("car_series_name")
    public String carSeriesName;
    @SerializedName("selected_type")
    public int selectedType;
    @SerializedName("show_pager_index")
    public int showPagerIndex;

    public void setCarSeriesName(String carSeriesName) {
        this.carSeriesName = carSeriesName;
    }

    public void setSelectedType(int selectedType) {
        this.selectedType = selectedType;
    }

    public void setShowPagerIndex(int showPagerIndex) {
        this.showPagerIndex = showPagerIndex;
    }

    @SerializedName("pic_lib_request")
    public CarPicLibRequest picLibRequest;
    @SerializedName("price_range")
    public String priceRange;
    @SerializedName("wxgroup_category")
    public WXCarFriendGroupBean wxgroupCategory;

    public void setPicLibRequest(CarPicLibRequest picLibRequest) {
        this.picLibRequest = picLibRequest;
    }

    public void setPriceRange(String priceRange) {
        this.priceRange = priceRange;
    }

    public void setWxgroupCategory(WXCarFriendGroupBean wxgroupCategory) {
        this.wxgroupCategory = wxgroupCategory;
    }

    /**
     * Written with fully qualified type names, so no imports are needed for java.util.List or
     * CarPicLibCondBean.
     */
    @SerializedName("type_list")
    public java.util.List<com.wellaren.iyoursuv.model.bean.CarPicLibCondBean> typeList;

    public void setTypeList(java.util.List<com.wellaren.iyoursuv.model.bean.CarPicLibCondBean> typeList) {
        this.typeList = typeList;
    }
}
