/*
 * Carries a list of car brands, exposed both as a public field and through its getter and setter.
 */
package com.wellaren.iyoursuv.network.result;

import com.wellaren.iyoursuv.model.bean.CarBrandBean;

import java.util.List;

public class CarBrandListResult {

    public List<CarBrandBean> brands;

    public List<CarBrandBean> getBrands() {
        return brands;
    }

    public void setBrands(List<CarBrandBean> brands) {
        this.brands = brands;
    }
}
