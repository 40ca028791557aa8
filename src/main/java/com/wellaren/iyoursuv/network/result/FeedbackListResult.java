/*
 * Decodes a list of feedback entries, each with content, id, images, an int handled flag and a
 * type name. The entries carry the same keys as the detail reply but no replies, so a list entry
 * holds no reply text.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.network.request.Images;

import java.util.List;

public class FeedbackListResult {

    @SerializedName("list")
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        @SerializedName("content")
        public String content;
        @SerializedName("id")
        public int id;
        @SerializedName("images")
        public List<Images> images;
        /**
         * Bound to "ishandled" as one word; 0 when the key is absent.
         */
        @SerializedName("ishandled")
        public int ishandled;
        @SerializedName("type_name")
        public String typeName;

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public List<Images> getImages() {
            return images;
        }

        public int getIshandled() {
            return ishandled;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
