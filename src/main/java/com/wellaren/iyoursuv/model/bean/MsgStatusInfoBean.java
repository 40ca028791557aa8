/*
 * Holds a message conversation's status as all-wrapper fields, so any field may be null: several
 * user ids, a question id and text, rqid, r_num, role, and three Boolean flags. isAsk and isAnswer
 * compare the unpacked role with the constants ask (1) and answer (2). Three constructors build an
 * empty bean, a bean with only id set, or one with every field.
 */
package com.wellaren.iyoursuv.model.bean;

import com.wellaren.library.utils.value.ValueUnpackUtil;

public class MsgStatusInfoBean {
    /**
     * The only role values tested. Any other role number makes both isAsk and isAnswer return
     * false.
     */
    public static final int ask = 1;
    public static final int answer = 2;


    /**
     * The only field set by the single-argument constructor; all the others stay null there.
     */
    private Long id;

    private String uid_self;

    private String uid_to;

    private String real_user_uid;

    private String customer_service_uid;

    private String qid;

    private String qcontent;

    /**
     * rqid is an Integer while qid is a String, so the two cannot be compared directly.
     */
    private Integer rqid;

    private Long r_num;

    private Integer role;//主动请求还是应答

    private Boolean is_contribute;

    private Boolean is_eva;

    private Boolean is_upload_top;

    public MsgStatusInfoBean(){};

    public MsgStatusInfoBean(Long id) {
        this.id = id;
    }

    /**
     * Assigns each argument to the same-named field, in declaration order. The six String
     * parameters sit side by side, so swapped arguments still compile and go to the wrong fields.
     */
    public MsgStatusInfoBean(Long id, String uid_self, String uid_to,
            String real_user_uid, String customer_service_uid, String qid, String qcontent,
            Integer rqid, Long r_num, Integer role, Boolean is_contribute, Boolean is_eva,
            Boolean is_upload_top) {
        this.id = id;
        this.uid_self = uid_self;
        this.uid_to = uid_to;
        this.real_user_uid = real_user_uid;
        this.customer_service_uid = customer_service_uid;
        this.qid = qid;
        this.qcontent = qcontent;
        this.rqid = rqid;
        this.r_num = r_num;
        this.role = role;
        this.is_contribute = is_contribute;
        this.is_eva = is_eva;
        this.is_upload_top = is_upload_top;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUid_self() {
        return uid_self;
    }

    public void setUid_self(String uid_self) {
        this.uid_self = uid_self;
    }

    public String getUid_to() {
        return uid_to;
    }

    public void setUid_to(String uid_to) {
        this.uid_to = uid_to;
    }

    public String getReal_user_uid() {
        return real_user_uid;
    }

    public void setReal_user_uid(String real_user_uid) {
        this.real_user_uid = real_user_uid;
    }

    public String getCustomer_service_uid() {
        return customer_service_uid;
    }

    public void setCustomer_service_uid(String customer_service_uid) {
        this.customer_service_uid = customer_service_uid;
    }

    public String getQid() {
        return qid;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    public String getQcontent() {
        return qcontent;
    }

    public void setQcontent(String qcontent) {
        this.qcontent = qcontent;
    }

    public Integer getRqid() {
        return rqid;
    }

    public void setRqid(Integer rqid) {
        this.rqid = rqid;
    }

    public Long getR_num() {
        return r_num;
    }

    public void setR_num(Long r_num) {
        this.r_num = r_num;
    }

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public Boolean getIs_contribute() {
        return is_contribute;
    }

    public void setIs_contribute(Boolean is_contribute) {
        this.is_contribute = is_contribute;
    }

    public Boolean getIs_eva() {
        return is_eva;
    }

    public void setIs_eva(Boolean is_eva) {
        this.is_eva = is_eva;
    }

    public Boolean getIs_upload_top() {
        return is_upload_top;
    }

    public void setIs_upload_top(Boolean is_upload_top) {
        this.is_upload_top = is_upload_top;
    }

    /**
     * With role 1 this returns true and isAnswer returns false; with role 2 the reverse.
     */
    public boolean isAsk() {
        return ValueUnpackUtil.unpack(role)== ask;
    }

    public boolean isAnswer() {
        return ValueUnpackUtil.unpack(role)== answer;
    }
}
