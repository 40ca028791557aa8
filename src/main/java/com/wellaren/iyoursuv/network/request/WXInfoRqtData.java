/*
 * Builds WeChat OAuth endpoint URLs as plain strings, choosing one branch per request kind from
 * the enum argument. The code, token and openid values are appended as query parameters.
 */
package com.wellaren.iyoursuv.network.request;

import com.wellaren.iyoursuv.config.Constants;

public class WXInfoRqtData {

    /**
     * A null requestType selects the first step, exchanging the authorization code; an enum value
     * that matches none of the three branches returns the empty string. Arguments the chosen
     * branch does not use are ignored: for example, code matters only when requestType is null.
     */
    public static String getUrl(String code, String token, String openId
            , Constants.WX.RequestTypeEnum requestType){

        String url = "";

        if (requestType == null){
            // 获取access_token
            url += "https://api.weixin.qq.com/sns/oauth2/access_token";
            url += "?appid=YOUR_WX_APP_ID";
            url += "&secret=YOUR_WX_APP_SECRET";
            url += "&code=" + code;
            url += "&grant_type=authorization_code";
        } else if(requestType.equals(Constants.WX.RequestTypeEnum.REFRESH_TOKEN)){

            //刷新或续期access_token使用
            url += "https://api.weixin.qq.com/sns/oauth2/refresh_token";
            url += "?appid=YOUR_WX_APP_ID";
            url += "&grant_type=refresh_token";
            url += "&refresh_token=" + token;

        } else if (requestType.equals(Constants.WX.RequestTypeEnum.ACCESS_TOKEN_IS_VALID)){

            // Access_Token 是否过期
            url += "https://api.weixin.qq.com/sns/auth";
            url += "?access_token=" + token;
            url += "&openid=" + openId;

        } else if (requestType.equals(Constants.WX.RequestTypeEnum.USER_INFO)){

            //获取用户个人信息
            url += "https://api.weixin.qq.com/sns/userinfo";
            url += "?access_token=" + token;
            url += "&openid=" + openId;

        }

        return url;
    }

}
