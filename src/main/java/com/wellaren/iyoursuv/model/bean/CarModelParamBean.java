/*
 * Pairs a configuration name with its list of CarModelParamNameValueBean details, both taken from
 * JSON keys equal to the field names.
 */
package com.wellaren.iyoursuv.model.bean;

import java.util.List;

public class CarModelParamBean {
    public String configName;
    public List<CarModelParamNameValueBean> details;

    /**
     * This stores "" on the first null read; getDetails has no such default and may return null.
     */
    public String getConfigName() {
        if (configName == null) {
            configName = "";
        }
        return configName;
    }

    public List<CarModelParamNameValueBean> getDetails() {
        return details;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public void setDetails(List<CarModelParamNameValueBean> details) {
        this.details = details;
    }
}
