/*
 * Models a reply with a list of avatar URL strings and a list of records, each holding a uid, a
 * nickname, a quantity and a creation time kept as a raw string. Gson fills the fields by their
 * annotated keys, and the accessors only read and write them.
 */
package com.wellaren.iyoursuv.network.result.refit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EnergyNewsResult {

    /**
     * Held apart from records, so nothing here pairs an avatar with a record by index or uid.
     */
    @SerializedName("avatar_urls")
    public List<String> avatarUrls;
    @SerializedName("records")
    public List<RecordsBean> records;

    public List<String> getAvatarUrls() {
        return avatarUrls;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setAvatarUrls(List<String> avatarUrls) {
        this.avatarUrls = avatarUrls;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {

        @SerializedName("createtime")
        public String createtime;
        @SerializedName("nickname")
        public String nickname;
        /**
         * Read as an int. It is 0 when missing, and a fractional JSON number makes Gson fail the
         * parse.
         */
        @SerializedName("quantity")
        public int quantity;
        @SerializedName("uid")
        public String uid;

        public String getCreatetime() {
            return createtime;
        }

        public String getNickname() {
            return nickname;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getUid() {
            return uid;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
