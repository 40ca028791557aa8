/*
 * Wraps one list decoded from a key matching the field name; the getter returns the stored
 * reference, which stays null when the key is absent.
 */
package com.wellaren.iyoursuv.network.result;

import com.wellaren.iyoursuv.model.bean.SeriesPKRealTestBean;

import java.util.List;

public class SeriesPKRealTestResult {
    public List<SeriesPKRealTestBean> list;

    public List<SeriesPKRealTestBean> getList() {
        return list;
    }

    public void setList(List<SeriesPKRealTestBean> list) {
        this.list = list;
    }
}
