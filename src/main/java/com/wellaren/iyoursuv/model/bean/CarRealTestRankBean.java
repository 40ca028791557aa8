/*
 * Holds one real-test ranking from JSON: a name, image, rank, test drive type id and attribute
 * value, with the ranked car models as CarRealTestRankItemBean entries.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarRealTestRankBean {

    /**
     * Kept as a String, so comparing or sorting by it as a number needs a parse outside this
     * class.
     */
    @SerializedName("attribute_value")
    public String attributeValue;
    @SerializedName("car_model_list")
    public List<CarRealTestRankItemBean> carModelList;
    @SerializedName("car_series_name")
    public String carSeriesName;
    public int id;
    public String image;
    public String name;
    /**
     * The rank as parsed; this class does not check it against the order of carModelList.
     */
    public int rank;
    @SerializedName("test_drive_type_id")
    public int testDriveTypeId;

    public String getAttributeValue() {
        return attributeValue;
    }

    public List<CarRealTestRankItemBean> getCarModelList() {
        return carModelList;
    }

    public String getCarSeriesName() {
        return carSeriesName;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getRank() {
        return rank;
    }

    public int getTestDriveTypeId() {
        return testDriveTypeId;
    }
}
