/*
 * Holds one page's list of ads together with a fixed set of string keys that identify ad slots
 * across the app's screens. The public page and ads fields can also be reached through plain
 * getters and setters, which add no checks and no copying. The static constants have no behaviour
 * of their own. They are values to compare a page key against or to build one from, grouped under
 * the section headings above each block.
 */
package com.wellaren.iyoursuv.model.bean;

import java.util.List;

public class GlobalAdBean {
    /**
     * 首页
     */
    //首页常驻无轮播广告
    public static final String NEWS = "news";
    /**
     * Each _APPEND value ends with '#', which none of the plain keys do. A key built as this value
     * plus a suffix, for example 'news_banner_fixed#' + 2 giving 'news_banner_fixed#2', matches it
     * with startsWith but not with equals.
     */
    public static final String NEWS_BANNER_FIXED_APPEND = "news_banner_fixed#";
    public static final String NEWS_INFO_FIXED_APPEND = "news_info_fixed#";
    //轮播广告
    public static final String NEWS_BANNER_APPEND = "news_banner#";
    public static final String NEWS_INFO_APPEND = "news_info#";
    public static final String NEWS_NEW_CARS = "news_new_cars";
    public static final String NEWS_BOTTOM = "news_bottom";

    public static final String LOADING = "loading";
    public static final String CHOOSE_CAR = "choose_car";

    /**
     * 资讯
     */
    public static final String GLOBAL_NEWS_VIDEOS = "global_news_videos";
    public static final String GLOBAL_NEWS_ARTICLE = "global_news_article";
    public static final String GLOBAL_NEWS_INDEX = "global_news_index";

    /**
     * 帖子
     */
    public static final String POST = "post";
    /**
     * The post-tag values follow the same '#' rule as the news ones above, so equals only matches
     * the bare value.
     */
    public static final String POST_TAG_APPEND = "post_tag#";
    public static final String POST_TAG_BANNER_APPEND = "post_tag_banner#";
    /**
     * Every GLOBAL_ value from here down starts with 'global_' followed by its section, for
     * example 'global_post_tag_' + 'theme'. None of them contains '#', so they compare by plain
     * equality.
     */
    public static final String GLOBAL_POST_TAG_INDEX = "global_post_tag_index";
    public static final String GLOBAL_POST_TAG_PEOPLE_HALL = "global_post_tag_people_hall";
    public static final String GLOBAL_POST_TAG_POST_DETAIL = "global_post_tag_post_detail";
    public static final String GLOBAL_POST_TAG_RANK_DETAIL = "global_post_tag_rank_detail";
    public static final String GLOBAL_POST_TAG_THEME = "global_post_tag_theme";
    public static final String GLOBAL_POST_TAG_SECTION = "global_post_tag_section";
    public static final String GLOBAL_POST_TAG_CHOOSE = "global_post_tag_choose";
    public static final String GLOBAL_POST_TAG_HOT_THEME = "global_post_tag_hot_theme";

    /**
     * 车系tab
     */
    public static final String GLOBAL_CAR_SERIES_CAR_SERIE_DETAIL = "global_car_series_car_serie_detail";
    public static final String GLOBAL_CAR_SERIES_INDEX = "global_car_series_index";
    public static final String GLOBAL_CAR_SERIES_CHOOSE_CAR_RESULT = "global_car_series_choose_car_result";
    public static final String GLOBAL_CAR_SERIES_CAR_MODEL_COMPARE = "global_car_series_car_model_compare";
    public static final String GLOBAL_CAR_SERIES_CHOOSE_CAR = "global_car_series_choose_car";
    public static final String GLOBAL_CAR_SERIES_CAR_SERIE_CONFIG = "global_car_series_car_serie_config";
    public static final String GLOBAL_CAR_SERIES_SCORE_RANK = "global_car_series_score_rank";
    public static final String GLOBAL_CAR_SERIES_CAR_SERIE_ARTICLE = "global_car_series_car_serie_article";
    public static final String GLOBAL_CAR_SERIES_CALCULATOR = "global_car_series_calculator";
    public static final String GLOBAL_CAR_SERIES_CAR_MODEL_DETAIL = "global_car_series_car_model_detail";
    public static final String GLOBAL_CAR_SERIES_CAR_MODEL_INQUIRY = "global_car_series_car_model_inquiry";
    public static final String GLOBAL_CAR_SERIES_DEALER_EXHIBITION = "global_car_series_dealer_exhibition";
    public static final String GLOBAL_CAR_SERIES_SCORE_DETAIL = "global_car_series_score_detail";
    public static final String GLOBAL_CAR_SERIES_CAR_SERIE_SCORE = "global_car_series_car_serie_score";
    public static final String GLOBAL_CAR_SERIES_NEAR_DEALER = "global_car_series_near_dealer";

    /**
     * 爱车说页面
     */
    public static final String GLOBAL_CFGROUP_CATEGORY_DETAIL = "global_cfgroup_category_detail";
    /**
     * The value differs from the constant name: it is 'cfgroup_daily_chosen_info', with no 'index'
     * and an extra 'info'. Code must use this constant rather than rebuild the string from the
     * name.
     */
    public static final String CFGROUP_INDEX_DAILY_CHOSEN = "cfgroup_daily_chosen_info";

    public static final String CARS_DEALER_PREFERENCE = "cars_dealer_preference";

    public static final String MALL_INDEX_BANNER = "mall_index_banner";
    public static final String MALL_NOTICE = "mall_notice";

    /**
     * 车系详情页
     */
    //车系详情页底部条
    public static final String CAR_SERIES_BOTTOM_BANNER = "car_series_bottom_banner";
    //车系信息下方通栏广告
    public static final String CAR_SERIES_DETAIL_TEXT_AD_ONE = "car_series_detail_text_ad1";
    //车系信息下方右四格广告
    public static final String CAR_SERIES_DETAIL_TEXT_AD_TWO = "car_series_detail_text_ad2";

    /**
     * 综合搜索页
     */
    public static final String COMPOSITE_SEARCH_NEWS = "composite_search_news";
    public static final String COMPOSITE_SEARCH_PLATFORM = "composite_search_platform";

    /**
     * 降价促销页面
     */
    public static final String CARHOME_DISCOUNT_BANNER = "carhome_discount_banner";
    public static final String CARHOME_DISCOUNT_INFO = "carhome_discount_info";

    /**
     * 活动汇页面
     */
    public static final String GLOBAL_ACTIVITY_PRIVILEGE_INDEX = "global_activity_privilege_index";

    /**
     * Key of the page these ads belong to. Nothing here checks it against the constants above, so
     * any string, null included, is accepted.
     */
    public String page;
    /**
     * Stays null until set, and getAds and setAds pass the same list reference through.
     */
    public List<AdBean> ads;

    public List<AdBean> getAds() {
        return ads;
    }

    public String getPage() {
        return page;
    }

    public void setAds(List<AdBean> ads) {
        this.ads = ads;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
