/*
 * Holds a list of HotTopicBean entries, each with an id, an is_live flag, a sequence number and a
 * theme string, all read through @SerializedName keys.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HotTopicListResult {

    @SerializedName("list")
    public List<HotTopicBean> list;

    public List<HotTopicBean> getList() {
        return list;
    }

    public void setList(List<HotTopicBean> list) {
        this.list = list;
    }

    /**
     * Static, unlike the nested classes in GoodsDetailResult, so it can be created without an
     * enclosing HotTopicListResult. isLive and sequence are plain ints, and nothing here sorts the
     * list by sequence.
     */
    public static class HotTopicBean {

        @SerializedName("id")
        public int id;

        @SerializedName("is_live")
        public int isLive;

        @SerializedName("sequence")
        public int sequence;

        @SerializedName("theme")
        public String theme;

        public int getId() {
            return id;
        }

        public int getIsLive() {
            return isLive;
        }

        public int getSequence() {
            return sequence;
        }

        public String getTheme() {
            return theme;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsLive(int isLive) {
            this.isLive = isLive;
        }

        public void setSequence(int sequence) {
            this.sequence = sequence;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }
    }
}
