/*
 * Carries feedback text and a contact, written only through the setters and sent out by Gson under
 * "content" and "contact".
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class FeedbackInfoBean {

    /**
     * The fields are private with no getters, so Gson serialization is the only way their values
     * leave the object.
     */
    @SerializedName("content")
    private String content;

    @SerializedName("contact")
    private String contact;

    public void setContent(String content) {
        this.content = content;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }
}
