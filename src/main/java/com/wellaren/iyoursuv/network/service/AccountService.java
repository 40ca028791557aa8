/*
 * Declares the account, binding, relationship, profile and login endpoints as a Retrofit
 * interface. Every method is a form-encoded POST whose @FieldMap entries become the request
 * fields, and each returns an RxJava Observable of the server's CommonResult envelope, typed per
 * endpoint. Binding and rebinding come in pairs: an application path (binding/phone/add,
 * binding/phone/set and the wx equivalents) returns BindPhoneResult or BindResult, and a matching
 * add_confirm or set_confirm path returns a confirm result. SMS captchas have a send path and a
 * check path. The interface holds no state, so callers decide the order of the paired calls.
 */
package com.wellaren.iyoursuv.network.service;

import com.wellaren.iyoursuv.model.bean.EditorInfoBean;
import com.wellaren.iyoursuv.model.bean.FriendshipBean;
import com.wellaren.iyoursuv.model.bean.ModifyUserInfoDataBean;
import com.wellaren.iyoursuv.model.bean.OtherUserInfoBean;
import com.wellaren.iyoursuv.model.bean.PrivateSettingBean;
import com.wellaren.iyoursuv.model.bean.UserInfoDataBean;
import com.wellaren.iyoursuv.model.bean.UserLabelBean;
import com.wellaren.iyoursuv.model.bean.WXCarFriendGroupBean;
import com.wellaren.iyoursuv.network.result.AccBindingStatusResult;
import com.wellaren.iyoursuv.network.result.AccLogoutResult;
import com.wellaren.iyoursuv.network.result.AccMergeDetailResult;
import com.wellaren.iyoursuv.network.result.AccToMergeResult;
import com.wellaren.iyoursuv.network.result.BindPhoneResult;
import com.wellaren.iyoursuv.network.result.BindResult;
import com.wellaren.iyoursuv.network.result.CheckFirstLoginResult;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.CommonStatusResult;
import com.wellaren.iyoursuv.network.result.ConfirmBindPhoneResult;
import com.wellaren.iyoursuv.network.result.ConfirmBindWXResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.FavoriteTagResult;
import com.wellaren.iyoursuv.network.result.FriendshipResult;
import com.wellaren.iyoursuv.network.result.LoginResult;
import com.wellaren.iyoursuv.network.result.MergeAccsResult;
import com.wellaren.iyoursuv.network.result.MyPhonesResult;
import com.wellaren.iyoursuv.network.result.NewsListResult;
import com.wellaren.iyoursuv.network.result.PostListResult;
import com.wellaren.iyoursuv.network.result.ShanyanPhoneResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Paths are relative, so they resolve against the base URL of the Retrofit instance this interface
 * is created with. With the RxJava call adapter, nothing is sent until the returned Observable is
 * subscribed, and each subscription sends its own request. Retrofit throws an
 * IllegalArgumentException when the map contains a null key or value, so callers must drop such
 * entries before passing the map. Methods typed with a raw CommonResult leave the payload's type
 * unchecked, so whatever getResult returns has to be cast by the caller.
 */
public interface  AccountService {

    /**
     * 绑定手机号码
     */
    @FormUrlEncoded
    @POST("binding/bind_phone")
    Observable<CommonResult<CommonStatusResult>> accBindPhone(@FieldMap Map<String, String> data);

    /**
     * 绑定微信接口
     */
    @FormUrlEncoded
    @POST("binding/bind_wx")
    Observable<CommonResult<CommonStatusResult<AccToMergeResult>>> accBindWechat(@FieldMap Map<String, String> data);

    /**
     * 用户注销
     */
    @FormUrlEncoded
    @POST("user/cancel/v2/add")
    Observable<CommonResult<AccLogoutResult>> accLogout(@FieldMap Map<String, String> data);

    /**
     * 申请绑定手机
     */
    @FormUrlEncoded
    @POST("binding/phone/add")
    Observable<CommonResult<BindPhoneResult>> bindPhone(@FieldMap Map<String, String> data);

    /**
     * 申请绑定微信
     */
    @FormUrlEncoded
    @POST("binding/wx/add")
    Observable<CommonResult<BindResult>> bindWX(@FieldMap Map<String, String> data);

    /**
     * 取消关注
     */
    @FormUrlEncoded
    @POST("relationship/unfollow")
    Observable<CommonResult> cancelFollow(@FieldMap Map<String, String> data);

    /**
     * 取消关注
     */
    @FormUrlEncoded
    @POST("relationship/unfollow")
    Observable<CommonResult<EmptyResult>> cancelFollowUser(@FieldMap Map<String, String> data);

