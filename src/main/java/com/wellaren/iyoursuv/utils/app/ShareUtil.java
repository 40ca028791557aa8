/*
 * Builds the web addresses and mini-program page paths that the app opens or shares, by joining
 * fixed base addresses with ids and query parameters. Most append methods go through appendQuery,
 * which chooses "?" or "&" depending on whether the URL already has a query, or through
 * appendPathSegment, which joins with a single "/". Many getters read the auth token, uid, device
 * id or current city from shared singletons at call time, so the same call gives different results
 * depending on login and location state. getWebViewPath wraps a whole H5 address, UTF-8 encoded,
 * as the url parameter of a webview page path. Parameter values are concatenated as given, except
 * where URLEncoder is called explicitly.
 */
package com.wellaren.iyoursuv.utils.app;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import com.wellaren.iyoursuv.app.ObroNoApplication;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.UserInfoDataBean;
import com.wellaren.iyoursuv.utils.ext.LocationUtil;
import com.wellaren.library.utils.app.Machine;
import com.wellaren.library.utils.value.LocalTextUtil;

public class ShareUtil {
    
    /**
     * The token is added only when it passes LocalTextUtil.isNotEmpty, so a logged-out call
     * returns the base address with just group_vip=1.
     */
    public static String getPrivilegeUrl() {
        String authToken = ObroNoContext.getInstance().getAuthToken();
        if (LocalTextUtil.isNotEmpty(authToken)) {
            return "https://member.example/auto_home_mobile/privilege?group_vip=1&stoken=" + authToken;
        }
        return "https://member.example/auto_home_mobile/privilege?group_vip=1";
    }

    /**
     * 拼接查询参数
     */
    public static String appendQuery(String url, String query) {
        // TextUtils.isEmpty is true for both null and "", so a missing url comes back unchanged
        // and the query is dropped rather than turned into a bare "?id=..." string.
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        if (url.contains("?")) {
            return url + "&" + query;
        } else {
            return url + "?" + query;
        }
    }

    /**
     * 添加 carId、id 和 index 参数
     */
    public static String appendCarIdIdIndex(String url, long id, int carId, int index) {
        // The query order differs from the argument order: appendCarIdIdIndex("u", 9, 3, 0) gives
        // "u?carId=3&id=9&index=0".
        return appendQuery(url, "carId=" + carId + "&id=" + id + "&index=" + index);
    }

    /**
     * 添加 type 和 rankid 参数
     */
    public static String appendRankTypeQuery(String url, int type, int rankId) {
        return appendQuery(url, "type=" + type + "&rankid=" + rankId);
    }

    /**
     * 添加 id 参数
     */
    public static String appendIntId(String url, int id) {
        // This method and the other id appenders below all write the key "id" through appendQuery
        // and differ only in the type of value they take. Calling two of them on the same URL
        // repeats the key.
        return appendQuery(url, "id=" + id);
    }

    /**
     * 添加 id 参数
     */
    public static String appendId(String url, long id) {
        return appendQuery(url, "id=" + id);
    }

    /**
     * 添加 id 参数
     */
    public static String appendItemId(String url, long id) {
        return appendQuery(url, "id=" + id);
    }

    /**
     * 添加 id 参数
     */
    public static String appendCommentId(String url, long id) {
        return appendQuery(url, "id=" + id);
    }

    /**
     * 添加 id 参数
     */
    public static String appendSubjectId(String url, long id) {
        return appendQuery(url, "id=" + id);
    }

    /**
     * 添加 aid 参数
     */
    public static String appendAid(String url, long id) {
        // Writes the key "aid" rather than "id", so only this appender suits pages that read aid.
        return appendQuery(url, "aid=" + id);
    }

    /**
     * 添加 id 后缀
     */
    public static String appendIdValue(String url, long id) {
        return appendPathSegment(url, String.valueOf(id));
    }

    /**
     * 车友圈问答板块.
     */
    public static String getQuestionUrl() {
        // Unlike the stoken getters, this one uses the key "token" and adds it without an
        // emptiness check. String concatenation turns a null token into the text "null".
        String authToken = ObroNoContext.getInstance().getAuthToken();
        String queryAuth = "token=" + authToken;
        String queryCVer = "c_ver=" + ObroNoContext.getInstance().getAppVersion();
        // The base has no query, so "?" is written directly instead of going through appendQuery.
        String url = "https://assets.example/QA_platform/question.html" + "?" + queryAuth + "&" + queryCVer;
        return url;
    }

    /**
     * 问答社区添加questionId
     */
    public static String appendQuestionId(String url, long questionId) {
        // Goes through appendQuery, so it works both on the bare question page and on
        // getQuestionUrl's result, which already has a query and gets "&questionId=...".
        String queryQuestionId = "questionId=" + questionId;
        return appendQuery(url, queryQuestionId);
    }

    public static String getCommentActivityUrl() {
        String authToken = ObroNoContext.getInstance().getAuthToken();
        if (LocalTextUtil.isNotEmpty(authToken)) {
            // The token is appended with "?" because the base never has a query. A logged-out user
            // gets the plain address.
            return "https://assets.example/auto_home_mobile/comment_activity" + "?stoken=" + authToken;
        }
        return "https://assets.example/auto_home_mobile/comment_activity";
    }

    public static String appendRecordId(String url, long id) {
        // Same "id" pattern as the other id appenders.
        return appendQuery(url, "id=" + id);
    }

