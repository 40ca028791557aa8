package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.Expose;

/**
 * Pairs a user with a time value; both are boxed or object types and stay null when absent from
 * the JSON.
 */
public class UserMoreInfoBean {

    @Expose
    private Integer time;
    @Expose
    private UserInfoBean userInfo;

    /**
     * 
     * @return
     *     The time
     */
    public Integer getTime() {
        return time;
    }

    /**
     * 
     * @param time
     *     The time
     */
    public void setTime(Integer time) {
        this.time = time;
    }

    /**
     * 
     * @return
     *     The userInfo
     */
    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    /**
     * 
     * @param userInfo
     *     The userInfo
     */
    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

}
