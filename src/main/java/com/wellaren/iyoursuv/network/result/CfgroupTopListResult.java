/*
 * Models a reply with two lists of group categories, a top list and a recommended list, plus an
 * is_recommend flag, all filled by Gson through the annotated fields. Both lists use
 * CfgroupCategoryInfo for their elements. Its last three int fields have no @SerializedName, so
 * under Gson's default naming they match only keys spelled exactly like the fields and otherwise
 * stay 0; the app can also set them through the setters after parsing.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CfgroupTopListResult {

    @SerializedName("cfgroup_recommend_list")
    public List<CfgroupCategoryInfo> cfgroupRecommendList;
    @SerializedName("cfgroup_top_list")
    public List<CfgroupCategoryInfo> cfgroupTopList;
    /**
     * Kept as an int; nothing here maps it to a boolean or chooses which list is shown.
     */
    @SerializedName("is_recommend")
    public int isRecommend;

    public List<CfgroupCategoryInfo> getCfgroupRecommendList() {
        return cfgroupRecommendList;
    }

    public List<CfgroupCategoryInfo> getCfgroupTopList() {
        return cfgroupTopList;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setCfgroupRecommendList(
            List<CfgroupCategoryInfo> cfgroupRecommendList) {
        this.cfgroupRecommendList = cfgroupRecommendList;
    }

    public void setCfgroupTopList(List<CfgroupCategoryInfo> cfgroupTopList) {
        this.cfgroupTopList = cfgroupTopList;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    /**
     * One category entry, used for the elements of both lists.
     */
    public static class CfgroupCategoryInfo{
        @SerializedName("cfgroup_category_brief")
        public String cfgroupCategoryBrief;
        @SerializedName("cfgroup_category_name")
        public String cfgroupCategoryName;

        @SerializedName("id")
        public int id;

        @SerializedName("wxgroup_category_icon")
        public String wxgroupCategoryIcon;

        /**
         * Gson builds this class through its no-argument constructor, so the initializer runs and
         * a reply without this key leaves 0.
         */
        public int isAlreadyRecommend = 0; //用于在圈子列表中展示，0表示还未选中，1表示已选中
        /**
         * Like isSetTopTag below, it has no annotation and no initializer; it defaults to 0 and
         * holds whatever int is set.
         */
        public int isInterestingTag;
        public int isSetTopTag;

        public String getCfgroupCategoryBrief() {
            return cfgroupCategoryBrief;
        }

        public String getCfgroupCategoryName() {
            return cfgroupCategoryName;
        }

        public int getId() {
            return id;
        }

        public int getIsAlreadyRecommend() {
            return isAlreadyRecommend;
        }

        public int getIsInterestingTag() {
            return isInterestingTag;
        }

        public int getIsSetTopTag() {
            return isSetTopTag;
        }

        public String getWxgroupCategoryIcon() {
            return wxgroupCategoryIcon;
        }

        public void setCfgroupCategoryBrief(String cfgroupCategoryBrief) {
            this.cfgroupCategoryBrief = cfgroupCategoryBrief;
        }

        public void setCfgroupCategoryName(String cfgroupCategoryName) {
            this.cfgroupCategoryName = cfgroupCategoryName;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Takes any int; the 0/1 convention noted on the field is not enforced here.
         */
        public void setIsAlreadyRecommend(int isAlreadyRecommend) {
            this.isAlreadyRecommend = isAlreadyRecommend;
        }

        public void setIsInterestingTag(int isInterestingTag) {
            this.isInterestingTag = isInterestingTag;
        }

        public void setIsSetTopTag(int isSetTopTag) {
            this.isSetTopTag = isSetTopTag;
        }

        public void setWxgroupCategoryIcon(String wxgroupCategoryIcon) {
            this.wxgroupCategoryIcon = wxgroupCategoryIcon;
        }
    }

}
