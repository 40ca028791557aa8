/*
 * Request body for a paged list with a chosen-type id and a text string; page id, page size and
 * type id are ints, so any left unset are sent as 0, while text stays null until setText is
 * called.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class PostChosenListRequest {

    @SerializedName("page_id")
    public int pageId;
    @SerializedName("page_size")
    public int pageSize;
    @SerializedName("post_chosen_type_id")
    public int postChosenTypeId;
    @SerializedName("text")
    public String text;

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPostChosenTypeId(int postChosenTypeId) {
        this.postChosenTypeId = postChosenTypeId;
    }

    public void setText(String text) {
        this.text = text;
    }
}