    /**
     * 查询用户首登状态
     */
    @FormUrlEncoded
    @POST("promotion/action_type/check")
    Observable<CommonResult<CheckFirstLoginResult>> checkUserFirstLogin(@FieldMap Map<String, String> data);

    /**
     * 确认绑定手机
     */
    @FormUrlEncoded
    @POST("binding/phone/add_confirm")
    Observable<CommonResult<ConfirmBindPhoneResult>> confirmBindPhone(@FieldMap Map<String, String> data);

    /**
     * 确认绑定微信
     */
    @FormUrlEncoded
    @POST("binding/wx/add_confirm")
    Observable<CommonResult<ConfirmBindWXResult>> confirmBindWX(@FieldMap Map<String, String> data);

    /**
     * 更换绑定手机确认接口
     */
    @FormUrlEncoded
    @POST("binding/phone/set_confirm")
    Observable<CommonResult<ConfirmBindPhoneResult>> confirmModifyBoundPhone(@FieldMap Map<String, String> data);


    /**
     * 更换绑定微信确认接口
     */
    @FormUrlEncoded
    @POST("binding/wx/set_confirm")
    Observable<CommonResult<ConfirmBindWXResult>> confirmModifyBoundWX(@FieldMap Map<String, String> data);

    /**
     * 编辑号，上传图片
     */
    @FormUrlEncoded
    @POST("editor/detail/add_images")
    Observable<CommonResult<EmptyResult>> editorAddImages(@FieldMap Map<String, String> data);

    /**
     * 编辑号登录
     */
    @FormUrlEncoded
    @POST("editor/login")
    Observable<CommonResult<EmptyResult>> editorLogin(@FieldMap Map<String, String> data);

    /**
     * 闪验，获取手机号
     */
    @FormUrlEncoded
    @POST("commonapi/flash_mobile/query")
    Observable<CommonResult<ShanyanPhoneResult>> flashMobileQuery(@FieldMap Map<String, String> data);

    /**
     * 关注
     */
    @FormUrlEncoded
    @POST("relationship/follow")
    Observable<CommonResult> follow(@FieldMap Map<String, String> data);

    /**
     * Posts to the same relationship/follow path as follow and differs only in the declared
     * result, CommonResult<EmptyResult> instead of a raw CommonResult. cancelFollowUser mirrors
     * cancelFollow in the same way for relationship/unfollow. Each pair sends identical fields to
     * the same path, so the only choice between them is how the caller wants to read the envelope.
     * A path edited in one method and not in its twin would send the two variants to different
     * endpoints.
     */
    @FormUrlEncoded
    @POST("relationship/follow")
    Observable<CommonResult<EmptyResult>> followUser(@FieldMap Map<String, String> data);

    /**
     * 获取账号所有绑定状态
     */
    @FormUrlEncoded
    @POST("binding/status")
    Observable<CommonResult<AccBindingStatusResult>> getAccBindingStatus(@FieldMap Map<String, String> data);


    /**
     * 获取合并账号信息详情
     */
    @FormUrlEncoded
    @POST("binding/merge/detail")
    Observable<CommonResult<AccMergeDetailResult>> getAccMergeDetail(@FieldMap Map<String, String> data);

    /**
     * Posts to relationship/myfans and yields a FriendshipResult, whereas getUserFansList posts to
     * relationship/fans and yields CommonListResult<FriendshipBean>. The same split holds for
     * getFollowList (myfollowers) and getUserFollowList (followers). Which user a list belongs to
     * is decided by the fields the caller puts in the map, not by this interface. The two wrappers
     * are different types, so moving a caller from one path to the other also changes how it must
     * read the result.
     */
    @FormUrlEncoded
    @POST("relationship/myfans")
    Observable<CommonResult<FriendshipResult>> getFansList(@FieldMap Map<String, String> data);

    /**
     * 获取用户偏好标签
     */
    @FormUrlEncoded
    @POST("user_interest/detail")
    Observable<CommonResult<FavoriteTagResult>> getFavoriteTags(@FieldMap Map<String, String> data);

    /**
     * 我关注的人列表
     */
    @FormUrlEncoded
    @POST("relationship/myfollowers")
    Observable<CommonResult<FriendshipResult>> getFollowList(@FieldMap Map<String, String> data);

    /**
     * Posts to relationship/myexperts and decodes the payload as a CommonListResult of
     * EditorInfoBean rather than FriendshipBean. Followed editors are therefore read with a
     * different item type from the fan and follow lists in this interface, even though they share
     * the relationship prefix.
     */
    @FormUrlEncoded
    @POST("relationship/myexperts")
    Observable<CommonResult<CommonListResult<EditorInfoBean>>> getFollowedEditorList(@FieldMap Map<String, String> data);

