/*
 * Decodes one feedback entry: content, id, its type name, an int handled flag, images as request
 * Images objects, and a list of replies. Each ReplysBean holds a reply's text, its creation time
 * as a string and an int admin flag, built by Gson from the "replys" array.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.network.request.Images;

import java.util.List;

public class FeedbackDetailResult {

    @SerializedName("content")
    public String content;
    @SerializedName("id")
    public int id;
    /**
     * Reuses the Images type from the request package, so its fields decode here with that type's
     * own bindings.
     */
    @SerializedName("images")
    public List<Images> images;
    @SerializedName("ishandled")
    public int ishandled;
    @SerializedName("replys")
    public List<ReplysBean> replys;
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

    public List<ReplysBean> getReplys() {
        return replys;
    }

    public String getTypeName() {
        return typeName;
    }

    public static class ReplysBean {

        @SerializedName("content")
        public String content;
        @SerializedName("createtime")
        public String createtime;
        @SerializedName("is_admin")
        public int isAdmin;

        public String getContent() {
            return content;
        }

        public String getCreatetime() {
            return createtime;
        }

        public int getIsAdmin() {
            return isAdmin;
        }
    }
}
