/*
 * Login request body holding one LoginInfoBean, which Gson writes under the key logininfo by
 * default.
 */
package com.wellaren.iyoursuv.network.request;

import com.wellaren.iyoursuv.model.bean.LoginInfoBean;

public class LoginNetRqtData extends BaseRequest {
    private LoginInfoBean logininfo;

    public LoginInfoBean getLogininfo() {
        return logininfo;
    }

    public void setLogininfo(LoginInfoBean logininfo) {
        this.logininfo = logininfo;
    }
}
