/*
 * Gson target for the refit workshop reply: the user's cars with their fitted parts, the store's
 * parts grouped under one named list per slot, a few remaining counts, and an activity block. It
 * reuses CarRefitHomeResult's ActivityBean and CarsBean.GradeBean and declares no copies of its
 * own, so a change to those types changes how this reply parses too. Every list or object here
 * stays null when its key is missing, and the getters hand back the stored objects themselves, not
 * copies.
 */
package com.wellaren.iyoursuv.network.result.refit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkShopResult {

    @SerializedName("activity")
    public CarRefitHomeResult.ActivityBean activity;
    @SerializedName("cars")
    public List<CarsBean> cars;
    @SerializedName("famous_car_count")
    public int famousCarCount;
    /**
     * An int, not a boolean: Gson rejects a JSON true/false here with a syntax error, and a
     * missing key reads as 0.
     */
    @SerializedName("has_unrefit_car")
    public int hasUnrefitCar;
    @SerializedName("remain_share")
    public int remainShare;
    @SerializedName("remain_times")
    public int remainTimes;
    @SerializedName("store_parts")
    public StorePartsBean storeParts;

    public CarRefitHomeResult.ActivityBean getActivity() {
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

    public StorePartsBean getStoreParts() {
        return storeParts;
    }

    public static class CarsBean {

        @SerializedName("car_id")
        public int carId;
        /**
         * Kept as the server's text; nothing in this class parses it as a time.
         */
        @SerializedName("gettime")
        public String gettime;
        @SerializedName("grade")
        public CarRefitHomeResult.CarsBean.GradeBean grade;
        @SerializedName("id")
        public int id;
        /**
         * A String, while totalScore below is an int, so like_count may arrive as text or as a
         * number, but total_score must be a whole number.
         */
        @SerializedName("like_count")
        public String likeCount;
        @SerializedName("parts")
        public List<PartsBean> parts;
        @SerializedName("status")
        public int status;
        /**
         * Unlike GetCarListResult, where total_score is a String, this one is an int: 85 or "85"
         * parses, but 85.5 makes Gson throw a syntax error for the whole reply.
         */
        @SerializedName("total_score")
        public int totalScore;

        public int getCarId() {
            return carId;
        }

        public String getGettime() {
            return gettime;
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

        public int getStatus() {
            return status;
        }

        public int getTotalScore() {
            return totalScore;
        }

        public static class PartsBean {

            @SerializedName("car_id")
            public int carId;
            @SerializedName("goods_id")
            public int goodsId;
            @SerializedName("type")
            public int type;
            /**
             * Found only in this PartsBean, not in GetCarListResult's; it stays null when the
             * entry has no res_key.
             */
            @SerializedName("res_key")
            public String resKey;

            public int getCarId() {
                return carId;
            }

            public int getGoodsId() {
                return goodsId;
            }

            public int getType() {
                return type;
            }

            public String getResKey() {
                return resKey;
            }
        }
    }

    /**
     * The parts in the store, by slot type: 1 paint, 2 flower, 3 bumper, 4 border, 5 hub, 6 tail, 7 pipe, 8 shelf.
     */
    public static class StorePartsBean {

        /**
         * Each slot is its own named list, so store parts are keyed by slot name, not by a type
         * number; a slot missing from the JSON leaves its field null, not an empty list.
         */
        @SerializedName("paint")
        public List<PartBean> paint;
        @SerializedName("flower")
        public List<PartBean> flower;
        @SerializedName("bumper")
        public List<PartBean> bumper;
        @SerializedName("border")
        public List<PartBean> border;
        @SerializedName("hub")
        public List<PartBean> hub;
        @SerializedName("tail")
        public List<PartBean> tail;
        @SerializedName("pipe")
        public List<PartBean> pipe;
        @SerializedName("shelf")
        public List<PartBean> shelf;

        public List<PartBean> getPaint() {
            return paint;
        }

        public List<PartBean> getFlower() {
            return flower;
        }

        public List<PartBean> getBumper() {
            return bumper;
        }

        public List<PartBean> getBorder() {
            return border;
        }

        public List<PartBean> getHub() {
            return hub;
        }

        public List<PartBean> getTail() {
            return tail;
        }

        public List<PartBean> getPipe() {
            return pipe;
        }

        public List<PartBean> getShelf() {
            return shelf;
        }

        public static class PartBean {

            /**
             * goods_id is the only field read from a store entry; Gson skips any other keys in it.
             */
            @SerializedName("goods_id")
            public int goodsId;

            public int getGoodsId() {
                return goodsId;
            }
        }
    }
}
