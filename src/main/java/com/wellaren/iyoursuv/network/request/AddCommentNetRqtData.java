/*
 * Request payload for adding a comment. Gson writes the comment bean under the JSON key "comments"
 * and the type under "ctype", alongside whatever BaseNetRqtData adds.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.CommentsBean;

public class AddCommentNetRqtData extends BaseNetRqtData {

	@Expose
	@SerializedName("comments")
	private CommentsBean commentsBean;
	/**
	 * cType is a primitive int, so it is sent as 0 when never set.
	 */
	@Expose
	@SerializedName("ctype")
	private int cType;

	public CommentsBean getCommentsBean() {
		return this.commentsBean;
	}

	public int getcType() {
		return this.cType;
	}

	public void setCommentsBean(CommentsBean commentsBean) {
		this.commentsBean = commentsBean;
	}

	public void setcType(int cType) {
		this.cType = cType;
	}
}
