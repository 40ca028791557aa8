/*
 * Request payload for a goods order. Gson sends the goods id, the quantity, a nested shipping-info
 * bean and an update flag under "goods_id", "num", "sendInfo" and "isSendInfoUpdate".
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.SendGoodsInfoBean;

public class ChargeGoodsNetRqtData extends BaseNetRqtData {

	/**
	 * Its accessors are named getGoodId and setGoodId rather than after the field.
	 */
	@Expose
	@SerializedName("goods_id")
	private Integer				mGoodsId;
	@Expose
	@SerializedName("num")
	private Integer				mNum;
	/**
	 * The bean is serialized as a nested JSON object under the camelCase key "sendInfo", unlike
	 * the snake_case keys used elsewhere.
	 */
	@Expose
	@SerializedName("sendInfo")
	private SendGoodsInfoBean	mSendInfo;
	/**
	 * An Integer flag rather than a boolean, so it is sent as a number.
	 */
	@Expose
	@SerializedName("isSendInfoUpdate")
	private Integer				mIsSendInfoUpdate;

	public Integer getGoodId() {
		return this.mGoodsId;
	}

	public Integer getIsSendInfoUpdate() {
		return this.mIsSendInfoUpdate;
	}

	public Integer getNum() {
		return this.mNum;
	}

	public SendGoodsInfoBean getSendGoodsInfoBean() {
		return this.mSendInfo;
	}

	public void setGoodId(Integer goodId) {
		this.mGoodsId = goodId;
	}

	public void setIsSendInfoUpdate(Integer isSendInfoUpdate) {
		this.mIsSendInfoUpdate = isSendInfoUpdate;
	}

	public void setNum(Integer num) {
		this.mNum = num;
	}

	public void setSendGoodsInfoBean(SendGoodsInfoBean goodsInfoBean) {
		this.mSendInfo = goodsInfoBean;
	}
}
