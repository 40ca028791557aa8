/*
 * Wraps a single page string, set only through the constructor or the public field.
 */
package com.wellaren.iyoursuv.model.bean;

public class WebClientBean {

    public String page;

    public WebClientBean(String page) {
        this.page = page;
    }
}
