/*
 * Holds a nickname and an int op_type, each with a getter.
 */
package com.wellaren.iyoursuv.model.bean;

public class PushToDiscussBean {

    public String nickname;
    public int op_type;

    public String getNickname() {
        return nickname;
    }

    public int getOp_type() {
        return op_type;
    }
}
