/*
 * Request body carrying a list of integer topic ids, which stays null until setTopicIds is called.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QAInviteUserListRequest {

    @SerializedName("topic_ids")
    public List<Integer> topicIds;

    public void setTopicIds(List<Integer> topicIds) {
        this.topicIds = topicIds;
    }
}
