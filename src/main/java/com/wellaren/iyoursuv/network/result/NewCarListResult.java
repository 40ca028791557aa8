package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewCarListResult {

    @SerializedName("list")
    public List<NewCarDayBean> list;

    public List<NewCarDayBean> getList() {
        return list;
    }

    public static class NewCarDayBean {

        @SerializedName("label")
        public String label;
        @SerializedName("list")
        public List<NewCarBean> list;
        @SerializedName("new_car_num")
        public int newCarNum;
        @SerializedName("score")
        public String score;

        public String getLabel() {
            return label;
        }

        public List<NewCarBean> getList() {
            return list;
        }

        public int getNewCarNum() {
            return newCarNum;
        }

        public String getScore() {
            return score;
        }

        public void setNewCarNum(int newCarNum) {
            this.newCarNum = newCarNum;
        }

        public static class NewCarBean {
        }
    }
}
