/*
 * Holds two strings that Gson fills from the JSON keys ar_model_uuid and ar_thumbnail_url, and
 * exposes them through plain getters and setters that do no checks and no null handling.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class ARModelBean {

    @SerializedName("ar_model_uuid")
    public String arModelUuid;
    @SerializedName("ar_thumbnail_url")
    public String arThumbnailUrl;

    public String getArModelUuid() {
        return arModelUuid;
    }

    public String getArThumbnailUrl() {
        return arThumbnailUrl;
    }

    public void setArModelUuid(String arModelUuid) {
        this.arModelUuid = arModelUuid;
    }

    public void setArThumbnailUrl(String arThumbnailUrl) {
        this.arThumbnailUrl = arThumbnailUrl;
    }
}
