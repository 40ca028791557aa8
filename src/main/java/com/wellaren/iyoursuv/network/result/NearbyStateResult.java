/*
 * Combines a dealer bean, one detailed NearbyStateBean and a list of NearbyStateBean, all filled
 * by Gson and passed through plain accessors.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.CarDealerBean;
import com.wellaren.iyoursuv.model.bean.NearbyStateBean;

import java.util.List;

/**
 * @see com.wellaren.iyoursuv.model.bean.NearbyStateBean
 *
 */
public class NearbyStateResult {

    @SerializedName("dealer_detail")
    public CarDealerBean dealerDetail;

    /**
     * The JSON key car_dealer_recent_dynamic_model differs from the field name. Renaming the field
     * is therefore harmless, but changing the annotation would break parsing.
     */
    @SerializedName("car_dealer_recent_dynamic_model")
    public List<NearbyStateBean> dynamicBeanList;

    /**
     * This field has the same bean type as the list items but is read from its own key; it is not
     * taken from the list.
     */
    @SerializedName("dynamic_detail")
    public NearbyStateBean dynamicDetail;

    /**
     * Getter
     */
    public CarDealerBean getDealerDetail() {
        return dealerDetail;
    }

    public List<NearbyStateBean> getDynamicBeanList() {
        return dynamicBeanList;
    }

    public NearbyStateBean getDynamicDetail() {
        return dynamicDetail;
    }

    /**
     * Setter
     */
    public void setDealerDetail(CarDealerBean dealerDetail) {
        this.dealerDetail = dealerDetail;
    }

    public void setDynamicBeanList(List<NearbyStateBean> dynamicBeanList) {
        this.dynamicBeanList = dynamicBeanList;
    }

    public void setDynamicDetail(NearbyStateBean dynamicDetail) {
        this.dynamicDetail = dynamicDetail;
    }

}
