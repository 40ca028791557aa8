/*
 * Gson-mapped sign-in reward payload: it extends AwardsBean with the consecutive sign-in count
 * from "keep_times" and a nested list of AwardsBean tips from "award_tips".
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SignInAwardsBean extends AwardsBean{

	@SerializedName("keep_times")
	private int keepTimes;// 连续签到次数
	@SerializedName("award_tips")
	private List<AwardsBean> awardTips;

	public int getKeepTimes() {
		return keepTimes;
	}

	public void setKeepTimes(int keepTimes) {
		this.keepTimes = keepTimes;
	}

	public List<AwardsBean> getAwardTips() {
		return awardTips;
	}

	public void setAwardTips(List<AwardsBean> awardTips) {
		this.awardTips = awardTips;
	}

}
