package com.selmedex.sdk.common.bean;

/**
 * What an H5 page hands over for sharing or opening a WeChat mini program; share_goto tells which
 * ("1" share, "2" mini program).
 */
public class SmallCodeBean {
    private String share_goto;

    public String getShare_goto() {
        return share_goto;
    }

    public void setShare_goto(String share_goto) {
        this.share_goto = share_goto;
    }
}
