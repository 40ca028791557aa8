/*
 * Request payload carrying a list of string ids under "favor_ids" and an operation code under
 * "op_type", serialized by Gson on top of BaseNetRqtData.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddFavorNetRqtData extends BaseNetRqtData {

	/**
	 * String ids here, while AddHotFavorNetRqtData sends the same JSON key with Integer ids.
	 */
	@Expose
	@SerializedName("favor_ids")
	private List<String> favorIds;
	/**
	 * A primitive int, so an unset value goes out as 0.
	 */
	@Expose
	@SerializedName("op_type")
	private int opType;

	public List<String> getFavorIds() {
		return this.favorIds;
	}

	public int getOpType() {
		return this.opType;
	}

	public void setFavorIds(List<String> favorIds) {
		this.favorIds = favorIds;
	}

	public void setOpType(int opType) {
		this.opType = opType;
	}
}
