/*
 * Parses a response whose list key holds redirect entries, each a TopicRedirectBean filled by Gson
 * from its snake_case keys. Each entry bundles a display name and color, two ids, a redirect type
 * code with its target and path strings, and the two wxapp_ strings. Nothing in this class picks
 * among these by redirectType; the values are only stored and returned.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopicRedirectListResult {

    /**
     * Flat holder in which every field has an explicit annotation, so renaming a Java field does
     * not change the JSON key it reads.
     */
    public static class TopicRedirectBean {
        @SerializedName("wxapp_origin_id")
        public String wxappOriginId;
        @SerializedName("wxapp_app_id")
        public String wxappAppId;
        /**
         * Stored as received; int keys that are absent from the JSON, such as redirect_type,
         * post_theme_id or id, leave their fields at 0.
         */
        @SerializedName("redirect_type")
        public int redirectType;
        @SerializedName("redirect_target")
        public String redirectTarget;
        @SerializedName("post_theme_id")
        public int postThemeId;
        @SerializedName("name")
        public String name;
        @SerializedName("redirect_path")
        public String redirectPath;
        @SerializedName("id")
        public int id;
        /**
         * Kept as a raw string; this class does not parse the color.
         */
        @SerializedName("color")
        public String color;


        public String getColor() {
            return color;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getPostThemeId() {
            return postThemeId;
        }

        public String getRedirectPath() {
            return redirectPath;
        }

        public String getRedirectTarget() {
            return redirectTarget;
        }

        public int getRedirectType() {
            return redirectType;
        }

        public String getWxappAppId() {
            return wxappAppId;
        }

        public String getWxappOriginId() {
            return wxappOriginId;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPostThemeId(int postThemeId) {
            this.postThemeId = postThemeId;
        }

        public void setRedirectPath(String redirectPath) {
            this.redirectPath = redirectPath;
        }

        public void setRedirectTarget(String redirectTarget) {
            this.redirectTarget = redirectTarget;
        }

        public void setRedirectType(int redirectType) {
            this.redirectType = redirectType;
        }

        public void setWxappAppId(String wxappAppId) {
            this.wxappAppId = wxappAppId;
        }

        public void setWxappOriginId(String wxappOriginId) {
            this.wxappOriginId = wxappOriginId;
        }
    }

    /**
     * Has no annotation, so it reads the key "list" by its field name, and it is null when that
     * key is absent.
     */
    public List<TopicRedirectBean> list;

    public List<TopicRedirectBean> getList() {
        return list;
    }

    public void setList(List<TopicRedirectBean> list) {
        this.list = list;
    }
}
