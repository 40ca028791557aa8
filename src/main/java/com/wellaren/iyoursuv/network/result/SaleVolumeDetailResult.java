/*
 * Wraps a decoded list of model entries with group, flag and total values. getGroupId and
 * getTotalNum turn a missing Integer into 0, and isAddGroup turns the flag into a boolean, so
 * callers need no null checks.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.CarModelScoreBean;

import java.util.List;

public class SaleVolumeDetailResult {

    @SerializedName("car_model_sale_list")
    public List<CarModelScoreBean> carModelSaleList;
    @SerializedName("group_id")
    public Integer groupId;
    @SerializedName("is_add_group")
    public Integer isAddGroup;
    @SerializedName("total_num")
    public Integer totalNum;

    public List<CarModelScoreBean> getCarModelSaleList() {
        return carModelSaleList;
    }

    public int getGroupId() {
        return (groupId == null) ? 0 : groupId;
    }

    public Integer getIsAddGroup() {
        return isAddGroup;
    }

    public int getTotalNum() {
        return (totalNum == null) ? 0 : totalNum;
    }

    public boolean isAddGroup() {
        // True only when the flag is present and equals 1; null or 0 give false. The null check
        // must come first, because comparing a null Integer with 1 unboxes it and throws.
        return getIsAddGroup() != null
                && getIsAddGroup() == 1;
    }

    public void setCarModelSaleList(List<CarModelScoreBean> carModelSaleList) {
        this.carModelSaleList = carModelSaleList;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setIsAddGroup(Integer isAddGroup) {
        this.isAddGroup = isAddGroup;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }
}
