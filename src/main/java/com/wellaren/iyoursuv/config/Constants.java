package com.wellaren.iyoursuv.config;

/**
 * App keys and WeChat request types. The keys are redacted placeholders.
 */
public class Constants {

    /**
     * Compile-time constants, so their values are inlined into every class that reads them.
     */
    public static final String appId = "YOUR_APP_ID";
    public static final String appKey = "YOUR_APP_KEY";
    public static final String appSecret = "YOUR_APP_SECRET";

    public static class WX {

        /**
         * WeChat OAuth requests after the code exchange, see WXInfoRqtData.getUrl().
         */
        public enum RequestTypeEnum {
            REFRESH_TOKEN,
            ACCESS_TOKEN_IS_VALID,
            USER_INFO
        }
    }
}
