/*
 * Models a JSON reply that carries one car, with an avatar URL and a nickname beside it, under
 * car_info, and the current user's profile with a list of cars under cur_user_info. Gson fills the
 * public fields by their @SerializedName keys, going from the root into CarInfoBean, its CarBean
 * and GradeBeanX, and into CurUserInfoBean with its CarsBean and GradeBean entries. Both car
 * shapes read the same keys, and both hold lists of the shared top-level PartsBean. The getters
 * and setters only read and write fields, with no checks, copies or derived values, so every rule
 * about content lives with the caller.
 */
package com.wellaren.iyoursuv.network.result.refit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root object. Either part is null when its key is missing or the reply sends null for it, so
 * callers check getCarInfo and getCurUserInfo before reading further down.
 */
public class CarCompareInfoResult {

    @SerializedName("car_info")
    public CarInfoBean carInfo;
    @SerializedName("cur_user_info")
    public CurUserInfoBean curUserInfo;

    /**
     * Returns the same instance Gson built, not a copy, so changes made through it are seen by
     * every other holder of this result.
     */
    public CarInfoBean getCarInfo() {
        return carInfo;
    }

    public CurUserInfoBean getCurUserInfo() {
        return curUserInfo;
    }

    /**
     * Replaces the reference only. Nothing is checked, and nothing nested is touched or copied;
     * passing null clears the branch.
     */
    public void setCarInfo(CarInfoBean carInfo) {
        this.carInfo = carInfo;
    }

    public void setCurUserInfo(CurUserInfoBean curUserInfo) {
        this.curUserInfo = curUserInfo;
    }

    /**
     * Single car entry. avatar_url and nickname sit beside the car rather than inside it, and car
     * is null when the reply has no car key.
     */
    public static class CarInfoBean {

        @SerializedName("avatar_url")
        public String avatarUrl;
        @SerializedName("car")
        public CarBean car;
        @SerializedName("nickname")
        public String nickname;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public CarBean getCar() {
            return car;
        }

