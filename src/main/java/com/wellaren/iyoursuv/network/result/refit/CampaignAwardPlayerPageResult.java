/*
 * Holds the winning players' cars for a campaign as Gson parses it: each WinCarsBean has a car
 * name, an icon, a nickname, a modify time as text and a long total score. Unlike
 * AwardCarListResult, it carries no page id, ids or parts list.
 */
package com.wellaren.iyoursuv.network.result.refit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CampaignAwardPlayerPageResult {

    @SerializedName("win_cars")
    public List<WinCarsBean> winCars;

    public List<WinCarsBean> getWinCars() {
        return winCars;
    }

    public static class WinCarsBean {

        @SerializedName("car_name")
        public String carName;
        @SerializedName("icon")
        public String icon;
        /**
         * modifyCarTime stays raw text; nothing here parses it into a date.
         */
        @SerializedName("modify_car_time")
        public String modifyCarTime;
        @SerializedName("nick_name")
        public String nickName;
        @SerializedName("total_score")
        public long totalScore;

        public String getCarName() {
            return carName;
        }

        public String getIcon() {
            return icon;
        }

        public String getModifyCarTime() {
            return modifyCarTime;
        }

        public String getNickName() {
            return nickName;
        }

        public long getTotalScore() {
            return totalScore;
        }
    }
}
