/*
 * Mutable holder for delivery details: address, consignee, phone and uid, set one field at a time.
 */
package com.wellaren.iyoursuv.model.bean;

public class SendGoodsInfoBean {

    public String address;
    public String consignee;
    public String phone;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * uid has a setter but no getter, so other code reads it through the public field.
     */
    public String uid;

    public void setUid(String uid) {
        this.uid = uid;
    }
}
