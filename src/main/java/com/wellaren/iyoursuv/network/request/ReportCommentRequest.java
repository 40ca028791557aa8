/*
 * Report request body built in one constructor call from comment id, evaluation id, comment and
 * type ints plus source and more strings. commentId and comment are both ints under different
 * keys, so the order of the constructor arguments matters.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class ReportCommentRequest {

    @SerializedName("comment_id")
    public int commentId;
    @SerializedName("evaluation_id")
    public int evaluationId;
    @SerializedName("comment")
    public int comment;
    @SerializedName("type")
    public int type;
    @SerializedName("source")
    public String source;
    @SerializedName("more")
    public String more;

    public ReportCommentRequest(int commentId, int evaluationId, int comment, int type, String source,
            String more) {
        this.commentId = commentId;
        this.evaluationId = evaluationId;
        this.comment = comment;
        this.type = type;
        this.source = source;
        this.more = more;
    }
}
