/*
 * Wraps one point object, held in the point field, with a plain getter and setter.
 */
package com.wellaren.iyoursuv.model.bean;

public class BaiduAddrContentBean {
    private BaiduAddrPointBean point;

    public BaiduAddrPointBean getPoint() {
        return point;
    }

    public void setPoint(BaiduAddrPointBean point) {
        this.point = point;
    }
}
