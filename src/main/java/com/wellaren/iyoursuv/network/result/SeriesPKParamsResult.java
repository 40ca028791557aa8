/*
 * Holds one list, decoded by Gson from a key matching the field name and passed through unchanged
 * by its accessors.
 */
package com.wellaren.iyoursuv.network.result;

import com.wellaren.iyoursuv.model.bean.CarModelParamBoxBean;

import java.util.List;

public class SeriesPKParamsResult {
    public List<CarModelParamBoxBean> list;

    public List<CarModelParamBoxBean> getList() {
        return list;
    }

    public void setList(List<CarModelParamBoxBean> list) {
        this.list = list;
    }
}
