/*
 * Describes a post theme decoded by Gson. id, icon and theme match keys by field name, the
 * snake_case keys go through @SerializedName, and a WXCarFriendGroupBean is nested at the end.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class EditorDetailRelationPostThemeBean {
    public long id;
    public String icon;
    public String theme;
    /**
     * isLive has no boolean helper, so it is exposed only as the raw int, which is 0 when the key
     * is missing.
     */
    @SerializedName("is_live")
    public int isLive;
    @SerializedName("redirect_target")
    public String redirectTarget;
    @SerializedName("redirect_type")
    public int redirectType;

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public int getIsLive() {
        return isLive;
    }

    public String getRedirectTarget() {
        return redirectTarget;
    }

    public int getRedirectType() {
        return redirectType;
    }

    public String getTheme() {
        return theme;
    }

    public WXCarFriendGroupBean getwXCarFriendGroupBean() {
        return wXCarFriendGroupBean;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

    public void setRedirectTarget(String redirectTarget) {
        this.redirectTarget = redirectTarget;
    }

    public void setRedirectType(int redirectType) {
        this.redirectType = redirectType;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setwXCarFriendGroupBean(WXCarFriendGroupBean wXCarFriendGroupBean) {
        this.wXCarFriendGroupBean = wXCarFriendGroupBean;
    }

    public WXCarFriendGroupBean wXCarFriendGroupBean;

}
