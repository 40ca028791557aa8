/*
 * Extends PageIdRequest with a score string and a page size. The Java field score is written under
 * the key score_, and pageSize is a boxed Integer, so it is omitted when unset.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class ScoreAndPageIdRequest extends PageIdRequest {

	/**
     * score_
     */
    @SerializedName("score_")
	public String score;

    /**
     * page_size
     */
    @SerializedName("page_size")
	public Integer pageSize;
    
    public Integer getPageSize() {
		return pageSize;
	}

	public String getScore() {
        return score;
    }

    public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
	
    public void setScore(String score) {
        this.score = score;
    }
}
