/*
 * Plain data holder for a user's profile and session fields, all public strings.
 */
package com.wellaren.iyoursuv.u3d.bean;

public class UnityUserInfoBean {

    public String phone;
    public String uid;
    public String stoken;
    public String nickname;
    public String icon;
    public String comment;
}
