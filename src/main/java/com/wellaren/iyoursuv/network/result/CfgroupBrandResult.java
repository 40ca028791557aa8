/*
 * Holds the brand entries from the reply's list key; the list is null when that key is missing.
 */
package com.wellaren.iyoursuv.network.result;

import com.wellaren.iyoursuv.model.bean.CfGroupBrandBean;

import java.util.List;

public class CfgroupBrandResult {
    public List<CfGroupBrandBean> list;

    public List<CfGroupBrandBean> getList() {
        return list;
    }

    public void setList(List<CfGroupBrandBean> list) {
        this.list = list;
    }
}
