/*
 * Models one question or answer entry, parsed from JSON by Gson and passed between Android
 * components as a Parcelable. Gson fills every @Expose field, with snake_case keys mapped through
 * @SerializedName. The parcel round trip carries only a subset of those fields. isMan, isWoman and
 * isRobotQues unpack the boxed sex and qtype codes and compare them with the constants, so callers
 * test booleans instead of raw numbers.
 */
package com.wellaren.iyoursuv.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaren.library.utils.value.ValueUnpackUtil;

public class QABean implements Parcelable{
    /**
     * MAN and WOMAN are private; any other sex code, such as 0, makes both isMan and isWoman
     * false.
     */
    private static final int            MAN             = 1;
    private static final int            WOMAN           = 2;

    /**
     * isRobotQues checks qtype only for 2, so a qtype of 1 or any other code reads as not robot.
     */
    public static final int             Q_TYPE_NORMAL   = 1;
    public static final int             Q_TYPE_ROBOT    = 2; // 机器人问题

    @Expose
    private Integer qtype;
    @Expose
    @SerializedName("is_new")
    private Integer isNew;
    @Expose
    @SerializedName("is_first_reply")
    private Integer isFirstReply;
    @Expose
    private Integer sex;
    @Expose
    private String qid;
    @Expose
    private String qrtime;
    @Expose
    private String icon;
    @Expose
    @SerializedName("f_verify_status")
    private Integer fVerifyStatus;
    @Expose
    @SerializedName("e_verify_status")
    private Integer eVerifyStatus;
    @Expose
    @SerializedName("car_type_self")
    private String carTypeSelf;
    @Expose
    @SerializedName("op_type")
    private Integer opType;
    @Expose
    @SerializedName("uid_self")
    private String uidSelf;
    @Expose
    @SerializedName("uid_to")
    private String uidTo;
    @Expose
    @SerializedName("mtype")
    private Integer mtype;
    @Expose
    private String fsuffix;
    @Expose
    private String username;
    @Expose
    private String content;
    @Expose
    @SerializedName("extra")
    private String extra;
    @Expose
    @SerializedName("count")
    private Integer count;
    @Expose
    @SerializedName("duration")
    private Integer duration;
    @Expose
    @SerializedName("imageUri")
    private String imageUri;
    @Expose
    @SerializedName("rqid")
    private Integer rqid;
    // json属性是机器人时
    @Expose
    @SerializedName("customer_service_uid")
    private String customerServiceUid;
    /**
     * Unlike rqid and customerServiceUid, qCoordinates is part of the parcel, where it is the last
     * string.
     */
    @Expose
    @SerializedName("q_coordinates")
    private String qCoordinates;

    public QABean() {
    }

    /**
     * Reads fifteen values in the order writeToParcel wrote them. Each readInt result is autoboxed
     * by an Integer setter, so the six int-backed fields come back non-null. Fields not read here,
     * such as qtype, uidTo, rqid and customerServiceUid, keep their null default in the new
     * object.
     */
    public QABean(Parcel in) {
        setQid(in.readString());
        setIsNew(in.readInt());
        setIsFirstReply(in.readInt());
        setOpType(in.readInt());
        setUidSelf(in.readString());
        // Example: a bean with sex 2 is written as int 2 and read back as Integer 2, so isWoman
        // stays true on the copy.
        setSex(in.readInt());
        setCarTypeSelf(in.readString());
        setUsername(in.readString());
        setIcon(in.readString());
        setFVerifyStatus(in.readInt());
        setEVerifyStatus(in.readInt());
        setContent(in.readString());
        setFsuffix(in.readString());
        setQrtime(in.readString());
        setQCoordinates(in.readString());
    }

    /**
     * Android finds this public static CREATOR by name. createFromParcel delegates to the Parcel
     * constructor, and newArray makes a typed array of the requested size.
     */
    public static final Creator<QABean> CREATOR = new Creator<QABean>() {
        @Override
        public QABean createFromParcel(Parcel in) {
            return new QABean(in);
        }

        @Override
        public QABean[] newArray(int size) {
            return new QABean[size];
        }
    };

    public String getCarTypeSelf() {
        return carTypeSelf;
    }

    public String getContent() {
        return content;
    }

    public Integer getCount() {
        return count;
    }

