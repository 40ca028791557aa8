/*
 * Gson fills the single list from a key matching the field name; a missing key leaves it null.
 */
package com.wellaren.iyoursuv.network.result;

import com.wellaren.iyoursuv.model.bean.SeriesPKPicBean;

import java.util.List;

public class SeriesPKPicResult {
    public List<SeriesPKPicBean> list;

    public List<SeriesPKPicBean> getList() {
        return list;
    }

    public void setList(List<SeriesPKPicBean> list) {
        this.list = list;
    }
}
