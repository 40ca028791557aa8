/*
 * Describes one template entry decoded by Gson. id, cover, name, topic and sequence match keys by
 * field name, and the rest go through @SerializedName. It implements Serializable, and every field
 * is a String or a primitive, so the whole object can go through Java serialization.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EssenceTemplateBean implements Serializable {

    public long id;
    public String cover;
    public String name;
    public String topic;
    /**
     * sequence is stored as read, and nothing in this class orders entries by it.
     */
    public long sequence;
    @SerializedName(value = "share_cover")
    public String shareCover;
    @SerializedName(value = "redirect_target")
    public String redirectTarget;
    /**
     * postThemeId is a long, so large ids decode without int overflow. It is 0 when the key is
     * missing.
     */
    @SerializedName(value = "post_theme_id")
    public long postThemeId;
    @SerializedName(value = "post_theme_name")
    public String postThemeName;
    /**
     * The three wx_app_* strings are stored separately. Each is null if its key is absent, and
     * none is checked against the others.
     */
    @SerializedName(value = "wx_app_id")
    public String wxAppId;
    @SerializedName(value = "wx_app_original_id")
    public String wxAppOriginalId;
    @SerializedName(value = "wx_app_path")
    public String wxAppPath;
    /**
     * templateCover, cover and shareCover are three independent image strings. None falls back to
     * another when empty.
     */
    @SerializedName(value = "template_cover")
    public String templateCover;
    /**
     * redirectType is an int that defaults to 0 when missing, and redirectTarget is a string. This
     * class stores both without interpreting either.
     */
    @SerializedName(value = "redirect_type")
    public int redirectType;

    public String getCover() {
        return cover;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getPostThemeId() {
        return postThemeId;
    }

    public String getPostThemeName() {
        return postThemeName;
    }

    public String getRedirectTarget() {
        return redirectTarget;
    }

    public int getRedirectType() {
        return redirectType;
    }

    public long getSequence() {
        return sequence;
    }

    public String getShareCover() {
        return shareCover;
    }

    public String getTemplateCover() {
        return templateCover;
    }

    public String getTopic() {
        return topic;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public String getWxAppOriginalId() {
        return wxAppOriginalId;
    }

    public String getWxAppPath() {
        return wxAppPath;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPostThemeId(long postThemeId) {
        this.postThemeId = postThemeId;
    }

    public void setPostThemeName(String postThemeName) {
        this.postThemeName = postThemeName;
    }

    public void setRedirectTarget(String redirectTarget) {
        this.redirectTarget = redirectTarget;
    }

    public void setRedirectType(int redirectType) {
        this.redirectType = redirectType;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public void setShareCover(String shareCover) {
        this.shareCover = shareCover;
    }

    public void setTemplateCover(String templateCover) {
        this.templateCover = templateCover;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
    }

    public void setWxAppOriginalId(String wxAppOriginalId) {
        this.wxAppOriginalId = wxAppOriginalId;
    }

    public void setWxAppPath(String wxAppPath) {
        this.wxAppPath = wxAppPath;
    }

}
