package com.wellaren.iyoursuv.utils.gdt;

/**
 * Ad platform IDs as compile-time constants; each value is a placeholder string that the build
 * must replace before any ad loads.
 */
public class PositionId {
    //rel APPID
    public static final String APPID = "YOUR_GDT_APP_ID";
    //rel 横幅广告
    public static final String BANNER_POS_ID = "YOUR_BANNER_POS_ID";
    //rel 开屏广告
    public static final String SPLASH_POS_ID = "YOUR_SPLASH_POS_ID";
    //rel 模板信息流
    public static final String NATIVE_EXPRESS_POS_ID = "YOUR_NATIVE_EXPRESS_POS_ID";
    //rel 信息流（大小图）
    public static final String UNIFIED_INTERSTITIAL_ID_LARGE_SMALL = "YOUR_UNIFIED_INTERSTITIAL_POS_ID";
    //rel 签到页广告位
    public static final String SIGN_BANNER_POS_ID = "YOUR_SIGN_BANNER_POS_ID";
    //rel 字节跳动APPID
    public static final String CSJ_APPID = "YOUR_CSJ_APP_ID";

    /**
     * Key with no label; the name is kept as it stands.
     */
    public static final String XY_APPKEY = "YOUR_XY_APP_KEY";

    /**
     * The "CSJ_" constants belong with CSJ_APPID above, while the unprefixed IDs go with APPID.
     */
    public static final String CSJ_POST_DETAIL_JILI_POS_ID = "YOUR_CSJ_POST_DETAIL_JILI_POS_ID"; // rel 视频列表页激励视频广告位
    public static final String CSJ_FEED_POS_ID = "YOUR_CSJ_FEED_POS_ID"; // rel 视频首页信息流广告位
    public static final String CSJ_SPLASH_POS_ID = "YOUR_CSJ_SPLASH_POS_ID"; // rel 开屏广告
    public static final String CSJ_JILI_POS_ID = "YOUR_CSJ_JILI_POS_ID"; // rel 激励视频广告位
}
