/*
 * Describes one car record decoded from JSON by Gson, with its scores, a join flag, a nested grade
 * object and a list of part records. Gson writes the public fields directly through the annotated
 * keys, so decoded values skip the setters, and the getters and setters only serve code that reads
 * or builds the object afterwards. Missing keys leave numbers at zero and references null, so
 * grade and parts in particular may be null. Nothing here checks the values or links them to one
 * another.
 */
package com.wellaren.iyoursuv.network.result.refit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JoinEnableCarBean {

    @SerializedName("id")
    public int id;
    @SerializedName("car_id")
    public int carId;
    @SerializedName("url")
    public String url;
    @SerializedName("uid")
    public String uid;
    @SerializedName("res_key")
    public String resKey;
    @SerializedName("total_score")
    public int totalScore;
    @SerializedName("like_count")
    public int likeCount;
    /**
     * Stored as the raw string from the JSON; no date parsing happens here, so any conversion to a
     * time value is left to the caller.
     */
    @SerializedName("gettime")
    public String gettime;
    @SerializedName("status")
    public int status;
    /**
     * Held as an int rather than a boolean, so the JSON value must be numeric; a JSON true or
     * false here fails the parse.
     */
    @SerializedName("is_can_join")
    public int isCanJoin;
    @SerializedName("version")
    public int version;
    /**
     * Null when the grade key is missing or null in the JSON, so callers must check it before
     * reading the grade's fields.
     */
    @SerializedName("grade")
    public GradeBean grade;
    /**
     * Null when parts is absent; Gson builds the list in JSON order, so index order matches the
     * array as sent.
     */
    @SerializedName("parts")
    public List<PartsBean> parts;

    public int getCarId() {
        return carId;
    }

    public String getGettime() {
        return gettime;
    }

    public GradeBean getGrade() {
        return grade;
    }

    public int getId() {
        return id;
    }

    public int getIsCanJoin() {
        return isCanJoin;
    }

    public int getLikeCount() {
        return likeCount;
    }

    /**
     * Returns the same list object the field holds, not a copy, so edits made through it change
     * this bean.
     */
    public List<PartsBean> getParts() {
        return parts;
    }

    public String getResKey() {
        return resKey;
    }

    public int getStatus() {
        return status;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public String getUid() {
        return uid;
    }

    public String getUrl() {
        return url;
    }

    public int getVersion() {
        return version;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public void setGettime(String gettime) {
        this.gettime = gettime;
    }

    public void setGrade(GradeBean grade) {
        this.grade = grade;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsCanJoin(int isCanJoin) {
        this.isCanJoin = isCanJoin;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setParts(List<PartsBean> parts) {
        this.parts = parts;
    }

    public void setResKey(String resKey) {
        this.resKey = resKey;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Nested grade record; scoreLower and scoreUpper are stored as sent, with no check that the
     * lower bound is at most the upper one.
     */
    public static class GradeBean {

        @SerializedName("id")
        public int id;
        @SerializedName("grade_name")
        public String gradeName;
        @SerializedName("grade_star")
        public int gradeStar;
        @SerializedName("score_lower")
        public int scoreLower;
        @SerializedName("score_upper")
        public int scoreUpper;
        @SerializedName("url")
        public String url;
        /**
         * Both timestamps stay raw strings from the JSON, with no parsing.
         */
        @SerializedName("createtime")
        public String createtime;
        @SerializedName("updatetime")
        public String updatetime;

        public String getCreatetime() {
            return createtime;
        }

        public String getGradeName() {
            return gradeName;
        }

        public int getGradeStar() {
            return gradeStar;
        }

        public int getId() {
            return id;
        }

        public int getScoreLower() {
            return scoreLower;
        }

        public int getScoreUpper() {
            return scoreUpper;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public String getUrl() {
            return url;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public void setGradeStar(int gradeStar) {
            this.gradeStar = gradeStar;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setScoreLower(int scoreLower) {
            this.scoreLower = scoreLower;
        }

        public void setScoreUpper(int scoreUpper) {
            this.scoreUpper = scoreUpper;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Part record of this car type; unlike the same-named nested classes in the other files it
     * also carries res_key and url, and it is a separate type that can't be swapped with them.
     */
    public static class PartsBean {

        @SerializedName("id")
        public int id;
        @SerializedName("car_id")
        public int carId;
        @SerializedName("garage_id")
        public int garageId;
        @SerializedName("type")
        public int type;
        @SerializedName("res_key")
        public String resKey;
        @SerializedName("goods_id")
        public int goodsId;
        @SerializedName("url")
        public String url;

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

        public String getResKey() {
            return resKey;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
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

        public void setResKey(String resKey) {
            this.resKey = resKey;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
