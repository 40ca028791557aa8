/*
 * Pairs a nullable Integer id with a name, each read through a getter.
 */
package com.wellaren.iyoursuv.model.bean;

public class QASelectThemeBean {

    public Integer id;
    public String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
