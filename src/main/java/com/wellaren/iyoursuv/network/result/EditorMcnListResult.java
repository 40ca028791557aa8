/*
 * Declares no fields of its own, only the nested EditorMcnsBean, which maps one entry's icon,
 * intro, label, name, target id and type. The outer class therefore keeps nothing when a reply is
 * read into it, and callers use the nested type directly.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class EditorMcnListResult {

    public static class EditorMcnsBean {

        @SerializedName("icon")
        public String icon;
        @SerializedName("intro")
        public String intro;
        @SerializedName("label")
        public String label;
        @SerializedName("name")
        public String name;
        @SerializedName("target_id")
        public String targetId;
        @SerializedName("type")
        public int type;

        public String getIcon() {
            return icon;
        }

        public String getIntro() {
            return intro;
        }

        public String getLabel() {
            return label;
        }

        public String getName() {
            return name;
        }

        public String getTargetId() {
            return targetId;
        }

        public int getType() {
            return type;
        }
    }
}
