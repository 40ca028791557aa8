/*
 * Topic request body: an operation code, a post tag id and a topic id sent under theme_id, plus a
 * page number. The three boxed fields are exposed to Gson; the page field is not.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopicsRqtData extends BaseNetRqtData{

    public static final int OP_GET_TOPIC_LIST = 17; //获取多个话题列表
    public static final int OP_GET_TOPIC_DETAIL = 18;//获取话题详情
    public static final int OP_GET_USER_HEAT_RANK = 19;//获取用户贡献排行

    @Expose
    @SerializedName("op_type")
    private Integer mOpType;

    @Expose
    @SerializedName("tag_id")
    private Integer mTagId;//帖子标签id

    /**
     * The Java name says topic but the JSON key is theme_id; setTopicId and getTopicId read and
     * write this key.
     */
    @Expose
    @SerializedName("theme_id")
    private Integer mTopicId;

    private int pageid;


    public void setOpType(Integer opType) {
        this.mOpType = opType;
    }

    public Integer getOpType() {
        return mOpType;
    }

    public void setTopicId(Integer topicId) {
        this.mTopicId = topicId;
    }

    public Integer getTopicId() {
        return mTopicId;
    }

    public int getPageid() {
        return pageid;
    }

    public void setPageid(int pageid) {
        this.pageid = pageid;
    }

    public Integer getTagId() {
        return mTagId;
    }

    public void setTagId(Integer tagId) {
        this.mTagId = tagId;
    }
}
