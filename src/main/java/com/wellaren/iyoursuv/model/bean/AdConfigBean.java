/*
 * Holds one advertisement's settings parsed by Gson: picture, target URL, and separate count and
 * click-count URLs for the native and H5 forms. The six URL and picture fields carry @Expose with
 * snake_case keys. If Gson is built to exclude fields without @Expose, type and content are
 * skipped and keep their defaults (0 and null) unless set through their setters.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdConfigBean {
    /**
     * One possible value of the type field.
     */
    public static final int TYPE_NEWS_DETAIL_AD = 5;

    /**
     * No annotations, so Gson maps it from a JSON key named "type" only when expose-only filtering
     * is off.
     */
    private int type;
    @Expose
    @SerializedName(value = "ad_pic")
    private String adPic;
    @Expose
    @SerializedName(value = "ad_url")
    private String adUrl;
    @Expose
    @SerializedName(value = "ad_count_url")
    private String adCountUrl;
    @Expose
    @SerializedName(value = "ad_click_count_url")
    private String adClickCountUrl;
    @Expose
    @SerializedName(value = "ad_count_url_h5")
    private String adCountUrlH5;
    @Expose
    @SerializedName(value = "ad_click_count_url_h5")
    private String adClickCountUrlH5;
    /**
     * Like type, not exposed, so it is read by its field name "content" only without expose-only
     * filtering.
     */
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAdPic() {
        return adPic;
    }

    public void setAdPic(String adPic) {
        this.adPic = adPic;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public String getAdCountUrl() {
        return adCountUrl;
    }

    public void setAdCountUrl(String adCountUrl) {
        this.adCountUrl = adCountUrl;
    }

    public String getAdClickCountUrl() {
        return adClickCountUrl;
    }

    public void setAdClickCountUrl(String adClickCountUrl) {
        this.adClickCountUrl = adClickCountUrl;
    }

    public String getAdCountUrlH5() {
        return adCountUrlH5;
    }

    public void setAdCountUrlH5(String adCountUrlH5) {
        this.adCountUrlH5 = adCountUrlH5;
    }

    public String getAdClickCountUrlH5() {
        return adClickCountUrlH5;
    }

    public void setAdClickCountUrlH5(String adClickCountUrlH5) {
        this.adClickCountUrlH5 = adClickCountUrlH5;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
