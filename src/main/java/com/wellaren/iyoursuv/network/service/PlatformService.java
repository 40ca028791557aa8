/*
 * Declares the HTTP endpoints that the client uses to work with posts, topics, tags, car
 * certifications, car circles and their zones, comments, drafts, favorites, creator tasks and
 * activity lives. Every method is a Retrofit form POST that takes one string map and sends its
 * entries as the url-encoded request body. Each call returns an RxJava Observable of a
 * CommonResult whose type parameter gives the shape the response converter must produce. The
 * interface holds no state and imposes no call order. Any sequence, such as adding a draft and
 * then fetching it by the id it returned, is left to the callers.
 */
package com.wellaren.iyoursuv.network.service;

import com.wellaren.iyoursuv.model.bean.CFGroupBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesDetailBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesRelatedZoneBean;
import com.wellaren.iyoursuv.model.bean.CfgroupZoneBean;
import com.wellaren.iyoursuv.model.bean.CoinageTaskBean;
import com.wellaren.iyoursuv.model.bean.CoinageUserInfoBean;
import com.wellaren.iyoursuv.model.bean.EditorDetailRelationPostThemeBean;
import com.wellaren.iyoursuv.model.bean.PostTagRolesBean;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.model.bean.RelatedZoneBean;
import com.wellaren.iyoursuv.model.bean.ScorePostMixBean;
import com.wellaren.iyoursuv.model.bean.UserCertCarInfoBean;
import com.wellaren.iyoursuv.network.result.AddPostResult;
import com.wellaren.iyoursuv.network.result.AddPostV2Result;
import com.wellaren.iyoursuv.network.result.AwardCategoryResult;
import com.wellaren.iyoursuv.network.result.AwardUserListResult;
import com.wellaren.iyoursuv.network.result.BaseIdResult;
import com.wellaren.iyoursuv.network.result.CSJAdFinishResult;
import com.wellaren.iyoursuv.network.result.CarSeriesRelatedZoneListResult;
import com.wellaren.iyoursuv.network.result.CfGroupDetailResult;
import com.wellaren.iyoursuv.network.result.CfgroupManagerListResult;
import com.wellaren.iyoursuv.network.result.CfgroupSetTopResult;
import com.wellaren.iyoursuv.network.result.CfgroupTopListResult;
import com.wellaren.iyoursuv.network.result.CoinageTaskResult;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.CommonPageListResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.DiscussCommonConfigResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.EventLiveCommentListResult;
import com.wellaren.iyoursuv.network.result.EventLiveDetailResult;
import com.wellaren.iyoursuv.network.result.EventLivePeopleCountResult;
import com.wellaren.iyoursuv.network.result.GetLabelListResult;
import com.wellaren.iyoursuv.network.result.GetLabelListSubResult;
import com.wellaren.iyoursuv.network.result.GetRootLabelListResult;
import com.wellaren.iyoursuv.network.result.HotTagListResult;
import com.wellaren.iyoursuv.network.result.HotTopicListResult;
import com.wellaren.iyoursuv.network.result.LikeEventLiveResult;
import com.wellaren.iyoursuv.network.result.MeYcbResult;
import com.wellaren.iyoursuv.network.result.MixRecommendListResult;
import com.wellaren.iyoursuv.network.result.ModifyPostResult;
import com.wellaren.iyoursuv.network.result.OpPermissionResult;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.result.PostChosenListResult;
import com.wellaren.iyoursuv.network.result.PostChosenTypeListResult;
import com.wellaren.iyoursuv.network.result.PostFollowListBean;
import com.wellaren.iyoursuv.network.result.PostFollowListResult;
import com.wellaren.iyoursuv.network.result.PostHotFollowListResult;
import com.wellaren.iyoursuv.network.result.PostListResult;
import com.wellaren.iyoursuv.network.result.PostTagNoticeListResult;
import com.wellaren.iyoursuv.network.result.PostThemeChildrenListResult;
import com.wellaren.iyoursuv.network.result.PostThemeChildrenSlistResult;
import com.wellaren.iyoursuv.network.result.PostThemeListResult;
import com.wellaren.iyoursuv.network.result.PrefectureDetailResult;
import com.wellaren.iyoursuv.network.result.RelatedZoneListResult;
import com.wellaren.iyoursuv.network.result.SearchLabelResult;
import com.wellaren.iyoursuv.network.result.TopicRedirectListResult;
import com.wellaren.iyoursuv.network.result.TopicSquareClassifyDetailListResult;
import com.wellaren.iyoursuv.network.result.TopicSquareClassifyResult;
import com.wellaren.iyoursuv.network.result.UserCertCarInfoResult;
import com.wellaren.iyoursuv.network.result.UserCfGroupListResult;
import com.wellaren.iyoursuv.network.result.UserPostFollowListResult;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit turns this interface into a proxy, and each method call builds one request from the
 * method's annotations. Each path has no leading slash, so it is resolved relative to the path of
 * the Retrofit instance's base URL. The map passed in becomes the form fields, and Retrofit
 * rejects a null key or null value in it. With the RxJava call adapter, the returned Observable is
 * cold: nothing is sent until it is subscribed, and each new subscription sends the request again.
 * Some paths are bound twice with different result types, post/set and label/list. For those, the
 * declared return type decides how the same response body is parsed.
 */
