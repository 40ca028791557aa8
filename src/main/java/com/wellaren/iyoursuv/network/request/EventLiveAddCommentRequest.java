/*
 * Carries an int id and a content string, both set by the constructor and written as id and
 * content.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class EventLiveAddCommentRequest {

    @SerializedName("id")
    public int id;
    @SerializedName("content")
    public String content;

    public EventLiveAddCommentRequest(int id, String content) {
        this.id = id;
        this.content = content;
    }
}
