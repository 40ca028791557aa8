/*
 * Request payload sending a list of CommentInfoBean objects as a JSON array under "tag_infos".
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.CommentInfoBean;

import java.util.ArrayList;
import java.util.List;

public class CommentNetRqtData extends BaseNetRqtData {

	/**
	 * Starts as an empty ArrayList, so getTagInfos returns a list ready to add to unless
	 * setTagInfos has replaced it.
	 */
	@Expose
	@SerializedName("tag_infos")
	private List<CommentInfoBean> tagInfos = new ArrayList<>();

	public List<CommentInfoBean> getTagInfos() {
		return this.tagInfos;
	}

	public void setTagInfos(List<CommentInfoBean> tagInfos) {
		this.tagInfos = tagInfos;
	}
}
