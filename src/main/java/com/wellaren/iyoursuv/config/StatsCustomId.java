/*
 * Holds custom statistics event identifiers as string constants, each value being its constant
 * name in lower case.
 */
package com.wellaren.iyoursuv.config;

public class StatsCustomId {

    //添加至购物车成功，选择定制：
    public static final String CI_ADD_INTO_CART = "ci_add_into_cart";
    //点击资讯点赞
    public static final String CI_NEWS_FAVOR = "ci_news_favor";

    public static final String CI_SELECT_CUSTOM = "ci_select_custom";

}
