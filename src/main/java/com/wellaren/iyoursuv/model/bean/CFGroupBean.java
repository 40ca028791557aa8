/*
 * Model for a group category that also carries zone data: Gson fills the annotated fields from
 * JSON keys such as cfgroup_zone_list, while isZone, cfGroupZoneId, cfGroupZoneName and isSelected
 * have no key name fixed here. The getters and setters only read and write the public fields,
 * except canVisibleEnterUserNum, which turns the entry count into a show-or-hide decision at a
 * fixed threshold.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CFGroupBean {
    public boolean isZone = false;
    
    /**
     * Zone id and name with no JSON key of their own; when never set they stay 0 and null.
     */
    public int cfGroupZoneId;
    public String cfGroupZoneName;
    @SerializedName("cfgroup_category_brief")
    public String cfgroupCategoryBrief;
    @SerializedName("cfgroup_category_name")
    public String cfgroupCategoryName;
    // cfgroup_zone_list
    @SerializedName("cfgroup_zone_list")
    public List<CfgroupZoneBean> cfgroupZoneList;
    //cfgroup_zone_num
    @SerializedName("cfgroup_zone_num")
    public int cfgroupZoneNum;
    //enter_user_num
    @SerializedName("enter_user_num")
    public int enterUserNum;
    /**
     * Held as raw strings in list order; null when the key is absent, since no default list is
     * created.
     */
    @SerializedName("icons")
    public List<String> icons;
    //id
    @SerializedName("id")
    public int id;
    //is_top
    @SerializedName("is_top")
    public int isTop;
    //wxgroup_category_id
    @SerializedName("wxgroup_category_id")
    public int wxgroupCategoryId;

    //is_follow
    @SerializedName("is_follow")
    public int isFollow;
    
    /**
     * Holds selection state next to the parsed data, with no JSON key named for it.
     */
    public boolean isSelected;

    public int getCfGroupZoneId() {
        return cfGroupZoneId;
    }

    public void setCfGroupZoneId(int cfGroupZoneId) {
        this.cfGroupZoneId = cfGroupZoneId;
    }

    public String getCfGroupZoneName() {
        return cfGroupZoneName;
    }

    public void setCfGroupZoneName(String cfGroupZoneName) {
        this.cfGroupZoneName = cfGroupZoneName;
    }

    public String getCfgroupCategoryBrief() {
        return cfgroupCategoryBrief;
    }

    public void setCfgroupCategoryBrief(String cfgroupCategoryBrief) {
        this.cfgroupCategoryBrief = cfgroupCategoryBrief;
    }

    public String getCfgroupCategoryName() {
        return cfgroupCategoryName;
    }

    public void setCfgroupCategoryName(String cfgroupCategoryName) {
        this.cfgroupCategoryName = cfgroupCategoryName;
    }

    public List<CfgroupZoneBean> getCfgroupZoneList() {
        return cfgroupZoneList;
    }

    public void setCfgroupZoneList(List<CfgroupZoneBean> cfgroupZoneList) {
        this.cfgroupZoneList = cfgroupZoneList;
    }

    public int getCfgroupZoneNum() {
        return cfgroupZoneNum;
    }

    public void setCfgroupZoneNum(int cfgroupZoneNum) {
        this.cfgroupZoneNum = cfgroupZoneNum;
    }
    
    public int getEnterUserNum() {
        return enterUserNum;
    }

    /**
     * True from 100 upward: 99 gives false, while 100 and 250 give true, so small counts can be
     * hidden by the caller.
     */
    public boolean canVisibleEnterUserNum() {
        return enterUserNum >= 100;
    }
    
    public void setEnterUserNum(int enterUserNum) {
        this.enterUserNum = enterUserNum;
    }

    public List<String> getIcons() {
        return icons;
    }

    public void setIcons(List<String> icons) {
        this.icons = icons;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * isTop and isFollow are plain ints with no boolean helper like canVisibleEnterUserNum, so
     * callers compare the number themselves.
     */
    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public int getWxgroupCategoryId() {
        return wxgroupCategoryId;
    }

    public void setWxgroupCategoryId(int wxgroupCategoryId) {
        this.wxgroupCategoryId = wxgroupCategoryId;
    }

    public boolean isZone() {
        return isZone;
    }

    public void setZone(boolean zone) {
        isZone = zone;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
