/*
 * Wraps one TopicSquarePostThemeBean together with a style, a score and a gid, all filled by Gson
 * from JSON.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class TopicSquarePostThemeListBean {

    @SerializedName("post_theme")
    public TopicSquarePostThemeBean postTheme;
    @SerializedName("style")
    public String style;
    /**
     * The JSON key ends in an underscore, so a plain score key would not be read into this field.
     */
    @SerializedName("score_")
    public String score;
    /**
     * Without an annotation, Gson uses the field name gid as the key.
     */
    public String gid;

    public String getGid() {
        return gid;
    }

    public TopicSquarePostThemeBean getPostTheme() {
        return postTheme;
    }

    public String getScore() {
        return score;
    }

    public String getStyle() {
        return style;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setPostTheme(TopicSquarePostThemeBean postTheme) {
        this.postTheme = postTheme;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
