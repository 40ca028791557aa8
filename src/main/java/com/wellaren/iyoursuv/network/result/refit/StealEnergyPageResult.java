/*
 * Holds the decoded form of a JSON page response: steal counts for the current user and others, a
 * box count, one user record, a list of energy entries, and a list of cars, each car carrying a
 * grade object and a list of parts. Each annotated field is matched to its JSON key by Gson
 * through @SerializedName, and each nested static class mirrors one nested JSON object or array
 * element. Callers can read the public fields directly or go through the getters and setters,
 * which touch the same storage, so a value written either way is seen the other way. Any key
 * absent from the JSON leaves its field at the Java default: 0 for numbers and null for strings,
 * objects and lists.
 */
package com.wellaren.iyoursuv.network.result.refit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level result object; the JSON keys come from the annotations, so renaming a field is safe
 * but changing an annotation string changes what gets decoded.
 */
public class StealEnergyPageResult {

    /**
     * Icon reference for the current user is kept as the raw string sent; nothing here checks or
     * resolves it.
     */
    @SerializedName("cur_user_icon")
    public String curUserIcon;
    /**
     * Steal counts are plain ints, so a missing key and an explicit 0 cannot be told apart, and a
     * number too large for an int makes Gson's decoding fail rather than truncate.
     */
    @SerializedName("cur_user_steal_count")
    public int curUserStealCount;
    @SerializedName("other_user_steal_count")
    public int otherUserStealCount;
    /**
     * Box count is a bare total; the matching box entries are not part of this response object.
     */
    @SerializedName("box_count")
    public int boxCount;
    /**
     * Single nested object rather than a list; it is null whenever the response has no user_info
     * key, so callers must check before reading its fields.
     */
    @SerializedName("user_info")
    public UserInfoBean userInfo;
    /**
     * Decoded as a plain int; the code stores any integer it receives and never checks it against
     * the two values noted beside it.
     */
    @SerializedName("cur_user_has_car")
    public int curUserHasCar;  // 1有车   0没车
    /**
     * Null when the key is missing and an empty list when the array is empty, so iteration needs a
     * null check but not an emptiness check.
     */
    @SerializedName("energy_list")
    public List<EnergyListBean> energyList;
    /**
     * Each element is a full CarsBean with its own nested grade and parts, so one response can
     * carry several levels of data.
     */
    @SerializedName("cars")
    public List<CarsBean> cars;

    public String getCurUserIcon() {
        return curUserIcon;
    }

    public int getCurUserStealCount() {
        return curUserStealCount;
    }

    public int getOtherUserStealCount() {
        return otherUserStealCount;
    }