public interface PlatformService {

    /**
     * 小视频详情
     *
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("post/v2/video/list")
    Observable<CommonResult<PostThemeListResult>> getShortVideoDetail(@FieldMap Map<String, String> url);


    /**
     * 话题详情
     *
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("post_theme/detail")
    Observable<CommonResult<PostThemeBean>> getPostThemeDetail(@FieldMap Map<String, String> url);


    /**
     * 话题列表查询
     *
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("post_theme/list")
    Observable<CommonResult<PostThemeListResult>> getPostThemeList(@FieldMap Map<String, String> url);


    /**
     * 热门话题
     *
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("post_theme/homepage/list")
    Observable<CommonResult<HotTopicListResult>> getHotTopicList(@FieldMap Map<String, String> url);

    /**
     * 创作任务话题列表查询
     *
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("post_theme/creator_task/list")
    Observable<CommonResult<PostThemeListResult>> getTaskPostThemeList(@FieldMap Map<String, String> url);

    /**
     * 子话题列表
     *
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("post_theme/children/list")
    Observable<CommonResult<PostThemeChildrenListResult>> postThemeChildrenList(@FieldMap Map<String, String> url);

    /**
     * 子话题简要列表
     *
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("post_theme/children/slist")
    Observable<CommonResult<PostThemeChildrenSlistResult>> postThemeChildrenSlist(@FieldMap Map<String, String> url);


    /**
     * 热门标签列表
     *
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("post_tag/hot_list")
    Observable<CommonResult<HotTagListResult>> getHotTagList(@FieldMap Map<String, String> url);


    /**
     * 我的车系
     *
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("user_cert/list_series")
    Observable<CommonResult<List<UserCertCarInfoBean>>> getSimpleCarList(@FieldMap Map<String, String> url);


    /**
     * 车认证列表
     *
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("user_cert/v2/list")
    Observable<CommonResult<UserCertCarInfoResult>> pullCarModelList(@FieldMap Map<String, String> url);


    /**
     * 添加车认证信息
     *
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("user_cert/add")
    Observable<CommonResult> verifyCar(@FieldMap Map<String, String> url);


    /**
     * 重认证请求接口
     *
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("user_cert/re_cert")
    Observable<CommonResult> reVerifyCar(@FieldMap Map<String, String> url);

    /**
     * 设置默认车
     *
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("user_cert/is_default/set")
    Observable<CommonResult> setDefaultCar(@FieldMap Map<String, String> url);

    /**
     * 删除车辆
     *
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("user_cert/del")
    Observable<CommonResult> deleteCar(@FieldMap Map<String, String> url);

    /**
     * 我的车列表
     *
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("user_cert/list_cert")
    Observable<CommonResult<List<UserCertCarInfoBean>>> getCarList(@FieldMap Map<String, String> url);


    /**
     * 自己的车圈
     * @return
     */
    @FormUrlEncoded
    @POST("cfgroup/follow/list")
    Observable<CommonResult<CommonListResult<CFGroupBean>>> getMyCfgroupList(@FieldMap Map<String, String> url);


