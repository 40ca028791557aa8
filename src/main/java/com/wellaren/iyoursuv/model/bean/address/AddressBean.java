/*
 * A plain id and name pair built through its constructor; it carries no Gson annotations.
 */
package com.wellaren.iyoursuv.model.bean.address;

public class AddressBean {

    public int id;
    public String name;

    public AddressBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
