/*
 * Groups CarBrandBean items under one prefix string, one section per bean.
 */
package com.wellaren.iyoursuv.model.bean;

import java.util.ArrayList;
import java.util.List;

public class CarBrandSectionListBean {
    /**
     * Starts empty, so the getter is non-null unless setCarBrandBeanList passes null; that setter
     * keeps the given reference, not a copy.
     */
    public List<CarBrandBean> mCarBrandBeanList = new ArrayList<>();
    public String mPrefix;

    public List<CarBrandBean> getCarBrandBeanList() {
        return mCarBrandBeanList;
    }

    public String getPrefix() {
        return mPrefix;
    }

    public void setCarBrandBeanList(List<CarBrandBean> carBrandBeanList) {
        mCarBrandBeanList = carBrandBeanList;
    }

    public void setPrefix(String prefix) {
        mPrefix = prefix;
    }

}
