/*
 * Models an activity record and its nested data as Gson maps them from JSON. The top level holds
 * the activity's text, place, time, fee and count fields, a list of images, a settings object with
 * its own list of named entries, and a list of registration records. Each class here implements
 * Serializable, so the whole graph can go through Java serialization as long as the List instances
 * it holds are serializable; the ArrayList that Gson builds for a List field by default is. Every
 * accessor is a plain read or write of a public field without checks.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a member changes it, and bytes written before that change then fail to deserialize.
 */
public class PostCfgroupActivityBean implements Serializable {

    /**
     * The nested lists and the settings object stay null when their keys are absent, so callers
     * must null-check before iterating or reading from them.
     */
    @SerializedName("cfgroup_activity_image_list")
    public List<CfgroupActivityImage> cfgroupActivityImageList;
    @SerializedName("cfgroup_activity_setting")
    public CfgroupActivitySetting cfgroupActivitySetting;
    /**
     * targetId and id come from different keys (target_id and id) and are kept apart; both are
     * longs.
     */
    @SerializedName("target_id")
    public long targetId;
    public long id;
    /**
     * The four counters post_num, sign_user_nums, cur_user_nums and user_nums are longs, so counts
     * past the int range still fit; missing keys leave them at 0.
     */
    @SerializedName("post_num")
    public long postNum;
    @SerializedName("sign_user_nums")
    public long signUserNums;
    /**
     * for_zone_type and cfgroup_zone_id are ints while the zone name is a String, all stored
     * exactly as received.
     */
    @SerializedName("for_zone_type")
    public int forZoneType;
    /**
     * icons is a list of raw Strings; no format is applied or checked here.
     */
    public List<String> icons;
    public String address;
    public String content;
    public String title;
    /**
     * phone and email are plain Strings; no format check happens on set or on read.
     */
    public String phone;
    /**
     * status, type and sequence are ints whose values the shown code does not interpret.
     */
    public int status;
    @SerializedName("cfgroup_zone_name")
    public String cfgroupZoneName;
    public String email;
    public int sequence;
    /**
     * start_time, end_time and activity_time, like createtime and updatetime, are kept as unparsed
     * Strings, so ordering or comparing them is left to the caller.
     */
    @SerializedName("end_time")
    public String endTime;
    /**
     * latitude and longitude stay Strings, so a caller needing numbers has to parse them, for
     * example Double.parseDouble("31.2") gives 31.2, and must handle a null or malformed value.
     */
    public String latitude;
    @SerializedName("cfgroup_zone_id")
    public int cfgroupZoneId;
    public String longitude;
    @SerializedName("cur_user_nums")
    public long curUserNums;
    public String createtime;
    /**
     * is_regist and the other int flags (has_img, is_apply_support, tip_status, open_out_regist,
     * fee_out_status) carry whatever numbers the JSON sends; the shown code gives no meaning to
     * their values.
     */
    @SerializedName("is_regist")
    public int isRegist;
    public int type;
    @SerializedName("start_time")
    public String startTime;
    @SerializedName("activity_time")
    public String activityTime;
    public String uid;
    @SerializedName("has_img")
    public int hasImg;
    @SerializedName("is_apply_support")
    public int isApplySupport;
    @SerializedName("tip_status")
    public int tipStatus;
    /**
     * total_fee and fee are ints read from separate keys; nothing here relates one to the other,
     * and a fractional JSON number cannot be read into either.
     */
    @SerializedName("total_fee")
    public int totalFee;
    @SerializedName("open_out_regist")
    public int openOutRegist;
    @SerializedName("fee_out_status")
    public int feeOutStatus;
    public int fee;
    @SerializedName("user_nums")
    public long userNums;

    public String updatetime;
    public List<CfgroupActivityRegistration> cfgroupActivityRegistrations;

    public String getActivityTime() {
        return activityTime;
    }

    public String getAddress() {
        return address;
    }