    /**
     * 获取登录用户信息
     */
    @FormUrlEncoded
    @POST("infocenter/myself")
    Observable<CommonResult<UserInfoDataBean>> getLoginUserInfo(@FieldMap Map<String, String> data);

    /**
     * 查询用户绑定的手机列表
     */
    @FormUrlEncoded
    @POST("infocenter/myphones")
    Observable<CommonResult<MyPhonesResult>> getMyPhones(@FieldMap Map<String, String> data);

    /**
     * 获取私有设置内容
     */
    @FormUrlEncoded
    @POST("settings/info")
    Observable<CommonResult<PrivateSettingBean>> getPrivateSettingData(@FieldMap Map<String, String> data);

    /**
     * 发送短信验证码
     */
    @FormUrlEncoded
    @POST("commonapi/sms_captcha/send")
    Observable<CommonResult> getSmsCaptcha(@FieldMap Map<String, String> data);

    /**
     * 获取某个用户的文章列表
     */
    @FormUrlEncoded
    @POST("infocenter/news/list")
    Observable<CommonResult<NewsListResult>> getSomeUserArticleList(@FieldMap Map<String, String> data);

    /**
     * 获取其他用户信息
     */
    @FormUrlEncoded
    @POST("infocenter/someone")
    Observable<CommonResult<OtherUserInfoBean>> getSomeUserInfo(@FieldMap Map<String, String> data);

    /**
     * 获取用户的标签列表
     */
    @FormUrlEncoded
    @POST("infocenter/labels")
    Observable<CommonResult<CommonListResult<UserLabelBean>>> getSomeUserLabels(@FieldMap Map<String, String> data);

    /**
     * 获取某个用户的帖子列表
     */
    @FormUrlEncoded
    @POST("infocenter/post/list")
    Observable<CommonResult<PostListResult>> getSomeUserPostList(@FieldMap Map<String, String> data);

    /**
     * 用户粉丝列表
     */
    @FormUrlEncoded
    @POST("relationship/fans")
    Observable<CommonResult<CommonListResult<FriendshipBean>>> getUserFansList(@FieldMap Map<String, String> data);

    /**
     * 用户关注列表
     */
    @FormUrlEncoded
    @POST("relationship/followers")
    Observable<CommonResult<CommonListResult<FriendshipBean>>> getUserFollowList(@FieldMap Map<String, String> data);


    /**
     * 根据微信群id得到微信群的基本信息
     */
    @FormUrlEncoded
    @POST("infocenter/chat/realtime")
    Observable<CommonResult<WXCarFriendGroupBean>> getWXGroupInfoById(@FieldMap Map<String, String> data);

    /**
     * 合并账号接口
     */
    @FormUrlEncoded
    @POST("binding/merge/set")
    Observable<CommonResult<MergeAccsResult>> mergeAccs(@FieldMap Map<String, String> data);

    /**
     * 更换绑定手机申请接口
     */
    @FormUrlEncoded
    @POST("binding/phone/set")
    Observable<CommonResult<BindPhoneResult>> modifyBoundPhone(@FieldMap Map<String, String> data);

    /**
     * 更换绑定微信申请接口
     */
    @FormUrlEncoded
    @POST("binding/wx/set")
    Observable<CommonResult<BindResult>> modifyBoundWX(@FieldMap Map<String, String> data);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("infocenter/modify_password")
    Observable<CommonResult> modifyPwd(@FieldMap Map<String, String> data);

    /**
     * 修改用户信息
     */
    @FormUrlEncoded
    @POST("infocenter/modify")
    Observable<CommonResult<ModifyUserInfoDataBean>> modifyUserInfo(@FieldMap Map<String, String> data);

    /**
     * 手机号码登录接口
     */
    @FormUrlEncoded
    @POST("phone/login")
    Observable<CommonResult<LoginResult>> phoneLogin(@FieldMap Map<String, String> data);

    /**
     * 更新用户私有设置
     */
    @FormUrlEncoded
    @POST("settings/update")
    Observable<CommonResult<PrivateSettingBean>> updatePrivateSettingData(@FieldMap Map<String, String> data);

    /**
     * 上传用户偏好标签
     */
    @FormUrlEncoded
    @POST("user_interest/set")
    Observable<CommonResult> uploadFavoriteTags(@FieldMap Map<String, String> data);

    /**
     * 微信登录接口
     */
    @FormUrlEncoded
    @POST("app/wxlogin")
    Observable<CommonResult<LoginResult>> wechatLogin(@FieldMap Map<String, String> data);

    /**
     * Checks an SMS captcha the user typed in.
     */
    @FormUrlEncoded
    @POST("commonapi/sms_captcha/check")
    Observable<CommonResult<CommonStatusResult<String>>> checkSmsCaptcha(@FieldMap Map<String, String> data);
}
