/*
 * Gson target for a list of cars, each with its grade, score, status and fitted parts, nested as
 * the JSON is: cars, then each CarsBean, then its PartsBean entries. The getters return the stored
 * lists themselves, so changes made through them change the bean. An absent key leaves its list
 * null, not empty.
 */
package com.wellaren.iyoursuv.network.result.refit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCarListResult {

    @SerializedName("cars")
    public List<CarsBean> cars;

    public List<CarsBean> getCars() {
        return cars;
    }

    public static class CarsBean {

        @SerializedName("car_id")
        public int carId;
        @SerializedName("grade")
        public String grade;
        @SerializedName("id")
        public int id;
        @SerializedName("parts")
        public List<PartsBean> parts;
        @SerializedName("status")
        public int status;
        /**
         * Kept as a String: Gson also accepts a bare JSON number here, so 1200 arrives as "1200".
         */
        @SerializedName("total_score")
        public String totalScore;

        public int getCarId() {
            return carId;
        }

        public String getGrade() {
            return grade;
        }

        public int getId() {
            return id;
        }

        public List<PartsBean> getParts() {
            return parts;
        }

        public int getStatus() {
            return status;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public static class PartsBean {

            @SerializedName("car_id")
            public int carId;
            @SerializedName("goods_id")
            public int goodsId;
            @SerializedName("type")
            public int type;

            public int getCarId() {
                return carId;
            }

            public int getGoodsId() {
                return goodsId;
            }

            public int getType() {
                return type;
            }
        }
    }
}
