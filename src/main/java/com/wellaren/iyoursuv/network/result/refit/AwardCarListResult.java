/*
 * Holds one page of winning cars as Gson parses it: pageId plus winCars, where each WinCarsBean
 * has the car's ids and name, the owner's icon and nickname, a long total score and a parts list.
 * The nesting follows the JSON, from reply to car to one PartsBean per part, and each list is null
 * when its key is absent.
 */
package com.wellaren.iyoursuv.network.result.refit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AwardCarListResult {

    @SerializedName("page_id")
    public int pageId;
    @SerializedName("win_cars")
    public List<WinCarsBean> winCars;

    public int getPageId() {
        return pageId;
    }

    public List<WinCarsBean> getWinCars() {
        return winCars;
    }

    public static class WinCarsBean {

        @SerializedName("car_id")
        public int carId;
        @SerializedName("car_name")
        public String carName;
        @SerializedName("garage_id")
        public int garageId;
        @SerializedName("icon")
        public String icon;
        @SerializedName("nick_name")
        public String nickName;
        @SerializedName("parts")
        public List<PartsBean> parts;
        /**
         * totalScore is a long here, while the same key in FamousCarAchievementResult is an int,
         * so the two values do not convert into each other without a cast.
         */
        @SerializedName("total_score")
        public long totalScore;

        public int getCarId() {
            return carId;
        }

        public String getCarName() {
            return carName;
        }

        public int getGarageId() {
            return garageId;
        }

        public String getIcon() {
            return icon;
        }

        public String getNickName() {
            return nickName;
        }

        public List<PartsBean> getParts() {
            return parts;
        }

        public long getTotalScore() {
            return totalScore;
        }

        /**
         * Each part repeats its car's carId beside goodsId and type; this nested class is distinct
         * from the other PartsBean classes in this package.
         */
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