    /**
     * 搜索车圈
     * @return
     */
    @FormUrlEncoded
    @POST("cfgroup/search")
    Observable<CommonResult<CommonListResult<CFGroupBean>>> searchCfgroup(@FieldMap Map<String, String> url);


    /**
     * 车圈详情
     * @return
     */
    @FormUrlEncoded
    @POST("cfgroup/detail")
    Observable<CommonResult<CfGroupDetailResult>> getCfgroupDetail(@FieldMap Map<String, String> url);

    /**
     * 车圈设置推荐
     * @return
     */
    @FormUrlEncoded
    @POST("cfgroup/is_recommend/set")
    Observable<CommonResult<EmptyResult>> setCfgroupRecommend(@FieldMap Map<String, String> url);

    /**
     * 车圈设置置顶
     * @return
     */
    @FormUrlEncoded
    @POST("cfgroup/is_top/set")
    Observable<CommonResult<EmptyResult>> setCfgroupTop(@FieldMap Map<String, String> url);

    /**
     * 车系关联圈子
     * @return
     */
    @FormUrlEncoded
    @POST("car_series/cfgroup_car_series/get")
    Observable<CommonResult<CarSeriesRelatedZoneBean>> getCarSeriesRelatedZone(@FieldMap Map<String, String> url);


    /**
     * 车系圈子列表
     * @return
     */
    @FormUrlEncoded
    @POST("car_series/cfgroup_car_series/list")
    Observable<CommonResult<CommonListResult<CarSeriesRelatedZoneBean>>> getCarSeriesHotZoneList(@FieldMap Map<String, String> url);


    /**
     * 查询帖子详情
     * @return
     */
    @FormUrlEncoded
    @POST("post/detail")
    Observable<CommonResult<PostBean>> getPostDetail(@FieldMap Map<String, String> url);

    /**
     * Reads one post through the v3 detail path instead of the post/detail path declared just
     * above. Both methods parse into the same PostBean inside CommonResult, so a caller can switch
     * between them without changing its handling. Nothing here shows which form fields each path
     * expects. Build the map to match the version you target.
     */
    @FormUrlEncoded
    @POST("post/v3/detail")
    Observable<CommonResult<PostBean>> getPostV3Detail(@FieldMap Map<String, String> url);


    /**
     * 帖子列表查询
     * @return
     */
    @FormUrlEncoded
    @POST("post/v2/list")
    Observable<CommonResult<PostListResult>> getPostListV2(@FieldMap Map<String, String> url);

    /**
     * 推荐列表查询
     * @return
     */
    @FormUrlEncoded
    @POST("post_recommend/list")
    Observable<CommonResult<MixRecommendListResult>> getMixRecommendList(@FieldMap Map<String, String> url);


    /**
     * 热门车圈列表
     * @return
     */
    @FormUrlEncoded
    @POST("cfgroup/zone/hot/zone/list")
    Observable<CommonResult<List<RelatedZoneBean>>> getCfgroupHotZoneList(@FieldMap Map<String, String> url);

    /**
     * 车圈详情圈子列表
     * @return
     */
    @FormUrlEncoded
    @POST("cfgroup/zone/list")
    Observable<CommonResult<CommonListResult<CfgroupZoneBean>>> getCfgroupZoneList(@FieldMap Map<String, String> url);


    /**
     * 车圈置顶帖子列表
     * @return
     */
    @FormUrlEncoded
    @POST("cfgroup/top/list")
    Observable<CommonResult<CfgroupTopListResult>> getCfgroupTopList(@FieldMap Map<String, String> url);

    /**
     * 车圈每日精选列表
     * @return
     */
    @FormUrlEncoded
    @POST("cfgroup/daily/chosen/list")
    Observable<CommonResult<MixRecommendListResult>> getCfgroupDailyChosenList(@FieldMap Map<String, String> url);

