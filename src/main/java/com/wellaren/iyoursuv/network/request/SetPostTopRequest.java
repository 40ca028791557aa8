/*
 * Request body with a long id, a post tag id and three int flags under is_top, is_fine and
 * is_favorite. Each field has its own setter, and every field is a primitive, so an unset flag is
 * always sent as 0.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class SetPostTopRequest {

    @SerializedName("id")
    public long id;
    @SerializedName("is_favorite")
    public int isFavorite;
    @SerializedName("is_fine")
    public int isFine;
    @SerializedName("is_top")
    public int isTop;
    @SerializedName("post_tag_id")
    public int postTagId;

    public void setId(long id) {
        this.id = id;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setIsFine(int isFine) {
        this.isFine = isFine;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public void setPostTagId(int postTagId) {
        this.postTagId = postTagId;
    }
}
