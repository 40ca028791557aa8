/*
 * Collects the arguments of one statistics record for Gson: an id, a request id, an origin, a
 * comment's id, floor and text, a news title, a search type and content, and a share flag. Each of
 * these is mapped to the snake_case JSON key named in its @SerializedName. String constants give
 * fixed codes for callers. mStatisticPage is carried alongside, through a getter and setter whose
 * names drop the m prefix.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class StatisticArgsBean {

  public static final String HOT = "hot";
  public static final String PERSON = "person";
  public static final String CARDELEAR = "cardelear";
  public static final String ZONE = "zone";
  public static final String COMMUNITY = "community";
  public static final String ARTICLE = "article";
  public static final String NEWS = "news";
  public static final String CARHOUSE = "carhouse";
  public static final String COMMENT = "comment";

  public static final String HISTORY = "history";
  public static final String INPUT = "input";

  private String id;
  @SerializedName("request_id")
  private String requestId;
  @SerializedName("op_from")
  private String opFrom;
  /**
   * Integer fields stay null until set, and Gson by default leaves null fields out of its output,
   * so an unset commentId produces no comment_id key.
   */
  @SerializedName("comment_id")
  private Integer commentId;
  @SerializedName("floor_num")
  private Integer floorNum;
  @SerializedName("comment_info")
  private String commentInfo;
  @SerializedName("news_title")
  private String newsTitle;
  @SerializedName("search_type")
  private String searchType;
  @SerializedName("search_content")
  private String searchContent;
  @SerializedName("is_share")
  private Integer isShare;

  /**
   * With no annotation or transient modifier, Gson would write this under the key mStatisticPage,
   * so renaming the field changes that key too.
   */
  private String mStatisticPage;


  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getRequestId() {
    return requestId;
  }

  public void setRequestId(String requestId) {
    this.requestId = requestId;
  }

  public String getOpFrom() {
    return opFrom;
  }

  public void setOpFrom(String opFrom) {
    this.opFrom = opFrom;
  }

  public Integer getCommentId() {
    return commentId;
  }

  public void setCommentId(Integer commentId) {
    this.commentId = commentId;
  }

  public Integer getFloorNum() {
    return floorNum;
  }

  public void setFloorNum(Integer floorNum) {
    this.floorNum = floorNum;
  }

  public String getCommentInfo() {
    return commentInfo;
  }

  public void setCommentInfo(String commentInfo) {
    this.commentInfo = commentInfo;
  }

  public String getNewsTitle() {
    return newsTitle;
  }

  public void setNewsTitle(String newsTitle) {
    this.newsTitle = newsTitle;
  }

  public String getSearchType() {
    return searchType;
  }

  public void setSearchType(String searchType) {
    this.searchType = searchType;
  }

  public String getSearchContent() {
    return searchContent;
  }

  public void setSearchContent(String searchContent) {
    this.searchContent = searchContent;
  }

  public Integer getIsShare() {
    return isShare;
  }

  public void setIsShare(Integer isShare) {
    this.isShare = isShare;
  }

  public String getStatisticPage() {
    return mStatisticPage;
  }

  public void setStatisticPage(String mStatisticPage) {
    this.mStatisticPage = mStatisticPage;
  }
}
