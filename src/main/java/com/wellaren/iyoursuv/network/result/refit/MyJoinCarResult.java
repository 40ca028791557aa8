/*
 * Holds a car record that Gson fills from JSON: its id, name, score, end time, grade name and star
 * count, garage id and a list of part records. Unlike JoinEnableCarBean, the grade arrives as two
 * flat fields rather than a nested object. Absent keys leave numbers at zero and the strings and
 * the list null, and the setters are only for building an instance by hand.
 */
package com.wellaren.iyoursuv.network.result.refit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyJoinCarResult {

    @SerializedName("id")
    public int id;
    @SerializedName("car_id")
    public int carId;
    @SerializedName("car_name")
    public String carName;
    @SerializedName("total_score")
    public int totalScore;
    /**
     * Kept as the raw JSON string; it is not parsed into a date, so any time arithmetic must parse
     * it first.
     */
    @SerializedName("end_time")
    public String endTime;
    @SerializedName("grade_name")
    public String gradeName;
    @SerializedName("grade_star")
    public int gradeStar;
    @SerializedName("garage_id")
    public int garageId;
    /**
     * Null when parts is missing and empty for an empty array; the getter hands back this same
     * list rather than a copy.
     */
    @SerializedName("parts")
    public List<PartsBean> parts;

    public int getCarId() {
        return carId;
    }

    public String getCarName() {
        return carName;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getGarageId() {
        return garageId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public int getGradeStar() {
        return gradeStar;
    }

    public int getId() {
        return id;
    }

    public List<PartsBean> getParts() {
        return parts;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGarageId(int garageId) {
        this.garageId = garageId;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setGradeStar(int gradeStar) {
        this.gradeStar = gradeStar;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParts(List<PartsBean> parts) {
        this.parts = parts;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    /**
     * Part record holding only five numeric keys, each zero when absent; it has the same shape as
     * RandomCarBean.PartsBean but is a different type, so values must be copied field by field to
     * move between them.
     */
    public static class PartsBean {

        @SerializedName("id")
        public int id;
        @SerializedName("car_id")
        public int carId;
        @SerializedName("type")
        public int type;
        @SerializedName("garage_id")
        public int garageId;
        @SerializedName("goods_id")
        public int goodsId;

        public int getCarId() {
            return carId;
        }

        public int getGarageId() {
            return garageId;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public void setCarId(int carId) {
            this.carId = carId;
        }

        public void setGarageId(int garageId) {
            this.garageId = garageId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
