/*
 * Declares, for Retrofit 1, every call the legacy NetService makes, grouped by server under the
 * section comments. Each method is synchronous: it runs on the calling thread, blocks until the
 * reply is parsed into the declared return type, and throws RetrofitError on a network, HTTP or
 * parse failure, so on Android it has to be called off the main thread. Most calls return
 * CommonResult<T>, and the converter is given the method's full generic return type, so T is
 * parsed as declared. The older groups return their own result class with no wrapper.
 */
package com.wellaren.iyoursuv.network.retrofit;

import com.wellaren.iyoursuv.model.bean.AchievementAwardsBean;
import com.wellaren.iyoursuv.model.bean.AchievementBean;
import com.wellaren.iyoursuv.model.bean.AchievementInfoBean;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.CarFriendClubBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesDetailBean;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.NewsTagBean;
import com.wellaren.iyoursuv.model.bean.ShopOrderBean;
import com.wellaren.iyoursuv.model.bean.SubscribeSettingBean;
import com.wellaren.iyoursuv.model.bean.UserAssetsHonorBean;
import com.wellaren.iyoursuv.model.bean.UserCertCarInfoBean;
import com.wellaren.iyoursuv.model.bean.address.ProvinceBean;
import com.wellaren.iyoursuv.network.result.AchievementNetRqtResult;
import com.wellaren.iyoursuv.network.result.AddressItemBean;
import com.wellaren.iyoursuv.network.result.AwardActionListResult;
import com.wellaren.iyoursuv.network.result.AwardCategoryResult;
import com.wellaren.iyoursuv.network.result.AwardGotResult;
import com.wellaren.iyoursuv.network.result.AwardUserListResult;
import com.wellaren.iyoursuv.network.result.BaseResult;
import com.wellaren.iyoursuv.network.result.GoodsDetailInfoResult;
import com.wellaren.iyoursuv.network.result.AskerOrRpderTopNetRqtResult;
import com.wellaren.iyoursuv.network.result.SendGoodsInfoBeanListResult;
import com.wellaren.iyoursuv.network.result.QANetRqtResult;
import com.wellaren.iyoursuv.network.result.NewsContentInfoResult;
import com.wellaren.iyoursuv.network.result.HotQuesNetRqtResult;
import com.wellaren.iyoursuv.network.result.GoodsListInfoResult;
import com.wellaren.iyoursuv.network.result.GiveMeScoresRqtResult;
import com.wellaren.iyoursuv.network.result.GetMeScoresRqtResult;
import com.wellaren.iyoursuv.network.result.ChargeRecordInfoResult;
import com.wellaren.iyoursuv.network.result.AwardsRecordsResult;
import com.wellaren.iyoursuv.network.result.AttentionCarOrIdRqtResult;
import com.wellaren.iyoursuv.network.result.HotQaCommentsNetRqtResult;
import com.wellaren.iyoursuv.network.result.BrandInfoNetRqtResult;
import com.wellaren.iyoursuv.network.result.CarBrandListResult;
import com.wellaren.iyoursuv.network.result.CarCollectNetRqtResult;
import com.wellaren.iyoursuv.network.result.CarCondSelNetRqtResult;
import com.wellaren.iyoursuv.network.result.CarCondSelResultCarsNetRqtResult;
import com.wellaren.iyoursuv.network.result.CarDealerNearbyResult;
import com.wellaren.iyoursuv.network.result.CarDealerResult;
import com.wellaren.iyoursuv.network.result.CarDealerShopResult;
import com.wellaren.iyoursuv.network.result.CarForSaleCondsResult;
import com.wellaren.iyoursuv.network.result.CarFriendClubNetRqtResult;
import com.wellaren.iyoursuv.network.result.CarModelDetailNetRqtResult;
import com.wellaren.iyoursuv.network.result.CarModelFeedbackNetRqtResult;
import com.wellaren.iyoursuv.network.result.CarModelListResult;
import com.wellaren.iyoursuv.network.result.CarModelSaleDetailResult;
import com.wellaren.iyoursuv.network.result.CarPicLibResult;
import com.wellaren.iyoursuv.network.result.CarPriceQuesInfoResult;
import com.wellaren.iyoursuv.network.result.CarPromotionResult;
import com.wellaren.iyoursuv.network.result.CarRealTestResult;
import com.wellaren.iyoursuv.network.result.CarRefArticleResult;
import com.wellaren.iyoursuv.network.result.CarScoreDetailAndCommentResult;
import com.wellaren.iyoursuv.network.result.CarScoreDetailResult;
import com.wellaren.iyoursuv.network.result.CarScoreListResult;
import com.wellaren.iyoursuv.network.result.CarScoreNoticeResult;
import com.wellaren.iyoursuv.network.result.CarScoreRankResult;
import com.wellaren.iyoursuv.network.result.CarScoreSearchResult;
import com.wellaren.iyoursuv.network.result.CarScoreTopListAndRankResult;
import com.wellaren.iyoursuv.network.result.CarSeriesListResult;
import com.wellaren.iyoursuv.network.result.CarSeriesScoreRankResult;
import com.wellaren.iyoursuv.network.result.CarSeriesSearchResult;
import com.wellaren.iyoursuv.network.result.CarTurnEntranceResult;
import com.wellaren.iyoursuv.network.result.CartGoodsBean;
import com.wellaren.iyoursuv.network.result.CartGoodsCountResult;
import com.wellaren.iyoursuv.network.result.CheckLiveLimitResult;
import com.wellaren.iyoursuv.network.result.CoinResult;
import com.wellaren.iyoursuv.network.result.CollectOpNetRqtResult;
import com.wellaren.iyoursuv.network.result.CommonPageListResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.CommonStatusOneResult;
import com.wellaren.iyoursuv.network.result.CommonStatusResult;
import com.wellaren.iyoursuv.network.result.ConfigsNetRqtResult;
import com.wellaren.iyoursuv.network.result.DealerSearchResult;
import com.wellaren.iyoursuv.network.result.DiscussCommonConfigResult;
import com.wellaren.iyoursuv.network.result.DiscussOperationNetRqtResult;
import com.wellaren.iyoursuv.network.result.DraftDetailResult;
import com.wellaren.iyoursuv.network.result.DraftListResult;
import com.wellaren.iyoursuv.network.result.EditLoginKeyNetRqtResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.EnableAwardCountResult;
import com.wellaren.iyoursuv.network.result.ExpOrAssetsNetRqtResult;
import com.wellaren.iyoursuv.network.result.FeedbackNetRqtResult;
import com.wellaren.iyoursuv.network.result.ForSaleStrResult;
import com.wellaren.iyoursuv.network.result.FriendshipNetRqtResult;
import com.wellaren.iyoursuv.network.result.GetAddScoreAdResult;
import com.wellaren.iyoursuv.network.result.GetAddScoreTipsResult;
import com.wellaren.iyoursuv.network.result.GetAwardUnreadCountResult;
import com.wellaren.iyoursuv.network.result.GetLabelListResult;
import com.wellaren.iyoursuv.network.result.GetLabelListSubResult;
import com.wellaren.iyoursuv.network.result.GetRootLabelListResult;
import com.wellaren.iyoursuv.network.result.GlobalAdResult;
import com.wellaren.iyoursuv.network.result.GoodsDetailResult;
import com.wellaren.iyoursuv.network.result.GoodsListResult;
import com.wellaren.iyoursuv.network.result.HotListResult;
import com.wellaren.iyoursuv.network.result.HotWordsResult;
import com.wellaren.iyoursuv.network.result.IllegalQueryNetRqtResult;
import com.wellaren.iyoursuv.network.result.LRMUserInfoNetRqtResult;
import com.wellaren.iyoursuv.network.result.LocationConvertResult;
import com.wellaren.iyoursuv.network.result.LoginRegisterUserInfoResult;
import com.wellaren.iyoursuv.network.result.MixRecommendListResult;
import com.wellaren.iyoursuv.network.result.ModelCollectedListNetRqtResult;
import com.wellaren.iyoursuv.network.result.NearbyStateResult;
import com.wellaren.iyoursuv.network.result.NewsAddCommentResult;
import com.wellaren.iyoursuv.network.result.NewsCollectResult;
import com.wellaren.iyoursuv.network.result.NewsCommentsResult;
import com.wellaren.iyoursuv.network.result.NewsListResult;
import com.wellaren.iyoursuv.network.result.NewsSearchResult;
import com.wellaren.iyoursuv.network.result.OlderBalanceResult;
import com.wellaren.iyoursuv.network.result.PostAFollowDetailNetRqtResult;
import com.wellaren.iyoursuv.network.result.PostChosenListResult;
import com.wellaren.iyoursuv.network.result.PostChosenTypeListResult;
import com.wellaren.iyoursuv.network.result.PostDetailNetRqtResult;
import com.wellaren.iyoursuv.network.result.PostSearchResult;
import com.wellaren.iyoursuv.network.result.PrefectureDetailResult;
import com.wellaren.iyoursuv.network.result.PrivateSettingNetRqtResult;
import com.wellaren.iyoursuv.network.result.ProvinceListNetRqtResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.result.RankNetRqtResult;
import com.wellaren.iyoursuv.network.result.RankRefInfosResult;
import com.wellaren.iyoursuv.network.result.ReplyNotifyResult;
import com.wellaren.iyoursuv.network.result.SaleModelsInDealerResult;
import com.wellaren.iyoursuv.network.result.SaleModelsListResult;
import com.wellaren.iyoursuv.network.result.SearchNetRqtResult;
import com.wellaren.iyoursuv.network.result.SignInStatusResult;
import com.wellaren.iyoursuv.network.result.SigninHotGoodsBean;
import com.wellaren.iyoursuv.network.result.SimpleStatusNetRqtResult;
import com.wellaren.iyoursuv.network.result.SingleBalanceResult;
import com.wellaren.iyoursuv.network.result.StatusNetRqtResult;
import com.wellaren.iyoursuv.network.result.SubscribeListResult;
import com.wellaren.iyoursuv.network.result.SubscribePushHistoryResult;
import com.wellaren.iyoursuv.network.result.SubscribeStatusResult;
import com.wellaren.iyoursuv.network.result.TopicsNetRqtResult;
import com.wellaren.iyoursuv.network.result.UserSignInAwardsNetRqtResult;
import com.wellaren.iyoursuv.network.result.VersionConfigResult;
import com.wellaren.iyoursuv.network.result.WXPayNetRqtResult;

