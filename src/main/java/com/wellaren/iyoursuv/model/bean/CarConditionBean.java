/*
 * Holds one main search condition: an int category plus a primary and a secondary list of
 * CarConditionItemBean. setCategory does not check the value against the four constants, and both
 * lists stay null until set.
 */
package com.wellaren.iyoursuv.model.bean;

import java.util.List;

//主条件（如，价格，级别，品牌，国别）
public class CarConditionBean {
  public static final int PRICE=0;
  public static final int LEVEL=1;
  public static final int BRAND_BEYOND=2;
  public static final int MADE_IN=3;


  private int mCategory;
  private List<CarConditionItemBean> mCarConditionItemBeanList;
  /**
   * Secondary item list, kept independently of the primary list; neither setter copies or checks
   * the list it is given.
   */
  private List<CarConditionItemBean> mSecCondItemBeanList;

  public int getCategory(){
    return mCategory;
  }

  public void setCategory(int mCategory){
    this.mCategory=mCategory;
  }

  public List<CarConditionItemBean> getCarConditionItemBeanList(){
    return mCarConditionItemBeanList;
  }

  public void setCarConditionItemBeanList(List<CarConditionItemBean> mCarConditionItemBeanList){
    this.mCarConditionItemBeanList=mCarConditionItemBeanList;
  }

  public List<CarConditionItemBean> getSecCondItemBeanList(){
    return mSecCondItemBeanList;
  }

  public void setSecCondItemBeanList(List<CarConditionItemBean> mSecCondItemBeanList){
    this.mSecCondItemBeanList=mSecCondItemBeanList;
  }
}
