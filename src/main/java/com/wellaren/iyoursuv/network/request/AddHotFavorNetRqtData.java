/*
 * Request payload carrying Integer ids under "favor_ids" and an operation code under "op_type",
 * serialized by Gson on top of BaseNetRqtData.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddHotFavorNetRqtData extends BaseNetRqtData {

	/**
	 * Integer ids here, whereas AddFavorNetRqtData sends the same key with String ids.
	 */
	@Expose
	@SerializedName("favor_ids")
	private List<Integer> favorIds;
	/**
	 * A primitive int, so it defaults to 0.
	 */
	@Expose
	@SerializedName("op_type")
	private int opType;

	public List<Integer> getFavorIds() {
		return this.favorIds;
	}

	public int getOpType() {
		return this.opType;
	}

	public void setFavorIds(List<Integer> favorIds) {
		this.favorIds = favorIds;
	}

	public void setOpType(int opType) {
		this.opType = opType;
	}
}