import java.util.List;
import java.util.Map;

import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

/**
 * The Retrofit 1 interface of the legacy NetService. One interface serves every server NetService
 * builds in initServer, so each path is relative to the base address of the server that calls it.
 * Requests are form POSTs of the common field map (data, sign ...); the resources are plain GETs.
 * Where a Retrofit 2 service (network/service) has the same call, its path is used (less the
 * server's own base segment); the other paths are the method names in snake case.
 */
public interface Service {

    /* obrono_account */

    @FormUrlEncoded
    @POST("/app_wechat_login")
    CommonResult<LoginRegisterUserInfoResult> appWechatLogin(@FieldMap Map<String, String> map);

    /**
     * Like every POST here, its only input is the caller's map: each entry becomes a form field,
     * and the interface declares no other field. It returns a CommonStatusResult inside the
     * wrapper, not the user data that login and register return.
     */
    @FormUrlEncoded
    @POST("/check_modify_phone_pwd")
    CommonResult<CommonStatusResult> checkModifyPhonePwd(@FieldMap Map<String, String> map);

    /**
     * The path is the snake case of the method name: friendshipOperate gives friendship_operate.
     * Retrofit reads the path from the annotation only, so renaming the method leaves the request
     * unchanged.
     */
    @FormUrlEncoded
    @POST("/friendship_operate")
    CommonResult<FriendshipNetRqtResult> friendshipOperate(@FieldMap Map<String, String> map);

