package com.wellaren.iyoursuv.model.bean;

/**
 * Page statistics of the current screen: the page name it is reported under and the stats
 * arguments sent with it.
 */
public class PageStatsBean {

    /**
     * page has a setter but no getter, so it is read through the public field.
     */
    public String page;
    public StatArgsBean args;

    public void setPage(String page) {
        this.page = page;
    }

    public StatArgsBean getArgs() {
        return args;
    }

    public void setArgs(StatArgsBean args) {
        this.args = args;
    }
}
