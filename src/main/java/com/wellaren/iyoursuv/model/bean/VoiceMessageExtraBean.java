/*
 * Maps a chat message's extra JSON into question ids, an op_type code and three user ids. It then
 * answers three questions about the message: whether it is an ask, whether it is an answer, and
 * whether it carries both a real-user id and a customer-service id.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.ValueUnpackUtil;

/**
 * 小雨对话extra
 */
public class VoiceMessageExtraBean {
  /**
   * Codes compared with the unpacked op_type; they are private, so callers can only test them
   * through isAsk and isAnswer.
   */
  private static final int OP_TYPE_ASK = 1; // 提问
  private static final int OP_TYPE_ANSWER = 2; // 回答

  @Expose
  private Integer rqid;
  @Expose
  private String qid;
  @Expose
  @SerializedName("op_type")
  private Integer opType;
  @Expose
  @SerializedName("robot_uid")
  private String robotUid; // op_type2 表明的机器人uid
  @Expose
  @SerializedName("real_user_uid")
  private String realUserUid; // op_type2 表明的真实留言用户uid
  @Expose
  @SerializedName("customer_service_uid")
  private String customerServiceUid; // op_type2 的小雨uid


  public String getQid() {
    return qid;
  }

  public void setQid(String qid) {
    this.qid = qid;
  }

  public Integer getRqid() {
    return rqid;
  }

  public void setRqid(Integer rqid) {
    this.rqid = rqid;
  }

  public Integer getOpType() {
    return opType;
  }

  public void setOpType(Integer opType) {
    this.opType = opType;
  }

  public String getRobotUid() {
    return robotUid;
  }

  public void setRobotUid(String robotUid) {
    this.robotUid = robotUid;
  }

  public String getRealUserUid() {
    return realUserUid;
  }

  public void setRealUserUid(String realUserUid) {
    this.realUserUid = realUserUid;
  }

  public String getCustomerServiceUid() {
    return customerServiceUid;
  }

  public void setCustomerServiceUid(String customerServiceUid) {
    this.customerServiceUid = customerServiceUid;
  }

  /***********************  custom methods  ****************************/

  public boolean isAsk(){
    // Only code 1 gives true; 2 or any other value gives false, so isAsk and isAnswer are never
    // both true.
    return ValueUnpackUtil.unpack(opType) == OP_TYPE_ASK;
  }

  public boolean isAnswer(){
    return ValueUnpackUtil.unpack(opType) == OP_TYPE_ANSWER;
  }


  /**
   * 是否是留言
   */
  public boolean isRobotQues(){
    // True when both realUserUid and customerServiceUid are set; either field alone
    // is not enough.
    return !LocalTextUtil.isEmpty(realUserUid) && !LocalTextUtil.isEmpty(customerServiceUid);
  }
}
