/*
 * Holds the cars the user has played as Gson parses it, one MyPlayCarsBean per car with the
 * activity name, car and garage ids, car name, rank, an int total score and a parts list. Each
 * part is a PartsBean nested inside the car entry, holding carId, goodsId and type as ints.
 */
package com.wellaren.iyoursuv.network.result.refit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FamousCarAchievementResult {

    @SerializedName("my_play_cars")
    public List<MyPlayCarsBean> myPlayCars;

    public List<MyPlayCarsBean> getMyPlayCars() {
        return myPlayCars;
    }

    public static class MyPlayCarsBean {

        @SerializedName("activity_name")
        public String activityName;
        @SerializedName("car_id")
        public int carId;
        @SerializedName("car_name")
        public String carName;
        @SerializedName("garage_id")
        public int garageId;
        @SerializedName("parts")
        public List<PartsBean> parts;
        /**
         * rank and totalScore are ints taken as sent; the list is not sorted by either here.
         */
        @SerializedName("rank")
        public int rank;
        @SerializedName("total_score")
        public int totalScore;

        public String getActivityName() {
            return activityName;
        }

        public int getCarId() {
            return carId;
        }

        public String getCarName() {
            return carName;
        }

        public int getGarageId() {
            return garageId;
        }

        public List<PartsBean> getParts() {
            return parts;
        }

        public int getRank() {
            return rank;
        }

        public int getTotalScore() {
            return totalScore;
        }

        /**
         * This PartsBean has the same keys as the one in AwardCarListResult but is a different
         * class, so instances of one cannot be passed where the other is expected.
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
