/*
 * Request payload identifying a user by "oppos_uid" and an item by "qid", both as strings.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EvaPageNetRqtData extends BaseNetRqtData {

	@Expose
	@SerializedName("oppos_uid")
	private String opposUid;
	@Expose
	private String qid;

	public String getOpposUid() {
		return this.opposUid;
	}

	public String getQid() {
		return this.qid;
	}

	public void setOpposUid(String opposUid) {
		this.opposUid = opposUid;
	}

	public void setQid(String qid) {
		this.qid = qid;
	}
}
