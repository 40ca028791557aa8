/*
 * Gson-mapped extra data attached to a text message, with helpers that interpret its op and type
 * codes. With a Gson built to exclude fields lacking @Expose, only the annotated fields here are
 * read and written. @SerializedName maps the snake_case JSON keys.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.ValueUnpackUtil;

public class TextMessageExtraBean {
    /**
     * Public so other code can set or compare the type field; isRqtEvaluate tests for this value.
     */
    public static final int TYPE_RQT_EVALUATE = 1;
    /**
     * The ask and answer codes are private, so outside code reads the op kind through isAsk and
     * isAnswer rather than comparing raw opType values.
     */
    private static final int OP_TYPE_ASK = 1;
    private static final int OP_TYPE_ANSWER = 2;

    @Expose
    @SerializedName("customer_service_uid")
    private String customerServiceUid;
    /**
     * Boxed Integer, so an absent op_type key leaves null. The is* checks pass through
     * ValueUnpackUtil.unpack rather than relying on auto-unboxing.
     */
    @Expose
    @SerializedName("op_type")
    private Integer opType;
    @Expose
    private String qid;
    @Expose
    @SerializedName("real_user_uid")
    private String realUserUid;
    @Expose
    @SerializedName("robot_uid")
    private String robotUid;
    @Expose
    private Integer rqid;
    @Expose
    private Integer type;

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

    public boolean isAnswer() {
        // For example, opType 2 gives true here and false in isAsk. Any value other than 1 or 2
        // makes both return false.
        return ValueUnpackUtil.unpack(opType) == OP_TYPE_ANSWER;
    }

    public boolean isAsk() {
        return ValueUnpackUtil.unpack(opType) == OP_TYPE_ASK;
    }

    /**
     * True when both realUserUid and customerServiceUid are set. Robot questions are identified by
     * these uids, not by robotUid.
     */
    public boolean isRobotQues() {
        return !LocalTextUtil.isEmpty(realUserUid) && !LocalTextUtil.isEmpty(customerServiceUid);
    }

    public boolean isRqtEvaluate() {
        // type 1 gives true; every other unpacked value gives false.
        return ValueUnpackUtil.unpack(type) == TYPE_RQT_EVALUATE;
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