    public static String getAcquisitionUrl() {
        String authToken = ObroNoContext.getInstance().getAuthToken();
        // queryAuth is built even when the token is empty but is used only inside the check. The
        // distribution, member-activate, member, service, shop and user-square getters below
        // follow the same pattern with different bases.
        String queryAuth = "stoken=" + authToken;
        String url = "https://assets.example/community_promotion/acquisition.html";
        if (LocalTextUtil.isNotEmpty(authToken)) {
            // Direct "?" is correct only because the base has no query. Adding a query to the base
            // would require switching to appendQuery.
            url = url + "?" + queryAuth;
        }
        return url;
    }

    public static String getDistributionUrl() {
        String authToken = ObroNoContext.getInstance().getAuthToken();
        // Same conditional stoken pattern as getAcquisitionUrl.
        String queryAuth = "stoken=" + authToken;

        String url = "https://member.example/auto_home_mobile/privilege/distribution";
        if (LocalTextUtil.isNotEmpty(authToken)) {
            url = url + "?" + queryAuth;
        }
        return url;
    }

    /**
     * 会员专属 -> 会员激活URL地址
     */
    public static String getMemberActivateUrl() {
        String authToken = ObroNoContext.getInstance().getAuthToken();
        // Same conditional stoken pattern. The result ends in "?stoken=<token>" only for a
        // logged-in user.
        String queryAuth = "stoken=" + authToken;

        String url = "https://member.example/auto_home_mobile/privilege/member/activate";
        if (LocalTextUtil.isNotEmpty(authToken)) {
            url = url + "?" + queryAuth;
        }
        return url;
    }

    public static String getMemberUrl() {
        String authToken = ObroNoContext.getInstance().getAuthToken();
        // Same conditional stoken pattern.
        String queryAuth = "stoken=" + authToken;

        String url = "https://member.example/auto_home_mobile/privilege/member";
        if (LocalTextUtil.isNotEmpty(authToken)) {
            url = url + "?" + queryAuth;
        }
        return url;
    }

    public static String getServiceUrl() {
        String authToken = ObroNoContext.getInstance().getAuthToken();
        // Same conditional stoken pattern.
        String queryAuth = "stoken=" + authToken;

        String url = "https://member.example/auto_home_mobile/privilege/service";
        if (LocalTextUtil.isNotEmpty(authToken)) {
            url = url + "?" + queryAuth;
        }
        return url;
    }

    public static String getShopUrl() {
        String authToken = ObroNoContext.getInstance().getAuthToken();
        // Same conditional stoken pattern.
        String queryAuth = "stoken=" + authToken;

        String url = "https://member.example/auto_home_mobile/privilege/shop";
        if (LocalTextUtil.isNotEmpty(authToken)) {
            url = url + "?" + queryAuth;
        }
        return url;
    }

    public static String getUserSquareUrl() {
        String authToken = ObroNoContext.getInstance().getAuthToken();
        // Same conditional stoken pattern, on the assets host instead of the member host.
        String queryAuth = "stoken=" + authToken;

        String url = "https://assets.example/auto_home_mobile/user_square";
        if (LocalTextUtil.isNotEmpty(authToken)) {
            url = url + "?" + queryAuth;
        }
        return url;
    }

    /**
     * 添加 rankTypeId 和 rankId 参数
     */
    public static String appendRankTypeId(String url, int rankTypeId, int rankId) {
        // For example, rankTypeId 2 and rankId 15 give "rankTypeId=2&rankId=15", using different
        // key casing from appendRankTypeQuery's "rankid".
        return appendQuery(url, "rankTypeId=" + rankTypeId + "&rankId=" + rankId);
    }

    /**
     * 添加 carId 参数
     */
    public static String appendCarId(String url, int modelsId) {
        // The modelsId argument is written under the key carId.
        return appendQuery(url, "carId=" + modelsId);
    }

    /**
     * 生成小程序大专题页的路径
     * @param subjectId 专题 Id
     * @return 路径
     */
    public static String getBigSubjectPath(long subjectId) {
        // A relative mini-program path with no leading slash, unlike getZonePath, so callers
        // receive both styles from this class.
        return "pages/big_subject/big_subject?id=" + subjectId;
    }

    /**
     * 添加 series_id 参数
     */
    public static String appendSeriesIdQuery(String url, int series_id) {
        return appendQuery(url, "series_id=" + series_id);
    }

    /**
     * 添加 id 路径段和当前城市的 city_id 参数
     */
    public static String appendCityIdPath(String url, int cityId) {
        String cityIdPath = "" + cityId + "?city_id=" + LocationUtil.getCurrentCity().getId();
        return appendPathSegment(url, cityIdPath);
    }
    
    /**
     * 车型排行详情 Url
     */
    public static String getCarRankDetailUrl(int carModelId) {
        return "http://mobile.example/car_rank_detail/" + String.valueOf(carModelId);
    }

    /**
     * 获得快乐测车小程序路径
     */
    public static String getNewsMeasurementPath(int seriesId) {
        // The prefix is already percent-encoded. Only the digits of seriesId are added after it,
        // with no further encoding.
        return "/pages/news/news?forcePath=%2Fpages%2Fwebview%2Fwebview%3Furl%3Dhttps%253A%252F%252Fassets.example%252Fauto_home_mobile%252Fmeasurement%252F"
                + seriesId;
    }

