/*
 * Holds one red packet record as fields with getters and setters and no logic, so amounts, counts,
 * times and codes are only what a caller or deserializer stored. It declares Serializable itself,
 * so instances can be written through Java object streams.
 */
package cn.cyvovan.ycyhlive.bean;

import java.io.Serializable;

/**
 * 红包bean
 */
public class RedPacketEntity extends Entity implements Serializable {

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure; adding,
 * removing or renaming a field changes it, and data written before such a change then fails to
 * read back.
 */
private String content;
private int	rtype;
private int minisnsId;
/**
 * addtime, endtime and Receivetime are plain strings with no parsing, so comparing them directly
 * is text comparison.
 */
private String	addtime;
private int	isFocus;
private int	Articleid;
private String	endtime;
/**
 * Money and count fields are ints with no unit fixed here; nothing links current_amount to
 * total_amount or current_user_count to target_user_count, so a record showing 3 of 10 users is
 * just the stored numbers.
 */
private int current_amount;
private String	Receivetime;
private int	orderType;
private int	current_user_count;
private int TuserId;
private int total_amount;
private int	target_user_count;
private int	isSendSMS;
private int	userId;
private int	userMoney;
private int	min_user_amount;
private int ApplyId;
/**
 * An int code that defaults to 0; no values are defined or checked in this class.
 */
private int	 state;
private int Id;
private int OrderId;
private String	nickName;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getOrderId() {
        return OrderId;
    }

    public void setOrderId(int orderId) {
        OrderId = orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getRtype() {
        return rtype;
    }

    public void setRtype(int rtype) {
        this.rtype = rtype;
    }

    public int getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(int total_amount) {
        this.total_amount = total_amount;
    }

    public int getTarget_user_count() {
        return target_user_count;
    }

    public void setTarget_user_count(int target_user_count) {
        this.target_user_count = target_user_count;
    }

    public int getMin_user_amount() {
        return min_user_amount;
    }

    public void setMin_user_amount(int min_user_amount) {
        this.min_user_amount = min_user_amount;
    }

    public int getCurrent_amount() {
        return current_amount;
    }

    public void setCurrent_amount(int current_amount) {
        this.current_amount = current_amount;
    }

    public int getCurrent_user_count() {
        return current_user_count;
    }

    public void setCurrent_user_count(int current_user_count) {
        this.current_user_count = current_user_count;
    }

    public int getArticleid() {
        return Articleid;
    }

    public void setArticleid(int articleid) {
        Articleid = articleid;
    }

    public int getMinisnsId() {
        return minisnsId;
    }

    public void setMinisnsId(int minisnsId) {
        this.minisnsId = minisnsId;
    }

    /**
     * Returns the stored code unchanged; any state transition happens elsewhere.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getIsFocus() {
        return isFocus;
    }

    public void setIsFocus(int isFocus) {
        this.isFocus = isFocus;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getReceivetime() {
        return Receivetime;
    }

    public void setReceivetime(String receivetime) {
        Receivetime = receivetime;
    }

    public int getIsSendSMS() {
        return isSendSMS;
    }

    public void setIsSendSMS(int isSendSMS) {
        this.isSendSMS = isSendSMS;
    }

    public int getUserMoney() {
        return userMoney;
    }

    public void setUserMoney(int userMoney) {
        this.userMoney = userMoney;
    }

    /**
     * TuserId and userId are separate ints; this class sets neither from the other.
     */
    public int getTuserId() {
        return TuserId;
    }

    public void setTuserId(int tuserId) {
        TuserId = tuserId;
    }

    public int getApplyId() {
        return ApplyId;
    }

    public void setApplyId(int applyId) {
        ApplyId = applyId;
    }
}
