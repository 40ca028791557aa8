/*
 * Pairs a post tag id with an is_concern integer as a request body. The constructor sets both
 * values, and the JSON keys come from @SerializedName rather than from the Java field names.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class SetTagFavoriteRequest {
    
 // 标签id
    @SerializedName("post_tag_id")
    public int postTagId;
    @SerializedName("is_concern")
    public int isConcern;
	public SetTagFavoriteRequest(int postTagId, int isConcern) {
		super();
		this.postTagId = postTagId;
		this.isConcern = isConcern;
	}
	public int getIsConcern() {
		return isConcern;
	}
	public int getPostTagId() {
		return postTagId;
	}
	public void setIsConcern(int isConcern) {
		this.isConcern = isConcern;
	}
	public void setPostTagId(int postTagId) {
		this.postTagId = postTagId;
	}
 
}
