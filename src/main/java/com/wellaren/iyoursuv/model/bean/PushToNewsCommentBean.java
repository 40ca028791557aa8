/*
 * Wraps a single desc string, exposed through a read-only getter.
 */
package com.wellaren.iyoursuv.model.bean;

public class PushToNewsCommentBean {

    public String desc;

    public String getDesc() {
        return desc;
    }
}
