/*
 * Request payload for news tags. op_type picks GET_MORE_TAGS or UPDATE_TAGS, and the tag ids go as
 * an Integer array under "tag_ids".
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsTagsOperateNetRqtData extends BaseNetRqtData {
	/**
	 * These reuse the values 1 and 2 that NewsListNetRqtData gives its own op_type constants.
	 */
	public static final int GET_MORE_TAGS = 1;
	public static final int UPDATE_TAGS = 2;

	@Expose
	@SerializedName("op_type")
	private Integer mOperateType;
	/**
	 * Can stay null for GET_MORE_TAGS.
	 */
	@Expose
	@SerializedName("tag_ids")
	private List<Integer> mTagIds;

	public Integer getOperteType() {
		return this.mOperateType;
	}

	public List<Integer> getTagIds() {
		return this.mTagIds;
	}

	public void setOperateType(Integer operteType) {
		this.mOperateType = operteType;
	}

	public void setTagIds(List<Integer> tagIds) {
		this.mTagIds = tagIds;
	}
}
