/*
 * Request body for adding or changing a user's profile: a type code and a UserInfoBean. Neither
 * field has a serialization annotation, so Gson keys them by field name.
 */
package com.wellaren.iyoursuv.network.request;

import com.wellaren.iyoursuv.model.bean.UserInfoBean;

public class RegAndModifyNetRqtData extends BaseRequest {

    public static final int ADDED_USERTYPE = 1; // 添加用户资料
    public static final int ALTER_USERTYPE = 2; // 修改用户资料

    private Integer type;
    private UserInfoBean userinfo;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public UserInfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserInfoBean userinfo) {
        this.userinfo = userinfo;
    }

}
