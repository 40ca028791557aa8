/*
 * Wraps a single content string, exposed through a read-only getter.
 */
package com.wellaren.iyoursuv.model.bean;

public class PushToScoreBean {

    public String content;

    public String getContent() {
        return content;
    }
}
