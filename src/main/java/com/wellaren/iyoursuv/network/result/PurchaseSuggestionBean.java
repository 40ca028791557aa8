package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurchaseSuggestionBean {

    @SerializedName("car_models")
    public List<Object> carModels;
    @SerializedName("content")
    public String content;

    public List<Object> getCarModels() {
        return carModels;
    }

    public String getContent() {
        return content;
    }

    public static class CarModelsBean {

        @SerializedName("cname")
        public String cname;
        @SerializedName("is_recommend_model")
        public int isRecommendModel;
        @SerializedName("is_show_all_btn")
        public int isShowAllBtn;
        @SerializedName("price")
        public String price;

        public String getCname() {
            return cname;
        }

        public int getIsRecommendModel() {
            return isRecommendModel;
        }

        public int getIsShowAllBtn() {
            return isShowAllBtn;
        }

        public String getPrice() {
            return price;
        }

        public void setIsShowAllBtn(int isShowAllBtn) {
            this.isShowAllBtn = isShowAllBtn;
        }
    }
}
