/*
 * Pairs an article online id with a comment battle id. Both are boxed, so either can stay null
 * and, under Gson's default settings, be omitted.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class NewsPkRequest {

    /**
     * Long here, while NewsOperateRequest keeps the same key as a primitive long that is always
     * sent.
     */
    @SerializedName("article_online_id")
    public Long articleOnlineId;
    @SerializedName("comment_battle_id")
    public Integer commentBattleId;

    public Long getArticleOnlineId() {
        return articleOnlineId;
    }

    public Integer getCommentBattleId() {
        return commentBattleId;
    }

    public void setArticleOnlineId(Long articleOnlineId) {
        this.articleOnlineId = articleOnlineId;
    }

    public void setCommentBattleId(Integer commentBattleId) {
        this.commentBattleId = commentBattleId;
    }
}
