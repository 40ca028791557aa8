package com.wellaren.iyoursuv.model.bean.address;

public class AddressBean {

    public int id;
    public String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
