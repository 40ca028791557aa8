/*
 * A label with an icon, a name and an int type, each read by a getter.
 */
package com.wellaren.iyoursuv.model.bean;

public class UserLabelBean {

    public String icon;
    public String name;
    public int type;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
