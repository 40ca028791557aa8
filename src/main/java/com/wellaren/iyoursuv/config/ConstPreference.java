/*
 * Names the SharedPreferences keys and file names the app uses. Key groups string constants by
 * feature area. Name builds file names by joining a fixed prefix, an underscore and a
 * caller-supplied suffix, while Name.AllUser gives one fixed file name with no suffix. A key
 * carries no file of its own, so which file an entry lands in is decided wherever a Name is paired
 * with a Key.
 */
package com.wellaren.iyoursuv.config;

/**
 * 存放跟人物关联不紧密的SharePreference Key
 */
public class ConstPreference {

    /**
     * Key and its groups are inner, non-static classes, but they hold only compile-time String
     * constants, which Java allows there; the nesting is only a namespace, and the constants are
     * read without creating any instance.
     */
    public class Key {

        /**
         * 存放hybrid页面本地缓存的css文件
         */
        public class CssLocal {
            /**
             * Each style key has a companion key differing only by a _URL or _VERSION suffix, so
             * renaming one side of a pair means renaming its partner as well.
             */
            public static final String POST_DETAIL_CSS = "post_detail_css";//帖子详情页样式
            public static final String POST_DETAIL_CSS_URL = "post_detail_css_url";
            public static final String GOODS_DETAIL_CSS = "goods_detail_css";//商品详情页样式
            public static final String GOODS_DETAIL_CSS_VERSION = "goods_detail_css_version";//商品详情页样式版本
            public static final String POST_DETAIL_V44 = "post_detail_v44";//帖子详情页样式
            public static final String POST_DETAIL_V44_URL = "post_detail_v44_url";
            public static final String NEWS_DETAIL_CSS = "news_detail_css";//资讯详情页样式
            public static final String NEWS_DETAIL_CSS_URL = "news_detail_css_url";
        }

        public class Discuss {
            public static final String SHARE_PREFERENCES_EVENT_LIVE_FAVOR = "share_preferences_event_live_favor"; //每个直播点赞数存储（reference->number）
        }

        public class Common {
            public static final String NO_MORE_UPDATE_TIP = "no_more_update_tip";//是否不再提示版本更新 true不提示 false提示
            public static final String VERSION_CONFIG_JSON = "version_config_json";//版本更新配置缓存
        }

        public class User {
            public static final String LAST_SERIES_TAB_ID = "last_series_tab_id"; // 上次选择的车系底部tab
            /**
             * CAR_PRICE_QUES_INFO, CAR_SCORE_FAVOR_DATA and CAR_SCORE_COMMENT_FAVOR_DATA have the
             * same string values as their namesakes in AllUser, so in one preference file they
             * address the same entry; they stay apart only when used with different files.
             */
            public static final String CAR_PRICE_QUES_INFO = "car_price_ques_info";
            public static final String CAR_SCORE_FAVOR_DATA = "car_score_favor_data";
            public static final String CAR_SCORE_COMMENT_FAVOR_DATA = "car_score_comment_favor_data";
            public static final String DISCUSS_ADD_TEXT = "discuss_add_text"; // 富文本模式下添加文字框中填写的信息
            public static final String DISCUSS_ADD_RICH_LIST = "discuss_add_rich_list"; // 富文本模式下添加文字图片视频框中填写的信息
            public static final String RICH_POST_DRAFT_LIST = "rich_post_draft_list"; // 富文本模式图文混合发帖草稿（添加文字图片视频框中填写的信息）编辑
            public static final String USER_INFO = "user_info";//个人信息缓存
            public static final String HAS_DIALOG_FRESHER_QUES = "has_dialog_fresher_ques"; //用户第一次进入论坛首页弹窗
            /**
             * These two flags are documented as true/false, so read them as booleans;
             * SharedPreferences throws ClassCastException when an existing entry is read with a
             * different type.
             */
            public static final String USER_HAS_BOUND_PHONE = "user_has_bound_phone";//用户是否绑定过手机，true/false
            public static final String USER_HAS_BOUND_WECHAT = "user_has_bound_wechat";//用户是否绑定过微信，true/false
            public static final String ACC_CAN_BIND_AND_MERGE = "acc_can_bind_and_merge";//是否弹合并弹窗,true弹 false不弹
            public static final String USER_CAR_SCORE_LIKE_DATA = "user_car_score_like_data";//用户自己已点赞车评id缓存
            //车文化
            public static final String HAS_POPUP_WINDOW_POST_TIP = "has_popup_window_post_tip"; //发帖须知弹框
            public static final String HAS_DIALOG_GO_POST = "has_dialog_go_post"; //车文化发帖按钮弹框
            public static final String POST_TAG_ROLES = "post_tag_roles";//帖子tag列表
            public static final String ADD_POST_CHOOSE_TAG_RECORD = "add_post_choose_tag_record";//发帖选择tag记录
            public static final String LOTTERY_EDIT_INFO_LOCAL_CACHE = "lottery_edit_info_local_cache";
            public static final String CAR_FRIEND_GROUP_DETAIL_HISTORY = "car_friend_group_detail_history";
            public static final String CAR_MODEL_IDS_COLLECT_CACHE = "car_model_ids_collect_cache";
        }