    /**
     * 获得快乐测车 Url
     */
    public static String getMeasurementUrl(int modelsId) {
        // seriesId-free variant: the models id is the last path segment, with no query.
        return "https://assets.example/auto_home_mobile/measurement/" + modelsId;
    }

    /**
     * 添加 series_id 参数
     */
    public static String appendSeriesIdParam(String url, int seriesId) {
        return appendQuery(url, "series_id=" + seriesId);
    }

    /**
     * 添加 models_id 参数
     */
    public static String appendModelsId(String url, String modelsId) {
        return appendQuery(url, "models_id=" + modelsId);
    }

    /**
     * 添加详情参数，通用
     */
    public static String appendDetailId(String url, long detailId) {
        return appendQuery(url, "id=" + detailId);
    }

    /**
     * 分期界面 seriesId
     */
    public static String getInstalmentUrl(int seriesId) {
        // The device id, city id and city name are read at call time. city_name is not encoded, so
        // non-ASCII names go into the URL as raw characters.
        return "https://mobile.example/instalment" + "?cid=" + Machine.getDeviceId(ObroNoApplication.getAppContext())
                + "&series_id=" + seriesId + "&city_id=" + LocationUtil.getCurrentCity().getId()
                + "&city_name=" + LocationUtil.getCurrentCity().getCityName();
    }

    /**
     * 大话题圈子
     */
    public static String getLargeTopicBlogsUrl(long topicId) {
        return "https://assets.example/auto_home_mobile/large_topic_blogs/" + topicId;
    }

    public static String getRedPackagePath(String uuid, int zoneId) {
        // uuid is inserted as given, so characters such as "&" inside it would split the query.
        return "independent_pages_zone/red_package/red_package?uuid=" + uuid + "&zoneId=" + zoneId;
    }

    /**
     * 添加 arr 参数
     */
    public static String appendArrQuery(String url, String strArr) {
        // strArr is concatenated raw, so a comma-separated list stays unescaped.
        return appendQuery(url, "arr=" + strArr);
    }

    /**
     * 添加 id 参数
     */
    public static String appendRecordIdC(String url, long id) {
        return appendQuery(url, "id=" + id);
    }

    /**
     * 获得区域小程序路径
     */
    public static String getZonePath(int zoneId) {
        // Leading-slash absolute path. zoneId is the only parameter.
        return "/pages/index/index?zoneId=" + zoneId;
    }

    /**
     * 添加 id 参数
     */
    public static String appendIdString(String url, String id) {
        // String-valued id, inserted without encoding.
        return appendQuery(url, "id=" + id);
    }

    /**
     * 添加 id 参数
     */
    public static String appendIdStringB(String url, String id) {
        return appendQuery(url, "id=" + id);
    }

    /**
     * 【特权】在 URL 后面添加 "&privilege_id=特权的id"，登录时再添加 "&stoken=用户登陆后的stoken"
     */
    public static String appendPrivilegeId(String url, long privilegeId) {
        // Always joins with "&", so the given url must already contain a query for the result to
        // be well formed.
        String queryWithPrivilegeId = url + "&privilege_id=" + privilegeId;
        // 登录状态，直接添加 stoken
        String authToken = ObroNoContext.getInstance().getAuthToken();
        // The token is added only for a logged-in user. The order is always privilege_id first,
        // then stoken.
        if (LocalTextUtil.isNotEmpty(authToken)) {
            String queryWithToken = queryWithPrivilegeId + "&stoken=" + authToken;
            return queryWithToken;
        }
        return queryWithPrivilegeId;
    }

    /**
     * 添加 id 参数
     */
    public static String appendIdM(String url, long id) {
        return appendQuery(url, "id=" + id);
    }

