/*
 * Gson holder for a comment's text and id; with no @SerializedName, the text binds to the key
 * "contents" under Gson's default naming.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.Expose;

public class CommentsBean {

    //评论内容
    @Expose
    private String contents;

    //评论id
    @Expose
    private Integer id;

    /**
     * getContent and setContent read and write the contents field.
     */
    public String getContent() {
        return contents;
    }

    public Integer getId() {
        return id;
    }

    public void setContent(String contents) {
        this.contents = contents;
    }


    public void setId(Integer id) {
        this.id = id;
    }

}
