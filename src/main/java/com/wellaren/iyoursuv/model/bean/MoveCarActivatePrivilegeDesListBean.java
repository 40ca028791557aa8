/*
 * Holds three strings, a description, a link and a title, each readable through a getter; nothing
 * here sets them.
 */
package com.wellaren.iyoursuv.model.bean;

public class MoveCarActivatePrivilegeDesListBean {

    public String desc;
    public String link;
    public String title;

    public String getDesc() {
        return desc;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }
}
