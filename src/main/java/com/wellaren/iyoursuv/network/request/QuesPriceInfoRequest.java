/*
 * Request body for a price inquiry, built on BaseCityRequest, with contact details, a budget, an
 * inquiry type, a series name, dealer and model id lists, a verify code and a from_page value. The
 * int constants label inquiry sources by number, and the first six carry a description of their
 * page.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 用于购买询价，提交问询请求
 */
public class QuesPriceInfoRequest extends BaseCityRequest {
	public static final int FROM_QUES_PRICE = 1; //问询底价界面
	public static final int FROM_DEALER_DETAIL = 2; //经销商详情页问询
	public static final int FROM_NEARBY_DEALER = 3; //周边经销商问询
	public static final int FROM_SEARCH_DEALER = 4; //搜索经销商
	public static final int FROM_FOR_SALE = 5; //分期购车钱包页面
	public static final int FROM_DEALER_SHOP = 6; //在4s店大楼里边的接待员中

	public static final int FROM_CAR_MODEL_DETAIL = 7;
	public static final int DISCOUNT_REMIND = 8;
	public static final int QUES_FLOOR_PRICE = 9;
	public static final int FROM_CAR_SERIES_DETAIL = 10;
	public static final int FROM_CAR_MODEL_SALE_DETAIL = 11;
	public static final int FROM_NEWS_DETAIL = 12;
	public static final int FROM_NEW_CAR = 13;
	public static final int FROM_CAR_SALE_DETAIL = 14;
	public static final int FROM_CAR_SCORE = 15;
	public static final int FROM_AD = 16;
	public static final int FROM_CAR_DISCOUNT = 17;
	/**
	 * Reuses 13, the value of FROM_NEW_CAR, so an int of 13 compares equal to both names;
	 * CUT_PRICE below likewise reuses 10 from FROM_CAR_SERIES_DETAIL.
	 */
	public static final int ADVISER_ADD = 13;
	public static final int CUT_PRICE = 10;
	
	@SerializedName("from_page")
	public Integer fromPage;
	/**
	 * phone and realname have no annotation and go out under their field names.
	 */
	public String phone;
	public String realname;
	/**
	 * A boxed Double, so an unset budget is null and omitted rather than sent as 0.
	 */
	public Double budget;
	@SerializedName("inquiry_type")
	public Integer inquiryType;
	@SerializedName("car_series_name")
	public String carSeriesName;
	@SerializedName("car_dealer_ids")
	public List<Integer> carDealerIds;
	@SerializedName("car_model_ids")
	public List<Integer> carModelIds;
	

	public Double getBudget() {
		return budget;
	}

	public List<Integer> getCarDealerIds() {
		return carDealerIds;
	}

	public List<Integer> getCarModelIds() {
		return carModelIds;
	}

	public String getCarSeriesName() {
		return carSeriesName;
	}

	public Integer getFromPage() {
		return fromPage;
	}

	public Integer getInquiryType() {
		return inquiryType;
	}

	public String getPhone() {
		return phone;
	}

	public String getRealname() {
		return realname;
	}

	public void setBudget(Double budget) {
		this.budget = budget;
	}

	/**
	 * Stores the caller's list reference without copying, so edits to that list after this call
	 * appear in the body.
	 */
	public void setCarDealerIds(List<Integer> carDealerIds) {
		this.carDealerIds = carDealerIds;
	}

	public void setCarModelIds(List<Integer> carModelIds) {
		this.carModelIds = carModelIds;
	}

	public void setCarSeriesName(String carSeriesName) {
		this.carSeriesName = carSeriesName;
	}

	public void setFromPage(Integer fromPage) {
		this.fromPage = fromPage;
	}

	public void setInquiryType(Integer inquiryType) {
		this.inquiryType = inquiryType;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}
	/**
	 * Declared after the accessors; it is written under verify_code like the other annotated
	 * fields.
	 */
	@SerializedName("verify_code")
	public String verifyCode;

	public String getVerifyCode() {
		return verifyCode;
	}

	public void setVerifyCode(String verifyCode) {
		this.verifyCode = verifyCode;
	}
}
