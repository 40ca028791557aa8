/*
 * Pairs a RongChatUserInfoBean user profile with a barrage string; both are plain nullable fields
 * with getters and setters and no logic.
 */
package com.wellaren.iyoursuv.model.bean;

public class RongChatExtraBean {
  private RongChatUserInfoBean userInfo; // 融云提供的用户资料
  private String barrage; // 在线问答的弹幕

  public RongChatUserInfoBean getUserInfo() {
    return userInfo;
  }

  public void setUserInfo(RongChatUserInfoBean userInfo) {
    this.userInfo = userInfo;
  }

  public String getBarrage() {
    return barrage;
  }

  public void setBarrage(String barrage) {
    this.barrage = barrage;
  }
}