    public int getBoxCount() {
        return boxCount;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public int getCurUserHasCar() {
        return curUserHasCar;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that adds or removes entries
     * changes this result's contents.
     */
    public List<EnergyListBean> getEnergyList() {
        return energyList;
    }

    public List<CarsBean> getCars() {
        return cars;
    }

    public void setCurUserIcon(String curUserIcon) {
        this.curUserIcon = curUserIcon;
    }

    public void setCurUserStealCount(int curUserStealCount) {
        this.curUserStealCount = curUserStealCount;
    }

    public void setOtherUserStealCount(int otherUserStealCount) {
        this.otherUserStealCount = otherUserStealCount;
    }

    public void setBoxCount(int boxCount) {
        this.boxCount = boxCount;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public void setCurUserHasCar(int curUserHasCar) {
        this.curUserHasCar = curUserHasCar;
    }

    /**
     * Stores the given reference as is; passing null clears the list and later getter calls return
     * null.
     */
    public void setEnergyList(List<EnergyListBean> energyList) {
        this.energyList = energyList;
    }

    public void setCars(List<CarsBean> cars) {
        this.cars = cars;
    }

    /**
     * Profile and totals for one user; uid is a String while most other fields are ints, so
     * identifiers should not be compared numerically.
     */
    public static class UserInfoBean {

        @SerializedName("uid")
        public String uid;
        /**
         * Totals are independent ints; nothing here keeps them consistent with the counts or lists
         * on the outer object.
         */
        @SerializedName("total_energy")
        public int totalEnergy;
        @SerializedName("total_coin")
        public int totalCoin;
        @SerializedName("total_car")
        public int totalCar;
        @SerializedName("status")
        public int status;
        @SerializedName("achieve_star")
        public int achieveStar;
        @SerializedName("icon")
        public String icon;
        /**
         * Count of goods not yet viewed, kept as received; it is never derived from or compared
         * against the other lists here.
         */
        @SerializedName("no_view_goods_num")
        public int noViewGoodsNum;
        /**
         * Version number as sent; no ordering or comparison logic uses it here.
         */
        @SerializedName("version")
        public int version;
        @SerializedName("total_score")
        public int totalScore;
        @SerializedName("nick_name")
        public String nickName;

        public String getUid() {
            return uid;
        }

        public int getTotalEnergy() {
            return totalEnergy;
        }

        public int getTotalCoin() {
            return totalCoin;
        }

        public int getTotalCar() {
            return totalCar;
        }

        public int getStatus() {
            return status;
        }

        public int getAchieveStar() {
            return achieveStar;
        }

        public String getIcon() {
            return icon;
        }

        public int getNoViewGoodsNum() {
            return noViewGoodsNum;
        }

        public int getVersion() {
            return version;
        }

        public int getTotalScore() {
            return totalScore;
        }

        public String getNickName() {
            return nickName;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setTotalEnergy(int totalEnergy) {
            this.totalEnergy = totalEnergy;
        }

        public void setTotalCoin(int totalCoin) {
            this.totalCoin = totalCoin;
        }

        public void setTotalCar(int totalCar) {
            this.totalCar = totalCar;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setAchieveStar(int achieveStar) {
            this.achieveStar = achieveStar;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setNoViewGoodsNum(int noViewGoodsNum) {
            this.noViewGoodsNum = noViewGoodsNum;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }

    /**
     * One energy entry in the page's list, keyed by an int id.
     */
    public static class EnergyListBean {

        @SerializedName("id")
        public int id;
        /**
         * The initial quantity and the current quantity are kept side by side with no rule linking
         * them, so for example initQuantity 10 and quantity 4 are both stored unchanged and any
         * difference must be worked out by the caller.
         */
        @SerializedName("init_quantity")
        public int initQuantity;
        @SerializedName("quantity")
        public int quantity;
        /**
         * Int flag as received; the class gives no meaning to particular values and a missing key
         * decodes as 0.
         */
        @SerializedName("is_steal")
        public int isSteal;
        /**
         * Time is kept as the raw string sent, with no parsing or time-zone handling here, so
         * callers must parse it themselves.
         */
        @SerializedName("collect_time")
        public String collectTime;

        public int getId() {
            return id;
        }

        public int getInitQuantity() {
            return initQuantity;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getIsSteal() {
            return isSteal;
        }

        public String getCollectTime() {
            return collectTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInitQuantity(int initQuantity) {
            this.initQuantity = initQuantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setIsSteal(int isSteal) {
            this.isSteal = isSteal;
        }

        public void setCollectTime(String collectTime) {
            this.collectTime = collectTime;
        }
    }

    /**
     * One car in the page's list, carrying both its own fields and nested grade and parts data.
     */
    public static class CarsBean {

        /**
         * Two separate int identifiers are decoded, id from "id" and carId from "car_id"; they are
         * independent fields and neither is derived from the other.
         */
        @SerializedName("id")
        public int id;
        /**
         * Int flags decoded as received; no values are checked or mapped to constants here.
         */
        @SerializedName("is_can_join")
        public int isCanJoin;
        @SerializedName("status")
        public int status;
        @SerializedName("uid")
        public String uid;
        @SerializedName("car_id")
        public int carId;
        @SerializedName("version")
        public int version;
        /**
         * Kept as an unparsed string, like every other time field in this response.
         */
        @SerializedName("gettime")
        public String gettime;
        @SerializedName("url")
        public String url;
        @SerializedName("total_score")
        public int totalScore;
        /**
         * Nested object that is null when the car has no grade key.
         */
        @SerializedName("grade")
        public GradeBean grade;
        @SerializedName("like_count")
        public int likeCount;
        /**
         * Resource key string kept as received for the car; parts carry their own resKey
         * separately.
         */
        @SerializedName("res_key")
        public String resKey;
        /**
         * List of this car's parts; it may be null if the key is absent, independent of the outer
         * cars list.
         */
        @SerializedName("parts")
        public List<PartsBean> parts;

        public int getId() {
            return id;
        }

        public int getIsCanJoin() {
            return isCanJoin;
        }

        public int getStatus() {
            return status;
        }

        public String getUid() {
            return uid;
        }

        public int getCarId() {
            return carId;
        }

        public int getVersion() {
            return version;
        }

        public String getGettime() {
            return gettime;
        }

        public String getUrl() {
            return url;
        }

        public int getTotalScore() {
            return totalScore;
        }

        public GradeBean getGrade() {
            return grade;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public String getResKey() {
            return resKey;
        }

        public List<PartsBean> getParts() {
            return parts;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsCanJoin(int isCanJoin) {
            this.isCanJoin = isCanJoin;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setCarId(int carId) {
            this.carId = carId;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public void setGettime(String gettime) {
            this.gettime = gettime;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }

        public void setGrade(GradeBean grade) {
            this.grade = grade;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public void setResKey(String resKey) {
            this.resKey = resKey;
        }

        public void setParts(List<PartsBean> parts) {
            this.parts = parts;
        }

        /**
         * Grade details attached to a car, including a score band and display data.
         */
        public static class GradeBean {

            @SerializedName("id")
            public int id;
            @SerializedName("url")
            public String url;
            @SerializedName("grade_star")
            public int gradeStar;
            /**
             * The lower and upper score bounds are stored as given; nothing checks that scoreLower
             * is not above scoreUpper or that the car's totalScore falls between them.
             */
            @SerializedName("score_lower")
            public int scoreLower;
            @SerializedName("score_upper")
            public int scoreUpper;
            @SerializedName("grade_name")
            public String gradeName;
            /**
             * Both time fields stay as raw strings with no parsing.
             */
            @SerializedName("createtime")
            public String createtime;
            @SerializedName("updatetime")
            public String updatetime;

            public int getId() {
                return id;
            }

            public String getUrl() {
                return url;
            }

            public int getGradeStar() {
                return gradeStar;
            }

            public int getScoreLower() {
                return scoreLower;
            }

            public int getScoreUpper() {
                return scoreUpper;
            }

            public String getGradeName() {
                return gradeName;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setGradeStar(int gradeStar) {
                this.gradeStar = gradeStar;
            }

            public void setScoreLower(int scoreLower) {
                this.scoreLower = scoreLower;
            }

            public void setScoreUpper(int scoreUpper) {
                this.scoreUpper = scoreUpper;
            }

            public void setGradeName(String gradeName) {
                this.gradeName = gradeName;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }
        }

        /**
         * One part belonging to a car, with references to car, garage and goods by int id.
         */
        public static class PartsBean {

            @SerializedName("id")
            public int id;
            @SerializedName("res_key")
            public String resKey;
            @SerializedName("url")
            public String url;
            @SerializedName("type")
            public int type;
            /**
             * The part's carId is stored independently of the enclosing car's fields; no check
             * ties it to the car it appears under.
             */
            @SerializedName("car_id")
            public int carId;
            @SerializedName("garage_id")
            public int garageId;
            @SerializedName("goods_id")
            public int goodsId;

            public int getId() {
                return id;
            }

            public String getResKey() {
                return resKey;
            }

            public String getUrl() {
                return url;
            }

            public int getType() {
                return type;
            }

            public int getCarId() {
                return carId;
            }

            public int getGarageId() {
                return garageId;
            }

            public int getGoodsId() {
                return goodsId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setResKey(String resKey) {
                this.resKey = resKey;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setType(int type) {
                this.type = type;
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
        }
    }
}
