/*
 * Holds shared config from the server: one live_switch object, which Gson parses into the nested
 * LiveSwitchBean with its show flag and entry image.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * Desc: 共享配置参数
 */

public class DiscussCommonConfigResult {

    /**
     * live_switch  直播入口
     */
    @SerializedName(value = "live_switch")
    public LiveSwitchBean liveSwitch;

    public LiveSwitchBean getLiveSwitch() {
        return liveSwitch;
    }

    public void setLiveSwitch(LiveSwitchBean liveSwitch) {
        this.liveSwitch = liveSwitch;
    }

    public static class LiveSwitchBean {

        /**
         * switch      0不展示直播  1展示直播
         * image       入口图片
         */
        @SerializedName(value = "switch")
        public int switchX;
        /**
         * The JSON key switch is a Java keyword, so that flag lives in switchX under an
         * annotation, while image has none and binds by its field name.
         */
        public String image;

        public String getImage() {
            return image;
        }

        public int getSwitchX() {
            return switchX;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setSwitchX(int switchX) {
            this.switchX = switchX;
        }
    }
}
