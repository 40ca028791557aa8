/*
 * Carries app-wide settings parsed from JSON: update data (version code, download URL and text,
 * forced-update flag), a list of AdConfigBean, a single AdBean, several int switches and an icon
 * base path. isForceUpdate turns the nullable forced-update number into a boolean that is true
 * only for UPDATE_FORCE_YES.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;
import com.wellaren.library.utils.value.ValueUnpackUtil;

import java.util.List;

public class ConfigsBean {

    /**
     * The two values the forced-update field carries.
     */
    private static final int UPDATE_FORCE_NO = 0;
    private static final int UPDATE_FORCE_YES = 1;

    /**
     * Integer rather than int, so a missing key leaves null instead of 0.
     */
    private Integer versioncode;//Android版本号
    private String downurl;//android下载地址
    @SerializedName(value = "downurl_info")
    private String downurlInfo;//android下载说明
    /**
     * Gson matches this key string exactly. Changing its spelling stops the server value from
     * being parsed, and the accessors share the same spelling.
     */
    @SerializedName(value = "froce_update")
    private Integer froceUpdate;//是否强制更新：0 否，1 是
    private List<AdConfigBean> adConfigs;//广告配置
    /**
     * The switches are primitive ints, so a missing key leaves 0. This class does not interpret
     * their values.
     */
    @SerializedName(value = "live_show_switch")
    private int liveShowSwitch;//直播开关
    @SerializedName(value = "new_live_show_switch")
    private int newLiveShowSwitch;
    @SerializedName(value = "post_read_count_switch")
    private int postReadCountSwitch;//帖子阅读数开关
    @SerializedName(value = "icon_file_sys_base_path")
    private String iconFileSysBasePath;
    /**
     * The JSON object under "ad" lands in mAdBean, separate from the adConfigs list.
     */
    @SerializedName(value = "ad")
    private AdBean mAdBean;
    @SerializedName(value = "oil_card_switch")
    private int oilCardSwitch;//加油卡开关
    @SerializedName(value = "car_illegal_switch")
    private int carIllegalSwitch;

    public Integer getVersioncode() {
        return versioncode;
    }

    public void setVersioncode(Integer versioncode) {
        this.versioncode = versioncode;
    }

    public String getDownurl() {
        return downurl;
    }

    public void setDownurl(String downurl) {
        this.downurl = downurl;
    }

    public void setDownurlInfo(String downurlInfo) {
        this.downurlInfo = downurlInfo;
    }

    public String getDownurlInfo() {
        return downurlInfo;
    }

    public String getIconFileSysBasePath() {
        return iconFileSysBasePath;
    }

    public void setIconFileSysBasePath(String iconFileSysBasePath) {
        this.iconFileSysBasePath = iconFileSysBasePath;
    }

    public Integer getFroceUpdate() {
        return froceUpdate;
    }

    public void setFroceUpdate(Integer froceUpdate) {
        this.froceUpdate = froceUpdate;
    }

    /**
     * Unpacks froceUpdate and compares it with UPDATE_FORCE_YES. A value of 1 yields true; 0 or
     * any other number yields false.
     */
    public boolean isForceUpdate(){
        return  ValueUnpackUtil.unpack(getFroceUpdate()) == UPDATE_FORCE_YES;
    }

    public int getLiveShowSwitch() {
        return liveShowSwitch;
    }

    public void setLiveShowSwitch(int liveShowSwitch) {
        this.liveShowSwitch = liveShowSwitch;
    }

    public int getNewLiveShowSwitch() {
        return newLiveShowSwitch;
    }

    public void setNewLiveShowSwitch(int newLiveShowSwitch) {
        this.newLiveShowSwitch = newLiveShowSwitch;
    }

    public int getPostReadCountSwitch() {
        return postReadCountSwitch;
    }

    public void setPostReadCountSwitch(int postReadCountSwitch) {
        this.postReadCountSwitch = postReadCountSwitch;
    }

    public int getCarIllegalSwitch() {
        return carIllegalSwitch;
    }

    public void setCarIllegalSwitch(int carIllegalSwitch) {
        this.carIllegalSwitch = carIllegalSwitch;
    }

    public int getOilCardSwitch() {
        return oilCardSwitch;
    }

    public void setOilCardSwitch(int oilCardSwitch) {
        this.oilCardSwitch = oilCardSwitch;
    }

    public List<AdConfigBean> getAdConfigs() {
        return adConfigs;
    }

    public void setAdConfigs(List<AdConfigBean> adConfigs) {
        this.adConfigs = adConfigs;
    }

    public AdBean getAdBean() {
        return mAdBean;
    }

    public void setAdBean(AdBean adBean) {
        mAdBean = adBean;
    }

}
