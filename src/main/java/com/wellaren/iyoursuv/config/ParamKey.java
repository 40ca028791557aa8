/*
 * Gathers the string keys used to pass parameters when opening pages, so the sending and receiving
 * sides share one spelling. Every value in the class is distinct, so any mix of these keys can go
 * into one Bundle or Intent without one entry overwriting another. Only the string value is
 * matched on lookup, so the constant name does not need to match its value.
 */
package com.wellaren.iyoursuv.config;

/**
 * @desc 跳转页面参数key，统一化
 */

public class ParamKey {

    //用户
    public static final String USER_ID = "user_id";
    //话题
    public static final String PRICE = "price";
    public static final String PLAY_URL = "play_url";
    public static final String TIME = "time";
    /**
     * SERIES_ID_LIST and MODEL_ID_LIST name list parameters for series and model ids, kept
     * separate from the single-id keys CAR_SERIES_ID and CAR_MODEL_ID.
     */
    public static final String SERIES_ID_LIST = "series_id_list"; //车价ids
    public static final String CAR_MODEL_ID = "car_model_id";//车款id
    public static final String SORT = "sort";
    public static final String IN_FROM = "in_from";
    //车款
    public static final String CAR_MODEL_NAME = "car_model_name";//车款名称
    //车系
    public static final String CAR_SERIES_ID = "car_series_id";//车系id
    public static final String CAR_SERIES_NAME = "car_series_name";//车系名称
    //公共
    public static final String WHICH_TAB = "which_tab";
    public static final String CF_GROUP_ID = "cf_group_id";
    /**
     * ID, URL, INDEX, SIZE and similar keys are short generic words; they are unique only within
     * this class, so keys defined elsewhere and put in the same Bundle can still clash with them.
     */
    public static final String ID = "id";
    public static final String URL = "url";
    public static final String IS_INNER_AR_URL = "is_inner_ar_url";
    public static final String SHOW_TYPE = "show_type";
    public static final String ANONYMOUS = "anonymous";
    public static final String PAGE_CODE = "page_code";
    public static final String IMG_LIST = "img_list";
    public static final String INDEX = "index";
    public static final String SIZE = "size";
    /**
     * The value starts with key_ while the constant name does not; lookups match the value, so
     * both sides must use the constant rather than a string rebuilt from its name.
     */
    public static final String VIDEO_EDITER_PATH = "key_video_editer_path";
    public static final String DATA_GET_TYPE = "data_get_type";
    public static final String DATA_JSON = "data_json";
    public static final String TAB_POSITION = "tab_position";
    public static final String TAB_DATA_JSON = "tab_data_json";
    public static final String STATS_ARGS = "stats_args";
    //车评
    public static final String CAR_SCORE_ID = "car_score_id";//车评详情
    //落地页
    public static final String ARTICLE_ID = "article_id";
    public static final String COVER_PIC = "cover_pic";
    public static final String TITLE_NAME = "title_name";

    //话题
    public static final String TOPIC_DATA_JSON = "topic_data_json";
    //车款
    public static final String  CAR_MODEL_JSON = "car_model_json";
    public static final String  CAR_FILTER_COND_JSON = "car_filter_cond_json"; //筛选条件JSON
    //商家
    public static final String  SHOP_TAB_DATA_JSON = "shop_tab_data_json";
    public static final String  TAB_ID = "tab_id";
    //商机
    public static final String DEALER_ID = "dealer_id";
    public static final String COMMENT_JSON = "comment_json";
    public static final String CAR_RANK_ID = "car_rank_id";

    //帖子分享
    public static final String UPLOAD_KEY = "upload_key";
    public static final String FLAG = "flag";
    public static final String FRAGMENT_TYPE_MARK = "fragment_type_mark";
    public static final String POST_HOT_COMMENT_ID = "post_hot_comment_id";

    //问答
    public static final String POST_MASTER = "post_master";
    public static final String PUSHER_AVATAR = "pusher_avatar";
    public static final String MONTH = "month";
    public static final String FILE_ID = "file_id";
    public static final String PUSHER_ID = "pusher_id";
    public static final String CHILD_COMMENT_JSON = "child_comment_json";
    public static final String PUSHER_NAME = "pusher_name";
    public static final String SUPER_MANAGER = "super_manager";
    public static final String PHONE = "phone";
    /**
     * The value token differs from the preference key user_auth_token; one is a page parameter and
     * the other a stored setting, so the two are not interchangeable.
     */
    public static final String TOKEN = "token";
    public static final String SEARCH_STR = "search_str";
    public static final String RANK = "rank";
    public static final String REDIRECT_COMMENT_ID = "redirect_comment_id";
    public static final String EXTRA_BUNDLE = "extra_bundle";
    public static final String PERMISSION_JSON = "permission_json";
    public static final String EXTRA_TYPE = "extra_type";
    public static final String UUID = "uuid";
    public static final String MODEL_ID_LIST = "model_id_list";
    public static final String YEAR = "year";
    public static final String WELFARE_ACTION_AD_PARAMS = "welfare_action_ad_params";
    public static final String SOURCE_PAGE = "source_page";
    //直播间信息列表
    public static final String TCLIVE_INFO_LIST = "txlive_info_list";
    public static final String TCLIVE_INFO_POSITION = "txlive_info_position";
    public static final String COLUMN_ID = "column_id";
    public static final String TIMESTAMP = "timestamp";
    public static final String NOTIFY_JSON = "notify_json";

}
