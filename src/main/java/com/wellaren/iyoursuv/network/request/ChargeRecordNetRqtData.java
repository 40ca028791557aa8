/*
 * Request payload carrying only a page number, sent by Gson under the key "pageid".
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChargeRecordNetRqtData extends BaseNetRqtData{
	@Expose
	@SerializedName("pageid")
	private Integer mPageId;

	public Integer getPageId() {
		return mPageId;
	}

	public void setPageId(Integer pageId) {
		this.mPageId = pageId;
	}
	
}
