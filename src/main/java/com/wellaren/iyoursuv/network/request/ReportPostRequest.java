/*
 * Report request body naming a long article id, an int report tag id and a title string, all three
 * set by the only constructor.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class ReportPostRequest {

    @SerializedName("article_id")
    public long articleId;
    @SerializedName("report_tag_id")
    public int reportTagId;
    @SerializedName("title")
    public String title;

    public ReportPostRequest(long articleId, int reportTagId, String title) {
        this.articleId = articleId;
        this.reportTagId = reportTagId;
        this.title = title;
    }
}
