/*
 * Holds city entries read from the JSON key list, which has no @SerializedName and so matches the
 * field name.
 */
package com.wellaren.iyoursuv.network.result;

import com.wellaren.iyoursuv.model.bean.CfGroupCitiesBean;

import java.util.List;

public class CfgroupCityResult {
    public List<CfGroupCitiesBean> list;

    public List<CfGroupCitiesBean> getList() {
        return list;
    }

    public void setList(List<CfGroupCitiesBean> list) {
        this.list = list;
    }
}
