/*
 * Holds a cid and an int type plus two ints, cstart and clength, all read-only through getters.
 */
package com.wellaren.iyoursuv.model.bean;

public class PostRefCarBean {

    public int cid;
    public int clength;
    public int cstart;
    public int type;

    public int getCid() {
        return cid;
    }

    public int getClength() {
        return clength;
    }

    public int getCstart() {
        return cstart;
    }

    public int getType() {
        return type;
    }
}
