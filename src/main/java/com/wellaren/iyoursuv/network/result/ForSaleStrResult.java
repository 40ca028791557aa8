/*
 * Holds the disclaimer text from the JSON key copy, bound by field name since it has no
 * annotation.
 */
package com.wellaren.iyoursuv.network.result;

/**
 * Desc: 二手车免责声明
 */

public class ForSaleStrResult {

    /**
     * copy    免责声明
     */

    public String copy;

    public String getCopy() {
        return copy;
    }

    public void setCopy(String copy) {
        this.copy = copy;
    }
}
