package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.AdBean;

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

            @SerializedName("ad_bean")
            public AdBean adBean;
            @SerializedName("brief")
            public String brief;
            @SerializedName("cover")
            public String cover;
            @SerializedName("price_max")
            public String priceMax;
            @SerializedName("price_min")
            public String priceMin;
            @SerializedName("redirect_target")
            public String redirectTarget;
            @SerializedName("redirect_type")
            public int redirectType;
            @SerializedName("ref_car_series")
            public List<Object> refCarSeries;
            @SerializedName("type_name")
            public String typeName;

            public AdBean getAdBean() {
                return adBean;
            }

            public String getBrief() {
                return brief;
            }

            public String getCover() {
                return cover;
            }

            public String getPriceMax() {
                return priceMax;
            }

            public String getPriceMin() {
                return priceMin;
            }

            public String getRedirectTarget() {
                return redirectTarget;
            }

            public int getRedirectType() {
                return redirectType;
            }

            public List<Object> getRefCarSeries() {
                return refCarSeries;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setAdBean(AdBean adBean) {
                this.adBean = adBean;
            }
        }
    }
}
