/*
 * Carries only an icon string, read from the JSON key icon.
 */
package com.wellaren.iyoursuv.model.bean;

public class WXGroupAccountBean {

    public String icon;

    public String getIcon() {
        return icon;
    }
}