    /**
     * 车圈内容列表
     * @return
     */
    @FormUrlEncoded
    @POST("cfgroup/content/list")
    Observable<CommonResult<CommonListResult<ScorePostMixBean>>> getCfgroupContentList(@FieldMap Map<String, String> url);

    /**
     * 车圈列表查询
     * @return
     */
    @FormUrlEncoded
    @POST("cfgroup/list")
    Observable<CommonResult<CommonListResult<CFGroupBean>>> getCfgroupList(@FieldMap Map<String, String> url);

    /**
     * 查询车圈话题(车系)圈子列表
     * @return
     */
    @FormUrlEncoded
    @POST("cfgroup/zone/category/zone/list")
    Observable<CommonResult<RelatedZoneListResult>> getRelatedZoneList(@FieldMap Map<String, String> url);


    /**
     * 查询车系圈子列表
     * @return
     */
    @FormUrlEncoded
    @POST("car_series/cfgroup_zone/list")
    Observable<CommonResult<CarSeriesRelatedZoneListResult>> getCarSeriesRelatedZoneList(@FieldMap Map<String, String> url);

    /**
     * 未加入车系圈子列表
     * @return
     */
    @FormUrlEncoded
    @POST("cfgroup/zone/category/zone/not_join/list")
    Observable<CommonResult<CommonListResult<RelatedZoneBean>>> getRelatedZoneNotJoinList(@FieldMap Map<String, String> url);


    /**
     * 车系内容列表
     * @return
     */
    @FormUrlEncoded
    @POST("car_series/content/list")
    Observable<CommonResult<CommonListResult<ScorePostMixBean>>> getCarSeriesContentList(@FieldMap Map<String, String> url);

    /**
     * 获取通用配置信息
     * @return
     */
    @FormUrlEncoded
    @POST("common/config")
    Observable<CommonResult<DiscussCommonConfigResult>> getCommonConfig(@FieldMap Map<String, String> url);


    /**
     * 新增帖子
     * @return
     */
    @FormUrlEncoded
    @POST("post/v2/add")
    Observable<CommonResult<AddPostV2Result>> addPostV2(@FieldMap Map<String, String> url);


    /**
     * 新增转发帖子
     * @return
     */
    @FormUrlEncoded
    @POST("post/follow/add")
    Observable<CommonResult<AddPostResult>> addPostFollow(@FieldMap Map<String, String> url);

    /**
     * 新增猜测帖子评论
     * @return
     */
    @FormUrlEncoded
    @POST("post/guess/follow/add")
    Observable<CommonResult<AddPostResult>> addPostGuessFollow(@FieldMap Map<String, String> url);


    /**
     * 上传七牛vframe
     * @return
     */
    @FormUrlEncoded
    @POST("common_qiniu/vframe/load")
    Observable<CommonResult<EmptyResult>> loadQiniuVframe(@FieldMap Map<String, String> url);

