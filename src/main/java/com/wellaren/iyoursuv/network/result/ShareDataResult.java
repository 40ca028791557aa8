/*
 * Holds share settings decoded from one JSON response: one WebPageShareBean per page key, plus a
 * raw string config. Getters come in three kinds. Plain getters return the field and may return
 * null. The carRankDetail, carRankSelect, sellRankDetail and videoParamRule getters create an
 * empty bean on first call and store it, so later calls get that same object. The WithDef getters
 * return a new empty bean for a null field without storing it. Setters replace the field, and
 * passing null restarts lazy creation in the storing getters.
 */
package com.wellaren.iyoursuv.network.result;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;

public class ShareDataResult {

    @SerializedName("advance_post_template")
    public WebPageShareBean advancePostTemplate;// 预发布
    @SerializedName("car_rank_detail")
    public WebPageShareBean carRankDetail;// 购车关注排行
    @SerializedName("car_rank_select")
    public WebPageShareBean carRankSelect;//  购车关注按级别方式
    @SerializedName("car_score_detail")
    public WebPageShareBean carScoreDetail;// 车型详情
    @SerializedName("car_series_detail")
    public WebPageShareBean carSeriesDetail;// 车系详情
    @SerializedName("dealer_model_detail")
    public WebPageShareBean dealerModelDetail;// 经销商车型详情
    @SerializedName("hot_comment_rank")
    public WebPageShareBean hotCommentRank;// 热门评论排行
    /**
     * This value is only reachable as non-null through getMeasureTypeRankWithDef; the plain getter
     * gives null when the key is missing.
     */
    @SerializedName("measure_type_rank")
    public WebPageShareBean measureTypeRank;
    @SerializedName("model_compare_detail")
    public WebPageShareBean modelCompareDetail;// 车型对比详情
    @SerializedName("news_detail")
    public WebPageShareBean newsDetail;// 资讯详情
    @SerializedName("news_subject")
    public WebPageShareBean newsSubject;// 资讯专题
    @SerializedName("pic_set")
    public WebPageShareBean picSet;// 图说车型
    @SerializedName("post_detail")
    public WebPageShareBean postDetail;// 发现帖子详情
    @SerializedName("post_video_detail")
    public WebPageShareBean postVideoDetail;// 发现视频帖子详情
    @SerializedName("price_model_detail")
    public WebPageShareBean priceModelDetail;// 按价格车型排行
    @SerializedName("question_detail")
    public WebPageShareBean questionDetail;// 熊问详情
    @SerializedName("real_test_detail")
    public WebPageShareBean realTestDetail;// 实测车系详情
    @SerializedName("sell_rank_detail")
    public WebPageShareBean sellRankDetail;// 销量排行榜
    @SerializedName("series_compare_detail")
    public WebPageShareBean seriesCompareDetail;// 车系对比详情
    @SerializedName("series_parameter_detail")
    public WebPageShareBean seriesParameterDetail;// 车系参数详情
    /**
     * The only String field. Gson accepts a JSON string, number or boolean here and turns it into
     * text, but an object or array under this key fails decoding of the whole response.
     */
    @SerializedName("share_data_config")
    public String shareDataConfig;// 分享文案配置
    @SerializedName("shop_gift_detail")
    public WebPageShareBean shopGiftDetail;// 礼品详情
    @SerializedName("shop_goods_detail")
    public WebPageShareBean shopGoodsDetail;// 商品详情
    @SerializedName("shop_index")
    public WebPageShareBean shopIndex;// 商城首页
    @SerializedName("shop_special")
    public WebPageShareBean shopSpecial;// 商城专题页
    /**
     * No getter gives a default for this key, so callers must handle null.
     */
    @SerializedName("theme_live_detail")
    public WebPageShareBean themeLiveDetail;
    @SerializedName("topic_detail")
    public WebPageShareBean topicDetail;// 话题详情
    /**
     * getVideoParamRule fills this lazily, so after that call it is non-null unless a setter
     * clears it.
     */
    @SerializedName("video_param_rule")
    public WebPageShareBean videoParamRule;

    /**
     * Plain getter with no defaulting variant; a missing key reaches callers as null.
     */
    public WebPageShareBean getAdvancePostTemplate() {
        return advancePostTemplate;
    }

    public WebPageShareBean getCarRankDetail() {
        // Storing the new bean keeps the getter's answer stable: edits made through the returned
        // object persist, and every later call returns that same instance.
        if (carRankDetail == null) {
            carRankDetail = new WebPageShareBean();
        }
        return carRankDetail;
    }

    public WebPageShareBean getCarRankSelect() {
        // Same store-on-first-read pattern as getCarRankDetail, so once this runs, a null from
        // JSON is replaced for good.
        if (carRankSelect == null) {
            carRankSelect = new WebPageShareBean();
        }
        return carRankSelect;
    }

