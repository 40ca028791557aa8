/*
 * Holds just an int status, read through its getter.
 */
package com.wellaren.iyoursuv.model.bean;

public class OnlyStatusBean {

    public int status;

    public int getStatus() {
        return status;
    }
}