    /**
     * 精选帖子列表
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("post_chosen/list")
    Observable<CommonResult<PostChosenListResult>> getPostChosenList(@FieldMap Map<String, String> url);

    /**
     * 获取指定子类型下的列表数据
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("post_chosen_type/list")
    Observable<CommonResult<PostChosenTypeListResult>> getPostChosenTypeList(@FieldMap Map<String, String> url);

    /**
     * 帖子是否喜欢
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("post/set_like")
    Observable<CommonResult<EmptyResult>> likePost(@FieldMap Map<String, String> url);

    /**
     * 帖子设置置顶
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("post/set_top")
    Observable<CommonResult<EmptyResult>> setPostTop(@FieldMap Map<String, String> url);

    /**
     * 修改帖子
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("post/set")
    Observable<CommonResult<ModifyPostResult>> setPost(@FieldMap Map<String, String> url);

    /**
     * 修改富文本帖子
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("post/set")
    Observable<CommonResult<ModifyPostResult>> setRichPost(@FieldMap Map<String, String> url);

    /**
     * Sets a post's top state through the v2 path. This is a separate endpoint from setPostTop,
     * which posts to post/set_top. Both parse into EmptyResult, so only the CommonResult wrapper
     * carries the outcome. A caller has to pick the path whose parameters it builds, because the
     * two are not interchangeable as far as this interface shows.
     */
    @FormUrlEncoded
    @POST("post/v2/set_top")
    Observable<CommonResult<EmptyResult>> setTop(@FieldMap Map<String, String> url);
    /**
     *圈子详情 - 话题列表
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("post_theme/interaction/list")
    Observable<CommonResult<CommonListResult<PostThemeBean>>>  getInteractionList(@FieldMap Map<String, String> url);

    /**
     *圈子详情 - 话题列表
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("post_theme/homepage/interaction/list")
    Observable<CommonResult<CommonListResult<PostThemeBean>>>  getHomepageInteractionList(@FieldMap Map<String, String> url);

    /**
     * 收藏标签
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("user/post_tag/concern/set")
    Observable<CommonResult<EmptyResult>> setTagFavorite(@FieldMap Map<String, String> url);

    /**
     * 关注标签的帖子列表
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("user/post_tag/concern/post/list")
    Observable<CommonResult<PostListResult>> getConcernPostList(@FieldMap Map<String, String> url);

    /**
     * 帖子设置加精
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("post/v2/set_fine")
    Observable<CommonResult<EmptyResult>> setFine(@FieldMap Map<String, String> url);

    /**
     * 帖子设置加精
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("post/set_fine")
    Observable<CommonResult<EmptyResult>> setPosFine(@FieldMap Map<String, String> url);

    /**
     * 帖子设置收藏
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("post/set_favorites")
    Observable<CommonResult<EmptyResult>> setPosFavorite(@FieldMap Map<String, String> url);

    /**
     * 帖子设置展示
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("post/v2/set_display")
    Observable<CommonResult<EmptyResult>> setPostDisplay(@FieldMap Map<String, String> url);


    /**
     * 转发帖子理论及评论列表
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("post/follow/list")
    Observable<CommonResult<PostFollowListResult>> getPostFollowList(@FieldMap Map<String, String> url);

    /**
     * 转发帖子理论及评论列表（v2接口）
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("post/follow/v2/list")
    Observable<CommonResult<PostFollowListResult>> getPostFollowV2List(@FieldMap Map<String, String> url);

    /**
     * 转发帖子理论及评论列表-热评
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("post_theme/post/follow/list")
    Observable<CommonResult<PostHotFollowListResult>> getPostHotFollowList(@FieldMap Map<String, String> url);

    /**
     * 设置评论展示或隐藏
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("post/follow/set_comment_display")
    Observable<CommonResult<EmptyResult>> setCommentDisplay(@FieldMap Map<String, String> url);

    /**
     * 设置评论点赞数
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("post/follow/set_favourite_count")
    Observable<CommonResult<EmptyResult>> setCommentFavouriteCount(@FieldMap Map<String, String> url);

    /**
     * 评论设置精品回复
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("post/follow/set_hot_comment")
    Observable<CommonResult<EmptyResult>> setBestComment(@FieldMap Map<String, String> url);

    /**
     * 评论点赞
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("post/follow/set_like")
    Observable<CommonResult<EmptyResult>> likeFollow(@FieldMap Map<String, String> url);

    /**
     * creator/info
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("creator/info")
    Observable<CommonResult<CoinageTaskResult>> getCreatorInfo(@FieldMap Map<String, String> url);

    /**
     * Fetches the current user's creator data from creator/myself. The response is parsed as a
     * single CoinageUserInfoBean, not as a list or a paged wrapper. The getCreatorInfo method
     * above posts to creator/info and parses into CoinageTaskResult instead. The two creator calls
     * therefore return different shapes, and each needs its own handling on the caller side.
     */
    @FormUrlEncoded
    @POST("creator/myself")
    Observable<CommonResult<CoinageUserInfoBean>> getCoinageCreatorUserInfo(@FieldMap Map<String, String> url);

