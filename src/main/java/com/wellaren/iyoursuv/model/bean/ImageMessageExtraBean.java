/*
 * Gson holder for extra data attached to an image message: people, question ids, a comment,
 * several uids and two int codes. isAsk, isAnswer and isTagFigure test those codes against
 * constants declared here, and isRobotQues checks two uid strings.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.ValueUnpackUtil;

public class ImageMessageExtraBean {
    /**
     * Private, so callers test the code through isAsk and isAnswer instead of comparing opType
     * themselves.
     */
    private static final int OP_TYPE_ASK = 1;
    private static final int OP_TYPE_ANSWER = 2;

    /**
     * Public type codes; only TYPE_TAG_FIGURE is tested here, through isTagFigure.
     */
    public static final int TYPE_NORMAL_MSG = 1;
    public static final int TYPE_TAG_FIGURE = 2;

    @Expose
    private String comment;

    @Expose
    @SerializedName("customer_service_uid")
    private String customerServiceUid;

    @Expose
    @SerializedName("op_type")
    private Integer opType;

    @Expose
    private String person;

    @Expose
    private String personTo;

    /**
     * qid is a String while rqid is a boxed Integer; they come from different keys and are not
     * converted to each other.
     */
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

    public String getComment() {
        return comment;
    }

    public String getCustomerServiceUid() {
        return customerServiceUid;
    }

    public Integer getOpType() {
        return opType;
    }

    public String getPerson() {
        return person;
    }

    public String getPersonTo() {
        return personTo;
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
     * The unpacked opType must equal 2; a value of 1 makes isAsk true instead, and any other
     * unpacked value makes both false.
     */
    public boolean isAnswer() {
        return ValueUnpackUtil.unpack(opType) == OP_TYPE_ANSWER;
    }

    public boolean isAsk() {
        return ValueUnpackUtil.unpack(opType) == OP_TYPE_ASK;
    }

    /**
     * True when both uids are set; only those two fields are checked, robotUid is not.
     */
    public boolean isRobotQues() {
        return !LocalTextUtil.isEmpty(realUserUid) && !LocalTextUtil.isEmpty(customerServiceUid);
    }

    /**
     * An unpacked type of 2 gives true; 1 or any other value gives false.
     */
    public boolean isTagFigure() {
        return ValueUnpackUtil.unpack(type) == TYPE_TAG_FIGURE;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCustomerServiceUid(String customerServiceUid) {
        this.customerServiceUid = customerServiceUid;
    }

    public void setOpType(Integer opType) {
        this.opType = opType;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public void setPersonTo(String personTo) {
        this.personTo = personTo;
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
