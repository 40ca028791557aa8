/*
 * Extends BaseCidRequest with a list of FavoriteTagBean items, serialized as a JSON array under
 * list.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.FavoriteTagBean;

import java.util.List;

public class FavoriteTagsUploadRequest extends BaseCidRequest {

    /**
     * Null until setList is called.
     */
    @SerializedName("list")
    public List<FavoriteTagBean> list;

    public List<FavoriteTagBean> getList() {
        return list;
    }

    public void setList(List<FavoriteTagBean> list) {
        this.list = list;
    }
}
