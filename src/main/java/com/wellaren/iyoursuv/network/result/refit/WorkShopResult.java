package com.wellaren.iyoursuv.network.result.refit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkShopResult {

    @SerializedName("activity")
    public String activity;
    @SerializedName("cars")
    public List<CarsBean> cars;
    @SerializedName("famous_car_count")
    public int famousCarCount;
    @SerializedName("has_unrefit_car")
    public int hasUnrefitCar;
    @SerializedName("remain_share")
    public int remainShare;
    @SerializedName("remain_times")
    public int remainTimes;
    @SerializedName("store_parts")
    public List<Object> storeParts;

    public String getActivity() {
        return activity;
    }

    public List<CarsBean> getCars() {
        return cars;
    }

    public int getFamousCarCount() {
        return famousCarCount;
    }

    public int getHasUnrefitCar() {
        return hasUnrefitCar;
    }

    public int getRemainShare() {
        return remainShare;
    }

    public int getRemainTimes() {
        return remainTimes;
    }

    public List<Object> getStoreParts() {
        return storeParts;
    }

    public static class CarsBean {

        @SerializedName("car_id")
        public int carId;
        @SerializedName("gettime")
        public String gettime;
        @SerializedName("grade")
        public String grade;
        @SerializedName("id")
        public int id;
        @SerializedName("like_count")
        public String likeCount;
        @SerializedName("parts")
        public List<Object> parts;
        @SerializedName("status")
        public int status;
        @SerializedName("total_score")
        public String totalScore;

        public int getCarId() {
            return carId;
        }

        public String getGettime() {
            return gettime;
        }

        public String getGrade() {
            return grade;
        }

        public int getId() {
            return id;
        }

        public String getLikeCount() {
            return likeCount;
        }

        public List<Object> getParts() {
            return parts;
        }

        public int getStatus() {
            return status;
        }

        public String getTotalScore() {
            return totalScore;
        }
    }
}
