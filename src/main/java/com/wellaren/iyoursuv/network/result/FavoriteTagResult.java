/*
 * Holds a status code and the favorite tag groups under info, both bound to their JSON keys by
 * SerializedName.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.FavoriteTagGroupBean;

import java.util.List;

public class FavoriteTagResult {

    /**
     * No constants give status a meaning here; an absent key leaves it 0, and an absent info
     * leaves the list null.
     */
    @SerializedName(value = "status")
    public int status;
    @SerializedName(value = "info")
    public List<FavoriteTagGroupBean> info;

    public List<FavoriteTagGroupBean> getInfo() {
        return info;
    }

    public int getStatus() {
        return status;
    }

    public void setInfo(List<FavoriteTagGroupBean> info) {
        this.info = info;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
