/*
 * Describes one model branch: a numeric selling state read from "selling_state", its year list and
 * its models. It also carries client-side fields for a branch id and a selection flag.
 * getSellingStateStr turns state 0 to 4 into fixed labels and stores that label in sellingStateStr
 * as it does so.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarModelBranchBean {
  public static final int UNLISTED = 0;
  public static final int COMING_SOON = 1;
  public static final int IN_THE_SALE = 2;
  public static final int UNPRODUCT_BUT_SALE = 3;
  public static final int STOP_SALE = 4;
  public static final String UNLISTED_STR = "未上市";
  public static final String COMING_SOON_STR = "即将上市";
  public static final String IN_THE_SALE_STR = "在售";
  public static final String UNPRODUCT_BUT_SALE_STR = "停产在售";
  public static final String STOP_SALE_STR = "停售";

  @SerializedName(value = "selling_state")
  private int sellingState;
  /**
   * No annotation, so Gson fills it only from a key named "sellingStateStr". The getter overwrites
   * it whenever the state is one of the five known values.
   */
  private String sellingStateStr;
  @SerializedName(value = "op_years")
  private List<CarOpYearBean> opYears;
  private List<CarModelBean> models;
  /**
   * Client-side values with no JSON annotation. They are set through setBranchId and setSeled.
   */
  private int mBranchId;
  private boolean mIsSeled;

  /**
   * State 2 stores and returns IN_THE_SALE_STR. For an unknown state such as 7 the switch leaves
   * the field alone. The result is then whatever setSellingStateStr or an earlier call stored,
   * including a label from a previous state.
   */
  public String getSellingStateStr() {
    switch (getSellingState()){
      case UNLISTED:
        sellingStateStr=UNLISTED_STR;
        break;
      case COMING_SOON:
        sellingStateStr=COMING_SOON_STR;
        break;
      case IN_THE_SALE:
        sellingStateStr=IN_THE_SALE_STR;
        break;
      case UNPRODUCT_BUT_SALE:
        sellingStateStr=UNPRODUCT_BUT_SALE_STR;
        break;
      case STOP_SALE:
        sellingStateStr=STOP_SALE_STR;
        break;
      default:
        break;
    }
    // The field is null only when the state is unknown and nothing was stored earlier. Storing ""
    // here means later calls return "" rather than null.
    if(sellingStateStr==null)
      sellingStateStr="";
    return sellingStateStr;
  }

  public void setSellingStateStr(String sellingStateStr) {
    this.sellingStateStr = sellingStateStr;
  }

  public List<CarModelBean> getModels() {
    return models;
  }

  public void setModels(List<CarModelBean> models) {
    this.models = models;
  }

  public int getBranchId() {
    return mBranchId;
  }

  public void setBranchId(int mBranchId) {
    this.mBranchId = mBranchId;
  }

  public boolean isSeled() {
    return mIsSeled;
  }

  public void setSeled(boolean mIsSeled) {
    this.mIsSeled = mIsSeled;
  }

  public int getSellingState() {
    return sellingState;
  }

  public void setSellingState(int sellingState) {
    this.sellingState = sellingState;
  }

  public List<CarOpYearBean> getOpYears() {
    return opYears;
  }

  public void setOpYears(List<CarOpYearBean> opYears) {
    this.opYears = opYears;
  }
}