    /**
     * 关注广场列表查询
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("user/post/follow/list")
    Observable<CommonResult<UserPostFollowListResult>> getUserPostFollowList(@FieldMap Map<String, String> url);

    /**
     * 关注详情查询
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("post/follow/detail")
    Observable<CommonResult<PostFollowListBean>> getFollowDetail(@FieldMap Map<String, String> url);

    /**
     * 评论的子回复列表
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("post/follow/children/list")
    Observable<CommonResult<CommonPageListResult<PostFollowListBean>>> getFollowChildrenList(@FieldMap Map<String, String> url);

    /**
     * creator/tutorial/detail
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("creator/tutorial/detail")
    Observable<CommonResult<CoinageTaskBean>> getTutorialDetail(@FieldMap Map<String, String> url);

    /**
     * 用户车圈列表
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("cfgroup/v3_3/user/cfgroup/list")
    Observable<CommonResult<UserCfGroupListResult>> getUserCfgroupList(@FieldMap Map<String, String> url);

    /**
     * 车圈设置关注
     * @return
     */
    @FormUrlEncoded
    @POST("cfgroup/is_follow/set")
    Observable<CommonResult<EmptyResult>> followCfgroup(@FieldMap Map<String, String> url);

    /**
     * 猜测帖子阶段奖品
     * @return
     */
    @FormUrlEncoded
    @POST("post/guess/prize/list_all")
    Observable<CommonResult<AwardCategoryResult>> getAwardCategory(@FieldMap Map<String, String> url);

    /**
     * 猜测帖子奖品获奖名单
     * @return
     */
    @FormUrlEncoded
    @POST("post/guess/prize/users/list")
    Observable<CommonResult<AwardUserListResult>> getAwardUserList(@FieldMap Map<String, String> url);

    /**
     * 标签通知列表
     * @return
     */
    @FormUrlEncoded
    @POST("post_tag_notice/list")
    Observable<CommonResult<PostTagNoticeListResult>> getPostTagNoticeList(@FieldMap Map<String, String> url);


    /**
     * 话题精选帖子列表
     * @return
     */
    @FormUrlEncoded
    @POST("post_theme/chosen/post/list")
    Observable<CommonResult<CommonListResult<PostBean>>> getHomepageChosenPostList(@FieldMap Map<String, String> url);

    /**
     * 帖子网页广告完成效果
     * @return
     */
    @FormUrlEncoded
    @POST("post/guess/ad/status/set")
    Observable<CommonResult<EmptyResult>> setPostFinishAdStatus(@FieldMap Map<String, String> url);


    /**
     * 车圈任务中心网页广告完成效果
     * @return
     */
    @FormUrlEncoded
    @POST("cfgroup/zone/task/wx_ad/v2")
    Observable<CommonResult<CSJAdFinishResult>> finshAd(@FieldMap Map<String, String> url);

    /**
     * 获取用户角色权限
     * @return
     */
    @FormUrlEncoded
    @POST("post/v2/permission/get")
    Observable<CommonResult<OpPermissionResult>> getCFGroupPermission(@FieldMap Map<String, String> url);


    /**
     * 申请猜车管理员
     * @return
     */
    @FormUrlEncoded
    @POST("user/post_tag_manager/add")
    Observable<CommonResult<EmptyResult>> applyMainManager(@FieldMap Map<String, String> url);

    /**
     * 查询用户在话题中拥有的角色
     * @return
     */
    @FormUrlEncoded
    @POST("user/post_tag_manager/all")
    Observable<CommonResult<List<PostTagRolesBean>>> getCurrUserPostRoles(@FieldMap Map<String, String> url);

    /**
     * 精选列表
     * @return
     */
    @FormUrlEncoded
    @POST("post_theme/chosen/type/v2/list")
    Observable<CommonResult<TopicSquareClassifyResult>> getHomepageThemeChosenTypeList(@FieldMap Map<String, String> url);

    /**
     * 精选列表
     * @return
     */
    @FormUrlEncoded
    @POST("post_theme/theme/chonse/type/list")
    Observable<CommonResult<TopicSquareClassifyResult>> getTopicSquareClassifyList(@FieldMap Map<String, String> url);

    /**
     * 精选列表
     * @return
     */
    @FormUrlEncoded
    @POST("post_theme/theme/chonse/list")
    Observable<CommonResult<TopicSquareClassifyDetailListResult>> getTopicSquareClassifyDetailsList(@FieldMap Map<String, String> url);

