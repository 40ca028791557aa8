/*
 * Holds one associated word from JSON: id, name, icon and an int type, each mapped by its field
 * name because none has SerializedName.
 */
package com.wellaren.iyoursuv.model.bean;

public class AssociateWordBean {

    public String icon;
    public int id;
    public String name;
    public int type;

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