    public String getCustomerServiceUid() {
        return customerServiceUid;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getEVerifyStatus() {
        return eVerifyStatus;
    }

    public String getExtra() {
        return extra;
    }

    public Integer getFVerifyStatus() {
        return fVerifyStatus;
    }

    public String getFsuffix() {
        return fsuffix;
    }

    public String getIcon() {
        return icon;
    }

    public String getImageUri() {
        return imageUri;
    }

    public Integer getIsFirstReply() {
        return isFirstReply;
    }

    public Integer getIsNew() {
        return isNew;
    }

    public Integer getMtype() {
        return mtype;
    }

    public Integer getOpType() {
        return opType;
    }

    public String getQCoordinates() {
        return qCoordinates;
    }

    public String getQid() {
        return qid;
    }

    public String getQrtime() {
        return qrtime;
    }

    public Integer getQtype() {
        return qtype;
    }

    public Integer getRqid() {
        return rqid;
    }

    public Integer getSex() {
        return sex;
    }

    public String getUidSelf() {
        return uidSelf;
    }

    public String getUidTo() {
        return uidTo;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Worked case: a sex of 1 gives isMan true and isWoman false, and a sex of 2 gives the
     * reverse.
     */
    public boolean isMan() {
        return ValueUnpackUtil.unpack(sex) == MAN;
    }

    /**
     * Only qtype decides the result; having uidTo or customerServiceUid set does not make it true.
     */
    public boolean isRobotQues() {
        return ValueUnpackUtil.unpack(qtype) == Q_TYPE_ROBOT;
    }

    public boolean isWoman() {
        return ValueUnpackUtil.unpack(sex) == WOMAN;
    }

    public void setCarTypeSelf(String carTypeSelf) {
        this.carTypeSelf = carTypeSelf;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setCustomerServiceUid(String customerServiceUid) {
        this.customerServiceUid = customerServiceUid;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setEVerifyStatus(Integer eVerifyStatus) {
        this.eVerifyStatus = eVerifyStatus;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFVerifyStatus(Integer fVerifyStatus) {
        this.fVerifyStatus = fVerifyStatus;
    }

    public void setFsuffix(String fsuffix) {
        this.fsuffix = fsuffix;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public void setIsFirstReply(Integer isFirstReply) {
        this.isFirstReply = isFirstReply;
    }

    public void setIsNew(Integer isNew) {
        this.isNew = isNew;
    }

    public void setMtype(Integer mtype) {
        this.mtype = mtype;
    }

    public void setOpType(Integer opType) {
        this.opType = opType;
    }

    public void setQCoordinates(String qCoordinates) {
        this.qCoordinates = qCoordinates;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    public void setQrtime(String qrtime) {
        this.qrtime = qrtime;
    }

    public void setQtype(Integer qtype) {
        this.qtype = qtype;
    }

    public void setRqid(Integer rqid) {
        this.rqid = rqid;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setUidSelf(String uidSelf) {
        this.uidSelf = uidSelf;
    }

    public void setUidTo(String uidTo) {
        this.uidTo = uidTo;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Must stay in the same order as the Parcel constructor. The Integer fields are unpacked
     * with ValueUnpackUtil.unpack, so a missing value is written as 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // qid goes first and qCoordinates last. Each writeInt here pairs with a readInt at the
        // same position in the constructor, and each writeString pairs with a readString.
        dest.writeString(qid);
        dest.writeInt(ValueUnpackUtil.unpack(isNew));
        dest.writeInt(ValueUnpackUtil.unpack(isFirstReply));
        dest.writeInt(ValueUnpackUtil.unpack(opType));
        dest.writeString(uidSelf);
        dest.writeInt(ValueUnpackUtil.unpack(sex));
        dest.writeString(carTypeSelf);
        dest.writeString(username);
        dest.writeString(icon);
        // fVerifyStatus is written before eVerifyStatus, and both are ints. Swapping them on one
        // side would raise no error; it would only exchange the two values.
        dest.writeInt(ValueUnpackUtil.unpack(fVerifyStatus));
        dest.writeInt(ValueUnpackUtil.unpack(eVerifyStatus));
        dest.writeString(content);
        dest.writeString(fsuffix);
        dest.writeString(qrtime);
        dest.writeString(qCoordinates);
    }
}