    /**
     * 车系
     * @return
     */
    @FormUrlEncoded
    @POST("post/v2/car_series/slist")
    Observable<CommonResult<CommonListResult<CarSeriesDetailBean>>> getEditPostCarSeriesList(@FieldMap Map<String, String> url);

    /**
     * 圈子
     * @return
     */
    @FormUrlEncoded
    @POST("cfgroup/slist")
    Observable<CommonResult<CommonListResult<CFGroupBean>>> getEditPostCfgroupList(@FieldMap Map<String, String> url);


    /**
     * 车圈管理员列表
     * @return
     */
    @FormUrlEncoded
    @POST("cfgroup/manager/list")
    Observable<CommonResult<CfgroupManagerListResult>> getCfgroupManagerList(@FieldMap Map<String, String> url);

    /**
     * 设置最热车圈置顶
     * @return
     */
    @FormUrlEncoded
    @POST("cfgroup/top/set")
    Observable<CommonResult<CfgroupSetTopResult>> cfgroupSetTop(@FieldMap Map<String, String> url);

    /**
     * 新增草稿，返回草稿id
     * @return
     */
    @FormUrlEncoded
    @POST("user/post_draft/add")
    Observable<CommonResult<BaseIdResult>> addDraft(@FieldMap Map<String, String> params);

    /**
     * 修改草稿
     * @return
     */
    @FormUrlEncoded
    @POST("user/post_draft/set")
    Observable<CommonResult<BaseIdResult>> changeDraft(@FieldMap Map<String, String> params);

    /**
     * 查询草稿列表
     * @return
     */
    @FormUrlEncoded
    @POST("user/post_draft/list")
    Observable<CommonResult<PostListResult>> getDraftList(@FieldMap Map<String, String> params);

    /**
     * 批量删除草稿
     * @return
     */
    @FormUrlEncoded
    @POST("user/post_draft/del_list")
    Observable<CommonResult<EmptyResult>> deleteDraft(@FieldMap Map<String, String> params);

    /**
     * 草稿详情
     * @return
     */
    @FormUrlEncoded
    @POST("user/post_draft/detail")
    Observable<CommonResult<PostBean>> getDraftDetail(@FieldMap Map<String, String> params);

    /**
     * 申请车圈管理员
     * @return
     */
    @FormUrlEncoded
    @POST("cfgroup/manager/apply")
    Observable<CommonResult<EmptyResult>> applyCfgroupManager(@FieldMap Map<String, String> params);


    /**
     * 删除帖子
     * @return
     */
    @FormUrlEncoded
    @POST("post/set_display")
    Observable<CommonResult<EmptyResult>> deletePost(@FieldMap Map<String, String> params);

    /**
     * 删除转发的帖子
     * @return
     */
    @FormUrlEncoded
    @POST("post/follow/set_display")
    Observable<CommonResult<EmptyResult>> deletePostFollow(@FieldMap Map<String, String> params);

    /**
     * 批量新增草稿
     * @return
     */
    @FormUrlEncoded
    @POST("user/post_draft/add_list")
    Observable<CommonResult<EmptyResult>> addDraftList(@FieldMap Map<String, String> params);

    /**
     * 查询话题类型列表
     * @return
     */
    @FormUrlEncoded
    @POST("label/list")
    Observable<CommonResult<GetRootLabelListResult>> getRootLabelList(@FieldMap Map<String, String> params);

    /**
     * 查询标签列表
     * @return
     */
    @FormUrlEncoded
    @POST("label/list")
    Observable<CommonResult<GetLabelListResult>> getLabelList(@FieldMap Map<String, String> params);

    /**
     * 查询话题类型下的子列表
     * @return
     */
    @FormUrlEncoded
    @POST("label/list_sub")
    Observable<CommonResult<GetLabelListSubResult>> getLabelSubList(@FieldMap Map<String, String> params);

    /**
     * 搜索话题类型
     * @return
     */
    @FormUrlEncoded
    @POST("label/search")
    Observable<CommonResult<SearchLabelResult>> searchLabel(@FieldMap Map<String, String> params);

