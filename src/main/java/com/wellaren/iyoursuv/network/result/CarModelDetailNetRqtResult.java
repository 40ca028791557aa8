/*
 * Holds the parameter list of a car model detail response under the key params, with no Result
 * field and no base class.
 */
package com.wellaren.iyoursuv.network.result;

import com.wellaren.iyoursuv.model.bean.CarModelDetailBean;

import java.util.List;

public class CarModelDetailNetRqtResult {

    private List<CarModelDetailBean> params;

    public List<CarModelDetailBean> getParams() {
        return params;
    }

    public void setParams(List<CarModelDetailBean> params) {
        this.params = params;
    }

}
