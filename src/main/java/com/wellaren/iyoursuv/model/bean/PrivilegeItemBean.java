/*
 * One privilege entry, parsed by Gson on top of AdTurnBean's fields, with plain accessors plus
 * boolean readers that interpret the raw int flags. isApp(), isHfive() and isSmallApp() each test
 * for exactly 1. jumpType selects between a third-party jump (0) and a transfer page (1). The
 * boxed isActive lets needDialogActiveTip tell "no interaction" (null) apart from inactive (0).
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class PrivilegeItemBean extends AdTurnBean{

    @SerializedName("brief")
    public String brief;

    @SerializedName("category_id")
    public int categoryId;

    @SerializedName("icon")
    public String icon; //icon图片

    @SerializedName("id")
    public long id;

    /**
     * Starts at 0 and has no annotation, so a JSON key iconId is the only way the parsed data can
     * change it.
     */
    public int iconId = 0;

    /**
     * Boxed so that null survives parsing; an int field would turn null into 0 and merge it with
     * "inactive".
     */
    @SerializedName("is_active")
    public Integer isActive; //是否激活，如果是null,表示点击无交互

    @SerializedName("is_app")
    public int isApp; // 是否显示APP内购(1:是 0:否)

    /**
     * isHfive() checks for 1 only, so both 2 (documented "no") and 0 (key missing) give false.
     */
    @SerializedName("is_hfive")
    public int isHfive; // 是否显示四次元购(1:是 2:否)

    @SerializedName("is_hot")
    public int isHot; //是否为热门特惠( 1: 是，0: 否）

    @SerializedName("is_small_app")
    public int isSmallApp;

    @SerializedName("jump_type")
    public int jumpType; //( 0: 第三方跳转，1: 进入转账页面)

    @SerializedName("name")
    public String name;

    /**
     * No annotation, so Gson reads the key phone.
     */
    public String phone; //商家手机号码

    @SerializedName("privilege_url")
    public String privilegeUrl;

    @SerializedName("status")
    public int status;


    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public int getIsApp() {
        return isApp;
    }

    public void setIsApp(int isApp) {
        this.isApp = isApp;
    }

    public int getIsHfive() {
        return isHfive;
    }

    public void setIsHfive(int isHfive) {
        this.isHfive = isHfive;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public int getIsSmallApp() {
        return isSmallApp;
    }

    public void setIsSmallApp(int isSmallApp) {
        this.isSmallApp = isSmallApp;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPrivilegeUrl() {
        return privilegeUrl;
    }

    public void setPrivilegeUrl(String privilegeUrl) {
        this.privilegeUrl = privilegeUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * True only for 1; 0 or any other value gives false.
     */
    public boolean isApp(){
        return (isApp == 1);
    }

    public boolean isHfive(){
        return (isHfive == 1);
    }

    /**
     * Like isApp(), only 1 counts, and a missing key (0) gives false.
     */
    public boolean isSmallApp(){
        return (isSmallApp == 1);
    }

    /**
     * The null check comes first because unboxing a null isActive would throw a
     * NullPointerException; so null gives false, 0 gives true, and 1 gives false.
     */
    public boolean needDialogActiveTip(){
        return null != isActive && isActive == 0;
    }

    /**
     * A missing jump_type leaves 0, so this returns true by default.
     */
    public boolean isJumpThirdPage(){
        return jumpType == 0;
    }

    /**
     * The two jump checks exclude each other; a value such as 2 makes both false.
     */
    public boolean isJumpTransferPage(){
        return jumpType == 1;
    }
}
