/*
 * Gson target for one section of a news item, mapping id, content, image and imageOriginal from
 * JSON keys with the same names. The id is a boxed Integer, so a section without an id in the data
 * reads as null.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 新闻item的新闻章节信息
 */
public class NewsSectionBean {
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("content")
    private String content;
    @Expose
    @SerializedName("imageOriginal")
    private String imageOriginal;
    @Expose
    @SerializedName("image")
    private String image;

    public NewsSectionBean() {
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns the boxed Integer; unboxing it straight into an int throws NullPointerException when
     * the id was absent.
     */
    public Integer getId() {
        return id;
    }
    public String getImage() {
        return image;
    }

    public String getImageOriginal() {
        return imageOriginal;
    }
    public void setContent(String content) {
        this.content = content;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageOriginal(String imageOriginal) {
        this.imageOriginal = imageOriginal;
    }
}
