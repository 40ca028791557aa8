/*
 * Pairs a long id with a type name read from JSON.
 */
package com.wellaren.iyoursuv.model.bean;

public class CarTypeBean {

    public long id;
    public String type;

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
