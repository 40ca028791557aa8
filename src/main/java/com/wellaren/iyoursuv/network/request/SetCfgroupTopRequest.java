/*
 * Carries a group id and an is_top integer as a JSON request body. The constructor sets both
 * values, and the setters can change either one before Gson serializes the object.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class SetCfgroupTopRequest {
	// 圈子id
    @SerializedName("cfgroup_id")
    public int cfgroupId;
    @SerializedName("is_top")
    public int isTop;
	public SetCfgroupTopRequest(int cfgroupId, int isTop) {
		super();
		this.cfgroupId = cfgroupId;
		this.isTop = isTop;
	}
	public int getCfgroupId() {
		return cfgroupId;
	}
	public int getIsTop() {
		return isTop;
	}
	public void setCfgroupId(int cfgroupId) {
		this.cfgroupId = cfgroupId;
	}
	public void setIsTop(int isTop) {
		this.isTop = isTop;
	}
    
}
