/*
 * Wraps a single name string, exposed through a read-only getter.
 */
package com.wellaren.iyoursuv.model.bean;

public class QAThemeTagBean {

    public String name;

    public String getName() {
        return name;
    }
}
