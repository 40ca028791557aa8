/*
 * Style and layout for a named score tag, read from JSON: font colour, size and type, the tag's
 * name and URL, and a list of ScoreTagConfigBean entries holding its placement values.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScoreTagsBean {

    @SerializedName("font_color")
    public String fontColor;
    /**
     * Boxed Integer, so it is null when font_size is missing.
     */
    @SerializedName("font_size")
    public Integer fontSize;
    @SerializedName("font_type")
    public String fontType;
    /**
     * Null when score_tag_configs is absent, so code that iterates it needs a null check.
     */
    @SerializedName("score_tag_configs")
    public List<ScoreTagConfigBean> scoreTagConfigs;
    @SerializedName("tag_name")
    public String tagName;
    @SerializedName("tag_url")
    public String tagUrl;

    public String getFontColor() {
        return fontColor;
    }

    public Integer getFontSize() {
        return fontSize;
    }

    public String getFontType() {
        return fontType;
    }

    public List<ScoreTagConfigBean> getScoreTagConfigs() {
        return scoreTagConfigs;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTagUrl() {
        return tagUrl;
    }
}
