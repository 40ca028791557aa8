/*
 * Holds an order record whose public fields carry snake_case names. With no @SerializedName, a
 * JSON mapper using default naming binds keys like pay_fee and api_state_code straight to them.
 * The getters and setters keep the same underscore spelling and only copy values in and out, with
 * no validation.
 */
package com.wellaren.iyoursuv.model.bean;

public class OrderInfoBean {

    public String uid;
    /**
     * pay_fee and pay_status are ints, so a fractional number in the JSON cannot be read into
     * them, and a missing key leaves 0.
     */
    public int pay_fee;
    public int pay_status;
    /**
     * api_state holds a text value and api_state_code a numeric one, read from separate keys;
     * nothing here keeps the two consistent.
     */
    public String api_state;
    public int api_state_code;
    public String car_no;
    public String files;
    public String record_id;
    public int api_order_id;
    public String idx;
    /**
     * The contact fields are plain Strings that are stored as given, with no format check on set
     * or on read.
     */
    public String contact_name;
    public String contact_tel;

    public int getApi_order_id() {
        return api_order_id;
    }

    public String getApi_state() {
        return api_state;
    }

    public int getApi_state_code() {
        return api_state_code;
    }

    public String getCar_no() {
        return car_no;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getContact_tel() {
        return contact_tel;
    }

    public String getFiles() {
        return files;
    }

    public String getIdx() {
        return idx;
    }

    public int getPay_fee() {
        return pay_fee;
    }

    public int getPay_status() {
        return pay_status;
    }

    public String getRecord_id() {
        return record_id;
    }

    public String getUid() {
        return uid;
    }

    public void setApi_order_id(int api_order_id) {
        this.api_order_id = api_order_id;
    }

    public void setApi_state(String api_state) {
        this.api_state = api_state;
    }

    public void setApi_state_code(int api_state_code) {
        this.api_state_code = api_state_code;
    }

    public void setCar_no(String car_no) {
        this.car_no = car_no;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public void setContact_tel(String contact_tel) {
        this.contact_tel = contact_tel;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setPay_fee(int pay_fee) {
        this.pay_fee = pay_fee;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
