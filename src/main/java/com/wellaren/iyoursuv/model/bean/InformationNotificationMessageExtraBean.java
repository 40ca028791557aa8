/*
 * Holds the extra payload of an information notification after Gson parsing. The @SerializedName
 * keys map the snake_case JSON names onto fields. The boolean helpers turn the raw type and opType
 * codes into yes/no checks, so callers never compare the numbers themselves. The type code is
 * checked against the public TYPE_ constants and opType against the private OP_TYPE_ pair. Setters
 * only assign, so a bean built in code needs type or opType set before those helpers return true.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.ValueUnpackUtil;

public class InformationNotificationMessageExtraBean {
    /**
     * 消息提示类型
     */
    public static final int TYPE_NEW_QUES_TIP = 1;
    public static final int TYPE_NEED_EVA_TIP = 2;
    public static final int TYPE_EVA_TIP = 3;
    /**
     * 提问 1 回答 2
     */
    private static final int OP_TYPE_ASK = 1;
    private static final int OP_TYPE_ANSWER = 2;
    /**
     * type holds one of the TYPE_ codes, but only 1 and 2 have helper methods; a type of 3
     * (TYPE_EVA_TIP) makes both isNewQuesTip and isNeedEvaTip return false.
     */
    @Expose
    private Integer type;
    @Expose
    @SerializedName("op_type")
    private Integer opType;
    @Expose
    @SerializedName("real_user_uid")
    private String realUserUid;
    @Expose
    @SerializedName("robot_uid")
    private String robotUid;
    @Expose
    @SerializedName("customer_service_uid")
    private String customerServiceUid;
    @Expose
    private Integer rqid;
    @Expose
    private String qid;

    public String getCustomerServiceUid() {
        return customerServiceUid;
    }

    public Integer getOpType() {
        return opType;
    }

    public String getQid() {
        return qid;
    }

    public String getRealUserUid() {
        return realUserUid;
    }

    public String getRobotUid() {
        return robotUid;
    }

    public Integer getRqid() {
        return rqid;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Both operation helpers pass opType through ValueUnpackUtil.unpack and then compare it with
     * the private codes. An opType of 2 gives isAnswer true and isAsk false, and a value such as 5
     * makes both false.
     */
    public boolean isAnswer() {
        return ValueUnpackUtil.unpack(opType) == OP_TYPE_ANSWER;
    }

    public boolean isAsk() {
        return ValueUnpackUtil.unpack(opType) == OP_TYPE_ASK;
    }

    public boolean isNeedEvaTip() {
        return ValueUnpackUtil.unpack(type) == TYPE_NEED_EVA_TIP;
    }

    public boolean isNewQuesTip() {
        return ValueUnpackUtil.unpack(type) == TYPE_NEW_QUES_TIP;
    }

    /**
     * True when both realUserUid and customerServiceUid are set. robotUid is not consulted.
     */
    public boolean isRobotQues() {
        return !LocalTextUtil.isEmpty(realUserUid) && !LocalTextUtil.isEmpty(customerServiceUid);
    }

    public void setCustomerServiceUid(String customerServiceUid) {
        this.customerServiceUid = customerServiceUid;
    }

    public void setOpType(Integer opType) {
        this.opType = opType;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    public void setRealUserUid(String realUserUid) {
        this.realUserUid = realUserUid;
    }

    public void setRobotUid(String robotUid) {
        this.robotUid = robotUid;
    }

    public void setRqid(Integer rqid) {
        this.rqid = rqid;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