    /**
     * 查询用户所有文章
     * @return
     */
    @FormUrlEncoded
    @POST("user/post/list")
    Observable<CommonResult<PostListResult>> getUserPostList(@FieldMap Map<String, String> params);

    /**
     * 获取当前审核中, 失败的文章
     * @return
     */
    @FormUrlEncoded
    @POST("user/post/audit/detail")
    Observable<CommonResult<PostBean>> getPostAuditDetail(@FieldMap Map<String, String> params);

    /**
     * 查询用户所有的Clockin
     * @return
     */
    @FormUrlEncoded
    @POST("user/post/clockin/list")
    Observable<CommonResult<PostListResult>> getMyClockinList(@FieldMap Map<String, String> params);

    /**
     * 查询用户收藏的帖子
     * @return
     */
    @FormUrlEncoded
    @POST("user/favorites/post/list")
    Observable<CommonResult<PostListResult>> getUserFavoritePostList(@FieldMap Map<String, String> params);

    /**
     * 添加收藏
     * @return
     */
    @FormUrlEncoded
    @POST("user/favorites/post/add")
    Observable<CommonResult<EmptyResult>> addUserFavoritePost(@FieldMap Map<String, String> params);

    /**
     * 批量删除收藏的帖子
     * @return
     */
    @FormUrlEncoded
    @POST("user/favorites/post/del_list")
    Observable<CommonResult<EmptyResult>> deleteUserFavoritePost(@FieldMap Map<String, String> params);

    /**
     * 获取活动直播详情
     * @return
     */
    @FormUrlEncoded
    @POST("activity_live/detail")
    Observable<CommonResult<EventLiveDetailResult>> getEventLiveDetail(@FieldMap Map<String, String> params);

    /**
     * 获取活动直播评论列表
     * @return
     */
    @FormUrlEncoded
    @POST("activity_live/comment/list")
    Observable<CommonResult<EventLiveCommentListResult>> getCommentList(@FieldMap Map<String, String> params);

    /**
     * 活动直播点赞
     * @return
     */
    @FormUrlEncoded
    @POST("activity_live/set_like")
    Observable<CommonResult<LikeEventLiveResult>> likeEventLive(@FieldMap Map<String, String> params);

    /**
     * 获取活动直播人数
     * @return
     */
    @FormUrlEncoded
    @POST("activity_live/person/count")
    Observable<CommonResult<EventLivePeopleCountResult>> getPeopleCount(@FieldMap Map<String, String> params);

    /**
     * 获取收益详情
     * @return
     */
    @FormUrlEncoded
    @POST("user_coin/record/list")
    Observable<CommonResult<MeYcbResult>> getUserCoinageRecordList(@FieldMap Map<String, String> params);


    /**
     * 添加评论
     * @return
     */
    @FormUrlEncoded
    @POST("activity_live/comment/add")
    Observable<CommonResult<EmptyResult>> addComment(@FieldMap Map<String, String> params);


    /**
     * 查询用户帖子列表（含打卡）
     * @return
     */
    @FormUrlEncoded
    @POST("user/post/list_contain_clockin")
    Observable<CommonResult<PostListResult>> getUserContainClockinPostList(@FieldMap Map<String, String> params);

    /**
     * 用户关联话题列表
     * @return
     */
    @FormUrlEncoded
    @POST("user_expert/post_theme/list")
    Observable<CommonResult<List<EditorDetailRelationPostThemeBean>>> getUserRelationPostThemeList(@FieldMap Map<String, String> params);

    /**
     * 专区详情
     * @return
     */
    @FormUrlEncoded
    @POST("post_tag/detail")
    Observable<CommonResult<PrefectureDetailResult>> getPrefectureDetail(@FieldMap Map<String, String> params);

    /**
     * 话题跳转列表
     * @return
     */
    @FormUrlEncoded
    @POST("post_theme/redirect/list")
    Observable<CommonResult<TopicRedirectListResult>> topicRedirectList(@FieldMap Map<String, String> params);
}