        public class AllUser {
            public static final String COIN_AWARD_DIALOG = "coin_award_dialog";//成就弹框
            /**
             * The value is camelCase unlike its neighbours; the string itself is the stored key,
             * so altering it leaves any entry saved under the old spelling unreachable.
             */
            public static final String EVER_SHOW_MORNING_CARD_GUIDE_DIALOG  = "everShowMorningCardGuideDialog";//晨卡引导弹框
            //公共
            public static final String VERSION_UPDATE_LOG_DIALOG = "version_update_log_dialog";//版本更新弹窗提示
            public static final String ACTIONS_LOG_TO_UPLOAD = "actions_log_to_upload";//页面打开日志信息
            public static final String CITY_LIST_DATA = "city_list_data";//城市列表
            /**
             * Belongs with CITY_LIST_DATA above; clearing or rewriting one without the other
             * leaves the cached list and its time out of step.
             */
            public static final String CITY_LIST_CACHE_TIME = "city_list_cache_time";//城市列表缓存时间
            /**
             * Android's DownloadManager returns a numeric id when a download is enqueued; having a
             * separate key for each download stops the app-update and emoticon-pack ids from
             * overwriting each other.
             */
            public static final String VERSION_DOWNLOAD_ID = "version_download_id";//版本更新downloadmanager下载id
            public static final String EXTEND_DOWNLOAD_ID = "extend_download_id";//表情包downloadmanager下载id
            public static final String SHOW_PROTOCOL_AGREE_DIALOG = "show_protocol_agree_dialog";//隐私协议同意，弹框bool
            public static final String ALL_ADS_DATA = "all_ads_data";//所有广告位数据
            public static final String CAN_DIALOG_CAR_VERIFY_POWER = "can_dialog_car_verify_power"; //车系列表是否可以弹车主认证弹框
            public static final String AB_TEST_CONFIG_LIST = "ab_test_config_list";
            public static final String UID = "uid";
            public static final String USER_AUTH_TOKEN = "user_auth_token";
            public static final String POP_AD_SHOWN_RECORD = "pop_ad_shown_record"; //弹窗广告展示记录

