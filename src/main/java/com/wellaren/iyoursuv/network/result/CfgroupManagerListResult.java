/*
 * Holds CfgroupManagerBean items read from the key list; null when absent.
 */
package com.wellaren.iyoursuv.network.result;

import java.util.List;

public class CfgroupManagerListResult {
    public List<CfgroupManagerBean> list;

    public List<CfgroupManagerBean> getList() {
        return list;
    }

    public void setList(List<CfgroupManagerBean> list) {
        this.list = list;
    }
}
