/*
 * Carries one push message as Gson maps it: ids, titles, content, a redirect type and target, and
 * two int flags. Boxed Integer fields stay null when their key is absent. The getUnpack methods
 * turn null into 0 for callers that need a primitive, and needWithBanner() and isNotice() turn the
 * int flags into booleans.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class PushNotifyBean {

    public Integer aid;
    @SerializedName("android_desc")
    public String androidDesc;
    @SerializedName("android_title")
    public String androidTitle;
    @SerializedName("article_type")
    public int articleType;
    public String content;
    public String gid;
    public Integer id;
    @SerializedName("op_type")
    public Integer opType;
    public Integer pid;
    @SerializedName("push_id")
    public String pushId;
    @SerializedName("redirect_target")
    public String redirectTarget;
    @SerializedName("redirect_type")
    public Integer redirectType;
    public Integer target;
    public String title;
    public int type;
    @SerializedName("with_banner")
    public int withBanner;
    @SerializedName("is_notice")
    public int isNotice;

    public Integer getAid() {
        return aid;
    }

    public String getAndroidDesc() {
        return androidDesc;
    }

    public String getAndroidTitle() {
        return androidTitle;
    }

    public int getArticleType() {
        return articleType;
    }

    public String getContent() {
        return content;
    }

    public String getGid() {
        return gid;
    }

    public Integer getId() {
        return id;
    }

    /**
     * True only when with_banner equals 1; an absent key leaves 0 and gives false.
     */
    public boolean needWithBanner() {
        return withBanner == 1;
    }

    public boolean isNotice() {
        return isNotice == 1;
    }

    public Integer getOpType() {
        return opType;
    }

    public void setOpType(Integer opType) {
        this.opType = opType;
    }

    public Integer getPid() {
        return pid;
    }

    public String getPushId() {
        return pushId;
    }

    public String getRedirectTarget() {
        return redirectTarget;
    }

    public Integer getRedirectType() {
        return redirectType;
    }

    public Integer getTarget() {
        return target;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /**
     * Avoids the NullPointerException that auto-unboxing a null id would throw; a missing id reads
     * as 0.
     */
    public int getUnpackId() {
        return id == null ? 0 : id;
    }

    public int getUnpackOpType() {
        return opType == null ? 0 : opType;
    }

    public int getUnpackRedirectType() {
        return redirectType == null ? 0 : redirectType;
    }

    /**
     * Widens the Integer target to long; for example a target of 42 returns 42L, and null returns
     * 0.
     */
    public long getUnpackTarget() {
        return target == null ? 0 : target;
    }
}
