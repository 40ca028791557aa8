/*
 * Holds one parameter row from JSON: a name and value, a config name, a label, a list of values, a
 * flag for real test data, and the detailed car model the row belongs to.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarModelParamNameValueBean {

    @SerializedName("car_model_bean")
    public CarModelDetailBean carModelBean;
    @SerializedName("config_name")
    public String configName;
    public String name;
    public String value;
    /**
     * The field is named realTestData, without the is_ prefix of its JSON key; the SerializedName
     * annotation bridges the two.
     */
    @SerializedName("is_real_test_data")
    public boolean realTestData;
    public String label;
    @SerializedName("value_list")
    public List<CarModelParamValueBean> valueList;

    public CarModelDetailBean getCarModelBean() {
        return carModelBean;
    }

    public String getConfigName() {
        return configName;
    }

    /**
     * Config name is the only field that can change after parsing; every other field keeps its
     * parsed value.
     */
    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public List<CarModelParamValueBean> getValueList() {
        return valueList;
    }

    public boolean isRealTestData() {
        return realTestData;
    }

    public String getLabel() {
        return label;
    }
}