            //首页
            public static final String GUIDE_PAGE_VERSION = "guide_page_version_303000";//引导页是否展示
            public static final String WELFARE_GUIDE_PHONE_LOGIN_DIALOG = "welfare_guide_phone_login_dialog";//引导手机登录
            public static final String WELFARE_INVITE_DIALOG = "welfare_invite_dialog";
            public static final String PIC_LIB_SWITCH_PICS_TIP = "pic_lib_switch_pics_tip";//车型页面，首次切换同车型图片弹层
            //聊天
            public static final String GUIDE_OPEN_RECEIVE_MSG_TIME_GAP = "guide_open_receive_msg_time_gap";//引导开启接收消息时间间隔
            //资讯
            public static final String NEWS_DEFAULT_TAGS = "news_default_tags"; // 资讯页面默认加载的几个列表
            public static final String FAVORITE_TAGS = "favorite_tags"; // 资讯Tab收藏的几个列表
            public static final String NEWS_HAVE_READ_TIME = "news_have_read_time";
            public static final String LAST_NEWS_COMMENT_TIP_TIME = "last_news_comment_tip_time"; // 最后一次展示资讯评论提示的时间
            //车系
            public static final String CAR_PRICE_QUES_INFO = "car_price_ques_info";//车价
            public static final String CAR_SCORE_FAVOR_DATA = "car_score_favor_data";//车系点赞
            public static final String CAR_SCORE_COMMENT_FAVOR_DATA = "car_score_comment_favor_data"; //已经点赞的车评评论 id
            public static final String NEWS_HAVE_READ_IDS = "news_have_read_ids";//新资讯
            public static final String COMPARE_CAR_IDS = "compare_car_ids";//车型对比
            public static final String SLIDE_SWITCH_AND_FAVOR_TIP = "slide_switch_and_favor_tip"; // 是否需要提示：左右滑动切换车系和上下滑动切换车系并点赞
            public static final String CAR_SERIES_PK_IDS = "car_series_pk_ids";//车系PK缓存
            // 软引导
            public static final String HAS_LOG_PROMOTION = "haLogPromotion";

            // 表情包配置
            public static final String EMOTION_CONFIG = "emotion_config";
            public static final String EMOTION_FORCE_UPDATE = "emotion_force_update";
            //车友圈
            public static final String USER_SEARCH_HISTORY_TOTAL = "user_search_history_total";//车友圈搜索历史
            public static final String USER_SEARCH_HISTORY_ALL_CFGROUP = "user_search_history_all_cfgroup";//所有车友圈搜索历史
            public static final String USER_SEARCH_HISTORY_ALL_CHOOSE_TOPIC = "user_search_history_all_choose_topic";//话题选择搜索历史
            public static final String USER_SEARCH_HISTORY_CAR = "user_search_history_car";//搜索车型的历史
            public static final String USER_SEARCH_HISTORY_POST = "user_search_history_post";//搜索帖子的历史
            public static final String USER_SEARCH_HISTORY_SCORE = "user_search_history_score";//搜索车评的历史
            public static final String USER_SEARCH_HISTORY_NEWS = "user_search_history_news";//搜索资讯的历史
        }
    }

    /**
     * SharePreference文件名，格式为 前缀_后缀
     */
    public static class Name {
        /**
         * Joins with an underscore, e.g. prefix share_preferences_user and suffix 42 give
         * share_preferences_user_42; a null suffix is concatenated as the text null, and
         * package-private access limits direct calls to the config package.
         */
        static String getPreferenceName(String prefix, String suffix) {
            return prefix + "_" + suffix;
        }

        /**
         * Each nested Name class keeps its own prefix and forwards to getPreferenceName, so a
         * feature gets one file per distinct suffix.
         */
        public static class Common {
            /**
             * Package-private, so code outside the config package can reach this prefix only
             * through getName.
             */
            static final String SHARE_PREFERENCES_COMMON = "share_preferences_common";

            public static String getName(String suffix) {
                return Name.getPreferenceName(SHARE_PREFERENCES_COMMON, suffix);
            }
        }

        public static class Discuss {
            static final String SHARE_PREFERENCES_DISCUSS = "share_preferences_discuss";

            public static String getName(String suffix) {
                return Name.getPreferenceName(SHARE_PREFERENCES_DISCUSS, suffix);
            }
        }

        public static class News {
            static final String SHARE_PREFERENCES_NEWS = "share_preferences_news";

            public static String getName(String suffix) {
                return Name.getPreferenceName(SHARE_PREFERENCES_NEWS, suffix);
            }
        }

        /**
         * Same pattern as Common: a different suffix yields a separate file, so data saved under
         * one suffix is not visible under another.
         */
        public static class User {
            static final String SHARE_PREFERENCES_USER = "share_preferences_user";

            public static String getName(String suffix) {
                return Name.getPreferenceName(SHARE_PREFERENCES_USER, suffix);
            }
        }

        /**
         * Unlike the other Name groups, AllUser has no getName and exposes its file name publicly,
         * so it names one fixed file that does not vary with any suffix.
         */
        public static class AllUser {
            public static final String SHARE_PREFERENCES_ALL_USER = "share_preferences_all_user";
        }
    }
}
