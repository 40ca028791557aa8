/*
 * Pairs an int id with a name, both with getter and setter, the same shape as PostChosenTypeBean
 * plus setId.
 */
package com.wellaren.iyoursuv.model.bean;

public class PostEssenceLevelBean {

    public int id;
    public String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
