package com.wellaren.iyoursuv.model.bean.carrefit;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class CarRefitConfig {

    @SerializedName("base_car")
    public int baseCar;
    @SerializedName("base_goods")
    public int baseGoods;
    @SerializedName("base_grade")
    public Map baseGrade;
    @SerializedName("base_parts")
    public int baseParts;
    @SerializedName("base_res_map")
    public int baseResMap;

    public int getBaseCar() {
        return baseCar;
    }

    public int getBaseGoods() {
        return baseGoods;
    }

    public Map getBaseGrade() {
        return baseGrade;
    }

    public int getBaseParts() {
        return baseParts;
    }

    public int getBaseResMap() {
        return baseResMap;
    }
}
