/*
 * Collects a uuid, a category id and name, and a theme id and name, all passed in together through
 * the single constructor. With no no-argument constructor, Java code must supply all five values
 * at once; the setters can change any of them afterwards.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class EditorLoginRequest {

    /**
     * Unannotated, so its JSON key follows the field name under the serializer's naming policy.
     */
    public String uuid;

    @SerializedName("cfgroup_category_id")
    public int cfgroupCategoryId;
    /**
     * Unlike the snake_case keys around it, this key is camelCase cfgroupCategoryName; renaming
     * the field leaves the key alone, but editing the annotation changes it.
     */
    @SerializedName("cfgroupCategoryName")
    public String cfgroupCategoryName;
    @SerializedName("post_theme_id")
    public long postThemeId;
    @SerializedName("post_theme_name")
    public String postThemeName;

    /**
     * Arguments go in field-declaration order; postThemeId is a long while cfgroupCategoryId is an
     * int.
     */
    public EditorLoginRequest(String uuid, int cfgroupCategoryId, String cfgroupCategoryName, long postThemeId, String postThemeName) {
        this.uuid = uuid;
        this.cfgroupCategoryId = cfgroupCategoryId;
        this.cfgroupCategoryName = cfgroupCategoryName;
        this.postThemeId = postThemeId;
        this.postThemeName = postThemeName;
    }

    public int getCfgroupCategoryId() {
        return cfgroupCategoryId;
    }

    public String getCfgroupCategoryName() {
        return cfgroupCategoryName;
    }

    public long getPostThemeId() {
        return postThemeId;
    }

    public String getPostThemeName() {
        return postThemeName;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCfgroupCategoryId(int cfgroupCategoryId) {
        this.cfgroupCategoryId = cfgroupCategoryId;
    }

    public void setCfgroupCategoryName(String cfgroupCategoryName) {
        this.cfgroupCategoryName = cfgroupCategoryName;
    }

    public void setPostThemeId(long postThemeId) {
        this.postThemeId = postThemeId;
    }

    public void setPostThemeName(String postThemeName) {
        this.postThemeName = postThemeName;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
