/*
 * Holds a message string and an int status, exposed through read-only getters.
 */
package com.wellaren.iyoursuv.model.bean;

public class ModifyUserInfoDataBean {

    public String msg;
    public int status;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }
}
