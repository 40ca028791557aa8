/*
 * Pairs an int id with a name for one car type condition.
 */
package com.wellaren.iyoursuv.model.bean;

public class CarTypeCondBean {

    public int id;
    public String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
