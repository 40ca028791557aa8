/*
 * Holds the news tags and a Result from a tag list reply, both mapped to explicit keys.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.NewsTagBean;

import java.util.ArrayList;
import java.util.List;

public class NewsTagsInfoResult extends BaseResult {


    /**
     * Starts as an empty ArrayList, so a reply without tags leaves an empty list rather than null;
     * setTags(null) can still make it null.
     */
    @Expose
    @SerializedName("tags")
    private List<NewsTagBean> tags = new ArrayList<>();

    @Expose
    @SerializedName("result")
    private Result result;

    public List<NewsTagBean> getTags() {
        return tags;
    }

    public void setTags(List<NewsTagBean> tags) {
        this.tags = tags;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
