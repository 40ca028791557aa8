/*
 * Holds the detail of one car as Gson parses it: the owner's nickname and avatar, the activity and
 * reward names, rank, total score, a like flag, and a CarBean with the car's grade, parts and
 * resource key. The grade reuses CarRefitHomeResult.CarsBean.GradeBean, resolved within this
 * package without an import, so changes to that class change how this reply parses. Parts here
 * carry a resKey instead of a carId, unlike the other PartsBean classes in this package.
 */
package com.wellaren.iyoursuv.network.result.refit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FamousCarDetailResult {

    @SerializedName("activity_name")
    public String activityName;
    @SerializedName("avatar_url")
    public String avatarUrl;
    @SerializedName("car")
    public CarBean car;
    /**
     * isLike is an int flag, 0 when the key is absent.
     */
    @SerializedName("is_like")
    public int isLike;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("rank")
    public int rank;
    @SerializedName("reward_name")
    public String rewardName;
    /**
     * totalScore appears both here and inside car; they are separate keys and nothing here checks
     * that they match.
     */
    @SerializedName("total_score")
    public int totalScore;

    public String getActivityName() {
        return activityName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public CarBean getCar() {
        return car;
    }

    public int getIsLike() {
        return isLike;
    }

    public String getNickname() {
        return nickname;
    }

    public int getRank() {
        return rank;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public static class CarBean {

        @SerializedName("car_id")
        public int carId;
        @SerializedName("grade")
        public CarRefitHomeResult.CarsBean.GradeBean grade;
        @SerializedName("id")
        public int id;
        /**
         * likeCount is text, not an int, so it has to be parsed before it can be counted up or
         * down.
         */
        @SerializedName("like_count")
        public String likeCount;
        @SerializedName("parts")
        public List<PartsBean> parts;
        /**
         * The car and each of its parts have their own resKey string.
         */
        @SerializedName("res_key")
        public String resKey;
        @SerializedName("total_score")
        public int totalScore;

        public int getCarId() {
            return carId;
        }

        public CarRefitHomeResult.CarsBean.GradeBean getGrade() {
            return grade;
        }

        public int getId() {
            return id;
        }

        public String getLikeCount() {
            return likeCount;
        }

        public List<PartsBean> getParts() {
            return parts;
        }

        public String getResKey() {
            return resKey;
        }

        public int getTotalScore() {
            return totalScore;
        }

        public static class PartsBean {

            @SerializedName("type")
            public int type;
            @SerializedName("goods_id")
            public int goodsId;
            @SerializedName("res_key")
            public String resKey;

            public int getType() {
                return type;
            }

            public int getGoodsId() {
                return goodsId;
            }

            public String getResKey() {
                return resKey;
            }
        }
    }
}
