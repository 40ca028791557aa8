/*
 * Request body that carries a single media id string, a list of media id strings and an int page
 * id; callers may fill any of them through the setters, and the list is stored as the reference
 * passed in.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MediaDetailRequest {

    @SerializedName("media_id")
    public String mediaId;
    @SerializedName("media_id_list")
    public List<String> mediaIdList;
    @SerializedName("page_id")
    public int pageId;

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaIdList(List<String> mediaIdList) {
        this.mediaIdList = mediaIdList;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }
}
