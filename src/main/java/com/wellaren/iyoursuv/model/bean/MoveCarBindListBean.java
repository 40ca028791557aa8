/*
 * Describes one binding record decoded by Gson, holding notification switches, binding flags and a
 * nested list of MoveCarParkCodeBean entries under park_codes. createtime, id, uid and updatetime
 * carry no annotation and are read from keys named exactly as the fields. Timestamps stay as
 * unparsed strings. Neither this class nor MoveCarParkCodeBean implements Serializable, so writing
 * an instance through Java serialization throws NotSerializableException.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MoveCarBindListBean {

    @SerializedName("bind_status")
    public int bindStatus;
    public String createtime;
    public int id;
    @SerializedName("is_bind_wx")
    public int isBindWx;
    /**
     * The JSON key is spelled is_folow while the field is isFollow. The annotation string must
     * match the key the server sends, so changing its spelling would leave the field at 0.
     */
    @SerializedName("is_folow")
    public int isFollow;
    @SerializedName("official_name")
    public String officialName;
    /**
     * The field is null when park_codes is absent and empty when the key holds an empty array, so
     * callers must handle both.
     */
    @SerializedName("park_codes")
    public List<MoveCarParkCodeBean> parkCodes;
    @SerializedName("phone_notice")
    public int phoneNotice;
    public String uid;
    public String updatetime;
    @SerializedName("wx_notice")
    public int wxNotice;

    public int getBindStatus() {
        return bindStatus;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getId() {
        return id;
    }

    public int getIsBindWx() {
        return isBindWx;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public String getOfficialName() {
        return officialName;
    }

    public List<MoveCarParkCodeBean> getParkCodes() {
        return parkCodes;
    }

    public int getPhoneNotice() {
        return phoneNotice;
    }

    public String getUid() {
        return uid;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public int getWxNotice() {
        return wxNotice;
    }

    public void setBindStatus(int bindStatus) {
        this.bindStatus = bindStatus;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsBindWx(int isBindWx) {
        this.isBindWx = isBindWx;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setOfficialName(String officialName) {
        this.officialName = officialName;
    }

    public void setParkCodes(List<MoveCarParkCodeBean> parkCodes) {
        this.parkCodes = parkCodes;
    }

    public void setPhoneNotice(int phoneNotice) {
        this.phoneNotice = phoneNotice;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setWxNotice(int wxNotice) {
        this.wxNotice = wxNotice;
    }
}
