/*
 * Holds the configuration response that Gson fills from JSON: update fields such as vercode,
 * version, force and forceTip, a switch object, an update notice, a list of API hosts and many
 * string settings. Each field is public and also has a plain getter and setter, so reading the
 * field and reading its getter always give the same value. Keys that are not legal Java
 * identifiers, or that use snake case, are mapped with @SerializedName. Unannotated fields are
 * read from JSON keys spelled exactly like the field names.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.ApiHostBean;
import com.wellaren.iyoursuv.model.bean.VersionConfigSwitchBean;
import com.wellaren.iyoursuv.model.bean.VersionUpdateLogBean;

import java.util.List;

public class VersionConfigResult extends BaseResult {

  /**
   * The JSON key is switch, a Java keyword that cannot be a field name, so this annotation is what
   * lets Gson bind it. The getter and setter use the name SwitchBean rather than the field name.
   */
  @SerializedName("switch")
  public VersionConfigSwitchBean mSwitchBean;

  /**
   * These six fields have no annotation, so Gson reads them from keys spelled exactly vercode,
   * version, force, forceTip, verInfo and qrcode. Renaming one of these fields changes the JSON
   * key it binds to. A missing int key leaves 0 and a missing string leaves null.
   */
  public int vercode;
  public String version;
  public int force;
  public String forceTip;
  public String verInfo;
  public String qrcode;

  @SerializedName("version_update_notice")
  public VersionUpdateLogBean versionUpdateLogBean;

  /**
   * A key starting with a digit, such as 3d_car, cannot be a Java identifier, which is why this
   * field is renamed. When the key is absent the value stays 0.
   */
  @SerializedName("3d_car")
  public int car3DVersion;

  /**
   * Starts at -1 because Gson builds the object through its no-argument constructor, so the
   * initializer runs and the -1 survives when cyq-jx is absent or null. A caller can therefore
   * tell a missing value (-1) from an explicit 0. The hyphen in the key also rules it out as a
   * field name.
   */
  @SerializedName("cyq-jx")
  public int cyqJX = -1;

  @SerializedName("check_channels")
  public String checkChannels;

  @SerializedName("car_search_hint")
  public List<String> carSearchHint;

  /**
   * This is a boxed Long, so an absent or null share_3d_topic_id leaves null. Unboxing
   * getShare3dTopicId() into a long in that case throws NullPointerException.
   */
  @SerializedName("share_3d_topic_id")
  public Long share3dTopicId;

  @SerializedName("comment_tips")
  public String commentTips;

  @SerializedName("coin_award_channels")
  public String coinAwardChannels;

  @SerializedName("bind_wx_guide")
  public String bindWxGuide;

  @SerializedName("bind_phone_guide")
  public String bindPhoneGuide;

  /**
   * Like carSearchHint, this is left null rather than empty when its key is missing, so iterating
   * getApiHosts() needs a null check.
   */
  @SerializedName("api_hosts")
  public List<ApiHostBean> apiHosts;

  @SerializedName("large_topic_prefix")
  public String largeTopicPrefix;

  @SerializedName("obrono_emoji_v1")
  public String obronoEmojiV1;

  @SerializedName("share_data_config")
  public String shareDataConfig;

  @SerializedName("qrcode_info")
  public String qrcodeInfo;

  @SerializedName("welfare_brief_img")
  public String welfareBriefImg;

  @SerializedName("css_news_suv")
  public String cssNewsSuv;

  @SerializedName("css_post_suv")
  public String cssPostSuv;

  @SerializedName("rich_post_v44")
  public String richPostV44;

  @SerializedName("clue_v8_header_img")
  public String clueV8HeaderImg;



  /**
   * The getters and setters below only read and write the public fields, with no copying or
   * validation. The list getters hand back the very list the field holds, so changes made through
   * them show up in this result.
   */
  public List<ApiHostBean> getApiHosts() {
    return apiHosts;
  }

  public String getBindPhoneGuide() {
    return bindPhoneGuide;
  }

  public String getBindWxGuide() {
    return bindWxGuide;
  }

  public int getCar3DVersion() {
    return car3DVersion;
  }

  public List<String> getCarSearchHint() {
    return carSearchHint;
  }

  public String getCheckChannels() {
    return checkChannels;
  }

  public String getClueV8HeaderImg() {
    return clueV8HeaderImg;
  }

  public String getCoinAwardChannels() {
    return coinAwardChannels;
  }

  public String getCommentTips() {
    return commentTips;
  }

  public String getCssNewsSuv() {
    return cssNewsSuv;
  }

  public String getCssPostSuv() {
    return cssPostSuv;
  }

  public int getCyqJX() {
    return cyqJX;
  }

  public int getForce() {
    return force;
  }

  public String getForceTip() {
    return forceTip;
  }

  public String getObronoEmojiV1() {
    return obronoEmojiV1;
  }

  public String getLargeTopicPrefix() {
    return largeTopicPrefix;
  }

  public String getQrcode() {
    return qrcode;
  }

  public String getQrcodeInfo() {
    return qrcodeInfo;
  }

  public String getRichPostV44() {
    return richPostV44;
  }

  public Long getShare3dTopicId() {
    return share3dTopicId;
  }

  public String getShareDataConfig() {
    return shareDataConfig;
  }

  public VersionConfigSwitchBean getSwitchBean() {
    return mSwitchBean;
  }

  public String getVerInfo() {
    return verInfo;
  }

  public int getVercode() {
    return vercode;
  }

  public String getVersion() {
    return version;
  }

  public VersionUpdateLogBean getVersionUpdateLogBean() {
    return versionUpdateLogBean;
  }

  public String getWelfareBriefImg() {
    return welfareBriefImg;
  }

  public void setApiHosts(List<ApiHostBean> apiHosts) {
    this.apiHosts = apiHosts;
  }

  public void setBindPhoneGuide(String bindPhoneGuide) {
    this.bindPhoneGuide = bindPhoneGuide;
  }

  public void setBindWxGuide(String bindWxGuide) {
    this.bindWxGuide = bindWxGuide;
  }

  public void setCar3DVersion(int car3DVersion) {
    this.car3DVersion = car3DVersion;
  }

  public void setCarSearchHint(List<String> carSearchHint) {
    this.carSearchHint = carSearchHint;
  }

  public void setCheckChannels(String checkChannels) {
    this.checkChannels = checkChannels;
  }

  public void setClueV8HeaderImg(String clueV8HeaderImg) {
    this.clueV8HeaderImg = clueV8HeaderImg;
  }

  public void setCoinAwardChannels(String coinAwardChannels) {
    this.coinAwardChannels = coinAwardChannels;
  }

  public void setCommentTips(String commentTips) {
    this.commentTips = commentTips;
  }

  public void setCssNewsSuv(String cssNewsSuv) {
    this.cssNewsSuv = cssNewsSuv;
  }

  public void setCssPostSuv(String cssPostSuv) {
    this.cssPostSuv = cssPostSuv;
  }

  public void setCyqJX(int cyqJX) {
    this.cyqJX = cyqJX;
  }

  public void setForce(int force) {
    this.force = force;
  }

  public void setForceTip(String forceTip) {
    this.forceTip = forceTip;
  }

  public void setObronoEmojiV1(String obronoEmojiV1) {
    this.obronoEmojiV1 = obronoEmojiV1;
  }

  public void setLargeTopicPrefix(String largeTopicPrefix) {
    this.largeTopicPrefix = largeTopicPrefix;
  }

  public void setQrcode(String qrcode) {
    this.qrcode = qrcode;
  }

  public void setQrcodeInfo(String qrcodeInfo) {
    this.qrcodeInfo = qrcodeInfo;
  }

  public void setRichPostV44(String richPostV44) {
    this.richPostV44 = richPostV44;
  }

  public void setShare3dTopicId(Long share3dTopicId) {
    this.share3dTopicId = share3dTopicId;
  }

  public void setShareDataConfig(String shareDataConfig) {
    this.shareDataConfig = shareDataConfig;
  }

  public void setSwitchBean(VersionConfigSwitchBean switchBean) {
    mSwitchBean = switchBean;
  }

  public void setVerInfo(String verInfo) {
    this.verInfo = verInfo;
  }

  public void setVercode(int vercode) {
    this.vercode = vercode;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  public void setVersionUpdateLogBean(VersionUpdateLogBean versionUpdateLogBean) {
    this.versionUpdateLogBean = versionUpdateLogBean;
  }

  public void setWelfareBriefImg(String welfareBriefImg) {
    this.welfareBriefImg = welfareBriefImg;
  }
}
