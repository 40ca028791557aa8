/*
 * Describes one node in a tree of selections parsed by Gson. Each node holds ids, a count, a name
 * and a selectionList of children of this same type, so nesting can go as deep as the JSON goes.
 * mLayoutType has no annotation and is usually set through setLayoutType rather than from JSON.
 * getName never returns null.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarScoreSelectionBean {


    /**
     * A compile-time constant, so its value -100 is inlined into any class that uses it.
     */
    public static final int TOTAL_ID = -100;

    @SerializedName("car_model_id")
    public int carModelId;
    @SerializedName("car_model_year_id")
    public int carModelYearId;
    @SerializedName("car_score_count")
    public int carScoreCount;
    @SerializedName("car_serie_id")
    public int carSerieId;
    public String name;
    /**
     * Children use this same class, so a walk over the tree recurses through this field. It is
     * null when selection_list is missing, so a walk must check for null at every level.
     */
    @SerializedName("selection_list")
    public List<CarScoreSelectionBean> selectionList;

    /**
     * Matched by Gson only on the literal key "mLayoutType". Its accessors drop the m prefix.
     */
    public int mLayoutType;

    public int getCarModelId() {
        return carModelId;
    }

    public int getCarModelYearId() {
        return carModelYearId;
    }

    public int getCarScoreCount() {
        return carScoreCount;
    }

    public int getCarSerieId() {
        return carSerieId;
    }

    public int getLayoutType() {
        return mLayoutType;
    }

    /**
     * A null name becomes "" and is stored back, so this getter never returns null and a read can
     * change the object.
     */
    public String getName() {
        if (name == null) {
            name = "";
        }
        return name;
    }

    public List<CarScoreSelectionBean> getSelectionList() {
        return selectionList;
    }

    public void setCarModelId(int carModelId) {
        this.carModelId = carModelId;
    }

    public void setCarModelYearId(int carModelYearId) {
        this.carModelYearId = carModelYearId;
    }

    public void setCarScoreCount(int carScoreCount) {
        this.carScoreCount = carScoreCount;
    }

    public void setCarSerieId(int carSerieId) {
        this.carSerieId = carSerieId;
    }

    public void setLayoutType(int layoutType) {
        this.mLayoutType = layoutType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelectionList(
            List<CarScoreSelectionBean> selectionList) {
        this.selectionList = selectionList;
    }
}
