/*
 * Holds the redirect fields of an ad as Gson maps them from JSON: a numeric redirect type, a
 * target string, a parameters string and two wx_app strings. getRedirectTargetArray splits the
 * comma-separated target, and genAdBean copies the five JSON-mapped fields into a new AdBean, the
 * subclass. redirectDefaultTarget is filled only by code or a same-named key, and is not part of
 * that copy.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;
import com.wellaren.library.utils.value.LocalTextUtil;

/**
 * 广告跳转基类
 */

public class AdTurnBean {

    /**
     * 0 when "redirect_type" is absent; no constant in AdBean has the value 0.
     */
    @SerializedName("redirect_type")
    public int redirectType;

    @SerializedName("redirect_target")
    public String redirectTarget;

    @SerializedName("redirect_target_params")
    public String redirectTargetParams;

    @SerializedName("wx_app_original_id")
    public String wxAppOriginalId;

    @SerializedName("wx_app_path")
    public String wxAppPath;

    public boolean redirectDefaultTarget = false;

    public int getRedirectType() {
        return redirectType;
    }

    public void setRedirectType(int redirectType) {
        this.redirectType = redirectType;
    }

    public String getRedirectTarget() {
        return redirectTarget;
    }

    public void setRedirectTarget(String redirectTarget) {
        this.redirectTarget = redirectTarget;
    }

    public String getRedirectTargetParams() {
        return redirectTargetParams;
    }

    public void setRedirectTargetParams(String redirectTargetParams) {
        this.redirectTargetParams = redirectTargetParams;
    }

    public String getWxAppOriginalId() {
        return wxAppOriginalId;
    }

    public void setWxAppOriginalId(String wxAppOriginalId) {
        this.wxAppOriginalId = wxAppOriginalId;
    }

    public String getWxAppPath() {
        return wxAppPath;
    }

    public void setWxAppPath(String wxAppPath) {
        this.wxAppPath = wxAppPath;
    }

    public boolean isRedirectDefaultTarget() {
        return redirectDefaultTarget;
    }

    public void setRedirectDefaultTarget(boolean redirectDefaultTarget) {
        this.redirectDefaultTarget = redirectDefaultTarget;
    }


    /**
     * Splits the target on commas with no trimming, so "1, 2" yields "1" and " 2". Returns null,
     * not an empty array, when LocalTextUtil.isEmpty accepts the target, so callers must check for null.
     */
    public String[] getRedirectTargetArray() {
        String redirectTarget = getRedirectTarget();
        if (LocalTextUtil.isEmpty(redirectTarget)) {
            return null;
        }
        return redirectTarget.split(",");
    }


    /**
     * Copies only the five JSON-mapped redirect fields into a fresh AdBean. redirectDefaultTarget
     * and all AdBean-specific fields, such as mAdId, stay at their defaults, even when this is
     * called on an AdBean.
     */
    public AdBean genAdBean() {
        AdBean adBean = new AdBean();
        adBean.setRedirectType(getRedirectType());
        adBean.setRedirectTarget(getRedirectTarget());
        adBean.setWxAppOriginalId(getWxAppOriginalId());
        adBean.setWxAppPath(getWxAppPath());
        adBean.setRedirectTargetParams(getRedirectTargetParams());
        return adBean;
    }
}
