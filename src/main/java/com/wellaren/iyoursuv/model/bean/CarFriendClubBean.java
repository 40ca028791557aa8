/*
 * Holds one club from JSON with id, name, image, status, ctype, ptid, max, number and a member
 * count. ctype is the only field with a setter.
 */
package com.wellaren.iyoursuv.model.bean;

public class CarFriendClubBean {

    public int ctype;
    public int id;
    public String image;
    public int max;
    /**
     * An Integer, so it is null when absent, while the other counts here are ints that default to
     * 0.
     */
    public Integer members;
    public String name;
    public int number;
    public int ptid;
    public int status;

    public int getCtype() {
        return ctype;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getMax() {
        return max;
    }

    public Integer getMembers() {
        return members;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public int getPtid() {
        return ptid;
    }

    public int getStatus() {
        return status;
    }
}
