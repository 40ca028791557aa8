/*
 * Response to adding a post. It extends ModifyPostResult and adds one nested info object. InfoBean
 * gathers what the response returns with the post: achievement data, assets and experience counts,
 * an id and an is_sub flag. Gson fills it from the JSON object under info.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class AddPostV2Result extends ModifyPostResult {

    @SerializedName("info")
    public InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Static nested class, so Gson can build it without an outer instance. Numeric fields are
     * primitive ints and read as 0 when their keys are missing.
     */
    public static class InfoBean {
        @SerializedName("achievement_desc")
        public String achievementDesc;//获得荣誉描述
        @SerializedName("achievement_icon")
        public String achievementIcon;//获得荣誉图标URL
        @SerializedName("achievement_id")
        public int achievementId;//获得荣誉ID fid
        @SerializedName("achievement_rank")
        public String achievementRank;//获得荣誉等级
        @SerializedName("achievement_title")
        public String achievementTitle;//获得荣誉标题
        @SerializedName("assets")
        public int assets;//获得贝贝数量
        @SerializedName("experiences")
        public int experiences;//获得经验值
        /**
         * Kept separate from achievementId; the two come from the different keys id and
         * achievement_id.
         */
        @SerializedName("id")
        public int id;
        /**
         * Raw integer flag taken from is_sub; no helper here turns it into a boolean.
         */
        @SerializedName("is_sub")
        public int isSub;

        public String getAchievementDesc() {
            return achievementDesc;
        }

        public String getAchievementIcon() {
            return achievementIcon;
        }

        public int getAchievementId() {
            return achievementId;
        }

        public String getAchievementRank() {
            return achievementRank;
        }

        public String getAchievementTitle() {
            return achievementTitle;
        }

        public int getAssets() {
            return assets;
        }

        public int getExperiences() {
            return experiences;
        }

        public int getId() {
            return id;
        }

        public int getIsSub() {
            return isSub;
        }

        public void setAchievementDesc(String achievementDesc) {
            this.achievementDesc = achievementDesc;
        }

        public void setAchievementIcon(String achievementIcon) {
            this.achievementIcon = achievementIcon;
        }

        public void setAchievementId(int achievementId) {
            this.achievementId = achievementId;
        }

        public void setAchievementRank(String achievementRank) {
            this.achievementRank = achievementRank;
        }

        public void setAchievementTitle(String achievementTitle) {
            this.achievementTitle = achievementTitle;
        }

        public void setAssets(int assets) {
            this.assets = assets;
        }

        public void setExperiences(int experiences) {
            this.experiences = experiences;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsSub(int isSub) {
            this.isSub = isSub;
        }
    }
}
