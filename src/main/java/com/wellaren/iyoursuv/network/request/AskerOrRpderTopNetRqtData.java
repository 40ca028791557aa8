/*
 * Request payload for a ranking query: rtype chooses between TOP_AKSER and TOP_RPDER, and
 * time_type between TODAY and YESTERDAY.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AskerOrRpderTopNetRqtData extends BaseNetRqtData {
	
	/**
	 * Both constant pairs use the values 1 and 2, so only the field a value is set on tells which
	 * pair it belongs to.
	 */
	public static final int TOP_AKSER = 1;
    public static final int TOP_RPDER = 2;

    public static final int TODAY = 1;
    public static final int YESTERDAY = 2;

	
	@Expose
	private Integer rtype;
	@Expose
	@SerializedName("time_type")
	private Integer timeType;
	
	
	public Integer getRtype() {
		return rtype;
	}
	public Integer getTimeType() {
		return timeType;
	}
	public void setRtype(Integer rtype) {
		this.rtype = rtype;
	}
	public void setTimeType(Integer timeType) {
		this.timeType = timeType;
	}
	

}