    public WebPageShareBean getCarScoreDetail() {
        // Returns null when the key was missing; use getCarScoreDetailWithDef where a non-null
        // bean is required.
        return carScoreDetail;
    }

    @NonNull
    public WebPageShareBean getCarScoreDetailWithDef() {
        // The empty bean is not stored. Each call on a null field builds another one, changes made
        // to it are lost, and getCarScoreDetail still returns null.
        return carScoreDetail == null ? new WebPageShareBean() : carScoreDetail;
    }

    public WebPageShareBean getCarSeriesDetail() {
        return carSeriesDetail;
    }

    @NonNull
    public WebPageShareBean getCarSeriesDetailWithDef() {
        // Same non-storing default as the car score getter; two calls while the field is null
        // return two different objects.
        return carSeriesDetail == null ? new WebPageShareBean() : carSeriesDetail;
    }

    public WebPageShareBean getDealerModelDetail() {
        return dealerModelDetail;
    }

    @NonNull
    public WebPageShareBean getDealerModelDetailWithDef() {
        // For example, with no "dealer_model_detail" key, this returns a new empty bean each time,
        // while getDealerModelDetail keeps returning null.
        return dealerModelDetail == null ? new WebPageShareBean() : dealerModelDetail;
    }

    public WebPageShareBean getHotCommentRank() {
        return hotCommentRank;
    }

    @NonNull
    public WebPageShareBean getHotCommentRankWithDef() {
        return hotCommentRank == null ? new WebPageShareBean() : hotCommentRank;
    }

    public WebPageShareBean getMeasureTypeRank() {
        return measureTypeRank;
    }

    @NonNull
    public WebPageShareBean getMeasureTypeRankWithDef() {
        return measureTypeRank == null ? new WebPageShareBean() : measureTypeRank;
    }
    public WebPageShareBean getModelCompareDetail() {
        return modelCompareDetail;
    }

    @NonNull
    public WebPageShareBean getModelCompareDetailWithDef() {
        // Non-storing default; the field itself stays null.
        return modelCompareDetail == null ? new WebPageShareBean() : modelCompareDetail;
    }

    public WebPageShareBean getNewsDetail() {
        return newsDetail;
    }

    @NonNull
    public WebPageShareBean getNewsDetailWithDef() {
        // Reads the field on every call, so a later setNewsDetail changes what the next call
        // returns.
        return newsDetail == null ? new WebPageShareBean() : newsDetail;
    }

    public WebPageShareBean getNewsSubject() {
        return newsSubject;
    }

    @NonNull
    public WebPageShareBean getNewsSubjectWithDef() {
        return newsSubject == null ? new WebPageShareBean() : newsSubject;
    }

    public WebPageShareBean getPicSet() {
        return picSet;
    }

    @NonNull
    public WebPageShareBean getPicSetWithDef() {
        return picSet == null ? new WebPageShareBean() : picSet;
    }

    /**
     * Like postVideoDetail and questionDetail, this has no defaulting getter, so callers must
     * check for null.
     */
    public WebPageShareBean getPostDetail() {
        return postDetail;
    }

    public WebPageShareBean getPostVideoDetail() {
        return postVideoDetail;
    }

    public WebPageShareBean getPriceModelDetail() {
        return priceModelDetail;
    }

    @NonNull
    public WebPageShareBean getPriceModelDetailWithDef() {
        return priceModelDetail == null ? new WebPageShareBean() : priceModelDetail;
    }

    public WebPageShareBean getQuestionDetail() {
        return questionDetail;
    }
    public WebPageShareBean getRealTestDetail() {
        return realTestDetail;
    }

    @NonNull
    public WebPageShareBean getRealTestDetailWithDef() {
        return realTestDetail == null ? new WebPageShareBean() : realTestDetail;
    }

    public WebPageShareBean getSellRankDetail() {
        // Creates and stores an empty bean the first time the field is null, the same as
        // getCarRankDetail.
        if (sellRankDetail == null) {
            sellRankDetail = new WebPageShareBean();
        }
        return sellRankDetail;
    }

    public WebPageShareBean getSeriesCompareDetail() {
        return seriesCompareDetail;
    }

    @NonNull
    public WebPageShareBean getSeriesCompareDetailWithDef() {
        return seriesCompareDetail == null ? new WebPageShareBean() : seriesCompareDetail;
    }

    public WebPageShareBean getSeriesParameterDetail() {
        return seriesParameterDetail;
    }

    @NonNull
    public WebPageShareBean getSeriesParameterDetailWithDef() {
        return seriesParameterDetail == null ? new WebPageShareBean() : seriesParameterDetail;
    }

    public String getShareDataConfig() {
        return shareDataConfig;
    }

    /**
     * The shop getters have no defaulting variants and return null for missing keys.
     */
    public WebPageShareBean getShopGiftDetail() {
        return shopGiftDetail;
    }

