/*
 * Holds the media_list array as MediaInfoBean items; Gson leaves it null when the key is missing,
 * so callers check before iterating.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.MediaInfoBean;

import java.util.List;

public class ColumnMediasResult {
    @SerializedName("media_list")
    public List<MediaInfoBean> mediaList;

    public List<MediaInfoBean> getMediaList() {
        return mediaList;
    }

    public void setMediaList(List<MediaInfoBean> mediaList) {
        this.mediaList = mediaList;
    }
}
