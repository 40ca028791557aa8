/*
 * Pairs an image with a message for a group purchase notice.
 */
package com.wellaren.iyoursuv.model.bean;

public class GroupPurchaseMsgBean {

    public String image;
    public String msg;

    public String getImage() {
        return image;
    }

    public String getMsg() {
        return msg;
    }
}
