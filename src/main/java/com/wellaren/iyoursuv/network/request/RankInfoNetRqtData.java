/*
 * Request data, built on BaseNetRqtData, that selects a ranking through op_type; the constants at
 * the end give six op_type values.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RankInfoNetRqtData extends BaseNetRqtData {
    @Expose
    @SerializedName("op_type")
    public Integer opType;
    
    public Integer getOpType() {
		return opType;
	}

	/**
	 * Takes an int and boxes it, so opType is null only until the first setOpType call.
	 */
	public void setOpType(int opType) {
		this.opType = opType;
	}


	public static final int RANK_INFO_IN_FAMOUS_ROOM = 1;// 名人堂内图片上的排行
	public static final int SIGN_IN_RANK = 2;// 名人堂签到排行榜
	public static final int FAVOR_RANK = 3;//名人堂收藏排行榜
	public static final int SHARE_RANK = 4; //名人堂分享排行榜
	public static final int TIME_SIGN_IN_RANK = 5; //有清零时间点的签到排行榜
	public static final int HOT_IN_NET_RANK = 6; //网上最火名人堂
}
