/*
 * Pairs a brand title string with a CarTypeBean. Neither field has a JSON name, and the accessors
 * drop the m prefix from the field names.
 */
package com.wellaren.iyoursuv.model.bean;

public class CarTypeDetailBean {

    public String mTitleBrand;
    public CarTypeBean mCarTypeBean;

    public String getTitleBrand() {
        return mTitleBrand;
    }

    public void setTitleBrand(String titleBrand) {
        this.mTitleBrand = titleBrand;
    }

    public CarTypeBean getCarTypeBean() {
        return mCarTypeBean;
    }

    public void setCarTypeBean(CarTypeBean carTypeBean) {
        this.mCarTypeBean = carTypeBean;
    }
}