    /**
     * login, register and appWechatLogin all parse into CommonResult<LoginRegisterUserInfoResult>,
     * so a change to that class changes all three replies together.
     */
    @FormUrlEncoded
    @POST("/login")
    CommonResult<LoginRegisterUserInfoResult> login(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/private_setting_operate")
    CommonResult<PrivateSettingNetRqtResult> privateSettingOperate(@FieldMap Map<String, String> map);

    /**
     * Same result type as login; the two differ only by path and by what the caller puts in the
     * map.
     */
    @FormUrlEncoded
    @POST("/register")
    CommonResult<LoginRegisterUserInfoResult> register(@FieldMap Map<String, String> map);

    /* QA_platform */

    @FormUrlEncoded
    @POST("/user/post_draft/add")
    SimpleStatusNetRqtResult addDraft(@FieldMap Map<String, String> map);

    /**
     * In this group no result is wrapped in CommonResult: StatusNetRqtResult and its neighbours
     * are parsed straight from the body, so any status field is read from the result class itself.
     */
    @FormUrlEncoded
    @POST("/add_rich_post")
    StatusNetRqtResult addRichPost(@FieldMap Map<String, String> map);

    /**
     * The path is the snake case of the method name, as for most calls in this group:
     * checkLiveLimit gives check_live_limit.
     */
    @FormUrlEncoded
    @POST("/check_live_limit")
    CheckLiveLimitResult checkLiveLimit(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/collect_op")
    CollectOpNetRqtResult collectOp(@FieldMap Map<String, String> map);

    /**
     * The draft calls share the /user/post_draft/ prefix (add, del_list, detail, list), so moving
     * that prefix means editing addDraft, deleteDraft, getDraftDetail and getDraftList together.
     * Add and delete both answer with SimpleStatusNetRqtResult.
     */
    @FormUrlEncoded
    @POST("/user/post_draft/del_list")
    SimpleStatusNetRqtResult deleteDraft(@FieldMap Map<String, String> map);

    /**
     * A single path carries every discussion action in this interface; the form fields are the
     * only thing that can tell the actions apart.
     */
    @FormUrlEncoded
    @POST("/discuss_operate")
    DiscussOperationNetRqtResult discussOperate(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/get_brand_info")
    BrandInfoNetRqtResult getBrandInfo(@FieldMap Map<String, String> map);

    /**
     * The path is snake case again: getConfigs gives get_configs, read into ConfigsNetRqtResult
     * with no wrapper.
     */
    @FormUrlEncoded
    @POST("/get_configs")
    ConfigsNetRqtResult getConfigs(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/post_draft/detail")
    DraftDetailResult getDraftDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/post_draft/list")
    DraftListResult getDraftList(@FieldMap Map<String, String> map);

    /**
     * In the snake-case rule the lone capital A becomes its own segment: getPostAFollowDetail
     * gives get_post_a_follow_detail.
     */
    @FormUrlEncoded
    @POST("/get_post_a_follow_detail")
    PostAFollowDetailNetRqtResult getPostAFollowDetail(@FieldMap Map<String, String> map);

    /**
     * This path is not the snake case of the name, which would be get_post_detail; the annotation
     * alone decides the request.
     */
    @FormUrlEncoded
    @POST("/post/detail")
    PostDetailNetRqtResult getPostDetail(@FieldMap Map<String, String> map);

    /**
     * getUserInfo and modifyUserInfo both parse into LRMUserInfoNetRqtResult, so a modify call
     * gets back user data in the same shape as a fetch.
     */
    @FormUrlEncoded
    @POST("/get_user_info")
    LRMUserInfoNetRqtResult getUserInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/modify")
    LRMUserInfoNetRqtResult modifyUserInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/op_car_friend_club")
    CarFriendClubNetRqtResult opCarFriendClub(@FieldMap Map<String, String> map);

    /**
     * A trailing OP is split letter by letter: postAFollowDetailOP gives post_a_follow_detail_o_p,
     * and it returns the same StatusNetRqtResult as addRichPost.
     */
    @FormUrlEncoded
    @POST("/post_a_follow_detail_o_p")
    StatusNetRqtResult postAFollowDetailOP(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/search")
    SearchNetRqtResult search(@FieldMap Map<String, String> map);

    /**
     * Returns TopicsNetRqtResult, parsed straight from the body like every call in this group.
     */
    @FormUrlEncoded
    @POST("/topics_operate")
    TopicsNetRqtResult topicsOperate(@FieldMap Map<String, String> map);

    /* api */

    @FormUrlEncoded
    @POST("/obrono_statistic/activity")
    CommonResult<String> activeStatistic(@FieldMap Map<String, String> map);

    /**
     * addOrder and buyNow both parse into CommonResult<EmptyResult>, as do the subscribe, cart and
     * address writes further down.
     */
    @FormUrlEncoded
    @POST("/obrono_mall_order/add")
    CommonResult<EmptyResult> addOrder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/obrono_mall_order/buy_now")
    CommonResult<EmptyResult> buyNow(@FieldMap Map<String, String> map);

    /**
     * The news calls under /suv/news that collect, uncollect, favour or count reads all answer
     * with CommonStatusOneResult, so that one type serves each of these actions.
     */
    @FormUrlEncoded
    @POST("/suv/news/collect/remove")
    CommonResult<CommonStatusOneResult> cancelCollectNewsArticle(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/suv/news/collect/add")
    CommonResult<CommonStatusOneResult> collectNewsArticle(@FieldMap Map<String, String> map);

    /**
     * commentNewsArticle and replyNewsComment both return NewsAddCommentResult; only their paths
     * differ, /suv/comment/add and /suv/comment/reply/add.
     */
    @FormUrlEncoded
    @POST("/suv/comment/add")
    CommonResult<NewsAddCommentResult> commentNewsArticle(@FieldMap Map<String, String> map);

    /**
     * With Object as the payload type the wrapper's data stays untyped, and the caller gets
     * whatever general structure the converter builds for it.
     */
    @FormUrlEncoded
    @POST("/obrono_mall_order/finish")
    CommonResult<Object> confirmReceiveGoods(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/suv/news/favorite/add")
    CommonResult<CommonStatusOneResult> favorNewsArticle(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/suv/comment/favorite/add")
    CommonResult<CommonStatusOneResult> favorNewsComment(@FieldMap Map<String, String> map);

    /**
     * The two achievement calls under /achievement read different payloads, AchievementAwardsBean
     * and AchievementInfoBean; getAchievementList just below sits outside that prefix.
     */
    @FormUrlEncoded
    @POST("/achievement/award/get")
    CommonResult<AchievementAwardsBean> getAchievementAwards(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/achievement/view/show")
    CommonResult<AchievementInfoBean> getAchievementInfo(@FieldMap Map<String, String> map);

    /**
     * A bare JSON array is expected as the payload; it is parsed into List<AchievementBean>
     * because the converter receives the full generic type.
     */
    @FormUrlEncoded
    @POST("/get_achievement_list")
    CommonResult<List<AchievementBean>> getAchievementList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/suv/news/relate/new")
    CommonResult<CarRefArticleResult> getCarRefArticleList(@FieldMap Map<String, String> map);

    /**
     * Uses the /obrono_mall_item prefix that getShopAllGoods shares, while the order calls use
     * /obrono_mall_order.
     */
    @FormUrlEncoded
    @POST("/obrono_mall_item/detail")
    CommonResult<GoodsDetailResult> getGoodsDetail(@FieldMap Map<String, String> map);

    /**
     * The payload is read as a String, the same as activeStatistic and uploadActionLog.
     */
    @FormUrlEncoded
    @POST("/obrono_tools/sms/send_verify_code")
    CommonResult<String> getIdentifyingCode(@FieldMap Map<String, String> map);

    /**
     * CommonPageListResult is generic, and Retrofit 1 gives the converter the whole nested type,
     * so each page entry comes back as a ShopOrderBean rather than as a raw map.
     */
    @FormUrlEncoded
    @POST("/obrono_mall_order/page")
    CommonResult<CommonPageListResult<ShopOrderBean>> getMyOrderList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/suv/news/list/collect")
    CommonResult<NewsCollectResult> getNewsArticleCollectList(@FieldMap Map<String, String> map);

    /**
     * The version sits inside the path (/suv/v3/comment/list), so moving to another version is a
     * path edit here, not a change of base address.
     */
    @FormUrlEncoded
    @POST("/suv/v3/comment/list")
    CommonResult<NewsCommentsResult> getNewsComments(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/suv/news/detail")
    CommonResult<NewsBean> getNewsDetail(@FieldMap Map<String, String> map);

    /**
     * Tags from getNewsTagList choose the list here; both calls go through the same /suv prefix
     * under this server's base.
     */
    @FormUrlEncoded
    @POST("/suv/news/v2/list")
    CommonResult<NewsListResult> getNewsListByTag(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/suv/list/article_tag")
    CommonResult<List<NewsTagBean>> getNewsTagList(@FieldMap Map<String, String> map);

    /**
     * Parses into the same NewsCollectResult as getNewsArticleCollectList, so both fill one result
     * shape from different paths.
     */
    @FormUrlEncoded
    @POST("/suv/news/detail/more/collect")
    CommonResult<NewsCollectResult> getNewsTopicMore(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/rank_ref/oppos_info")
    CommonResult<UserAssetsHonorBean> getOtherUserAssetsHonor(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/obrono_tools/qiniu/config/v3/get")
    CommonResult<QiNiuTokenResult> getQiNiuToken(@FieldMap Map<String, String> map);

    /**
     * getShopAllGoods, getShopHomePage and searchGoods all parse into
     * CommonResult<GoodsListResult>, though their paths differ.
     */
    @FormUrlEncoded
    @POST("/obrono_mall_item/all")
    CommonResult<GoodsListResult> getShopAllGoods(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/get_shop_home_page")
    CommonResult<GoodsListResult> getShopHomePage(@FieldMap Map<String, String> map);

    /**
     * orderBalance returns OlderBalanceResult, while singleBalance below, on the same prefix,
     * returns SingleBalanceResult; the two replies are parsed into separate types.
     */
    @FormUrlEncoded
    @POST("/obrono_mall_order/balance")
    CommonResult<OlderBalanceResult> orderBalance(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/suv/comment/reply/add")
    CommonResult<NewsAddCommentResult> replyNewsComment(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/search_goods")
    CommonResult<GoodsListResult> searchGoods(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/suv/news/search")
    CommonResult<NewsSearchResult> searchNews(@FieldMap Map<String, String> map);

    /**
     * The payload is a JSON array read into List<SigninHotGoodsBean>, with no page wrapper.
     */
    @FormUrlEncoded
    @POST("/signin_hot_goods")
    CommonResult<List<SigninHotGoodsBean>> signinHotGoods(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/obrono_mall_order/single_balance")
    CommonResult<SingleBalanceResult> singleBalance(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/suv/news/add/read_count")
    CommonResult<CommonStatusOneResult> statisticsArticleRead(@FieldMap Map<String, String> map);

    /**
     * The reply payload is kept as a String; nothing parses it further here.
     */
    @FormUrlEncoded
    @POST("/upload_action_log")
    CommonResult<String> uploadActionLog(@FieldMap Map<String, String> map);

    /**
     * The path mentions card_box collection, not the method's name; the annotation alone decides
     * the request.
     */
    @FormUrlEncoded
    @POST("/suv/card_box/collect/info")
    CommonResult<CommonStatusOneResult> uploadRichTopicSheet(@FieldMap Map<String, String> map);

    /* experiences_scores */

    @FormUrlEncoded
    @POST("/add_exp_or_assets_o_p")
    ExpOrAssetsNetRqtResult addExpOrAssetsOP(@FieldMap Map<String, String> map);

    /**
     * In this group too the results come without CommonResult; costCoin shares StatusNetRqtResult
     * with the QA group.
     */
    @FormUrlEncoded
    @POST("/cost_coin")
    StatusNetRqtResult costCoin(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/get_achievement_data")
    AchievementNetRqtResult getAchievementData(@FieldMap Map<String, String> map);

    /**
     * The query is part of the relative path, so every call sends funid=14 in the URL while the
     * map goes into the form body.
     */
    @FormUrlEncoded
    @POST("/common?funid=14")
    RankNetRqtResult getRankInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/get_rank_ref_infos")
    RankRefInfosResult getRankRefInfos(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/get_sign_in_status")
    SignInStatusResult getSignInStatus(@FieldMap Map<String, String> map);

    /**
     * Each capital letter starts its own segment: getWXPayData gives get_w_x_pay_data.
     */
    @FormUrlEncoded
    @POST("/get_w_x_pay_data")
    WXPayNetRqtResult getWXPayData(@FieldMap Map<String, String> map);

    /**
     * Snake case of signInExpOrAssetsOP gives sign_in_exp_or_assets_o_p, the same pattern as
     * addExpOrAssetsOP.
     */
    @FormUrlEncoded
    @POST("/sign_in_exp_or_assets_o_p")
    UserSignInAwardsNetRqtResult signInExpOrAssetsOP(@FieldMap Map<String, String> map);

    /* obrono_exp */

    @FormUrlEncoded
    @POST("/event/award/accept")
    CommonResult<EmptyResult> getAward(@FieldMap Map<String, String> map);

    /**
     * Most calls in this group sit under /event; getCoinMission is the one path outside it.
     */
    @FormUrlEncoded
    @POST("/event/home_page")
    CommonResult<AwardActionListResult> getAwardActionList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/event/award/history")
    CommonResult<AwardGotResult> getAwardGotList(@FieldMap Map<String, String> map);

    /**
     * Returns only an unread count; setAwardGotRead writes the read state, and its EmptyResult
     * carries no new count.
     */
    @FormUrlEncoded
    @POST("/event/award/unread_count")
    CommonResult<GetAwardUnreadCountResult> getAwardUnreadCount(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/get_coin_mission")
    CommonResult<CoinResult> getCoinMission(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/event/award/has_award")
    CommonResult<EnableAwardCountResult> getEnableAwardCount(@FieldMap Map<String, String> map);

    /**
     * Answers with EmptyResult, as getAward does, so neither call returns the updated award list.
     */
    @FormUrlEncoded
    @POST("/event/record/set_all_read")
    CommonResult<EmptyResult> setAwardGotRead(@FieldMap Map<String, String> map);

    /* obrono_report */

    @FormUrlEncoded
    @POST("/feedback")
    FeedbackNetRqtResult feedback(@FieldMap Map<String, String> map);

    /**
     * The three report calls differ only in their middle segment, comment, post or user, and all
     * return StatusNetRqtResult with no wrapper.
     */
    @FormUrlEncoded
    @POST("/report/comment/add")
    StatusNetRqtResult reportComment(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/report/post/add")
    StatusNetRqtResult reportPost(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/report/user/add")
    StatusNetRqtResult reportUser(@FieldMap Map<String, String> map);

    /* edit_back */

    @FormUrlEncoded
    @POST("/edit/login")
    EditLoginKeyNetRqtResult editLogin(@FieldMap Map<String, String> map);

    @GET("/edit/getloginkey")
    EditLoginKeyNetRqtResult getloginkey();

    /**
     * editLogin, getloginkey and uploadPics all return EditLoginKeyNetRqtResult, so the three edit
     * calls share one reply shape.
     */
    @FormUrlEncoded
    @POST("/edit/upload")
    EditLoginKeyNetRqtResult uploadPics(@FieldMap Map<String, String> map);

    /* obrono_ad */

    @FormUrlEncoded
    @POST("/ads_global")
    CommonResult<GlobalAdResult> getGlobalAds(@FieldMap Map<String, String> map);

    /**
     * adShow, adClicked, adWebLoaded and adAppDownload share IllegalQueryNetRqtResult and
     * single-segment paths, each added to the ad server's base.
     */
    @FormUrlEncoded
    @POST("/show")
    CommonResult<IllegalQueryNetRqtResult> adShow(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/click")
    CommonResult<IllegalQueryNetRqtResult> adClicked(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/webview_loaded")
    CommonResult<IllegalQueryNetRqtResult> adWebLoaded(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/download")
    CommonResult<IllegalQueryNetRqtResult> adAppDownload(@FieldMap Map<String, String> map);

    /* obrono_car_score */

    @FormUrlEncoded
    @POST("/add_score")
    CommonResult<CommonStatusOneResult> addCarScore(@FieldMap Map<String, String> map);

    /**
     * addCarScore and addCarScoreComment both answer with CommonStatusOneResult, as do the like
     * calls below.
     */
    @FormUrlEncoded
    @POST("/add_comment")
    CommonResult<CommonStatusOneResult> addCarScoreComment(@FieldMap Map<String, String> map);

    /**
     * The path is not the snake case of checkWhetherScored; the annotation alone decides what is
     * requested.
     */
    @FormUrlEncoded
    @POST("/vertify_car_series")
    CommonResult<CommonStatusOneResult> checkWhetherScored(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/like_score")
    CommonResult<CommonStatusOneResult> favorCarScore(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/like_comment")
    CommonResult<CommonStatusOneResult> favorCarScoreComment(@FieldMap Map<String, String> map);

    /**
     * The path adds /ad/new under /add_score, so it shares the add_score start with addCarScore
     * but names a separate resource.
     */
    @FormUrlEncoded
    @POST("/add_score/ad/new")
    CommonResult<GetAddScoreAdResult> getAddScoreAd(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/get_add_score_tips")
    CommonResult<GetAddScoreTipsResult> getAddScoreTips(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user_score_detail")
    CommonResult<CarScoreDetailResult> getCarScoreDetail(@FieldMap Map<String, String> map);

    /**
     * Comments and score detail come together in one CarScoreDetailAndCommentResult, while
     * getCarScoreDetail above returns the detail only.
     */
    @FormUrlEncoded
    @POST("/comment_list")
    CommonResult<CarScoreDetailAndCommentResult> getCarScoreDetailAndComment(@FieldMap Map<String, String> map);

    /**
     * getCarScoreList and getCarScoreRecord both parse into CarScoreListResult, from /score_list
     * and /user_score_list.
     */
    @FormUrlEncoded
    @POST("/score_list")
    CommonResult<CarScoreListResult> getCarScoreList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/get_car_score_notice")
    CommonResult<CarScoreNoticeResult> getCarScoreNotice(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/score_ranking_list")
    CommonResult<CarScoreRankResult> getCarScoreRank(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user_score_list")
    CommonResult<CarScoreListResult> getCarScoreRecord(@FieldMap Map<String, String> map);

    /**
     * Returns both a top list and a rank in one CarScoreTopListAndRankResult, from
     * /score_list/top5.
     */
    @FormUrlEncoded
    @POST("/score_list/top5")
    CommonResult<CarScoreTopListAndRankResult> getCarScoreTopListAndRank(@FieldMap Map<String, String> map);

    /**
     * Takes its changes from the map like addCarScore, and answers only with a
     * CommonStatusOneResult.
     */
    @FormUrlEncoded
    @POST("/set_score")
    CommonResult<CommonStatusOneResult> modifyCarScore(@FieldMap Map<String, String> map);

    /**
     * Its result type, CarScoreSearchResult, is also the payload that getHtmlSource declares.
     */
    @FormUrlEncoded
    @POST("/score_list/search")
    CommonResult<CarScoreSearchResult> searchCarScore(@FieldMap Map<String, String> map);

    /* res */

    @GET("/app/apk/ver.json")
    VersionConfigResult getVersionConfig();

    /* res tools */

    @GET("/city.json")
    List<ProvinceBean> getAddressData();

    /* cardata */

    @FormUrlEncoded
    @POST("/band_ques_price_phone")
    CommonResult<CarPriceQuesInfoResult> bandQuesPricePhone(@FieldMap Map<String, String> map);

    /**
     * collectCar, delCarCollect and getCarSeriesCollectList share CarCollectNetRqtResult, so
     * adding, removing and listing all parse into one type.
     */
    @FormUrlEncoded
    @POST("/collection/add")
    CommonResult<CarCollectNetRqtResult> collectCar(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/collection/delete")
    CommonResult<CarCollectNetRqtResult> delCarCollect(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/model/errparams/upload")
    CommonResult<CarModelFeedbackNetRqtResult> feedbackCarModelParams(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/get_ads_in_car_series_detail")
    CommonResult<AdBean> getAdsInCarSeriesDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/get_car_club_in_car_series_detail")
    CommonResult<CarFriendClubBean> getCarClubInCarSeriesDetail(@FieldMap Map<String, String> map);

    /**
     * This path carries its own /obrono_autobuy/app/dealer_shop prefix, as do getDealerDetail,
     * getSaleModelsList and reqCarModelSaleDetail. Retrofit 1 adds the relative path to the end of
     * the server's base address, so that prefix comes after the base; it does not replace it.
     */
    @FormUrlEncoded
    @POST("/obrono_autobuy/app/dealer_shop/brand/nearby/list")
    CommonResult<CarDealerNearbyResult> getCarDealerNearby(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/series/models")
    CommonResult<CarModelListResult> getCarModelList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/models/images/new")
    CommonResult<CarPicLibResult> getCarPicLibData(@FieldMap Map<String, String> map);

    /**
     * getCarPriceQues, bandQuesPricePhone and getQuesPricePhone all parse into
     * CarPriceQuesInfoResult.
     */
    @FormUrlEncoded
    @POST("/get_car_price_ques")
    CommonResult<CarPriceQuesInfoResult> getCarPriceQues(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/get_car_promotions")
    CommonResult<CarPromotionResult> getCarPromotions(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/testdrivearticle/list")
    CommonResult<CarRealTestResult> getCarRealTestList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/collection/series/list")
    CommonResult<CarCollectNetRqtResult> getCarSeriesCollectList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/series/page/extras")
    CommonResult<CarTurnEntranceResult> getCarTurnEntranceList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/obrono_autobuy/app/dealer_shop/detail")
    CommonResult<CarDealerResult> getDealerDetail(@FieldMap Map<String, String> map);

    /**
     * Parses into CarPromotionResult, the same type getCarPromotions uses, though the path asks
     * for a dealer count.
     */
    @FormUrlEncoded
    @POST("/dealer/num")
    CommonResult<CarPromotionResult> getDealerNumInLocation(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/get_dealer_shop_data")
    CommonResult<CarDealerShopResult> getDealerShopData(@FieldMap Map<String, String> map);

    /**
     * One of two calls with /v2/ at the front of the path; the other is getSaleModelsInDealer.
     */
    @FormUrlEncoded
    @POST("/v2/dealer/preference/copy")
    CommonResult<ForSaleStrResult> getForSaleStr(@FieldMap Map<String, String> map);

    /**
     * getNearbyStateDetail and getNearbyStateList both read NearbyStateResult, from
     * /dynamic/detail and /dynamic/list.
     */
    @FormUrlEncoded
    @POST("/dynamic/detail")
    CommonResult<NearbyStateResult> getNearbyStateDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/dynamic/list")
    CommonResult<NearbyStateResult> getNearbyStateList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/dealer/inquiryprice/userphone")
    CommonResult<CarPriceQuesInfoResult> getQuesPricePhone(@FieldMap Map<String, String> map);

    /**
     * The brand, series and model conds lists all parse into CarForSaleCondsResult and differ only
     * by the path.
     */
    @FormUrlEncoded
    @POST("/get_sale_brand_conds_list")
    CommonResult<CarForSaleCondsResult> getSaleBrandCondsList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/get_sale_model_conds_list")
    CommonResult<CarForSaleCondsResult> getSaleModelCondsList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/v2/dealer/main/carmodels")
    CommonResult<SaleModelsInDealerResult> getSaleModelsInDealer(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/obrono_autobuy/app/dealer_shop/preferential/model/list")
    CommonResult<SaleModelsListResult> getSaleModelsList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/get_sale_series_conds_list")
    CommonResult<CarForSaleCondsResult> getSaleSeriesCondsList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/get_score_rank_in_car_series_detail")
    CommonResult<CarSeriesScoreRankResult> getScoreRankInCarSeriesDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/location/detail")
    CommonResult<LocationConvertResult> locationConvert(@FieldMap Map<String, String> map);

    /**
     * Shares CarDealerResult with getDealerDetail, so one dealer shape serves both.
     */
    @FormUrlEncoded
    @POST("/quoted_prices_car_dealer")
    CommonResult<CarDealerResult> quotedPricesCarDealer(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/brand/list")
    CommonResult<CarBrandListResult> reqCarBrandSel(@FieldMap Map<String, String> map);

    /**
     * reqCarCondSel returns CarCondSelNetRqtResult, while the two /matching/series calls below
     * share CarCondSelResultCarsNetRqtResult.
     */
    @FormUrlEncoded
    @POST("/matching/num")
    CommonResult<CarCondSelNetRqtResult> reqCarCondSel(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/matching/series/models")
    CommonResult<CarCondSelResultCarsNetRqtResult> reqCarCondSelResultCarModels(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/matching/series")
    CommonResult<CarCondSelResultCarsNetRqtResult> reqCarCondSelResultCars(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/collection/model/list")
    CommonResult<ModelCollectedListNetRqtResult> reqCarModelCollectedList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/models/params")
    CommonResult<CarModelDetailNetRqtResult> reqCarModelDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/obrono_autobuy/app/dealer_shop_ref_brand/carmodel/get")
    CommonResult<CarModelSaleDetailResult> reqCarModelSaleDetail(@FieldMap Map<String, String> map);

    /**
     * The version is in the path (/series/page/v4/details), and the payload is
     * CarSeriesDetailBean, a model bean, not a result class.
     */
    @FormUrlEncoded
    @POST("/series/page/v4/details")
    CommonResult<CarSeriesDetailBean> reqCarSeriesDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/brand/serieses")
    CommonResult<CarSeriesListResult> reqCarSeriesList(@FieldMap Map<String, String> map);

    /**
     * Returns the province list wrapped in CommonResult; getAddressData instead reads a bare
     * province array from city.json.
     */
    @FormUrlEncoded
    @POST("/location/province/list")
    CommonResult<ProvinceListNetRqtResult> reqCityList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/dealers/search")
    CommonResult<DealerSearchResult> searchCarDealer(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/series/search")
    CommonResult<CarSeriesSearchResult> searchCarSeries(@FieldMap Map<String, String> map);

    /* obrono_es */

    @FormUrlEncoded
    @POST("/hotwords")
    CommonResult<HotWordsResult> getHotWords(@FieldMap Map<String, String> map);

    /* obrono_platform */

    @FormUrlEncoded
    @POST("/user_cert/del")
    CommonResult<CommonStatusOneResult> deleteCar(@FieldMap Map<String, String> map);

    /**
     * In this group, getAwardCategory and getAwardUserList sit under /post/guess/prize and the car
     * calls under /user_cert.
     */
    @FormUrlEncoded
    @POST("/post/guess/prize/list_all")
    CommonResult<AwardCategoryResult> getAwardCategory(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/post/guess/prize/users/list")
    CommonResult<AwardUserListResult> getAwardUserList(@FieldMap Map<String, String> map);

    /**
     * getCarList, getSimpleCarList and pullCarModelList all return a bare
     * List<UserCertCarInfoBean> payload from three separate paths.
     */
    @FormUrlEncoded
    @POST("/refit/user_cars")
    CommonResult<List<UserCertCarInfoBean>> getCarList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/common/config")
    CommonResult<DiscussCommonConfigResult> getCommonConfig(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/get_hot_list")
    CommonResult<HotListResult> getHotList(@FieldMap Map<String, String> map);

    /**
     * getRootLabelList posts to this same /label/list path but parses the reply into
     * GetRootLabelListResult; the class each method declares decides how the same body is read.
     */
    @FormUrlEncoded
    @POST("/label/list")
    CommonResult<GetLabelListResult> getLabelList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/label/list_sub")
    CommonResult<GetLabelListSubResult> getLabelSubList(@FieldMap Map<String, String> map);

    /**
     * Returns MixRecommendListResult from /post_recommend/list, its own path apart from the
     * post_chosen calls below.
     */
    @FormUrlEncoded
    @POST("/post_recommend/list")
    CommonResult<MixRecommendListResult> getMixRecommendList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/post_chosen/list")
    CommonResult<PostChosenListResult> getPostChosenList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/post_chosen_type/list")
    CommonResult<PostChosenTypeListResult> getPostChosenTypeList(@FieldMap Map<String, String> map);

    /**
     * The path names post_tag although the method says prefecture; the annotation alone decides
     * the request.
     */
    @FormUrlEncoded
    @POST("/post_tag/detail")
    CommonResult<PrefectureDetailResult> getPrefectureDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/label/list")
    CommonResult<GetRootLabelListResult> getRootLabelList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user_cert/list_series")
    CommonResult<List<UserCertCarInfoBean>> getSimpleCarList(@FieldMap Map<String, String> map);

    /**
     * The version is in the path (/post/search/v2); the reply is PostSearchResult.
     */
    @FormUrlEncoded
    @POST("/post/search/v2")
    CommonResult<PostSearchResult> postSearch(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user_cert/v2/list")
    CommonResult<List<UserCertCarInfoBean>> pullCarModelList(@FieldMap Map<String, String> map);

    /**
     * reVerifyCar, setDefaultCar, verifyCar and deleteCar all answer with CommonStatusOneResult,
     * so none of them returns the updated car list.
     */
    @FormUrlEncoded
    @POST("/user_cert/re_cert")
    CommonResult<CommonStatusOneResult> reVerifyCar(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user_cert/is_default/set")
    CommonResult<CommonStatusOneResult> setDefaultCar(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user_cert/add")
    CommonResult<CommonStatusOneResult> verifyCar(@FieldMap Map<String, String> map);

    /* obrono_subscribe */

    @FormUrlEncoded
    @POST("/subscribe/add")
    CommonResult<EmptyResult> addSubscribe(@FieldMap Map<String, String> map);

    /**
     * addSubscribe posts to /subscribe/add, but deletion sits under /sub_car_series, the prefix
     * shared with getSubscribeList and getSubscribeStatus.
     */
    @FormUrlEncoded
    @POST("/sub_car_series/delete")
    CommonResult<EmptyResult> deleteSubscribe(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/push_history/list")
    CommonResult<SubscribePushHistoryResult> getSubscribeHistory(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/sub_car_series/list")
    CommonResult<SubscribeListResult> getSubscribeList(@FieldMap Map<String, String> map);

    /**
     * getSubscribeSetting reads a SubscribeSettingBean, while setSubscribeSetting answers with
     * EmptyResult, so a change does not return the updated setting.
     */
    @FormUrlEncoded
    @POST("/get/setting")
    CommonResult<SubscribeSettingBean> getSubscribeSetting(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/sub_car_series/subscribe/status")
    CommonResult<SubscribeStatusResult> getSubscribeStatus(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/modify/setting")
    CommonResult<EmptyResult> setSubscribeSetting(@FieldMap Map<String, String> map);

    /* obrono_push */

    @FormUrlEncoded
    @POST("/notice_reply/list")
    CommonResult<ReplyNotifyResult> getReplyNotifyList(@FieldMap Map<String, String> map);

    /**
     * Returns CommonStatusResult, the same type as checkModifyPhonePwd, from /push_stat/add.
     */
    @FormUrlEncoded
    @POST("/push_stat/add")
    CommonResult<CommonStatusResult> pushStatistic(@FieldMap Map<String, String> map);

    /* obrono_mall_cart */

    @FormUrlEncoded
    @POST("/add")
    CommonResult<EmptyResult> addIntoCart(@FieldMap Map<String, String> map);

    /**
     * All the cart writes answer with EmptyResult and none returns the updated cart;
     * getCartGoodsCount and the two list calls are the reads.
     */
    @FormUrlEncoded
    @POST("/num_change")
    CommonResult<EmptyResult> changeCartGoodsCount(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/selected")
    CommonResult<EmptyResult> changeCartGoodsSelected(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/selected_all")
    CommonResult<EmptyResult> changeCartGoodsSelectedAll(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/del_list")
    CommonResult<EmptyResult> deleteCartGoods(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/count_by_uid")
    CommonResult<CartGoodsCountResult> getCartGoodsCount(@FieldMap Map<String, String> map);

    /**
     * getCartGoodsList and getCartSelectedGoodsList both return a bare List<CartGoodsBean>, from
     * /find_by_uid and /list_by_selected.
     */
    @FormUrlEncoded
    @POST("/find_by_uid")
    CommonResult<List<CartGoodsBean>> getCartGoodsList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/list_by_selected")
    CommonResult<List<CartGoodsBean>> getCartSelectedGoodsList(@FieldMap Map<String, String> map);

    /* obrono_mall_logistic */

    @FormUrlEncoded
    @POST("/user/address/add")
    CommonResult<EmptyResult> addAddress(@FieldMap Map<String, String> map);

    /**
     * Every address write answers with EmptyResult; getAddressList alone returns data, as a
     * List<AddressItemBean>.
     */
    @FormUrlEncoded
    @POST("/user/address/del")
    CommonResult<EmptyResult> deleteAddress(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/address/update")
    CommonResult<EmptyResult> editAddress(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/address/list")
    CommonResult<List<AddressItemBean>> getAddressList(@FieldMap Map<String, String> map);

    /**
     * The path adds /id under /user/address/update, so it is a separate resource from
     * editAddress's path.
     */
    @FormUrlEncoded
    @POST("/user/address/update/id")
    CommonResult<EmptyResult> setDefaultAddress(@FieldMap Map<String, String> map);

    /* a resource address given by the caller */

    @GET("/")
    BaseResult getCssStyle();

    /**
     * This overload of getCssStyle fills {url} without URL encoding, so a value like css/app.css
     * keeps its slash and requests the base plus /css/app.css; with encoding on, the slash would
     * become %2F. The reply is declared as a String.
     */
    @GET("/{url}")
    String getCssStyle(@Path(value = "url", encode = false) String resUrl);

    /* a page address given by the caller */

    @GET("/")
    CommonResult<CarScoreSearchResult> getHtmlSource();

    /* old-style calls of NetService (result read directly, no CommonResult) */

    @FormUrlEncoded
    @POST("/shop/charge_record")
    ChargeRecordInfoResult getChargeRecord(@FieldMap Map<String, String> map);

    /**
     * Like every call in this group, it returns its result class straight from the body with no
     * CommonResult around it.
     */
    @FormUrlEncoded
    @POST("/shop/send_infos")
    SendGoodsInfoBeanListResult getSendGoodsInfos(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shop/charge")
    StatusNetRqtResult chargeGoods(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shop/goods_list")
    GoodsListInfoResult getGoodsList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/awards/records")
    AwardsRecordsResult getAwardsRecords(@FieldMap Map<String, String> map);

    /**
     * getMeGivenScores and getMeGotScores both post to /scores/me but parse the reply into
     * different classes; the declared return type alone chooses between them.
     */
    @FormUrlEncoded
    @POST("/scores/me")
    GiveMeScoresRqtResult getMeGivenScores(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/scores/me")
    GetMeScoresRqtResult getMeGotScores(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/news/content")
    NewsContentInfoResult getNewsContent(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/favor/add")
    StatusNetRqtResult addFavor(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/qa")
    QANetRqtResult qa(@FieldMap Map<String, String> map);

    /**
     * getMeFile, getHotQues and getHotQaComments all post to /hot_ques; the first two read
     * HotQuesNetRqtResult and the third reads HotQaCommentsNetRqtResult.
     */
    @FormUrlEncoded
    @POST("/hot_ques")
    HotQuesNetRqtResult getMeFile(@FieldMap Map<String, String> map);

    /**
     * attentionCarById and verifyExpert share AttentionCarOrIdRqtResult, from /auth/car and
     * /auth/expert.
     */
    @FormUrlEncoded
    @POST("/auth/car")
    AttentionCarOrIdRqtResult attentionCarById(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/top")
    AskerOrRpderTopNetRqtResult getAskerOrRpderTop(@FieldMap Map<String, String> map);

    /**
     * favor, comment and addFavor all answer with StatusNetRqtResult, so none returns the updated
     * content.
     */
    @FormUrlEncoded
    @POST("/news/favor")
    StatusNetRqtResult favor(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/news/comment")
    StatusNetRqtResult comment(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shop/goods_detail")
    GoodsDetailInfoResult getShopGoodsDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/hot_ques")
    HotQuesNetRqtResult getHotQues(@FieldMap Map<String, String> map);

    /**
     * The same /hot_ques path as getHotQues, parsed into HotQaCommentsNetRqtResult instead.
     */
    @FormUrlEncoded
    @POST("/hot_ques")
    HotQaCommentsNetRqtResult getHotQaComments(@FieldMap Map<String, String> map);

    /**
     * Writes a comment under /hot_ques/comment and answers only with StatusNetRqtResult, not the
     * new comment.
     */
    @FormUrlEncoded
    @POST("/hot_ques/comment")
    StatusNetRqtResult addHotQaComment(@FieldMap Map<String, String> map);

    /**
     * Returns the same AttentionCarOrIdRqtResult as attentionCarById, so both auth calls share one
     * reply shape.
     */
    @FormUrlEncoded
    @POST("/auth/expert")
    AttentionCarOrIdRqtResult verifyExpert(@FieldMap Map<String, String> map);
}
