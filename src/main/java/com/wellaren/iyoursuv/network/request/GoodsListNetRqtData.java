/*
 * Paged request payload for a goods listing, sending a module id as "module_id" and a page number
 * as "pageid".
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GoodsListNetRqtData extends BaseNetRqtData {
	@Expose
	@SerializedName("module_id")
	private Integer	mModuleId;
	/**
	 * The key is "pageid", the same key ChargeRecordNetRqtData uses for its page number.
	 */
	@Expose
	@SerializedName("pageid")
	private Integer	mPageId;

	public Integer getModuleId() {
		return this.mModuleId;
	}

	public Integer getPageId() {
		return this.mPageId;
	}

	public void setModuleId(Integer moduleId) {
		this.mModuleId = moduleId;
	}

	public void setPageId(Integer pageId) {
		this.mPageId = pageId;
	}
}