    public static String appendPathSegment(String url, Object path) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        if (url.endsWith("/")) {
            return url + path;
        } else {
            return url + "/" + path;
        }
    }

    /**
     * 分期界面 modelId
     */
    public static String getInstalmentModelUrl(int modelId, int seriesId) {
        // Same as getInstalmentUrl with model_id inserted after cid. The city values are read
        // twice from LocationUtil within one call.
        return "https://mobile.example/instalment" + "?cid=" + Machine.getDeviceId(ObroNoApplication.getAppContext()) + "&model_id=" + modelId
                + "&series_id=" + seriesId + "&city_id=" + LocationUtil.getCurrentCity().getId() + "&city_name="
                + LocationUtil.getCurrentCity().getCityName();
    }

    /**
     * 车动态点赞界面的分享路径
     */
    public static String getPraiseCarPath(int praiseId) {
        // Fixed from=share marker plus the praise id. Nothing is encoded.
        return "/pages/praise_car/praise_car?from=share&id=" + praiseId;
    }

    /**
     * 小程序活动详情页的路径
     */
    public static String getActivityDetailPath(String activityId, String zoneId) {
        // Both ids are strings and are inserted as given.
        return "/activity_pages/pages/activity_detail/activity_detail?activityId=" + activityId + "&zoneId=" + zoneId;
    }

    /**
     * 车友圈 3D 看车
     */
    public static String get3dIndexUrl(int modelsId) {
        // Plain http base with the models id as a query value.
        return "http://assets.example/" + "static/3d/index.html?id=" + modelsId;
    }

    /**
     * 车友圈问答拉黑界面.
     */
    public static String getFreezeUserUrl(String targetUid) {
        // The token is added unconditionally, so a logged-out user gets "stoken=null". targetUid
        // is not encoded.
        String authToken = ObroNoContext.getInstance().getAuthToken();
        String queryAuth = "stoken=" + authToken;
        String queryUid = "targetUid=" + targetUid;
        String url = "https://assets.example/QA_platform/" + "freeze_user.html?" + queryAuth + "&" + queryUid;
        return url;
    }

    /**
     * 车友圈问答发私信界面
     */
    public static String getSendMessageUrl(String targetUid) {
        // Same layout as getFreezeUserUrl, differing only in the page name.
        String authToken = ObroNoContext.getInstance().getAuthToken();
        String queryAuth = "stoken=" + authToken;
        String queryUid = "targetUid=" + targetUid;
        String url = "https://assets.example/QA_platform/" + "send_message.html?" + queryAuth + "&" + queryUid;
        return url;
    }

    /**
     * 大话题地址 =>车友圈热门大话题
     */
    public static String getLargeTopicUrl(long topicId) {
        // The topic id is the last path segment. getLargeTopicBlogsUrl uses the same id on a
        // different page.
        return "https://assets.example/auto_home_mobile/large_topic/" + topicId;
    }

    /**
     * 添加 templateId 参数
     */
    public static String appendTemplateId(String url, String templateId) {
        // templateId is inserted without encoding.
        return appendQuery(url, "templateId=" + templateId);
    }

    /**
     * 车友圈 免费试驾
     */
    public static String getRankDetailTestDriveUrl(int carModelId, int seriesId) {
        // Delegates with hideBottomBar false, so if_hide_info is never added here.
        return buildRankDetailUrl(carModelId, seriesId, false);
    }

    /**
     * 车友圈 免费试驾
     */
    public static String getMeasurementTestDriveUrl(int seriesId, int modelsId) {
        // Delegates with hideBottomBar false. The arguments are passed positionally into
        // buildMeasurementUrl's modelsId and testDriveTypeId slots.
        return buildMeasurementUrl(seriesId, modelsId, false);
    }

    /**
     * 添加 id、testidx 和 carModelId 参数
     */
    public static String appendTestIdx(String url, long newsId, int carModelId, int testIdx) {
        // The query order is id, testidx, carModelId, which differs from the argument order.
        return appendQuery(url, "&id=" + newsId + "&testidx=" + testIdx + "&carModelId=" + carModelId);
    }

    public static String getNewsShareQuery(NewsBean newsBean) {
        // A null bean falls back to id 0, giving "from=share&id=0" rather than throwing.
        long newsId = newsBean != null ? newsBean.getId() : 0L;
        return "from=share&id=" + newsId;
    }

    /**
     * 获得快乐测车口碑评价的 Url
     */
    public static String getMeasurementArticleUrl(long articleId) {
        // The article id goes in a query on the measurement root, not as a path segment like
        // getMeasurementUrl.
        return "https://assets.example/auto_home_mobile/measurement/?article_id=" + articleId;
    }

    /**
     * 生成客服的 URL
     * @param refer 来源
     */
    public static String getCustomerServiceUrl(String refer) {
        // Always uses the no-shop chat address.
        return buildCustomerServiceUrl(refer, false);
    }

    /**
     * hasShop is a boxed Boolean that is unboxed in the ternary, so passing null throws
     * NullPointerException.
     */
    public static String buildCustomerServiceUrl(String refer, Boolean hasShop) {
        String encodedUrl = hasShop ? "http://chat.example/s/351855o4g" : "http://chat.example/s/323071r6b";
        String obroNoUserId = ObroNoContext.getInstance().getUid();
        // A logged-in uid is used as openid. Otherwise the device id from Machine is used, so the
        // URL always has an openid.
        if (!LocalTextUtil.isEmpty(obroNoUserId)) {
            encodedUrl += "?openid=" + obroNoUserId;
        } else {
            encodedUrl += "?openid=" + Machine.getDeviceId(ObroNoApplication.getAppContext());
        }
        UserInfoDataBean userInfoDataBean = ObroNoContext.getInstance().getCurrUserInfo();
        // A logged-in user whose icon is empty gets no avatarUrl parameter at all. Only a null
        // user info gets the default avatar from getDefaultAvatarUrl.
        if (userInfoDataBean != null) {
            String avatarUrl = userInfoDataBean.getIcon();
            if (!LocalTextUtil.isEmpty(avatarUrl)) {
                encodedUrl += "&avatarUrl=" + avatarUrl;
            }
        } else {
            encodedUrl += "&avatarUrl=" + getDefaultAvatarUrl();
        }
        String cityName = LocationUtil.getCurrentCity().getCityName();
        // Province, city and refer are concatenated raw, and source is a fixed literal. Every
        // result therefore ends with "&note=" followed by refer, or "null" when refer is null.
        encodedUrl += "&province=" + LocationUtil.getCurrentCity().getProvinceName() +
                "&city=" + cityName +
                "&source=安卓" +
                "&note=" + refer;
        return encodedUrl;
    }
    
    public static String getCarPhotoSharePath(int photoId, String shareQueryValue) {
        // shareQueryValue goes into sourcePage without encoding.
        return "/car_pages/pages/car_photo/car_photo?from=share&id=" + photoId  
                + "&sourcePage=" + shareQueryValue;
    }

    /**
     * "小编认证" 小程序
     * personal_pages_b/pages/editor_homepage/editor_homepage?uid=${uid}
     */
    public static String getEditorHomepagePath(String uId) {
        // uId is inserted as given, matching the template in the comment above.
        return "personal_pages_b/pages/editor_homepage/editor_homepage?uid=" + uId;
    }

    /**
     * 快乐测车. 添加 modelsId 和 test_drive_type_id
     * @param modelsId 车型 Id
     * @param testDriveTypeId 试驾类型 Id
     */
    public static String buildMeasurementUrl(int modelsId, int testDriveTypeId, boolean hideBottomBar) {
        // For example, buildMeasurementUrl(101, 2, true) gives
        // ".../measurement/101?test_drive_type_id=2&if_hide_info=1". With false, the result ends
        // at the type id.
        String url = "https://assets.example/auto_home_mobile/measurement/" + modelsId + "?test_drive_type_id=" + testDriveTypeId;
        if (hideBottomBar) {
            url += "&if_hide_info=1";
        }
        return url;
    }

    /**
     * 车友圈"发帖"帖子的分享Url
     */
    public static String getPosterCommunityUrl(long artilceId) {
        // The article id is the last path segment.
        return "https://assets.example/auto_home_mobile/poster/community/" + artilceId;
    }

    public static String getGalleryUrl(int pictureId) {
        // The picture id is the only query parameter.
        return "https://assets.example/QA_platform/gallery.html" + "?id=" + pictureId;
    }

    /**
     * 添加 id 参数
     */
    public static String appendTopicId(String url, long topicId) {
        // Same "id" key as the other id appenders.
        String queryTopicId = "id=" + topicId;
        return appendQuery(url, queryTopicId);
    }

    /**
     * 添加 id 和当前用户的 uid 参数
     */
    public static String appendIdAndUid(String url, long id) {
        // Two appendQuery calls in sequence: the second sees the "?" added by the first and uses
        // "&". So "u" with id 4 gives "u?id=4&uid=<display uid>". A null display uid becomes
        // "uid=null".
        String queryId = "id=" + id;
        String displayUid = ObroNoContext.getInstance().getDisplayUid();
        String queryUid = "uid=" + displayUid;
        String urlWithId = appendQuery(url, queryId);
        return appendQuery(urlWithId, queryUid);
    }

    /**
     * 添加 shopId 和 carId 参数
     */
    public static String appendShopCarQuery(String url, int shopId, int carId) {
        // Both values are ints, so no encoding is needed.
        return appendQuery(url, "shopId=" + shopId + "&carId=" + carId);
    }

    /**
     * 添加 cityId 和 seriesIds 参数
     */
    public static String appendCityAndSeries(String url, int cityId, String seriesIds) {
        // cityId is always present. seriesIds is added only when LocalTextUtil.isNotEmpty accepts
        // it, so an empty list gives just "cityId=<n>".
        String query = "cityId=" + cityId;
        if (LocalTextUtil.isNotEmpty(seriesIds)) {
            query += "&seriesIds=" + seriesIds;
        }
        return ShareUtil.appendQuery(url, query);
    }

    /**
     * 添加 series_id 参数
     */
    public static String appendSeriesQuery(String url, int series_id) {
        // Identical output to appendSeriesIdQuery and appendSeriesIdParam.
        return appendQuery(url, "series_id=" + series_id);
    }

    /**
     * 获得用 id 分享的拼接 query
     */
    public static String getShareQueryById(long id) {
        // Bare query with no "?". getNewsMiniProgramPath passes it to appendQuery, which supplies
        // the separator.
        return "from=share&id=" + id;
    }

    public static String getIndexSharePath(int userId, String shareQueryValue) {
        // A userId of zero or below is treated as absent and the id parameter is left out. For
        // example, -1 gives "pages/index/index?from=share&sourcePage=<value>".
        if (userId <= 0) {
            return "pages/index/index?from=share&sourcePage=" + shareQueryValue;
        }
        return "pages/index/index?from=share&id=" + userId + "&sourcePage=" + shareQueryValue;
    }

    public static String appendOrderShareCode(String url, String orderNo, String shareCode) {
        String query = "order_no=" + orderNo + "&share_code=" + shareCode;
        return appendQuery(url, query);
    }

    /**
     * Both values are ints placed in a fixed query.
     */
    public static String getRankWithZonePath(int zoneId, int areaStatus) {
        return "/extend_pages/pages/rank/rank?zoneId=" + zoneId + "&areaStatus=" + areaStatus;
    }

    /**
     * 车型排行详情. 添加 modelsId 和 test_drive_type_id
     * @param modelsId 车型 Id
     * @param testDriveTypeId 试驾类型 Id
     */
    public static String buildRankDetailUrl(int modelsId, int testDriveTypeId, boolean hideBottomBar) {
        // Same shape as buildMeasurementUrl on the rank-detail host. For example,
        // buildRankDetailUrl(7, 1, false) gives ".../car_rank_detail/7?test_drive_type_id=1".
        String url = "http://mobile.example/car_rank_detail/" + modelsId + "?test_drive_type_id=" + testDriveTypeId;
        if (hideBottomBar) {
            url += "&if_hide_info=1";
        }
        return url;
    }

    /**
     * 车生活图片小程序路径
     */
    public static String getCarPhotoPath(int modelsId) {
        // The models id is the only query parameter.
        return "car_pages/pages/car_photo/car_photo?id=" + modelsId;
    }

    /**
     * 获得 3d 视频的 Url
     */
    public static String get3dVideoUrl(String title, String videoUrl, String imageUrl, String content) {
        // 标题
        String url = "https://assets.example/auto_home_mobile/other_pages/3d_video" + "?";
        // A non-empty title replaces the base rather than appending to it. Each later part adds
        // "key=value&" and desc adds no trailing "&". For example, title "T" and video "V" with no
        // image or content give "...3d_video?title=T&url=V&". With all four empty, the result is
        // the base followed by "?".
        if (LocalTextUtil.isNotEmpty(title)) {
            url = "https://assets.example/auto_home_mobile/other_pages/3d_video" + "?title=" + title + "&";
        }
        //视频地址
        if (LocalTextUtil.isNotEmpty(videoUrl)) {
            url = url + "url=" + videoUrl + "&";
        }
        //图片地址
        if (LocalTextUtil.isNotEmpty(imageUrl)) {
            url = url + "image=" + imageUrl + "&";
        }
        //描述
        if (LocalTextUtil.isNotEmpty(content)) {
            url = url + "desc=" + content;
        }
        return url;
    }

    /**
     * 跳转优惠车型详情页.
     */
    public static String getSpecialCarModelUrl(int shopId, int modelId, int specialId) {
        // Built the same way as get3dVideoUrl: the base ends with "?", a positive shopId replaces
        // it, and each included parameter adds a trailing "&".
        String url = "https://mobile.example/special-car/model-detail" + "?";
        // shopId
        if (shopId > 0) {
            url = "https://mobile.example/special-car/model-detail" + "?shopId=" + shopId + "&";
        }
        // modelId
        if (modelId > 0) {
            // A modelId of zero or below is treated as absent and skipped.
            url = url + "modelId=" + modelId + "&";
        }
        // special id(activity id)
        if (specialId > 0) {
            url = url + "id=" + specialId + "&";
        }
        // cityId
        int cityId = LocationUtil.getCurrentCity().getId();
        if (specialId > 0) {
            url = url + "cityId=" + cityId + "&";
        }
        // cityName
        String cityName = LocationUtil.getCurrentCity().getCityName();
        // The city name is added raw and only when non-empty.
        if (LocalTextUtil.isNotEmpty(cityName)) {
            url = url + "cityName=" + cityName + "&";
        }
        // longitude
        double longitude = LocationUtil.getLongitude();
        // Only positive coordinates are written, so a zero value from LocationUtil leaves the
        // parameter out. The key is "lnt" as the page expects.
        if (longitude > 0) {
            url = url + "lnt=" + longitude + "&";
        }
        // latitude
        double latitude = LocationUtil.getLatitude();
        // lat is written last with no trailing "&", so the URL ends cleanly only when latitude is
        // positive.
        if (latitude > 0) {
            url = url + "lat=" + latitude;
        }
        return url;
    }

    public static String getPrivilegeProtocolUrl() {
        // Fixed address with no token, unlike getPrivilegeUrl.
        return "https://member.example/auto_home_mobile/privilege" + "/protocol";
    }

    public static String getWelfarePath() {
        return "pages/welfare/welfare";
    }

    public static String getWeixinArticlePath() {
        // A fixed, already-encoded webview path with nothing appended.
        return "pages/webview/webview?url=https%3A%2F%2Fmp.weixin.qq.com%2Fs%2FQD3MF-KPIxQR95tievqd8w";
    }

    public static String getNewsDetailPath(NewsBean newsBean) {
        // Ignores its argument and always returns the same page path. getNewsMiniProgramPath
        // relies on this by passing null.
        return "pages/news_detail/news_detail";
    }

    public static String getUserAccountProtocolUrl() {
        return "https://assets.example/QA_platform/" + "user_account_protocol.html";
    }

    public static String getMyPresentPath() {
        return "/pages/my_present/my_present";
    }

    public static String getCarRankUrl() {
        return "https://mobile.example/car_rank";
    }
    
    public static String getModelAuthenticationPath() {
        return "personal_pages/pages/model_authentication/model_authentication";
    }
    
    public static String getOfficialSiteUrl() {
        return "https://home.example/";
    }

    /**
     * 默认头像 URL
     */
    public static String getDefaultAvatarUrl() {
        // Used by buildCustomerServiceUrl when no user info is available.
        return "https://images.example/obrono_community/images/icon_userhead_default.png";
    }

    public static String getCommunityContentPath() {
        return "community_pages/pages/content/content";
    }

    /**
     * 帖子详情小程序路径
     */
    public static String getDiscussDetailPath(int postId) {
        // The post id is the only query parameter.
        return "community_pages/pages/post_detail/post_detail?id=" + postId;
    }

    public static String getExtendRankPath() {
        return "/extend_pages/pages/rank/rank";
    }

    public static String getFreeTrialUrl() {
        return "https://assets.example/auto_home_mobile/" + "free_trial";
    }

    public static String getUserHelpUrl() {
        return "https://assets.example/QA_platform/" + "user_help.html?auth=2";
    }

    public static String getStoreIndexPath() {
        return "/personal_pages_a/pages/store_index/store_index?showGuide=true";
    }

    public static String getCopyrightUrl() {
        return "https://assets.example/QA_platform/" + "copyright.html";
    }

    public static String getUserPrivacyUrl() {
        return "https://assets.example/QA_platform/" + "user_privacy.html";
    }

    public static String getMemberOrderSearchUrl() {
        return "https://member.example/auto_home_mobile/privilege" + "/member/order/search";
    }

    public static String getCertificationUrl() {
        return "https://assets.example/QA_platform/" + "certification.html";
    }

    public static String getUserProtocolUrl() {
        return "https://assets.example/QA_platform/" + "user_protocol.html";
    }

    /**
     * 小程序里用 webview 页打开 H5 页面的路径
     */
    private static String getWebViewPath(String url) {
        try {
            return "/pages/webview/webview?url=" + URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "/pages/webview/webview?url=" + url;
        }
    }

    /**
     * 车系详情小程序路径
     */
    public static String getCarSeriesDetailPath(int seriesId) {
        return getWebViewPath("https://res.carcircle.example/auto_home_mobile/car_series_detail/" + seriesId);
    }

    /**
     * 车型详情小程序路径
     */
    public static String getCarModelDetailPath(int carModelId) {
        return getWebViewPath("https://res.carcircle.example/auto_home_mobile/car_model_detail/" + carModelId);
    }

    /**
     * 车系参数配置对比小程序路径
     */
    public static String getCarComparePath(int seriesId) {
        return getWebViewPath("https://res.carcircle.example/warehouse/compare.html?series_id=" + seriesId);
    }

    /**
     * 车型对比小程序路径，modelsIds 为逗号分隔的车型 id
     */
    public static String getCarComparePath(String modelsIds) {
        // String overload of getCarComparePath: it selects by models_id instead of series_id.
        return getWebViewPath("https://res.carcircle.example/warehouse/compare.html?models_id=" + modelsIds);
    }

    /**
     * 选车对比小程序路径，modelsIds 为逗号分隔的车型 id
     */
    public static String getChoseCarComparePath(String modelsIds) {
        // The comma-separated ids sit inside the wrapped address and are encoded along with it by
        // getWebViewPath.
        return getWebViewPath("https://res.carcircle.example/warehouse/add_select.html?arr=" + modelsIds);
    }

    /**
     * 车系新实测详情 Url
     */
    public static String getNewRealTestDetailUrl(int seriesId) {
        return "https://assets.example/auto_home_mobile/new_real_test/" + seriesId;
    }

    /**
     * 车系新实测整体详情 Url
     */
    public static String getNewRealTestWholeDetailUrl(int seriesId, int testDriveTypeId, boolean hideBottomBar) {
        // Reuses the detail address and adds "?" directly, which relies on getNewRealTestDetailUrl
        // never containing a query.
        String url = getNewRealTestDetailUrl(seriesId) + "?test_drive_type_id=" + testDriveTypeId;
        if (hideBottomBar) {
            url += "&if_hide_info=1";
        }
        return url;
    }

    /**
     * 条件选车小程序路径
     */
    public static String getCarConditionSelPath() {
        return getWebViewPath("https://res.carcircle.example/auto_home_mobile/car_condition_select");
    }

    /**
     * 图库内饰全景 H5 页面
     */
    public static String getInnerViewUrl(int innerViewId) {
        return "https://res.carcircle.example/auto_home_mobile/inner_view/" + innerViewId;
    }

    /**
     * 车系图库 H5 页面
     */
    public static String getCarPicLibShareUrl(int seriesId) {
        return "https://res.carcircle.example/auto_home_mobile/car_pic_lib/" + seriesId;
    }

    /**
     * 车系图库小程序路径
     */
    public static String getCarPicLibMiniPath(int seriesId) {
        // Wraps the shareable H5 gallery address, so the mini-program and share links point to the
        // same page.
        return getWebViewPath(getCarPicLibShareUrl(seriesId));
    }

    /**
     * AR 看车 H5 页面; isInner 为 true 时打开内饰
     */
    public static String getARModelWebUrl(String uuid, int seriesId, String seriesName, boolean isInner) {
        // isInner picks the "inner" or "outer" segment. uuid and seriesId are added raw.
        String url = "https://res.carcircle.example/auto_home_mobile/ar_model/" + (isInner ? "inner" : "outer")
                + "?uuid=" + uuid + "&series_id=" + seriesId;
        try {
            // Only the series name is encoded, and null becomes "". If encoding fails, the name
            // parameter is left out entirely.
            return url + "&series_name=" + URLEncoder.encode(seriesName == null ? "" : seriesName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return url;
        }
    }

    /**
     * AR 看车分享链接: 同 H5 页面, 带分享来源
     */
    public static String getARModelShareUrl(String uuid, int seriesId, String seriesName, boolean isInner) {
        // The from marker always comes after series_name.
        return getARModelWebUrl(uuid, seriesId, seriesName, isInner) + "&from=share";
    }

    /**
     * 登录时添加 stoken 参数
     */
    private static String appendAuthToken(String url) {
        String authToken = ObroNoContext.getInstance().getAuthToken();
        if (LocalTextUtil.isNotEmpty(authToken)) {
            // Goes through appendQuery, so the token joins with "?" or "&" according to whether
            // the address already has a query.
            return appendQuery(url, "stoken=" + authToken);
        }
        return url;
    }

    /**
     * 我的金币明细
     */
    public static String getCoinDetailUrl() {
        // Logged-out users get the bare coin-detail address.
        return appendAuthToken("https://assets.example/auto_home_mobile/coin_detail");
    }

    /**
     * 版主职责说明
     */
    public static String getModeratorDutyUrl() {
        return "https://assets.example/QA_platform/" + "moderator_duty.html";
    }

    /**
     * 资讯专题栏目
     */
    public static String getNewsSubjectColumnUrl(long columnId) {
        return "https://assets.example/auto_home_mobile/subject_column/" + columnId;
    }

    /**
     * 新手问答
     */
    public static String getFresherQuesWebUrl() {
        // Same conditional token rule as getCoinDetailUrl.
        return appendAuthToken("https://assets.example/QA_platform/" + "fresher_question.html");
    }

    /**
     * 签到小程序路径
     */
    public static String getSignPath() {
        return "pages/sign/sign";
    }

    /**
     * 签到分享页，带分享人的 uid
     */
    public static String getSignShareWebUrl(String uid) {
        // uid is added through appendQuery without an emptiness check, so a null uid becomes
        // "uid=null".
        return appendQuery("https://assets.example/auto_home_mobile/sign", "uid=" + uid);
    }

    /**
     * 邮递员招募
     */
    public static String getPostManRecruitUrl() {
        return appendAuthToken("https://assets.example/auto_home_mobile/postman_recruit");
    }

    /**
     * AR 看车，isInner 为 true 时在 App 内打开并带上 stoken
     */
    public static String getArModelUrl(String uuid, int seriesId, String seriesName, boolean isInner) {
        // Builds from getArModelShareUrl, which ignores isInner. Here isInner only decides whether
        // the login token is appended.
        String url = getArModelShareUrl(uuid, seriesId, seriesName, isInner);
        return isInner ? appendAuthToken(url) : url;
    }

    /**
     * AR 看车分享 Url
     */
    public static String getArModelShareUrl(String uuid, int seriesId, String seriesName, boolean isInner) {
        String name = seriesName;
        try {
            // On encoding failure, name keeps the raw seriesName, so a null name ends up as "null"
            // in the URL.
            name = URLEncoder.encode(seriesName == null ? "" : seriesName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "https://assets.example/auto_home_mobile/ar_model?uuid=" + uuid + "&series_id=" + seriesId
                + "&series_name=" + name;
    }

    /**
     * 资讯详情分享 Url
     */
    public static String getNewsShareUrl(long newsId) {
        return "https://assets.example/auto_home_mobile/news_detail/" + newsId;
    }

    /**
     * 资讯详情小程序路径
     */
    public static String getNewsMiniProgramPath(long newsId) {
        // Produces "pages/news_detail/news_detail?from=share&id=<newsId>". appendQuery adds the
        // "?" because the path has none.
        return appendQuery(getNewsDetailPath(null), getShareQueryById(newsId));
    }

    /**
     * 实测文章分享 Url
     */
    public static String getNewsRealTestWebUrl(long newsId) {
        return "https://assets.example/auto_home_mobile/real_test/" + newsId;
    }

    /**
     * 实测文章小程序路径
     */
    public static String getNewsRealTestPath(long newsId) {
        // The real-test H5 page is opened inside the mini-program webview.
        return getWebViewPath(getNewsRealTestWebUrl(newsId));
    }

    /**
     * 一元夺宝分享 Url
     */
    public static String getLotteryShareUrl() {
        return "https://assets.example/auto_home_mobile/lottery";
    }

    /**
     * 一元夺宝小程序路径
     */
    public static String getLotteryMiniProgramPath(String bonusId) {
        return "pages/lottery/lottery?from=share&id=" + bonusId;
    }

    /**
     * 团购分享 Url
     */
    public static String getGroupBuyShareUrl() {
        return "https://assets.example/auto_home_mobile/group_buy";
    }

    /**
     * 团购详情小程序路径
     */
    public static String getGroupBuyMiniProgramPath(int groupItemId, int cityId, String cityName) {
        // cityName is not encoded. The values are taken from the arguments, not from LocationUtil.
        return "pages/group_buy/group_buy?from=share&id=" + groupItemId + "&cityId=" + cityId
                + "&cityName=" + cityName;
    }

    /**
     * 商品分享 Url
     */
    public static String getGoodsShareUrl() {
        return "https://assets.example/auto_home_mobile/goods";
    }

    /**
     * 名车车库小程序路径
     */
    public static String getFamousCarMiniProgramPath(String garageId) {
        return "pages/famous_car/famous_car?from=share&id=" + garageId;
    }

    /**
     * 改装车分享小程序路径，pathParam 为页面附加的 query
     */
    public static String getRefitShareMiniProgramPath(String garageId, String pathParam) {
        String path = "pages/refit_car/refit_car?from=share&id=" + garageId;
        // pathParam is attached with "&" only when non-empty, and must be given without a leading
        // separator.
        return LocalTextUtil.isNotEmpty(pathParam) ? path + "&" + pathParam : path;
    }

    /**
     * 热评达人
     */
    public static String getHotCommentExpertUrl() {
        return appendAuthToken("https://assets.example/auto_home_mobile/hot_comment_expert");
    }

    /**
     * 分享 App：官网链接，标题和简介为空时由 WXShareManager 用默认简介补上
     */
    public static com.wellaren.iyoursuv.model.bean.WebPageShareBean getAppShareBean() {
        // Only the share URL is set. The other fields of the bean keep their defaults.
        com.wellaren.iyoursuv.model.bean.WebPageShareBean bean =
                new com.wellaren.iyoursuv.model.bean.WebPageShareBean();
        bean.setShareUrl(getOfficialSiteUrl());
        return bean;
    }
}