    public List<CfgroupActivityImage> getCfgroupActivityImageList() {
        return cfgroupActivityImageList;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen through this object
     * too.
     */
    public List<CfgroupActivityRegistration> getCfgroupActivityRegistrations() {
        return cfgroupActivityRegistrations;
    }

    public CfgroupActivitySetting getCfgroupActivitySetting() {
        return cfgroupActivitySetting;
    }

    public int getCfgroupZoneId() {
        return cfgroupZoneId;
    }

    public String getCfgroupZoneName() {
        return cfgroupZoneName;
    }

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public long getCurUserNums() {
        return curUserNums;
    }

    public String getEmail() {
        return email;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getFee() {
        return fee;
    }

    public int getFeeOutStatus() {
        return feeOutStatus;
    }

    public int getForZoneType() {
        return forZoneType;
    }

    public int getHasImg() {
        return hasImg;
    }

    public List<String> getIcons() {
        return icons;
    }

    public long getId() {
        return id;
    }

    public int getIsApplySupport() {
        return isApplySupport;
    }

    public int getIsRegist() {
        return isRegist;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getOpenOutRegist() {
        return openOutRegist;
    }

    public String getPhone() {
        return phone;
    }

    public long getPostNum() {
        return postNum;
    }

    public int getSequence() {
        return sequence;
    }

    public long getSignUserNums() {
        return signUserNums;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public long getTargetId() {
        return targetId;
    }

    public int getTipStatus() {
        return tipStatus;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalFee() {
        return totalFee;
    }

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public long getUserNums() {
        return userNums;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Stores the list reference it is given, so later changes to that list show through this
     * object.
     */
    public void setCfgroupActivityImageList(List<CfgroupActivityImage> cfgroupActivityImageList) {
        this.cfgroupActivityImageList = cfgroupActivityImageList;
    }

    public void setCfgroupActivityRegistrations(List<CfgroupActivityRegistration> cfgroupActivityRegistrations) {
        this.cfgroupActivityRegistrations = cfgroupActivityRegistrations;
    }

    public void setCfgroupActivitySetting(CfgroupActivitySetting cfgroupActivitySetting) {
        this.cfgroupActivitySetting = cfgroupActivitySetting;
    }

    public void setCfgroupZoneId(int cfgroupZoneId) {
        this.cfgroupZoneId = cfgroupZoneId;
    }

    public void setCfgroupZoneName(String cfgroupZoneName) {
        this.cfgroupZoneName = cfgroupZoneName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setCurUserNums(long curUserNums) {
        this.curUserNums = curUserNums;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public void setFeeOutStatus(int feeOutStatus) {
        this.feeOutStatus = feeOutStatus;
    }

    public void setForZoneType(int forZoneType) {
        this.forZoneType = forZoneType;
    }

    public void setHasImg(int hasImg) {
        this.hasImg = hasImg;
    }

    public void setIcons(List<String> icons) {
        this.icons = icons;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsApplySupport(int isApplySupport) {
        this.isApplySupport = isApplySupport;
    }

    public void setIsRegist(int isRegist) {
        this.isRegist = isRegist;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOpenOutRegist(int openOutRegist) {
        this.openOutRegist = openOutRegist;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPostNum(long postNum) {
        this.postNum = postNum;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setSignUserNums(long signUserNums) {
        this.signUserNums = signUserNums;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public void setTipStatus(int tipStatus) {
        this.tipStatus = tipStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setUserNums(long userNums) {
        this.userNums = userNums;
    }

    /**
     * Being a non-static inner class, an instance needs an enclosing PostCfgroupActivityBean to be
     * built in code, as in activity.new CfgroupActivityImage(), and it keeps a reference to that
     * bean, which Java serialization writes along with it. Each entry points back to its activity
     * through activity_id. Missing keys leave width and height at 0, so code that divides by them
     * in int math, for example 800 / 0, throws ArithmeticException without a guard.
     */
    public class CfgroupActivityImage implements Serializable {

        public long id;
        @SerializedName("activity_id")
        public long activityId;
        public String image;
        public int height;
        public int width;

        public long getActivityId() {
            return activityId;
        }

        public int getHeight() {
            return height;
        }

        public long getId() {
            return id;
        }

        /**
         * Returns the image string as received; nothing here checks its content.
         */
        public String getImage() {
            return image;
        }

        public int getWidth() {
            return width;
        }

        public void setActivityId(long activityId) {
            this.activityId = activityId;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * One registration entry. It links to an activity through activity_id and carries an order_no
     * String. It also holds ten generic String slots, prop1 to prop10, whose JSON keys match their
     * names under default naming.
     */
    public class CfgroupActivityRegistration implements Serializable {

        public long id;
        @SerializedName("op_uid")
        public String opUid;
        @SerializedName("activity_id")
        public long activityId;
        @SerializedName("order_no")
        public String orderNo;
        public String prop3;
        public String prop10;
        public String prop4;
        /**
         * nums is a boxed Long, so it is null when the key is absent. Unboxing it into a
         * primitive, as in long n = registration.getNums(), then throws NullPointerException.
         */
        public Long nums;
        public String prop7;
        public String prop8;
        public String prop1;
        public String nickname;
        public String createtime;
        public String prop9;
        public String prop5;
        public String prop6;
        /**
         * fee and status are ints that stay 0 when their keys are missing.
         */
        public int fee;
        public String prop2;
        public int status;
        public String uid;
        /**
         * cur_sign_nums is a primitive long and falls back to 0, unlike nums.
         */
        @SerializedName("cur_sign_nums")
        public long curSignNums;

        public long getActivityId() {
            return activityId;
        }

        public String getCreatetime() {
            return createtime;
        }

        public long getCurSignNums() {
            return curSignNums;
        }

        public int getFee() {
            return fee;
        }

        public long getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        /**
         * May return null; see nums.
         */
        public Long getNums() {
            return nums;
        }

        public String getOpUid() {
            return opUid;
        }

        public String getOrderNo() {
            return orderNo;
        }

        /**
         * The prop getters and setters only pass Strings through; what each slot holds is not
         * defined by this class.
         */
        public String getProp1() {
            return prop1;
        }

        public String getProp10() {
            return prop10;
        }

        public String getProp2() {
            return prop2;
        }

        public String getProp3() {
            return prop3;
        }

        public String getProp4() {
            return prop4;
        }

        public String getProp5() {
            return prop5;
        }

        public String getProp6() {
            return prop6;
        }

        public String getProp7() {
            return prop7;
        }

        public String getProp8() {
            return prop8;
        }

        public String getProp9() {
            return prop9;
        }

        public int getStatus() {
            return status;
        }

        public String getUid() {
            return uid;
        }

        public void setActivityId(long activityId) {
            this.activityId = activityId;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setCurSignNums(long curSignNums) {
            this.curSignNums = curSignNums;
        }

        public void setFee(int fee) {
            this.fee = fee;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setNums(Long nums) {
            this.nums = nums;
        }

        public void setOpUid(String opUid) {
            this.opUid = opUid;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setProp1(String prop1) {
            this.prop1 = prop1;
        }

        public void setProp10(String prop10) {
            this.prop10 = prop10;
        }

        public void setProp2(String prop2) {
            this.prop2 = prop2;
        }

        public void setProp3(String prop3) {
            this.prop3 = prop3;
        }

        public void setProp4(String prop4) {
            this.prop4 = prop4;
        }

        public void setProp5(String prop5) {
            this.prop5 = prop5;
        }

        public void setProp6(String prop6) {
            this.prop6 = prop6;
        }

        public void setProp7(String prop7) {
            this.prop7 = prop7;
        }

        public void setProp8(String prop8) {
            this.prop8 = prop8;
        }

        public void setProp9(String prop9) {
            this.prop9 = prop9;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }

    /**
     * 需要填写的属性配置表
     */
    public class CfgroupActivitySetting implements Serializable {

        /**
         * Each require_* field is an int flag read straight from JSON; this class only stores the
         * flags and does not interpret them.
         */
        public long id;
        @SerializedName("require_address")
        public int requireAddress;
        @SerializedName("activity_id")
        public long activityId;
        @SerializedName("require_phone")
        public int requirePhone;
        @SerializedName("require_name")
        public int requireName;
        @SerializedName("require_age")
        public int requireAge;
        @SerializedName("require_car_number")
        public int requireCarNumber;
        @SerializedName("require_sex")
        public int requireSex;
        @SerializedName("require_nums")
        public int requireNums;
        @SerializedName("require_car_series_name")
        public int requireCarSeriesName;
        @SerializedName("require_identity_card")
        public int requireIdentityCard;
        @SerializedName("require_remark")
        public int requireRemark;

        /**
         * Holds this setting's list of named entries; it is null when the key is absent, and each
         * entry carries only a setting_name string.
         */
        @SerializedName("cfgroup_activity_setting_cuses")
        public List<CfgroupActivitySettingCuse> cfgroupActivitySettingCuses;

        public long getActivityId() {
            return activityId;
        }

        /**
         * Returns the stored list reference, not a copy.
         */
        public List<CfgroupActivitySettingCuse> getCfgroupActivitySettingCuses() {
            return cfgroupActivitySettingCuses;
        }

        public long getId() {
            return id;
        }

        public int getRequireAddress() {
            return requireAddress;
        }

        public int getRequireAge() {
            return requireAge;
        }

        public int getRequireCarNumber() {
            return requireCarNumber;
        }

        public int getRequireCarSeriesName() {
            return requireCarSeriesName;
        }

        public int getRequireIdentityCard() {
            return requireIdentityCard;
        }

        public int getRequireName() {
            return requireName;
        }

        public int getRequireNums() {
            return requireNums;
        }

        public int getRequirePhone() {
            return requirePhone;
        }

        public int getRequireRemark() {
            return requireRemark;
        }

        public int getRequireSex() {
            return requireSex;
        }

        public void setActivityId(long activityId) {
            this.activityId = activityId;
        }

        public void setCfgroupActivitySettingCuses(List<CfgroupActivitySettingCuse> cfgroupActivitySettingCuses) {
            this.cfgroupActivitySettingCuses = cfgroupActivitySettingCuses;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setRequireAddress(int requireAddress) {
            this.requireAddress = requireAddress;
        }

        public void setRequireAge(int requireAge) {
            this.requireAge = requireAge;
        }

        public void setRequireCarNumber(int requireCarNumber) {
            this.requireCarNumber = requireCarNumber;
        }

        public void setRequireCarSeriesName(int requireCarSeriesName) {
            this.requireCarSeriesName = requireCarSeriesName;
        }

        public void setRequireIdentityCard(int requireIdentityCard) {
            this.requireIdentityCard = requireIdentityCard;
        }

        public void setRequireName(int requireName) {
            this.requireName = requireName;
        }

        public void setRequireNums(int requireNums) {
            this.requireNums = requireNums;
        }

        public void setRequirePhone(int requirePhone) {
            this.requirePhone = requirePhone;
        }

        public void setRequireRemark(int requireRemark) {
            this.requireRemark = requireRemark;
        }

        public void setRequireSex(int requireSex) {
            this.requireSex = requireSex;
        }
    }

    /**
     * Holds a single name mapped from setting_name and serves as the element type of the settings
     * list above.
     */
    public class CfgroupActivitySettingCuse implements Serializable {

        @SerializedName("setting_name")
        public String settingName;

        /**
         * Returns the name as stored; it is null if the key was missing.
         */
        public String getSettingName() {
            return settingName;
        }

        public void setSettingName(String settingName) {
            this.settingName = settingName;
        }
    }
}
