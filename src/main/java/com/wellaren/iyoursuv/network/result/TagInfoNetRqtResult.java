/*
 * Response model that pairs a Result with a list of TagInfoBean read from tags.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.Expose;
import com.wellaren.iyoursuv.model.bean.TagInfoBean;

import java.util.ArrayList;
import java.util.List;

public class TagInfoNetRqtResult extends BaseResult {
    @Expose
    private Result result;
    /**
     * Starts as an empty list on construction, so reading tags from a fresh instance gives an
     * empty list until something replaces it.
     */
    @Expose
    private List<TagInfoBean> tags = new ArrayList<>();

    public Result getResult() {
        return result;
    }

    public List<TagInfoBean> getTags() {
        return tags;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public void setTags(List<TagInfoBean> tags) {
        this.tags = tags;
    }
}
