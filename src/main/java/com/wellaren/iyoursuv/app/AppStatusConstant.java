/*
 * Defines integer codes for app states and home-screen actions, plus the string key under which
 * such a code is passed; all four codes are distinct, so one value identifies one case.
 */
package com.wellaren.iyoursuv.app;

/**
 * App跳转首页的行为或者状态
 */
public class AppStatusConstant {

    /**
     * 杀死App
     */
    public static final int STATUS_FORCE_KILLED = -1;
    /**
     * 正常启动
     */
    public static final int STATUS_NORMAL = 2;
    /**
     * 退出登录返回到首页&重启App
     */
    public static final int ACTION_RESTART_APP = 9;
    /**
     * 切换账号需要返回到首页发送更新广播
     */
    public static final int ACTION_BACK_TO_HOME = 6;
    public static final String KEY_HOME_ACTION = "key_home_action";
}
