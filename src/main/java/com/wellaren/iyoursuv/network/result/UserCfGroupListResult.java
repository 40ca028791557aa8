/*
 * Parses a list of UserCfGroupBean entries from the list key; each entry describes a category with
 * counts, flags, a zone list and posts. PostBean has no import, so it resolves to a type in this
 * same package, while zone entries use CfgroupZoneBean from the model package. Getters and setters
 * only pass values through, and no value is checked or derived.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.CfgroupZoneBean;

import java.util.List;

public class UserCfGroupListResult {

    /**
     * Every int here defaults to 0 when its key is missing. Counts such as new_post_num and flags
     * such as is_follow therefore cannot tell an absent value from zero.
     */
    public static class UserCfGroupBean {
        @SerializedName("cfgroup_zone_num")
        public int cfgroupZoneNum;
        @SerializedName("cfgroup_category_id")
        public int cfgroupCategoryId;
        /**
         * The only field here without an annotation, so it reads the JSON key "posts" by its field
         * name, and it is null when that key is absent.
         */
        public List<PostBean> posts;
        @SerializedName("is_follow")
        public int isFollow;
        @SerializedName("new_post_num")
        public int newPostNum;
        /**
         * Sits alongside cfgroupZoneNum, but nothing here keeps that count equal to this list's
         * size.
         */
        @SerializedName("cfgroup_zone_list")
        public List<CfgroupZoneBean> cfgroupZoneList;
        @SerializedName("cfgroup_zone_type")
        public int cfgroupZoneType;
        @SerializedName("curr_user")
        public int currUser;
        @SerializedName("cfgroup_category_name")
        public String cfgroupCategoryName;
        @SerializedName("enter_user_num")
        public int enterUserNum;

        public int getCfgroupCategoryId() {
            return cfgroupCategoryId;
        }

        public String getCfgroupCategoryName() {
            return cfgroupCategoryName;
        }

        public List<CfgroupZoneBean> getCfgroupZoneList() {
            return cfgroupZoneList;
        }

        public int getCfgroupZoneNum() {
            return cfgroupZoneNum;
        }

        public int getCfgroupZoneType() {
            return cfgroupZoneType;
        }

        public int getCurrUser() {
            return currUser;
        }

        public int getEnterUserNum() {
            return enterUserNum;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public int getNewPostNum() {
            return newPostNum;
        }

        public List<PostBean> getPosts() {
            return posts;
        }

        public void setCfgroupCategoryId(int cfgroupCategoryId) {
            this.cfgroupCategoryId = cfgroupCategoryId;
        }

        public void setCfgroupCategoryName(String cfgroupCategoryName) {
            this.cfgroupCategoryName = cfgroupCategoryName;
        }

        public void setCfgroupZoneList(List<CfgroupZoneBean> cfgroupZoneList) {
            this.cfgroupZoneList = cfgroupZoneList;
        }

        public void setCfgroupZoneNum(int cfgroupZoneNum) {
            this.cfgroupZoneNum = cfgroupZoneNum;
        }

        public void setCfgroupZoneType(int cfgroupZoneType) {
            this.cfgroupZoneType = cfgroupZoneType;
        }

        public void setCurrUser(int currUser) {
            this.currUser = currUser;
        }

        public void setEnterUserNum(int enterUserNum) {
            this.enterUserNum = enterUserNum;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        public void setNewPostNum(int newPostNum) {
            this.newPostNum = newPostNum;
        }

        public void setPosts(List<PostBean> posts) {
            this.posts = posts;
        }
    }

    /**
     * Null, not empty, when the list key is missing.
     */
    @SerializedName("list")
    public List<UserCfGroupBean> list;

    public List<UserCfGroupBean> getList() {
        return list;
    }

    public void setList(List<UserCfGroupBean> list) {
        this.list = list;
    }
}
