/*
 * Maps a list of child theme tabs into nested beans, each with an id, a live flag and a tab name.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostThemeChildrenSlistResult {

    @SerializedName("list")
    public List<PostThemeChildrenSlistResult.PostThemeChildrenSlistBean> list;

    public List<PostThemeChildrenSlistResult.PostThemeChildrenSlistBean> getList() {
        return list;
    }

    /**
     * One tab; setTabName lets code rename it after parsing, while id and isLive stay as read.
     */
    public static class PostThemeChildrenSlistBean {

        @SerializedName("id")
        public int id;
        /**
         * A raw int flag that reads 0 when absent.
         */
        @SerializedName("is_live")
        public int isLive;
        @SerializedName("tab_name")
        public String tabName;

        public int getId() {
            return id;
        }

        public int getIsLive() {
            return isLive;
        }

        public String getTabName() {
            return tabName;
        }

        public void setTabName(String tabName) {
            this.tabName = tabName;
        }
    }
}
