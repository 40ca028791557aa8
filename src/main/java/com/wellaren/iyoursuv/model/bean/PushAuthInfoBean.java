/*
 * Holds one authorization record as plain mutable state: a qid, a type, an is_auth state, content
 * text, two user ids, a time string and a newness flag. All of these are read and written through
 * getters and setters that do no checking. Three integer constants name the waiting, refused and
 * granted states, and OP_TYPE is a further fixed code.
 */
package com.wellaren.iyoursuv.model.bean;

//授权管理 push
public class PushAuthInfoBean {
  public static final int AUTH_WAIT = -1; // 等待用户操作
  public static final int AUTH_NO = 0; // 未授权
  public static final int AUTH_OK = 1; // 已授权

  public static final int OP_TYPE = 2;

  private String qid;
  private Integer type;
  /**
   * Boxed Integer, so it can be null, and nothing here limits it to AUTH_WAIT, AUTH_NO or AUTH_OK.
   */
  private Integer is_auth;
  private String qcontent;
  private String uid;
  private String uid_self;
  /**
   * Kept as an unparsed string; nothing here checks its format.
   */
  private String rpd_time;
  private Boolean is_new;

  public PushAuthInfoBean() {
  }

  /**
   * Sets qid only; every other field stays null.
   */
  public PushAuthInfoBean(String qid) {
    this.qid = qid;
  }

  public PushAuthInfoBean(String qid, Integer type, Integer is_auth, String qcontent, String uid, String uid_self, String rpd_time, Boolean is_new) {
    this.qid = qid;
    this.type = type;
    this.is_auth = is_auth;
    this.qcontent = qcontent;
    this.uid = uid;
    this.uid_self = uid_self;
    this.rpd_time = rpd_time;
    this.is_new = is_new;
  }

  public String getQid() {
    return qid;
  }

  public void setQid(String qid) {
    this.qid = qid;
  }

  public Integer getType() {
    return type;
  }

  public void setType(Integer type) {
    this.type = type;
  }

  public Integer getIs_auth() {
    return is_auth;
  }

  public void setIs_auth(Integer is_auth) {
    this.is_auth = is_auth;
  }

  public String getQcontent() {
    return qcontent;
  }

  public void setQcontent(String qcontent) {
    this.qcontent = qcontent;
  }

  public String getUid() {
    return uid;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  public String getUid_self() {
    return uid_self;
  }

  public void setUid_self(String uid_self) {
    this.uid_self = uid_self;
  }

  public String getRpd_time() {
    return rpd_time;
  }

  public void setRpd_time(String rpd_time) {
    this.rpd_time = rpd_time;
  }

  public Boolean getIs_new() {
    return is_new;
  }

  public void setIs_new(Boolean is_new) {
    this.is_new = is_new;
  }
}
