/*
 * Holds a set of configuration switches read from JSON, each as a list of strings under its own
 * key, such as auditing_switch, gray_switch or mall_entry_switch. The class only stores and
 * returns these lists and does not interpret their contents, so any check on a switch happens in
 * the code that calls the getters. Fields declared after the first group of getters follow the
 * same pattern of an annotated list plus a getter.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VersionConfigSwitchBean {

    /**
     * Every switch list is null when its key is missing and empty when the key holds an empty
     * array, so callers must handle both cases.
     */
    @SerializedName("auditing_switch")
    public List<String> auditingSwitch;
    /**
     * The doubled s appears in the JSON key, the field and getBrandSswitch alike; changing the
     * annotation's string changes which key is read.
     */
    @SerializedName("brand_sswitch")
    public List<String> brandSswitch;
    @SerializedName("car_discount_tab_switch")
    public List<String> carDiscountTabSwitch;
    @SerializedName("comment_check")
    public List<String> commentCheck;
    @SerializedName("consultant_switch")
    public List<String> consultantSwitch;
    @SerializedName("copy_button_switch")
    public List<String> copyButtonSwitch;
    @SerializedName("cut_boss_price_switch")
    public List<String> cutBossPriceSwitch;
    @SerializedName("freetrial_switch")
    public List<String> freetrialSwitch;
    @SerializedName("gray_switch")
    public List<String> graySwitch;
    @SerializedName("group_global_switch")
    public List<String> groupGlobalSwitch;
    @SerializedName("news_copy_button_switch")
    public List<String> newsCopyButtonSwitch;
    @SerializedName("post_switch")
    public List<String> postSwitch;
    @SerializedName("sort_switch")
    public List<String> sortSwitch;
    @SerializedName("spacetest_global_switch")
    public List<String> spacetestGlobalSwitch;
    @SerializedName("splash_scale_type_switch")
    public List<String> splashScaleTypeSwitch;
    @SerializedName("welfare_tab_switch")
    public List<String> welfareTabSwitch;

    /**
     * Each getter returns the stored list itself, not a copy, so a caller that modifies it changes
     * this bean.
     */
    public List<String> getAuditingSwitch() {
        return auditingSwitch;
    }

    public List<String> getBrandSswitch() {
        return brandSswitch;
    }

    public List<String> getCarDiscountTabSwitch() {
        return carDiscountTabSwitch;
    }

    public List<String> getCommentCheck() {
        return commentCheck;
    }

    public List<String> getConsultantSwitch() {
        return consultantSwitch;
    }

    public List<String> getCopyButtonSwitch() {
        return copyButtonSwitch;
    }

    public List<String> getCutBossPriceSwitch() {
        return cutBossPriceSwitch;
    }

    public List<String> getFreetrialSwitch() {
        return freetrialSwitch;
    }

    public List<String> getGraySwitch() {
        return graySwitch;
    }

    public List<String> getGroupGlobalSwitch() {
        return groupGlobalSwitch;
    }

    public List<String> getNewsCopyButtonSwitch() {
        return newsCopyButtonSwitch;
    }

    public List<String> getPostSwitch() {
        return postSwitch;
    }

    public List<String> getSortSwitch() {
        return sortSwitch;
    }

    public List<String> getSpacetestGlobalSwitch() {
        return spacetestGlobalSwitch;
    }

    public List<String> getSplashScaleTypeSwitch() {
        return splashScaleTypeSwitch;
    }

    public List<String> getWelfareTabSwitch() {
        return welfareTabSwitch;
    }

    /**
     * Declared after the getters above but mapped the same way, since field position does not
     * affect Gson.
     */
    @SerializedName("post_read_count_switch")
    public List<String> postReadCountSwitch;
    @SerializedName("ad_hidden_switch")
    public List<String> adHiddenSwitch;

    public List<String> getPostReadCountSwitch() {
        return postReadCountSwitch;
    }

    public List<String> getAdHiddenSwitch() {
        return adHiddenSwitch;
    }

    @SerializedName("draw_money_btn_switch")
    public List<String> drawMoneyBtnSwitch;
    @SerializedName("mall_entry_switch")
    public List<String> mallEntrySwitch;

    public List<String> getDrawMoneyBtnSwitch() {
        return drawMoneyBtnSwitch;
    }

    public List<String> getMallEntrySwitch() {
        return mallEntrySwitch;
    }
}
