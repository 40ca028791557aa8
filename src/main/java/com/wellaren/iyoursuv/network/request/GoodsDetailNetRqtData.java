/*
 * Request payload carrying one goods id under "goods_id", exposed through getGoodId and setGoodId.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GoodsDetailNetRqtData extends BaseNetRqtData {
	@Expose
	@SerializedName("goods_id")
	private Integer	mGoodsId;

	public Integer getGoodId() {
		return this.mGoodsId;
	}

	public void setGoodId(Integer goodId) {
		this.mGoodsId = goodId;
	}
}