    public WebPageShareBean getShopGoodsDetail() {
        return shopGoodsDetail;
    }

    public WebPageShareBean getShopIndex() {
        return shopIndex;
    }

    public WebPageShareBean getShopSpecial() {
        return shopSpecial;
    }

    public WebPageShareBean getThemeLiveDetail() {
        return themeLiveDetail;
    }

    public WebPageShareBean getTopicDetail() {
        return topicDetail;
    }
    public WebPageShareBean getVideoParamRule() {
        // Stored on first read, so the field becomes non-null here even if the response lacked
        // "video_param_rule".
        if (videoParamRule == null) {
            videoParamRule = new WebPageShareBean();
        }
        return videoParamRule;
    }

    public void setAdvancePostTemplate(WebPageShareBean advancePostTemplate) {
        this.advancePostTemplate = advancePostTemplate;
    }

    /**
     * Passing null here makes the next getCarRankDetail create and keep a fresh empty bean.
     */
    public void setCarRankDetail(WebPageShareBean carRankDetail) {
        this.carRankDetail = carRankDetail;
    }

    public void setCarRankSelect(WebPageShareBean carRankSelect) {
        this.carRankSelect = carRankSelect;
    }

    /**
     * getCarScoreDetail passes a null set here through as null, but getCarScoreDetailWithDef hides
     * it.
     */
    public void setCarScoreDetail(WebPageShareBean carScoreDetail) {
        this.carScoreDetail = carScoreDetail;
    }

    public void setCarSeriesDetail(WebPageShareBean carSeriesDetail) {
        this.carSeriesDetail = carSeriesDetail;
    }

    public void setDealerModelDetail(WebPageShareBean dealerModelDetail) {
        this.dealerModelDetail = dealerModelDetail;
    }

    public void setHotCommentRank(WebPageShareBean hotCommentRank) {
        this.hotCommentRank = hotCommentRank;
    }

    public void setMeasureTypeRank(WebPageShareBean measureTypeRank) {
        this.measureTypeRank = measureTypeRank;
    }

    public void setModelCompareDetail(WebPageShareBean modelCompareDetail) {
        this.modelCompareDetail = modelCompareDetail;
    }

    public void setNewsDetail(WebPageShareBean newsDetail) {
        this.newsDetail = newsDetail;
    }

    public void setNewsSubject(WebPageShareBean newsSubject) {
        this.newsSubject = newsSubject;
    }


    public void setPicSet(WebPageShareBean picSet) {
        this.picSet = picSet;
    }

    public void setPostDetail(WebPageShareBean postDetail) {
        this.postDetail = postDetail;
    }

    public void setPostVideoDetail(WebPageShareBean postVideoDetail) {
        this.postVideoDetail = postVideoDetail;
    }

    public void setPriceModelDetail(WebPageShareBean priceModelDetail) {
        this.priceModelDetail = priceModelDetail;
    }
    public void setQuestionDetail(WebPageShareBean questionDetail) {
        this.questionDetail = questionDetail;
    }

    public void setRealTestDetail(WebPageShareBean realTestDetail) {
        this.realTestDetail = realTestDetail;
    }

    /**
     * Setting null undoes the stored default; the next getSellRankDetail builds a new one.
     */
    public void setSellRankDetail(WebPageShareBean sellRankDetail) {
        this.sellRankDetail = sellRankDetail;
    }

    public void setSeriesCompareDetail(WebPageShareBean seriesCompareDetail) {
        this.seriesCompareDetail = seriesCompareDetail;
    }

    public void setSeriesParameterDetail(WebPageShareBean seriesParameterDetail) {
        this.seriesParameterDetail = seriesParameterDetail;
    }

    /**
     * Takes any String, including null; nothing here parses or checks the config text.
     */
    public void setShareDataConfig(String shareDataConfig) {
        this.shareDataConfig = shareDataConfig;
    }

    public void setShopGiftDetail(WebPageShareBean shopGiftDetail) {
        this.shopGiftDetail = shopGiftDetail;
    }

    public void setShopGoodsDetail(WebPageShareBean shopGoodsDetail) {
        this.shopGoodsDetail = shopGoodsDetail;
    }

    public void setShopIndex(WebPageShareBean shopIndex) {
        this.shopIndex = shopIndex;
    }

    public void setShopSpecial(WebPageShareBean shopSpecial) {
        this.shopSpecial = shopSpecial;
    }

    public void setThemeLiveDetail(WebPageShareBean themeLiveDetail) {
        this.themeLiveDetail = themeLiveDetail;
    }

    public void setTopicDetail(WebPageShareBean topicDetail) {
        this.topicDetail = topicDetail;
    }

    /**
     * Setting null makes getVideoParamRule create a new stored bean on its next call.
     */
    public void setVideoParamRule(WebPageShareBean videoParamRule) {
        this.videoParamRule = videoParamRule;
    }
}
