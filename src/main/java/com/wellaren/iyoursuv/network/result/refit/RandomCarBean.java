/*
 * Carries one car record from a Gson-parsed reply, pairing a user's nick name and uid with the
 * car's score, rank, garage id and parts list. Gson assigns the annotated public fields directly,
 * so the setters are only for manual construction. A missing numeric key reads as zero, which
 * can't be told apart from a real zero rank or score.
 */
package com.wellaren.iyoursuv.network.result.refit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RandomCarBean {

    @SerializedName("car_id")
    public int carId;
    @SerializedName("nick_name")
    public String nickName;
    @SerializedName("uid")
    public String uid;
    @SerializedName("total_score")
    public int totalScore;
    /**
     * Stored as sent; the class neither computes the rank nor checks it against totalScore.
     */
    @SerializedName("rank")
    public int rank;
    @SerializedName("garage_id")
    public int garageId;
    /**
     * May be null when the key is absent; the getter returns this list itself, not a copy.
     */
    @SerializedName("parts")
    public List<PartsBean> parts;

    public int getCarId() {
        return carId;
    }

    public int getGarageId() {
        return garageId;
    }

    public String getNickName() {
        return nickName;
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

    public String getUid() {
        return uid;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public void setGarageId(int garageId) {
        this.garageId = garageId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setParts(List<PartsBean> parts) {
        this.parts = parts;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Five-field part record, each field zero when its key is absent; it matches
     * MyJoinCarResult.PartsBean field for field yet is its own type.
     */
    public static class PartsBean {

        @SerializedName("id")
        public int id;
        @SerializedName("car_id")
        public int carId;
        @SerializedName("type")
        public int type;
        @SerializedName("garage_id")
        public int garageId;
        @SerializedName("goods_id")
        public int goodsId;

        public int getCarId() {
            return carId;
        }

        public int getGarageId() {
            return garageId;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public void setCarId(int carId) {
            this.carId = carId;
        }

        public void setGarageId(int garageId) {
            this.garageId = garageId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
