/*
 * One ranking row with int heat, icon, nickname and an Integer ptpid that may be null, all read
 * through getters.
 */
package com.wellaren.iyoursuv.model.bean;

public class PostThemeUserRankBean {

    public int heat;
    public String icon;
    public String nickname;
    public Integer ptpid;

    public int getHeat() {
        return heat;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickname() {
        return nickname;
    }

    public Integer getPtpid() {
        return ptpid;
    }
}
