/*
 * One toolbar entry that extends AdTurnBean, adding a gid, icon, title and a nullable Integer id,
 * each read-only here.
 */
package com.wellaren.iyoursuv.model.bean;

public class NewsToolBarBean extends AdTurnBean {

    public String gid;
    public String icon;
    public Integer id;
    public String title;

    public String getGid() {
        return gid;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