        public String getNickname() {
            return nickname;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setCar(CarBean car) {
            this.car = car;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * Has the same key set as CurUserInfoBean.CarsBean but is a distinct class, so an instance
         * of one cannot be assigned or passed where the other is expected; moving data between
         * them means copying field by field.
         */
        public static class CarBean {

            /**
             * car_id and id are read into separate fields. Either stays 0 when its key is absent,
             * which reads the same as a real 0, so a missing id cannot be told apart from id 0.
             */
            @SerializedName("car_id")
            public int carId;
            /**
             * Kept as the raw string the server sends. Nothing here parses it, so any format
             * handling is up to the caller.
             */
            @SerializedName("gettime")
            public String gettime;
            @SerializedName("grade")
            public GradeBeanX grade;
            @SerializedName("id")
            public int id;
            /**
             * Held as an int, not a boolean, so the JSON value must be a number; a JSON true or
             * false here makes Gson fail the whole parse.
             */
            @SerializedName("is_can_join")
            public int isCanJoin;
            @SerializedName("like_count")
            public int likeCount;
            @SerializedName("res_key")
            public String resKey;
            @SerializedName("status")
            public int status;
            /**
             * Stored apart from grade. Nothing here checks that it falls between grade.scoreLower
             * and grade.scoreUpper, or works out a grade from it.
             */
            @SerializedName("total_score")
            public int totalScore;
            @SerializedName("uid")
            public String uid;
            @SerializedName("url")
            public String url;
            @SerializedName("version")
            public int version;
            /**
             * Uses the top-level PartsBean that CarsBean also uses. It is null when the key is
             * missing and empty when the reply sends [], so callers handle both cases.
             */
            @SerializedName("parts")
            public List<PartsBean> parts;

            public int getCarId() {
                return carId;
            }

            public String getGettime() {
                return gettime;
            }

            public GradeBeanX getGrade() {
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

            /**
             * Returns the list Gson built, so adding or removing entries through it changes this
             * object.
             */
            public List<PartsBean> getParts() {
                return parts;
            }

            public void setCarId(int carId) {
                this.carId = carId;
            }

            public void setGettime(String gettime) {
                this.gettime = gettime;
            }

            public void setGrade(GradeBeanX grade) {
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
             * Stores the caller's list reference as is, so later changes the caller makes to that
             * list show up through getParts.
             */
            public void setParts(List<PartsBean> parts) {
                this.parts = parts;
            }

            /**
             * Grade record of the single car. It has the same keys as
             * CurUserInfoBean.CarsBean.GradeBean, yet it is a separate type, so the two cannot
             * stand in for each other.
             */
            public static class GradeBeanX {

                /**
                 * createtime and updatetime stay raw strings. Nothing here parses or orders them.
                 */
                @SerializedName("createtime")
                public String createtime;
                @SerializedName("grade_name")
                public String gradeName;
                @SerializedName("grade_star")
                public int gradeStar;
                @SerializedName("id")
                public int id;
                /**
                 * scoreLower and scoreUpper are read as given. No check keeps lower at or below
                 * upper, and absent keys leave both at 0.
                 */
                @SerializedName("score_lower")
                public int scoreLower;
                @SerializedName("score_upper")
                public int scoreUpper;
                @SerializedName("updatetime")
                public String updatetime;
                @SerializedName("url")
                public String url;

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
        }
    }

    /**
     * Current user's profile. cars keeps the order of the JSON array and is null when the cars key
     * is missing.
     */
    public static class CurUserInfoBean {

        @SerializedName("avatar_url")
        public String avatarUrl;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("cars")
        public List<CarsBean> cars;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public List<CarsBean> getCars() {
            return cars;
        }

        public String getNickname() {
            return nickname;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setCars(List<CarsBean> cars) {
            this.cars = cars;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * Element type of cars, one instance per array entry. Because it is a separate class from
         * CarInfoBean.CarBean, a key added to one is not picked up by the other.
         */
        public static class CarsBean {

            @SerializedName("car_id")
            public int carId;
            @SerializedName("gettime")
            public String gettime;
            @SerializedName("grade")
            public GradeBean grade;
            @SerializedName("id")
            public int id;
            /**
             * Numeric like CarBean.isCanJoin; a JSON boolean at this key fails the parse.
             */
            @SerializedName("is_can_join")
            public int isCanJoin;
            @SerializedName("like_count")
            public int likeCount;
            @SerializedName("res_key")
            public String resKey;
            @SerializedName("status")
            public int status;
            @SerializedName("total_score")
            public int totalScore;
            @SerializedName("uid")
            public String uid;
            @SerializedName("url")
            public String url;
            @SerializedName("version")
            public int version;
            /**
             * Same shared PartsBean element type as CarBean.parts, so part lists from either side
             * can be handled by the same code.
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

            /**
             * Returns the live list, not a copy.
             */
            public List<PartsBean> getParts() {
                return parts;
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

            public void setParts(List<PartsBean> parts) {
                this.parts = parts;
            }

            /**
             * Same key set as GradeBeanX but a distinct type. Code typed for one grade class does
             * not accept the other.
             */
            public static class GradeBean {

                @SerializedName("createtime")
                public String createtime;
                @SerializedName("grade_name")
                public String gradeName;
                @SerializedName("grade_star")
                public int gradeStar;
                @SerializedName("id")
                public int id;
                /**
                 * No check orders scoreLower against scoreUpper; both default to 0 when absent.
                 */
                @SerializedName("score_lower")
                public int scoreLower;
                @SerializedName("score_upper")
                public int scoreUpper;
                @SerializedName("updatetime")
                public String updatetime;
                @SerializedName("url")
                public String url;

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
        }
    }

    /**
     * Top-level so that both car shapes can hold lists of it. Each instance is one JSON object
     * from a parts array, with car_id, garage_id and goods_id read as separate ints that default
     * to 0.
     */
    public static class PartsBean {

        @SerializedName("car_id")public int carId;
        @SerializedName("garage_id")public int garageId;
        @SerializedName("goods_id")public int goodsId;
        @SerializedName("id")public int id;
        @SerializedName("res_key")public String resKey;
        /**
         * Numeric code stored as sent. No values are checked or mapped here.
         */
        @SerializedName("type")public int type;
        @SerializedName("url")public String url;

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
