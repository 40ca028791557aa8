/*
 * Models a JSON reply with user-level figures (count, store_num, task_count, total_score, coin),
 * an avatar URL, a nickname, a banner URL, one activity with its rewards, and a list of cars, each
 * with parts and a grade. Gson fills it from the root down: ActivityBean with its RewardsBean
 * list, and CarsBean with its own nested PartsBean and GradeBean. These nested classes repeat key
 * sets used in CarCompareInfoResult but are separate types, so objects from one reply cannot be
 * handed to code typed for the other. Fields without @SerializedName are matched to JSON keys by
 * their Java names under Gson's default naming, so renaming such a field changes the key it reads.
 */
package com.wellaren.iyoursuv.network.result.refit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarRefitHomeResult {

    /**
     * Not annotated, so it reads the key count by field name. Absent keys leave ints at 0 and
     * references at null.
     */
    public int count;
    public ActivityBean activity;
    /**
     * Annotated with the field's own name, so the key stays store_num even if the field is
     * renamed. The getter and setter keep the underscore.
     */
    @SerializedName("store_num")
    public int store_num;
    @SerializedName("banner_url")
    public String bannerUrl;
    @SerializedName("task_count")
    public int taskCount;
    @SerializedName("avatar_url")
    public String avatarUrl;
    /**
     * Root-level total, held apart from each car's totalScore. Nothing here sums or compares them.
     */
    @SerializedName("total_score")
    public int totalScore;
    public int coin;
    public String nickname;
    /**
     * Matched by its field name. Its order follows the JSON array, and it is null when the key is
     * absent.
     */
    public List<CarsBean> cars;

    public int getCount() {
        return count;
    }

    public ActivityBean getActivity() {
        return activity;
    }

    public int getStore_num() {
        return store_num;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public int getCoin() {
        return coin;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Returns the list Gson built; changes made through it alter this result.
     */
    public List<CarsBean> getCars() {
        return cars;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setActivity(ActivityBean activity) {
        this.activity = activity;
    }

    public void setStore_num(int store_num) {
        this.store_num = store_num;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setTaskCount(int taskCount) {
        this.taskCount = taskCount;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setCars(List<CarsBean> cars) {
        this.cars = cars;
    }

    /**
     * Single activity object. It is null when the reply has no activity key or sends null for it.
     */
    public static class ActivityBean {

        public String banner;
        public String createtime;
        /**
         * start_time and end_time stay raw strings. Nothing here parses them or checks that start
         * comes before end.
         */
        @SerializedName("end_time")
        public String endTime;
        public int id;
        public String name;
        @SerializedName("start_time")
        public String startTime;
        /**
         * state and type are plain int codes read as sent. Nothing in this class maps them to
         * meanings.
         */
        public int state;
        public int type;
        public String updatetime;
        /**
         * Matched by field name. It is null when absent and keeps the JSON order otherwise.
         */
        public List<RewardsBean> rewards;

        public String getBanner() {
            return banner;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getState() {
            return state;
        }

        public int getType() {
            return type;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public List<RewardsBean> getRewards() {
            return rewards;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public void setRewards(List<RewardsBean> rewards) {
            this.rewards = rewards;
        }

        /**
         * One reward entry of the activity. Apart from activity_id, start_ranking, end_ranking and
         * img_urls, every field is matched by its Java name.
         */
        public static class RewardsBean {

            /**
             * Repeats an activity id on each reward. Nothing here checks it against the enclosing
             * ActivityBean.id.
             */
            @SerializedName("activity_id")
            public int activityId;
            public String createtime;
            /**
             * startRanking and endRanking are read independently. No check orders them, and both
             * are 0 when absent.
             */
            @SerializedName("end_ranking")
            public int endRanking;
            public int id;
            /**
             * A single String despite the plural key. Any splitting into several URLs is left to
             * callers.
             */
            @SerializedName("img_urls")
            public String imgUrls;
            public String name;
            @SerializedName("start_ranking")
            public int startRanking;
            public int type;
            public String updatetime;

            public int getActivityId() {
                return activityId;
            }

            public String getCreatetime() {
                return createtime;
            }

            public int getEndRanking() {
                return endRanking;
            }

            public int getId() {
                return id;
            }

            public String getImgUrls() {
                return imgUrls;
            }

            public String getName() {
                return name;
            }

            public int getStartRanking() {
                return startRanking;
            }

            public int getType() {
                return type;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public void setActivityId(int activityId) {
                this.activityId = activityId;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setEndRanking(int endRanking) {
                this.endRanking = endRanking;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImgUrls(String imgUrls) {
                this.imgUrls = imgUrls;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setStartRanking(int startRanking) {
                this.startRanking = startRanking;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }
        }
    }

    /**
     * Same keys as the car classes in CarCompareInfoResult. Here only car_id, is_can_join,
     * like_count, res_key and total_score are annotated; the rest are matched by field name.
     */
    public static class CarsBean {

        @SerializedName("car_id")
        public int carId;
        public String gettime;
        public int id;
        /**
         * Numeric, so a JSON boolean at this key makes Gson fail the parse.
         */
        @SerializedName("is_can_join")
        public int isCanJoin;
        @SerializedName("like_count")
        public int likeCount;
        @SerializedName("res_key")
        public String resKey;
        public int status;
        @SerializedName("total_score")
        public int totalScore;
        public String uid;
        public String url;
        public int version;
        /**
         * Typed as the nested CarsBean.PartsBean, not CarCompareInfoResult.PartsBean, so part
         * lists from the two replies are not interchangeable.
         */
        public List<PartsBean> parts;
        public GradeBean grade;

        public int getCarId() {
            return carId;
        }

        public String getGettime() {
            return gettime;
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

        public List<PartsBean> getParts() {
            return parts;
        }

        public GradeBean getGrade() {
            return grade;
        }

        public void setCarId(int carId) {
            this.carId = carId;
        }

        public void setGettime(String gettime) {
            this.gettime = gettime;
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

        public void setGrade(GradeBean grade) {
            this.grade = grade;
        }

        /**
         * Parts entry for this reply's cars. id, type and url are matched by field name, and the
         * ints default to 0 when absent.
         */
        public static class PartsBean {

            @SerializedName("car_id")
            public int carId;
            @SerializedName("garage_id")
            public int garageId;
            @SerializedName("goods_id")
            public int goodsId;
            public int id;
            @SerializedName("res_key")
            public String resKey;
            public int type;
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


        /**
         * Grade of one car. createtime, id, updatetime and url are matched by field name; the rest
         * use their annotations.
         */
        public static class GradeBean {

            public String createtime;
            @SerializedName("grade_name")
            public String gradeName;
            @SerializedName("grade_star")
            public int gradeStar;
            public int id;
            /**
             * No check keeps scoreLower at or below scoreUpper; both are 0 when absent.
             */
            @SerializedName("score_lower")
            public int scoreLower;
            @SerializedName("score_upper")
            public int scoreUpper;
            public String updatetime;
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
