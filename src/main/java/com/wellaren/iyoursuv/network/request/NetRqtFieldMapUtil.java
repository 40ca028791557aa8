/*
 * Builds the string-keyed parameter maps that the app's network calls send, with one static
 * builder per server operation. Nearly every builder fills a request object, or a raw HashMap
 * whose keys are the wire names, and hands it to a new NetRqtData with setData. It then reads the
 * result with getFieldMap, so setData must always come first. Builders that also send statistics,
 * device or client-id data use NetRequest instead: they set both data and ext, then call
 * getFieldMapWithExt. Several builders read app state at call time (LocationUtil,
 * ShopActivity.buyCurrency, PheadInfoUtil.getPhead, the application context), so the same
 * arguments can give different maps at different moments.
 */
package com.wellaren.iyoursuv.network.request;

import android.content.Context;
import android.os.Build;

import com.wellaren.iyoursuv.app.ObroNoApplication;
import com.wellaren.iyoursuv.model.bean.CarModelParamFeedbackBean;
import com.wellaren.iyoursuv.model.bean.CarModelScoreBean;
import com.wellaren.iyoursuv.model.bean.CarSelCondsBean;
import com.wellaren.iyoursuv.model.bean.DraftBean;
import com.wellaren.iyoursuv.model.bean.ItemService;
import com.wellaren.iyoursuv.model.bean.LocationCityBean;
import com.wellaren.iyoursuv.model.bean.MapLocationBean;
import com.wellaren.iyoursuv.model.bean.NewsAddCommentBean;
import com.wellaren.iyoursuv.model.bean.PostSectionBean;
import com.wellaren.iyoursuv.model.bean.QABean;
import com.wellaren.iyoursuv.model.bean.PrivateSettingBean;
import com.wellaren.iyoursuv.model.bean.PrivateSetttingBean;
import com.wellaren.iyoursuv.model.bean.SendGoodsInfoBean;
import com.wellaren.iyoursuv.model.bean.SingleCartBean;
import com.wellaren.iyoursuv.model.bean.UserInfoBean;
import com.wellaren.iyoursuv.model.bean.UserInfoDataBean;
import com.wellaren.iyoursuv.ui.activity.ShopActivity;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.ext.LocationUtil;
import com.wellaren.library.utils.MD5Util;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no fields. Every builder creates its own envelope and request objects, so nothing carries
 * over between calls. The exceptions are beans owned by the caller: some builders pass them
 * straight through, and the CarSelCondsBean overloads write into them.
 */
public class NetRqtFieldMapUtil {
    /**
     * Starts from the shared active-statistics request from IYourStatsUtil and attaches the
     * device's current position. Each coordinate is turned into its decimal text with
     * String.valueOf, so a latitude of 31.25 is sent as "31.25". The overload that takes a
     * MapLocationBean does the same with a position supplied by the caller.
     */
    public static Map<String, String> getActiveStatisticMap() {
        NetRqtData rqtData = new NetRqtData();
        ActiveStatisticRequest activeStatRequest = IYourStatsUtil.buildActiveRequest();
        ActiveStatisticRequest.LocationBean locationBean
                = new ActiveStatisticRequest.LocationBean();
        locationBean.setLat(String.valueOf(LocationUtil.getCurrentLatitude()));
        locationBean.setLon(String.valueOf(LocationUtil.getCurrentLongitude()));
        // The location must be attached before setData, because getFieldMap serialises the request
        // as it stands at that moment.
        activeStatRequest.setLocation(locationBean);
        rqtData.setData(activeStatRequest);
        return rqtData.getFieldMap();
    }

    /**
     * The int action is stored in the request's type field unchanged. This builder does not check
     * which values are allowed.
     */
    public static Map<String, String> getPushStatisticMap(int intAction, String pushId) {
        NetRqtData rqtData = new NetRqtData();
        PushStatisticRequest rqt = new PushStatisticRequest();
        rqt.setType(intAction);
        rqt.setPushId(pushId);
        rqtData.setData(rqt);
        return rqtData.getFieldMap();
    }


    /**
     * Shares MediaDetailRequest with getSubscribeMediaMap and getDeleteMediaMediaMap. Of the
     * three, only this builder also sets a page id.
     */
    public static Map<String, String> getMediaDetailMap(String targetUid, int pageId) {
        NetRqtData rqtData = new NetRqtData();
        MediaDetailRequest rqt =  new MediaDetailRequest();
        rqt.setMediaId(targetUid);
        rqt.setPageId(pageId);
        rqtData.setData(rqt);
        return rqtData.getFieldMap();
    }

    /**
     * Same request type as getMediaDetailMap but with no page id, so that field keeps whatever
     * default MediaDetailRequest gives it.
     */
    public static Map<String, String> getSubscribeMediaMap(String mediaId) {
        NetRqtData rqtData = new NetRqtData();
        MediaDetailRequest rqt = new MediaDetailRequest();
        rqt.setMediaId(mediaId);
        rqtData.setData(rqt);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getCommonTargetUidMap(String targetUid) {
        NetRqtData rqtData = new NetRqtData();
        TargetUidRequest rqt =  new TargetUidRequest();
        rqt.setTargetUid(targetUid);
        rqtData.setData(rqt);
        return rqtData.getFieldMap();
    }

    /**
     * Sends the other user's id as opposUid through the common getFieldMap(). getUserInfoMap
     * builds the same request type but serialises it with getFieldMap(1).
     */
    public static Map<String, String> getOtherUserAssetsHonorMap(String opposUid) {
        NetRqtData rqtData = new NetRqtData();
        OpposUserRequest rqt = new OpposUserRequest();
        rqt.setOpposUid(opposUid);
        rqtData.setData(rqt);
        return rqtData.getFieldMap();
    }

    /**
     * Both ids are boxed Integers, so null is accepted and forwarded to the request. The
     * one-argument overload relies on this and passes null for the series id.
     */
    public static Map<String, String> getCheckModelScoreMap(Integer carSeriesId, Integer carModelId) {
        NetRqtData rqtData = new NetRqtData();
        CheckWhetherScoredRequest rqt = new CheckWhetherScoredRequest();
        rqt.setCarModelId(carModelId);
        rqt.setCarSerieId(carSeriesId);
        rqtData.setData(rqt);
        return rqtData.getFieldMap();
    }

    /**
     * Accepts any BaseRequest subtype and serialises it as it is. The caller must fill every field
     * it needs before calling.
     */
    public static Map<String, String> getBaseRequestUidMap(BaseRequest request) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getConfirmReceiveGoodsMap(String orderNo) {
        NetRqtData rqtData = new NetRqtData();
        ConfirmReceiveGoodsRequest rqt =  new ConfirmReceiveGoodsRequest();
        rqt.setOrderNo(orderNo);
        rqtData.setData(rqt);
        return rqtData.getFieldMap();
    }

    /**
     * Chooses the login type from the password. With a null or empty password the type stays 2, so
     * only phone and captcha matter. With a non-empty password the type becomes 1 and the password
     * hash is added. For example, (phone, "1234", null) gives type 2, while (phone, null, "pw")
     * gives type 1. The captcha is set in both cases.
     */
    public static Map<String, String> getPhoneLoginMap(String phone, String authCode, String password) {
        NetRequest<LoginRequest, ActiveStatisticRequest> netRequest = new NetRequest<>();
        LoginRequest loginRequest = new LoginRequest();
        //验证码登录
        loginRequest.setType(2);
        loginRequest.setPhone(phone);
        loginRequest.setCaptcha(authCode);
        // The type-2 assignment must come before this check so that password mode can override it.
        // Reordering the two would leave every password login marked as type 2.
        if (LocalTextUtil.isNotEmpty(password)) {
            //密码登录
            loginRequest.setType(1);
            // Only the hash is placed in the request. The password is wrapped in the same fixed
            // text before and after, then MD5-hashed. getModifyPwdMap, getResetPwdMap and
            // getCheckPhoneOrModPwdMap use the identical wrapping, so changing it here alone would
            // make login disagree with the stored password.
            loginRequest.setPassword(MD5Util.md5("obrono_2015" + password + "obrono_2015"));//对密码md5
        }
        // Data and ext are set on one NetRequest and read together by getFieldMapWithExt. Calling
        // the plain getFieldMap path would drop the login statistics.
        netRequest.setData(loginRequest);
        netRequest.setExt(getLoginExtRequest());
        return netRequest.getFieldMapWithExt();
    }

    /**
     * The four ints go straight to the CommonShareRequest constructor in this order. They are all
     * ints, so a swap would not be caught when compiling.
     */
    public static Map<String, String> commonShareMap(int shareItemType, int itemId, int uniType, int routeType) {
        NetRqtData rqtData = new NetRqtData();
        CommonShareRequest rqt = new CommonShareRequest(shareItemType, itemId, uniType, routeType);
        rqtData.setData(rqt);
        return rqtData.getFieldMap();
    }

    /**
     * One-tap login form: a phone and a token replace the captcha and password, under login type
     * 3. It uses the same login ext as the other login builders.
     */
    public static Map<String, String> getShanyanPhoneLoginMap(String phone, String token) {
        NetRequest<LoginRequest, ActiveStatisticRequest> netRequest = new NetRequest<>();
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setPhone(phone);
        //闪验一键登录
        loginRequest.setType(3);
        loginRequest.setToken(token);
        netRequest.setData(loginRequest);
        netRequest.setExt(getLoginExtRequest());
        return netRequest.getFieldMapWithExt();
    }

    /**
     * Every login builder uses this. It takes the standard active-statistics request and sets its
     * appid to null before the request is used as ext. Unlike getActiveStatisticMap, the result
     * therefore carries no appid and no location.
     */
    public static ActiveStatisticRequest getLoginExtRequest() {
        ActiveStatisticRequest rqt = IYourStatsUtil.buildActiveRequest();
        rqt.setAppid(null);
        return rqt;
    }

    /**
     * Sends one achievement id. getAchievementAwardsMap sends an achievement id too, but in a
     * different request type.
     */
    public static Map<String, String> getAchievementInfoMap(int achievementId) {
        NetRqtData rqtData = new NetRqtData();
        AchievementInfoRequest rqt = new AchievementInfoRequest();
        rqt.setAchievementId(achievementId);
        rqtData.setData(rqt);
        return rqtData.getFieldMap();
    }



    /**
     * The no-argument form sends a bare CarVerifyRequest. The overloads add an id only, or a
     * series, model, certificate and phone, or all of these.
     */
    public static Map<String, String> getVerifyCarMap() {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(new CarVerifyRequest());
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getVerifyCarMap(int id) {
        NetRqtData rqtData = new NetRqtData();
        CarVerifyRequest request = new CarVerifyRequest();
        request.setId(id);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * The uid is set only when the argument is non-empty. For null or an empty string the field
     * keeps BaseRequest's own default instead of being overwritten.
     */
    public static Map<String, String> getSimpleCarListMap(String uid) {
        NetRqtData rqtData = new NetRqtData();
        BaseRequest request = new CarVerifyRequest();
        if (LocalTextUtil.isNotEmpty(uid)) {
            request.setUid(uid);
        }
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * Parameters map onto request fields under different names: type becomes postTagId, role
     * becomes job, mobile becomes phone, cert becomes idcardImage, desc becomes content and area
     * becomes countyId. Keep this pairing when adding or reordering parameters.
     */
    public static Map<String, String> getApplyMainManagerMap(int type, String name, String role,String mobile, String cert,
                                                             String desc, String provinceId,String cityId,String area, String address) {
        NetRqtData rqtData = new NetRqtData();
        MainManagerApplyRequest request = new MainManagerApplyRequest();
        request.setPostTagId(type);
        request.setName(name);
        request.setJob(role);
        request.setPhone(mobile);
        request.setIdcardImage(cert);
        request.setContent(desc);
        request.setProvinceId(provinceId);
        request.setCityId(cityId);
        request.setCountyId(area);
        request.setAddress(address);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }


    /**
     * The five values go through the constructor in parameter order. Four of them are Strings, so
     * a reorder would compile and still send values under the wrong fields.
     */
    public static Map<String, String> getGroupRankMap(int tagId,String tabType,String isTop10,
                                                      String lastTag,String rankCategory) {
        NetRqtData rqtData = new NetRqtData();
        GetGroupRankRequest request = new GetGroupRankRequest(tagId, tabType, isTop10, lastTag, rankCategory);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * isFavorite is stored in the request's isConcern field, together with the post tag id.
     */
    public static Map<String, String> setTagFavoriteMap(int postTagId,int isFavorite) {
        NetRqtData rqtData = new NetRqtData();
        SetTagFavoriteRequest request = new SetTagFavoriteRequest(postTagId,isFavorite);
        request.setIsConcern(isFavorite);
        request.setPostTagId(postTagId);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getPrefectureDetailMap(int id, String uid) {
        NetRqtData rqtData = new NetRqtData();
        GetPrefectureDetailRequest request = new GetPrefectureDetailRequest();
        request.setId(id);
        request.setUid(uid);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }


    /**
     * The caller fills the whole score-list request; this builder only wraps and serialises it.
     */
    public static Map<String, String> getUserCarScoreListMao(GetUserCarScoreListRequest request) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getCarScoreCommentMap(CarScoreCommentRequest request) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * getSubscribeHistoryMap builds an identical request from the same three arguments, so the two
     * maps alone do not tell the operations apart.
     */
    public static Map<String, String> getSubscribeListMap(String uid,int pageID,int pageSize) {
        NetRqtData rqtData = new NetRqtData();
        GetSubscribeListRequest request = new GetSubscribeListRequest();
        request.setUid(uid);
        request.setPageId(pageID);
        request.setPageSize(pageSize);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * NearbyStateRequest serves both the list and the detail builders. The list builder fills
     * province, city and page, and the detail builder fills dealer and dynamic id. Each leaves the
     * other's fields at their defaults.
     */
    public static Map<String, String> getNearbyStateListMap(int provinceId, int cityId, int pageId) {
        NetRqtData rqtData = new NetRqtData();
        NearbyStateRequest request = new NearbyStateRequest();
        request.setProvinceId(provinceId);
        request.setCityId(cityId);
        request.setPageId(pageId);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getNearbyStateDetailMap(int dealerId, int dynamicId) {
        NetRqtData rqtData = new NetRqtData();
        NearbyStateRequest request = new NearbyStateRequest();
        request.setDealerId(dealerId);
        request.setDynamicId(dynamicId);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * Builds a plain HashMap without NetRqtData, so the three values are returned exactly as given
     * under the keys uid, secret and t. The phone argument is the one placed under secret.
     */
    public static Map<String, String> getEditLoginMap(String uid, String phone, String token) {
        Map<String , String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("secret", phone);
        map.put("t", token);
        return map;
    }

    /**
     * Generic entry point: any bean or map is serialised by NetRqtData in the same way as the
     * typed builders do it.
     */
    public static Map<String, String> getCommonRequestMap(Object dataObj) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(dataObj);
        return rqtData.getFieldMap();
    }

    /**
     * Like getCommonRequestMap but adds a BaseCidRequest as ext. updateCidIfNone runs before the
     * ext is attached, so the map reflects the cid state after that update.
     */
    public static Map<String, String> getCommonRequestMapWithExtMap(Object dataObj) {
        NetRequest<Object, Object> rqtData = new NetRequest<>();
        rqtData.setData(dataObj);
        BaseCidRequest cidRequest = new BaseCidRequest();
        // This call must come before getFieldMapWithExt. Moving it later would serialise the ext
        // before any missing cid is filled in.
        cidRequest.updateCidIfNone();
        rqtData.setExt(cidRequest);
        return rqtData.getFieldMapWithExt();
    }


    /**
     * Lets the caller supply both parts, for an ext other than the client-id request, such as the
     * ApiPerformanceExtRequest from genApiPerformanceExt.
     */
    public static Map<String, String> getCommonRequestWithExtMap(Object data, Object ext) {
        NetRequest<Object, Object> rqtData = new NetRequest<>();
        rqtData.setData(data);
        rqtData.setExt(ext);
        return rqtData.getFieldMapWithExt();
    }

    public static Map<String, String> getSearchCarSeriesMap(CarSeriesSearchRequest request) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * The series id is stored through setSeriesId and the city through setCityId. Both are plain
     * ints with no default substitution.
     */
    public static Map<String, String> getCarSeriesTagsMap(int carSeriesId, int cityId) {
        NetRqtData rqtData = new NetRqtData();
        CarSeriesTagsRequest seriesTagsRequest = new CarSeriesTagsRequest();
        seriesTagsRequest.setSeriesId(carSeriesId);
        seriesTagsRequest.setCityId(cityId);
        rqtData.setData(seriesTagsRequest);
        return rqtData.getFieldMap();
    }

    /**
     * getPageIdMap is identical to this method, so callers of either name get the same map.
     */
    public static Map<String, String> getCommonPageIdMap(int pageId) {
        NetRqtData rqtData = new NetRqtData();
        PageIdRequest pageIdRequest = new PageIdRequest();
        pageIdRequest.setPageId(pageId);
        rqtData.setData(pageIdRequest);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getPageIdMap(int pageId) {
        NetRqtData rqtData = new NetRqtData();
        PageIdRequest pageIdRequest = new PageIdRequest();
        pageIdRequest.setPageId(pageId);
        rqtData.setData(pageIdRequest);
        return rqtData.getFieldMap();
    }

    /**
     * The caller's BasePageRequest, or a subtype of it, is serialised as filled.
     */
    public static Map<String, String> getCommonBasePageRequestMap(BasePageRequest basePageRequest) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(basePageRequest);
        return rqtData.getFieldMap();
    }

    /**
     * Sends a plain Object as data, whereas getEmptyDataMap sends an EmptyRequest. These are
     * different types, so keep each caller on the one it already uses. getHotWordsMap returns this
     * map too.
     */
    public static Map<String, String> getCommonBlankMap() {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(new Object());
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getEmptyDataMap() {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(new EmptyRequest());
        return rqtData.getFieldMap();
    }

    /**
     * An empty data object with an ext chosen by the caller, for endpoints that read only the ext
     * part.
     */
    public static Map<String, String> getCommonBlankWithExtMap(Object ext) {
        NetRequest<Object, Object> rqtData = new NetRequest<>();
        rqtData.setData(new Object());
        rqtData.setExt(ext);
        return rqtData.getFieldMapWithExt();
    }

    /**
     * Sends a new BaseRequest with nothing set, so only the fields BaseRequest fills by itself
     * reach the map.
     */
    public static Map<String, String> getCommonUidMap() {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(new BaseRequest());
        return rqtData.getFieldMap();
    }

    /**
     * cityId is a boxed Integer, and null is forwarded to the request unchanged.
     */
    public static Map<String, String> getCommonCityIdMap(Integer cityId) {
        NetRqtData rqtData = new NetRqtData();
        BaseCityRequest baseCityRequest = new BaseCityRequest();
        baseCityRequest.setCityId(cityId);
        rqtData.setData(baseCityRequest);
        return rqtData.getFieldMap();
    }

    /**
     * The id is a long, so values beyond the int range are kept.
     */
    public static Map<String, String> getCommonIdMap(long idRequest) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(new CommonIdRequest(idRequest));
        return rqtData.getFieldMap();
    }

    /**
     * The caller's list is handed to CommonIdsMap as given; null or empty lists are not checked
     * here.
     */
    public static Map<String, String> getCommonIdsMap(List<Long> ids) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(new CommonIdsMap(ids));
        return rqtData.getFieldMap();
    }

    /**
     * The cancel, group-join, mission and location-convert builders all pass through request
     * objects that the caller has fully built.
     */
    public static Map<String, String> getCancelShopOrderMap(ShopOrderCancelRequest shopOrderCancelRequest) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(shopOrderCancelRequest);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getJoinGroupBuyMap(GroupJoinRequest groupJoinRequest) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(groupJoinRequest);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getReceiveMissionMap(ReceiveMissionRequest receiveMissionRequest) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(receiveMissionRequest);
        return rqtData.getFieldMap();
    }
    public static Map<String, String> getLocationConvertMap(LocationConvertRequest request) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * Each id builder from here on wraps one or two ints in its own request type. That type, not
     * this class, decides the field names in the map.
     */
    public static Map<String, String> getEnergyIdMap(int energyId) {
        NetRqtData rqtData = new NetRqtData();
        EnergyIdRequest energyIdRequest = new EnergyIdRequest();
        energyIdRequest.setEnergyId(energyId);
        rqtData.setData(energyIdRequest);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getGarageIdMap(int garageId) {
        NetRqtData rqtData = new NetRqtData();
        GarageIdRequest garageIdRequest = new GarageIdRequest();
        garageIdRequest.setGarageId(garageId);
        rqtData.setData(garageIdRequest);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getStoreIdMap(int storeId) {
        NetRqtData rqtData = new NetRqtData();
        StoreIdRequest storeIdRequest = new StoreIdRequest();
        storeIdRequest.setStoreId(storeId);
        rqtData.setData(storeIdRequest);
        return rqtData.getFieldMap();
    }

    /**
     * Garage and equipment ids are set in the same request so that both go out together.
     */
    public static Map<String, String> getGarageAndEquipIdMap(int garageId, int equipId) {
        NetRqtData rqtData = new NetRqtData();
        GarageAndEquipIdRequest tmpRequest = new GarageAndEquipIdRequest();
        tmpRequest.setGarageId(garageId);
        tmpRequest.setEquipId(equipId);
        rqtData.setData(tmpRequest);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getGarageAndStoreIdMap(int garageId, int storeId) {
        NetRqtData rqtData = new NetRqtData();
        GarageAndStoreIdRequest tmpRequest = new GarageAndStoreIdRequest();
        tmpRequest.setGarageId(garageId);
        tmpRequest.setStoreId(storeId);
        rqtData.setData(tmpRequest);
        return rqtData.getFieldMap();
    }

    /**
     * The parameter is PrivateSettingBean, which is a different imported type from
     * PrivateSetttingBean in getPrivateSetttingMap despite the similar name.
     */
    public static Map<String, String> getUpdatePrivateSettingMap(PrivateSettingBean bean){
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(bean);
        return rqtData.getFieldMap();
    }

    /**
     * The user info bean is serialised directly; its own fields decide what is sent.
     */
    public static Map<String, String> getModifyUserInfoMap(UserInfoDataBean bean) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(bean);
        return rqtData.getFieldMap();
    }

    /**
     * The long article id goes into the request's id field. getAwardUserListMap uses the same
     * field and adds paging.
     */
    public static Map<String, String> getAwardCategoryMap(long articleId){
        NetRqtData rqtData = new NetRqtData();
        GetAwardCategoryRequest request = new GetAwardCategoryRequest();
        request.setId(articleId);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getAwardUserListMap(int pageId, int pageSize, long articleId){
        NetRqtData rqtData = new NetRqtData();
        GetAwardUserListRequest request = new GetAwardUserListRequest();
        request.setId(articleId);
        request.setPageId(pageId);
        request.setPageSize(pageSize);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * The constructor order is categoryId, pageNum, pageSize, awardId, matching the parameters.
     * All four are ints, so a swap would go unnoticed.
     */
    public static Map<String, String> getAwardPlayersMap(int categoryId, int pageNum, int pageSize, int awardId){
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(new GetAwardPlayersRequest(categoryId, pageNum, pageSize, awardId));
        return rqtData.getFieldMap();
    }

    /**
     * newsId is a long and pageId an int, both passed through the constructor.
     */
    public static Map<String, String> dropNewsMap(long newsId, int pageId) {
        NetRqtData netRqtData = new NetRqtData();
        netRqtData.setData(new DropNewsRequest(newsId, pageId));
        return netRqtData.getFieldMap();
    }

    /**
     * Reuses SetPostTopRequest with only the post id and tag set. The top, fine and favorite
     * builders below use the same type and each set one more flag.
     */
    public static Map<String, String> deletePostMap(long tId, int postTagId) {
        NetRqtData netRqtData = new NetRqtData();
        SetPostTopRequest request = new SetPostTopRequest();
        request.setId(tId);
        request.setPostTagId(postTagId);
        netRqtData.setData(request);
        return netRqtData.getFieldMap();
    }

    /**
     * isTop is an int flag added to the id and tag. The value is sent as given without a range
     * check.
     */
    public static Map<String, String> setPostTopMap(long tId, int postTagId, int isTop) {
        NetRqtData netRqtData = new NetRqtData();
        SetPostTopRequest request = new SetPostTopRequest();
        request.setId(tId);
        request.setPostTagId(postTagId);
        request.setIsTop(isTop);
        netRqtData.setData(request);
        return netRqtData.getFieldMap();
    }

    /**
     * Same shape as setPostTopMap, but the flag goes into isFine.
     */
    public static Map<String, String> setPostFineMap(long tId, int postTagId, int isFine) {
        NetRqtData netRqtData = new NetRqtData();
        SetPostTopRequest request = new SetPostTopRequest();
        request.setId(tId);
        request.setPostTagId(postTagId);
        request.setIsFine(isFine);
        netRqtData.setData(request);
        return netRqtData.getFieldMap();
    }

    /**
     * Unlike the top and fine builders, this one sets no post tag id, only the post id and
     * isFavorite.
     */
    public static Map<String, String> setPostFavoriteMap(long tId, int isFavorite) {
        NetRqtData netRqtData = new NetRqtData();
        SetPostTopRequest request = new SetPostTopRequest();
        request.setId(tId);
        request.setIsFavorite(isFavorite);
        netRqtData.setData(request);
        return netRqtData.getFieldMap();
    }

    /**
     * Sends the article id plus the city id from LocationUtil.getCurrentCityOrDefault, read when
     * the map is built. The ext is the client-id request, updated by updateCidIfNone before it is
     * attached.
     */
    public static Map<String, String> getNewsDetailMap(long newsId) {
        NetRequest<Object, Object> netRequest = new NetRequest<>();
        NewsDetailRequest dataRequest = new NewsDetailRequest();
        dataRequest.setArticleOnlineId(newsId);
        dataRequest.setCityId(LocationUtil.getCurrentCityOrDefault().getId());
        netRequest.setData(dataRequest);
        BaseCidRequest cidRequest = new BaseCidRequest();
        cidRequest.updateCidIfNone();
        netRequest.setExt(cidRequest);
        return netRequest.getFieldMapWithExt();
    }

    /**
     * Same envelope and client-id ext as getNewsDetailMap, but no city id. The size argument
     * becomes the page size.
     */
    public static Map<String, String> getNewsRecommendNewsListMap(long newsId, String articleType, int size) {
        NetRequest<Object, Object> netRequest = new NetRequest<>();
        NewsDetailRequest dataRequest = new NewsDetailRequest();
        dataRequest.setArticleOnlineId(newsId);
        dataRequest.setScore(articleType);
        dataRequest.setPageSize(size);
        netRequest.setData(dataRequest);
        BaseCidRequest cidRequest = new BaseCidRequest();
        cidRequest.updateCidIfNone();
        netRequest.setExt(cidRequest);
        return netRequest.getFieldMapWithExt();
    }

    /**
     * The favor, hot-list, shop-index and price-type builders pass caller-built requests straight
     * to NetRqtData.
     */
    public static Map<String, String> getCarScoreFavorMap(CarScoreFavorRequest request) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getPrivilegeHotListMap(PrivilegeHotListRequest request) {
        NetRqtData netRqtData = new NetRqtData();
        netRqtData.setData(request);
        return netRqtData.getFieldMap();
    }

    /**
     * The city id is widened to long and becomes the only element of a new ids list, so 310
     * becomes [310L].
     */
    public static Map<String, String> getCarCollectMap(int carId, int cityId) {
        NetRqtData rqtData = new NetRqtData();
        CarCollectNetRqtData rqt = new CarCollectNetRqtData();
        rqt.setType(carId);
        List<Long> list = new ArrayList<>();
        list.add((long) cityId);
        rqt.setIds(list);
        rqtData.setData(rqt);
        return rqtData.getFieldMap();
    }

    /**
     * An empty CarCollectNetRqtData. The collect-list builders further down set only its page id.
     */
    public static Map<String, String> getCityListMap() {
        NetRqtData rqtData = new NetRqtData();
        CarCollectNetRqtData rqt = new CarCollectNetRqtData();
        rqtData.setData(rqt);
        return rqtData.getFieldMap();
    }

    /**
     * The single id is wrapped in a one-element list, because the request carries media ids as a
     * list.
     */
    public static Map<String, String> getDeleteMediaMediaMap(String targetUid) {
        NetRqtData rqtData = new NetRqtData();
        MediaDetailRequest rqt = new MediaDetailRequest();
        List<String> mediaIdList = new ArrayList<>();
        mediaIdList.add(targetUid);
        rqt.setMediaIdList(mediaIdList);
        rqtData.setData(rqt);
        return rqtData.getFieldMap();
    }

    /**
     * The ids list is passed through as given, with the type stored beside it.
     */
    public static Map<String, String> getDelCarCollectMap(int type, List<Long> ids) {
        NetRqtData rqtData = new NetRqtData();
        CarCollectNetRqtData rqt = new CarCollectNetRqtData();
        rqt.setType(type);
        rqt.setIds( ids);
        rqtData.setData(rqt);
        return rqtData.getFieldMap();
    }

    /**
     * The city comes from the caller here. getAdMap instead reads the current city and also sets
     * an ad id.
     */
    public static Map<String, String> getGlobalAdsMap(int cityId) {
        NetRqtData rqtData = new NetRqtData();
        AdRequest request = new AdRequest();
        request.setCityId(cityId);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getShopIndexMap(ShopIndexRequest indexRequest) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(indexRequest);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getPostChosenListMap(int sortType, int pageId, int type, String uid) {
        NetRqtData rqtData = new NetRqtData();
        PostChosenListRequest request = new PostChosenListRequest();
        request.setPageId(sortType);
        request.setPageSize(pageId);
        request.setPostChosenTypeId(type);
        request.setText(uid);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * getSubscribeStatusMap, addSubscribeMap and deleteSubscribeMap produce identical maps from
     * the same uid and series id. The maps alone do not tell these operations apart.
     */
    public static Map<String, String> getSubscribeStatusMap(String uid,int carSeriesId) {
        NetRqtData rqtData = new NetRqtData();
        AddSubscribeRequest request = new AddSubscribeRequest();
        request.setUid(uid);
        request.setCarSeriesId(carSeriesId);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> addSubscribeMap(String uid, int carSeriesId) {
        NetRqtData rqtData = new NetRqtData();
        AddSubscribeRequest request = new AddSubscribeRequest();
        request.setUid(uid);
        request.setCarSeriesId(carSeriesId);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> deleteSubscribeMap(String uid, int carSeriesId) {
        NetRqtData rqtData = new NetRqtData();
        AddSubscribeRequest request = new AddSubscribeRequest();
        request.setUid(uid);
        request.setCarSeriesId(carSeriesId);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * UidRequest receives the uid through its constructor; no other field is set here.
     */
    public static Map<String, String> uidMap(String uid) {
        NetRqtData rqtData = new NetRqtData();
        UidRequest request = new UidRequest(uid);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * The uuid and the list of image references are set together. An empty or null list is not
     * checked here.
     */
    public static Map<String, String> editorAddImagesMap(String uuid, List<String> images) {
        NetRqtData rqtData = new NetRqtData();
        EditorAddImagesRequest request = new EditorAddImagesRequest();
        request.setUuid(uuid);
        request.setImages(images);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * getSubscribeMap and getSortComponentMap take the same two ints but build different request
     * types.
     */
    public static Map<String, String> getSubscribeMap(int carSeriesId, int sort) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(new GetSubscribeRequest(carSeriesId, sort));
        return rqtData.getFieldMap();
    }


    public static Map<String, String> getSortComponentMap(int carSeriesId, int sort) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(new GetSortComponentRequest(carSeriesId, sort));
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getActivityIdMap(int activityId) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData( new ActivityIdRequest(activityId));
        return rqtData.getFieldMap();
    }

    /**
     * The share builders pass their arguments to constructors. Banner ids are Strings while
     * dynamicId is an int.
     */
    public static Map<String, String> shareLikePosterMap(String bannerId) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(new ShareLikePosterRequest(bannerId));
        return rqtData.getFieldMap();
    }

    public static Map<String, String> sharePosterMap(int dynamicId, String bannerId){
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(new SharePosterRequest(dynamicId, bannerId));
        return rqtData.getFieldMap();
    }

    public static Map<String, String> shareGetSignatureMap(String url){
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(new ShareGetSignatureRequest(url));
        return rqtData.getFieldMap();
    }

    /**
     * Builds a BasePageRequest directly, for endpoints that need only page id and page size.
     */
    public static Map<String, String> getPageIdAndSizeMap(int pageId, int pageSize){
        NetRqtData rqtData = new NetRqtData();
        BasePageRequest request = new BasePageRequest();
        request.setPageId(pageId);
        request.setPageSize(pageSize);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getsigninHotGoodsMap(long dealerId) {
        NetRqtData rqtData = new NetRqtData();
        SigninHotGoodsResult result = new SigninHotGoodsResult();
        result.setDealerId(dealerId);
        rqtData.setData(result);
        return rqtData.getFieldMap();
    }

    /**
     * Reads the static ShopActivity.buyCurrency when the map is built, so the currency sent is
     * whatever that field holds at this moment.
     */
    public static Map<String, String> getShopGoodsListMap(int pageId) {
        NetRqtData rqtData = new NetRqtData();
        ShopRequest request = new ShopRequest();
        request.setPageId(pageId);
        request.setBuyCurrency(ShopActivity.buyCurrency);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getSubscribeHistoryMap(String uid, int pageId, int pageSize) {
        NetRqtData rqtData = new NetRqtData();
        GetSubscribeListRequest request = new GetSubscribeListRequest();
        request.setUid(uid);
        request.setPageId(pageId);
        request.setPageSize(pageSize);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * The uid argument is stored as the search key. The currency again comes from
     * ShopActivity.buyCurrency.
     */
    public static Map<String, String> getSearchGoodsMap(int pageId, String uid) {
        NetRqtData rqtData = new NetRqtData();
        ShopRequest request = new ShopRequest();
        request.setPageId(pageId);
        request.setSearchKey(uid);
        request.setBuyCurrency(ShopActivity.buyCurrency);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * The page size is always 15, whatever the caller wants. orderNo becomes lastParentOrderNo,
     * and the two-argument overload passes null for it. For example, (null, 1) sends page 1 with
     * no status and no last order number.
     */
    public static Map<String, String> getMyOrderListMap(Integer orderStatus, int pageId, String orderNo) {
        NetRqtData rqtData = new NetRqtData();
        ShopRequest request = new ShopRequest();
        request.setPageId(pageId);
        request.setPageSize(15);
        request.setOrderStatus(orderStatus);
        request.setLastParentOrderNo(orderNo);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * Sends an AddressListRequest with nothing set.
     */
    public static Map<String, String> getAddressListMap() {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(new AddressListRequest());
        return rqtData.getFieldMap();
    }

    /**
     * The address id goes into the generic id field of DeleteRequest.
     */
    public static Map<String, String> deleteAddressMap(int addressId) {
        NetRqtData rqtData = new NetRqtData();
        DeleteRequest request = new DeleteRequest();
        request.setId(addressId);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * The country argument fills the area field and def fills isDefault. All ten values are set in
     * this order with no checks.
     */
    public static Map<String, String> editAddressMap(int addressId, String uid, String uname, String mobile, String province, String city, String country, String address, String postcode, int def) {
        NetRqtData rqtData = new NetRqtData();
        AddAddressRequest request = new AddAddressRequest();
        request.setId(addressId);
        request.setUid(uid);
        request.setUname(uname);
        request.setUmobile(mobile);
        request.setProvince(province);
        request.setCity(city);
        request.setArea(country);
        request.setAddress(address);
        request.setPostCode(postcode);
        request.setIsDefault(def);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * The order number is a String and is sent as given.
     */
    public static Map<String, String> getOrderDetailMap(String orderNo) {
        NetRqtData rqtData = new NetRqtData();
        OrderDetailRequest request = new OrderDetailRequest();
        request.setOrderNo(orderNo);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> setPriceTypeMap(ShopCartPriceTypeSetRequest param) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(param);
        return rqtData.getFieldMap();
    }


    /**
     * A null model-id list is replaced with a new empty ArrayList, so the request always carries a
     * list. For example, null gives [] and [101, 102] is sent unchanged.
     */
    public static Map<String, String> getCarModelDetailMap(int carSeriesId, List<Integer> carModelIds, int cityId) {
        NetRqtData rqtData = new NetRqtData();
        CarParamsRequest request = new CarParamsRequest();
        request.setSeriesId(carSeriesId);
        request.setModelIds( carModelIds == null ?  new ArrayList<>() : carModelIds);
        request.setCityId(cityId);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * The feedback bean for car model parameters is serialised as the caller filled it.
     */
    public static Map<String, String> getCarModelFeedbackMap(CarModelParamFeedbackBean bean) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(bean);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getAchievementAwardsMap(int achievementId) {
        NetRqtData rqtData = new NetRqtData();
        AchievementAwardsRequest request = new AchievementAwardsRequest();
        request.setPriceId(achievementId);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * WeChat login sends only the code as data, with the shared login ext. getAppWechatLoginMap
     * also sends a code, but through NetRqtData and without any ext.
     */
    public static Map<String, String> getWechatLoginMap(String code) {
        NetRequest<WXLoginRequest, ActiveStatisticRequest> netRequest = new NetRequest<>();
        WXLoginRequest loginRequest = new WXLoginRequest();
        loginRequest.setCode(code);
        netRequest.setData(loginRequest);
        netRequest.setExt(getLoginExtRequest());
        return netRequest.getFieldMapWithExt();
    }

    /**
     * All three ids are boxed Integers, so any of them may be null and is forwarded unchanged.
     */
    public static Map<String, String> getGuessLikeListMap(Integer gid, Integer id, Integer cid) {
        NetRqtData rqtData = new NetRqtData();
        GroupBuyBaseRequest request = new GroupBuyBaseRequest();
        request.setGroupId(gid);
        request.setGroupItemId(id);
        request.setCityId(cid);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * A code-only request with no ext, unlike getWechatLoginMap.
     */
    public static Map<String, String> getAppWechatLoginMap(String code) {
        NetRqtData rqtData = new NetRqtData();
        AppWechatLoginRequest request = new AppWechatLoginRequest();
        request.setCode(code);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getCarRealTestListMap(int carSeriesId) {
        NetRqtData rqtData = new NetRqtData();
        CarRealTestRequest request = new CarRealTestRequest();
        request.setCarSeriesId(carSeriesId);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * The parameter names and fields differ: groupId fills tagId and gid fills groupId. cityId is
     * set directly.
     */
    public static Map<String, String> getGroupBuyListMap(Integer cityId, Integer groupId, Integer gid) {
        NetRqtData rqtData = new NetRqtData();
        GroupBuyListRequest request = new GroupBuyListRequest();
        request.setCityId(cityId);
        request.setTagId(groupId);
        request.setGroupId(gid);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getNewsTopicMoreMap(long getarticleOnlineId, int socre, int pageId) {
        NetRqtData rqtData = new NetRqtData();
        NewsTopicMoreRequest request = new NewsTopicMoreRequest();
        request.setArticleOnlineId(getarticleOnlineId);
        request.setcTagId(socre);
        request.setPageId(pageId);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * Sends a bare CarScoreGetRequest; the other car-score builders below reuse this type with
     * different fields set.
     */
    public static Map<String, String> getAddScoreTipsMap() {
        NetRqtData rqtData = new NetRqtData();
        CarScoreGetRequest carScoreGetRequest = new CarScoreGetRequest();
        rqtData.setData(carScoreGetRequest);
        return rqtData.getFieldMap();
    }

    /**
     * GroupBuyBaseRequest is shared by the guess-like, pictures, detail and news builders. Each
     * sets its own subset of group id, item id and city id.
     */
    public static Map<String, String> getGroupBuyPicsMap(Integer gid) {
        NetRqtData rqtData = new NetRqtData();
        GroupBuyBaseRequest request  = new GroupBuyBaseRequest();
        request.setGroupId(gid);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getGroupBuyDetailMap(Integer cityId, Integer giid) {
        NetRqtData rqtData = new NetRqtData();
        GroupBuyBaseRequest request = new GroupBuyBaseRequest();
        request.setCityId(cityId);
        request.setGroupItemId(giid);
        rqtData.setData( request);
        return rqtData.getFieldMap();
    }

    /**
     * Sets the uid and three int switches. The one-argument overload sets only the uid and leaves
     * the switches at the request's defaults.
     */
    public static Map<String, String> getSubscribeSettingMap(String uid, int newsSwitch, int postSwitch, int scoreSwitch) {
        NetRqtData rqtData = new NetRqtData();
        SetSubscribeSettingRequest request = new SetSubscribeSettingRequest();
        request.setuId(uid);
        request.setNewsSwitch(newsSwitch);
        request.setPostSwitch(postSwitch);
        request.setScoreSwitch(scoreSwitch);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getSubscribeSettingMap(String uid) {
        NetRqtData rqtData = new NetRqtData();
        SetSubscribeSettingRequest request = new SetSubscribeSettingRequest();
        request.setuId(uid);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getCarTurnEntranceMap(int carSeriesId) {
        NetRqtData rqtData = new NetRqtData();
        CarTurnEntranceRequest request = new CarTurnEntranceRequest();
        request.setCarSeriesId(carSeriesId);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }
    /**
     * A null request is replaced with a new empty CommitSheetRequest, so a map is still produced
     * rather than serialising null.
     */
    public static Map<String, String> getUploadRichTopicSheetMap(CommitSheetRequest request) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(request == null ? new CommitSheetRequest() : request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getGroupBuyNewsListMap(Integer id) {
        NetRqtData rqtData = new NetRqtData();
        GroupBuyBaseRequest request = new GroupBuyBaseRequest();
        request.setGroupItemId(id);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * A plain HashMap like getEditLoginMap, built without NetRqtData. urls is a single String
     * rather than a list.
     */
    public static Map<String, String> getUplodPicsMap(String pkey, String urls) {
        Map<String, String> map = new HashMap<>();
        map.put("pkey", pkey);
        map.put("urls", urls);
        return map;
    }

    /**
     * The type string chooses the kind of upload token requested and is sent unchanged.
     */
    public static Map<String, String> getQiNiuTokenMap(String type) {
        NetRqtData rqtData = new NetRqtData();
        QiNiuTokenRequest request = new QiNiuTokenRequest();
        request.setType(type);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * The id is stored as pid.
     */
    public static Map<String, String> getLabelListMap(int id) {
        NetRqtData rqtData = new NetRqtData();
        GetLabelListRequest request = new GetLabelListRequest();
        request.setPid(id);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getLabelListSubMap(int id, int carSeriesId) {
        NetRqtData rqtData = new NetRqtData();
        GetLabelListSubRequest request = new GetLabelListSubRequest();
        request.setIsCarClub(id);
        request.setPid(carSeriesId);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getCarScoreDetailAndCommentMap(long carSerieId, int carGlobalId, String ranks,
                                                        int query) {
        NetRqtData rqtData = new NetRqtData();
        CarScoreGetRequest request = new CarScoreGetRequest();
        request.setId(carSerieId);
        request.setLastFloor(carGlobalId);
        request.setScore_(ranks);
        request.setSortType(query);
        // The city id is taken from the current location when the map is built, as in getAdMap and
        // getNewsDetailMap.
        request.setCityId(LocationUtil.getCurrentCityOrDefault().getId());
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getCarScoreHotCommentListMap(long carSerieId, String carModelId) {
        NetRqtData rqtData = new NetRqtData();
        CarScoreHotCommentListRequest request = new CarScoreHotCommentListRequest();
        request.setId(carSerieId);
        request.setScore_(carModelId);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getOnlyScoreMap(OnlyScoreRequest rqt) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(rqt);
        return rqtData.getFieldMap();
    }


    public static Map<String, String> getUserPostListMap(String otherUid, int pageId, String uid) {
        NetRqtData rqtData = new NetRqtData();
        GetUserPostListRequest request = new GetUserPostListRequest();
        request.setUid(otherUid);
        request.setPageSize(pageId);
        request.setScore(uid);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * Both passwords are hashed with the login wrapping. The old one goes into password and the
     * new one into newPassword, so swapping the arguments would swap the hashes.
     */
    public static Map<String, String> getModifyPwdMap(String newPwd, String oldPwd) {
        NetRqtData rqtData = new NetRqtData();
        PasswordModifyRequest request =  new PasswordModifyRequest();
        request.setPassword(MD5Util.md5("obrono_2015" + oldPwd + "obrono_2015"));
        request.setNewPassword(MD5Util.md5("obrono_2015" + newPwd + "obrono_2015"));
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * getSeriesCollectListMap and getModelCollectListMap build the same map from a page number.
     * Only the caller's endpoint separates them.
     */
    public static Map<String, String> getSeriesCollectListMap(int page) {
        NetRqtData netRqtData = new NetRqtData();
        CarCollectNetRqtData collectNetRqtData = new CarCollectNetRqtData();
        collectNetRqtData.setPageid(page);
        netRqtData.setData(collectNetRqtData);
        return netRqtData.getFieldMap();
    }


    /**
     * Ad id plus the current city, read at call time. getGlobalAdsMap takes the city from the
     * caller and sets no ad id.
     */
    public static Map<String, String> getAdMap(int id) {
        NetRqtData rqtData = new NetRqtData();
        AdRequest request = new AdRequest();
        request.setAdId(id);
        request.setCityId(LocationUtil.getCurrentCityOrDefault().getId());
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getColumnMediasMap(long mediaId, int id, int cityId) {
        NetRqtData rqtData = new NetRqtData();
        ColumnMediasRequest request = new ColumnMediasRequest();
        request.setArticleOnlineId(mediaId);
        request.setType(id);
        request.setPageId(cityId);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * The list of article ids goes into articleOnlineIdList. getNewsArticleFavorMap uses the same
     * request type with a single articleOnlineId.
     */
    public static Map<String, String> getNewsArticleCancelCollectMap(List<Long> defaultIds) {
        NetRqtData rqtData = new NetRqtData();
        NewsOperateRequest request = new NewsOperateRequest();
        request.setArticleOnlineIdList(defaultIds);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * Paging-only request for the collected-articles list.
     */
    public static Map<String, String> getNewsArticleCollectListMap(int page) {
        NetRqtData rqtData = new NetRqtData();
        NewsCollectRequest request = new NewsCollectRequest();
        request.setPageId(page);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getNewsArticleFavorMap(long articleOnlineId) {
        NetRqtData rqtData = new NetRqtData();
        NewsOperateRequest request = new NewsOperateRequest();
        request.setArticleOnlineId(articleOnlineId);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * Page-only use of CarScoreGetRequest. getCarScoreTopListAndRankMap instead sets only the
     * series id.
     */
    public static Map<String, String> getCarScoreRecordMap(int pageAdd) {
        NetRqtData rqtData = new NetRqtData();
        CarScoreGetRequest request = new CarScoreGetRequest();
        request.setPageId(pageAdd);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getCarScoreTopListAndRankMap(int id) {
        NetRqtData rqtData = new NetRqtData();
        CarScoreGetRequest request = new CarScoreGetRequest();
        request.setCarSerieId(id);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getModelCollectListMap(int page) {
        NetRqtData rqtData = new NetRqtData();
        CarCollectNetRqtData data = new CarCollectNetRqtData();
        data.setPageid(page);
        rqtData.setData(data);
        return rqtData.getFieldMap();
    }

    /**
     * Adds the phead from PheadInfoUtil and serialises with getFieldMap(2). That is the same
     * variant as checkIsSigned and the coin, achievement and rank builders.
     */
    public static Map<String, String> getRankInfo(int mainScreenType) {
        NetRqtData rqtData = new NetRqtData();
        RankInfoNetRqtData data = new RankInfoNetRqtData();
        data.setPhead(PheadInfoUtil.getPhead());
        data.setOpType(mainScreenType);
        rqtData.setData(data);
        return rqtData.getFieldMap(2);
    }

    /**
     * Sends only the phone number.
     */
    public static Map<String, String> getIdentifyingCode(String mobilePhone) {
        NetRqtData rqtData = new NetRqtData();
        IdentifyingCodeRequest request = new IdentifyingCodeRequest();
        request.setPhone(mobilePhone);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * Sets only the phone, the captcha and the new password hash, wrapped as in login. Unlike
     * getModifyPwdMap, no old password is sent.
     */
    public static Map<String, String> getResetPwdMap(String mobilePhone, String mIdentifyingCode, String newPwd) {
        NetRqtData rqtData = new NetRqtData();
        PasswordModifyRequest request = new PasswordModifyRequest();
        request.setPhone(mobilePhone);
        request.setCaptcha(mIdentifyingCode);
        request.setNewPassword(MD5Util.md5("obrono_2015" + newPwd + "obrono_2015"));
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * The dealer id is a long, set in a request that has no other fields set here.
     */
    public static Map<String, String> dealerIdMap(long dealerId) {
        NetRqtData rqtData = new NetRqtData();
        DealerIdRequest dealerIdRequest = new DealerIdRequest();
        dealerIdRequest.setDealerId(dealerId);
        rqtData.setData(dealerIdRequest);
        return rqtData.getFieldMap();
    }

    /**
     * The feedback id is stored as fid next to the reply content.
     */
    public static Map<String, String> addFeedbackReplyMap(int addFeedbackId, String content) {
        NetRqtData rqtData = new NetRqtData();
        AddFeedbackReplyRequest request = new AddFeedbackReplyRequest();
        request.setFid(addFeedbackId);
        request.setContent(content);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * cartNo and dealerId are longs. itemNum is the new count as given, with no bounds check here.
     */
    public static Map<String, String> changeCartGoodsCountMap(long cartNo, long dealerId, int itemNum) {
        NetRqtData rqtData = new NetRqtData();
        ChangeCartGoodsCountRequest request = new ChangeCartGoodsCountRequest();
        request.setCartNo(cartNo);
        request.setDealerId(dealerId);
        request.setItemNum(itemNum);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * Changes the selection of one cart entry, identified by cart number and dealer.
     */
    public static Map<String, String> changeCartGoodsSelectedMap(long cartNo, int selected, long dealerId) {
        NetRqtData rqtData = new NetRqtData();
        ChangeCartGoodsSelectedRequest request = new ChangeCartGoodsSelectedRequest();
        request.setCartNo(cartNo);
        request.setIsSelected(selected);
        request.setDealerId(dealerId);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * Select-all form: no cart number is set. This overload adds buyCurrency; the two-argument
     * overload further down leaves it at the default.
     */
    public static Map<String, String> changeCartGoodsSelectedAllMap(int selected, long dealerId, int buyCurrency) {
        NetRqtData rqtData = new NetRqtData();
        ChangeCartGoodsSelectedRequest request = new ChangeCartGoodsSelectedRequest();
        request.setIsSelected(selected);
        request.setDealerId(dealerId);
        request.setBuyCurrency(buyCurrency);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * The long array of cart numbers is passed straight to the request.
     */
    public static Map<String, String> deleteCartGoodsMap(long[] cartNos) {
        NetRqtData rqtData = new NetRqtData();
        CartGoodsDeleteRequest request = new CartGoodsDeleteRequest();
        request.setCartNos(cartNos);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * The coin amount goes through the constructor.
     */
    public static Map<String, String> exchangeCoinMap(int coin) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(new ExchangeCoinRequest(coin));
        return rqtData.getFieldMap();
    }

    public static Map<String, String> reportPostMap(long articleId, int reportTagId, String title) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(new ReportPostRequest(articleId, reportTagId, title));
        return rqtData.getFieldMap();
    }

    /**
     * Fills the cart entry field by field. methodType becomes buyCurrency and the last int becomes
     * carModelId.
     */
    public static Map<String, String> addIntoCartMap(long id, int goodId, int skuId, int count,
                                                     int select, int methodType, String sourceCode,
                                                     List<ItemService> service, int type) {
        NetRqtData rqtData = new NetRqtData();
        AddIntoCartRequest request = new AddIntoCartRequest();
        request.setDealerId(id);
        request.setItemId(goodId);
        request.setItemSkuId(skuId);
        request.setItemNum(count);
        request.setIsSelected(select);
        request.setBuyCurrency(methodType);
        request.setSourceCode(sourceCode);
        request.setCarModelId(type);
        // The service list is attached only when IYourSuvUtil.isListNotEmpty holds, so a null or
        // empty list leaves itemServiceList unset.
        if(IYourSuvUtil.isListNotEmpty(service)) {
            request.setItemServiceList(service);
        }
        rqtData.setData( request);
        return rqtData.getFieldMap();
    }

    /**
     * addOrderMap and buyNowMap serialise a BuyNowRequest in the same way. The long-form overloads
     * further down build one with null for the last five constructor arguments.
     */
    public static Map<String, String> addOrderMap(BuyNowRequest request) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> buyNowMap(BuyNowRequest request) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * Target uid, report type and content go through the constructor in this order.
     */
    public static Map<String, String> reportUserMap(String targetUid, int reportTypeId, String content) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(new ReportUserRequest(targetUid, reportTypeId, content));
        return rqtData.getFieldMap();
    }

    /**
     * Three String arguments follow the model id in the constructor, so their order must be kept.
     */
    public static Map<String, String> shareCarMap(int carModelId, String carModelName, String brandName, String cityName) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(new ShareCarRequest(carModelId, carModelName, brandName, cityName));
        return rqtData.getFieldMap();
    }

    public static Map<String, String> batchSellMap(int[] couponId) {
        NetRqtData rqtData = new NetRqtData();
        BatchSellRequest request = new BatchSellRequest();
        request.setStoreIds(couponId);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * The three int switches are set after the constructor has taken the dealer id. The
     * one-argument overload further down sends only the dealer id.
     */
    public static Map<String, String> orderBalanceMap(long dealerId, int isOpenPrivilegeCard, int isSelectDeduction, int isSelectCoin) {
        NetRqtData rqtData = new NetRqtData();
        OlderBalanceRequest request = new OlderBalanceRequest( dealerId);
        request.setIsOpenPrivilegeCard(isOpenPrivilegeCard);
        request.setIsSelectDeduction(isSelectDeduction);
        request.setIsSelectCoin(isSelectCoin);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * Builds on the cart-and-dealer constructor and adds the privilege card and deduction flags.
     * The two-argument overload sends only the cart and dealer.
     */
    public static Map<String, String> singleBalanceMap(SingleCartBean cart, long dealerId, int isOpenPrivilegeCard, int isSelectDeduction, String itemNum) {
        NetRqtData rqtData = new NetRqtData();
        SingleBalanceRequest request = new SingleBalanceRequest(cart, dealerId);
        request.setIsOpenPrivilegeCard(isOpenPrivilegeCard);
        request.setIsSelectDeduction(isSelectDeduction);
        request.setSourceCode(itemNum);
        rqtData.setData( request);
        return rqtData.getFieldMap();
    }

    /**
     * Account text and an int bank value are passed to the constructor.
     */
    public static Map<String, String> addInvoiceMap(String bankAccount, int bankOfDeposit) {
        NetRqtData rqtData = new NetRqtData();
        AddInvoiceRequest request = new AddInvoiceRequest(bankAccount, bankOfDeposit);
        rqtData.setData( request);
        return rqtData.getFieldMap();
    }

    /**
     * The score bean is serialised exactly as the caller filled it.
     */
    public static Map<String, String> getAddCarScoreMap(CarModelScoreBean bean) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(bean);
        return rqtData.getFieldMap();
    }

    /**
     * The constructor takes the series id first, then the model id.
     */
    public static Map<String, String> bugCarMap(int carSeriesId, int carModelId) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData( new BuyCarRequest(carSeriesId, carModelId));
        return rqtData.getFieldMap();
    }

    public static Map<String, String> batchOpenGiftBoxMap(int storeId, int openNum) {
        NetRqtData rqtData = new NetRqtData();
        BatchOpenGiftBoxRequest request = new BatchOpenGiftBoxRequest();
        request.setOpenNum(openNum);
        request.setStoreId(storeId);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * The seven values go through the constructor in parameter order. Six are Strings, so
     * reordering them would compile and still mismatch the fields.
     */
    public static Map<String, String> applyAwardMap(int storeId, String name, String phone, String address, String invoiceImg, String contact, String other) {
        NetRqtData rqtData = new NetRqtData();
        RefitApplyAwardRequest applyAwardRequest = new RefitApplyAwardRequest( storeId,  name,  phone,  address,  invoiceImg,  contact,  other);
        rqtData.setData(applyAwardRequest);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getSaleModelsInDealerMap(int mCurrentDealerId, int socre) {
        NetRqtData rqtData = new NetRqtData();
        SaleModelsInDealerRequest request = new SaleModelsInDealerRequest();
        request.setDealerId(mCurrentDealerId);
        request.setBrandId(socre);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * FeedbackInfoBean is not imported here, so Java resolves it to a type in this request
     * package. getFeedbackMap names com.wellaren.iyoursuv.model.bean.FeedbackInfoBean in full, a
     * different class with the same simple name.
     */
    public static Map<String, String> addFeedbackMap(FeedbackInfoBean infoBean) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData( infoBean);
        return rqtData.getFieldMap();
    }

    /**
     * Constructor arguments follow the parameter order. name1 and name2 are both Strings, so their
     * order must be kept.
     */
    public static Map<String, String> addEvidenceMap(String name1, String name2, int purchasePrice, String purchaseDate, int purchaseCount, String createTime, int isshow) {
        NetRqtData rqtData = new NetRqtData();
        AddEvidenceRequest request = new AddEvidenceRequest( name1,  name2,  purchasePrice,  purchaseDate,  purchaseCount,  createTime,  isshow);
        rqtData.setData(  request);
        return rqtData.getFieldMap();
    }

    /**
     * The bonus id string goes through the constructor unchanged.
     */
    public static Map<String, String> BonusPollingMap(String bonusId) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(new BonusPollingRequest(bonusId));
        return rqtData.getFieldMap();
    }


    /*
     * Field maps of the legacy NetService (Retrofit 1). The QA, exp and report servers take the
     * older signed form (pkey, handle, shandle; see NetRqtData.getFieldMap(int)), the others the
     * common one.
     */

    public static Map<String, String> getBaseMap() {
        // Sends only the phead and serialises with getFieldMap(1). getCheckLiveLimitMap returns
        // exactly this map.
        NetRqtData rqtData = new NetRqtData();
        BaseNetRqtData data = new BaseNetRqtData();
        data.setPhead(PheadInfoUtil.getPhead());
        rqtData.setData(data);
        return rqtData.getFieldMap(1);
    }

    public static Map<String, String> getCheckLiveLimitMap() {
        return getBaseMap();
    }

    /**
     * Differs from getBaseMap only in passing 2 instead of 1 to getFieldMap. getWXPayMap reuses
     * this method, so changing the variant here changes both.
     */
    public static Map<String, String> checkIsSigned() {
        NetRqtData rqtData = new NetRqtData();
        BaseNetRqtData data = new BaseNetRqtData();
        data.setPhead(PheadInfoUtil.getPhead());
        rqtData.setData(data);
        return rqtData.getFieldMap(2);
    }

    public static Map<String, String> getWXPayMap() {
        return checkIsSigned();
    }

    /**
     * Every phead builder calls PheadInfoUtil.getPhead when it runs, so each map carries the phead
     * current at that moment.
     */
    public static Map<String, String> costCoin(int opType) {
        NetRqtData rqtData = new NetRqtData();
        CostCoinNetRqtData data = new CostCoinNetRqtData();
        data.setPhead(PheadInfoUtil.getPhead());
        data.setOpType(opType);
        rqtData.setData(data);
        return rqtData.getFieldMap(2);
    }

    /**
     * Carries op type, action type, achievement id and the other user's uid along with the phead,
     * in variant 2.
     */
    public static Map<String, String> getAchievementMap(int opType, int actionType, int aid, String opposUid) {
        NetRqtData rqtData = new NetRqtData();
        AchievementNetRqtData data = new AchievementNetRqtData();
        data.setPhead(PheadInfoUtil.getPhead());
        data.setOpType(opType);
        data.setActionType(actionType);
        data.setAid(aid);
        data.setOpposUid(opposUid);
        rqtData.setData(data);
        return rqtData.getFieldMap(2);
    }

    public static Map<String, String> getRankRefInfosMap(int opType, String opposUid) {
        NetRqtData rqtData = new NetRqtData();
        RankRefInfosNetRqtData data = new RankRefInfosNetRqtData();
        data.setPhead(PheadInfoUtil.getPhead());
        data.setOpType(opType);
        data.setOpposUid(opposUid);
        rqtData.setData(data);
        return rqtData.getFieldMap(2);
    }

    /**
     * Same request type, fields and variant as getRankRefInfosMap, but the parameter order is
     * reversed, so here opposUid must be passed first.
     */
    public static Map<String, String> getAddExpOrAssetsOPMap(String opposUid, int opType) {
        NetRqtData rqtData = new NetRqtData();
        RankRefInfosNetRqtData data = new RankRefInfosNetRqtData();
        data.setPhead(PheadInfoUtil.getPhead());
        data.setOpType(opType);
        data.setOpposUid(opposUid);
        rqtData.setData(data);
        return rqtData.getFieldMap(2);
    }

    /**
     * onlyShow is stored through setOnlyPage. getAwardGotListMap uses the same request without it.
     */
    public static Map<String, String> getAwardActionListMap(String uid, int onlyShow, int pageId, int size) {
        NetRqtData rqtData = new NetRqtData();
        AwardActionListRequest request = new AwardActionListRequest();
        request.setUid(uid);
        request.setOnlyPage(onlyShow);
        request.setPageId(pageId);
        request.setPageSize(size);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getAwardGotListMap(String uid, int pageId, int size) {
        NetRqtData rqtData = new NetRqtData();
        AwardActionListRequest request = new AwardActionListRequest();
        request.setUid(uid);
        request.setPageId(pageId);
        request.setPageSize(size);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * signFlg is stored as eaId, and the apply-form bean is attached as given.
     */
    public static Map<String, String> getAwardMap(String uid, int id, int signFlg, AwardApplyFormBean applyBean) {
        NetRqtData rqtData = new NetRqtData();
        GetAwardRequest request = new GetAwardRequest();
        request.setUid(uid);
        request.setId(id);
        request.setEaId(signFlg);
        request.setForm(applyBean);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * A BaseRequest with only the uid set.
     */
    public static Map<String, String> getAwardGotReadMap(String uid) {
        NetRqtData rqtData = new NetRqtData();
        BaseRequest request = new BaseRequest();
        request.setUid(uid);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getNewsListMap(int tagId, int pageId) {
        NetRqtData rqtData = new NetRqtData();
        NewsListRequest request = new NewsListRequest();
        request.setTagId(tagId);
        request.setPageId(pageId);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * The boolean is turned into an int comment type: true gives 1 and false gives 0.
     */
    public static Map<String, String> getNewsCommentsMap(int articleId, int lastId, boolean rqtHotComments) {
        NetRqtData rqtData = new NetRqtData();
        NewsCommentsRequest request = new NewsCommentsRequest();
        request.setArticleOnlineId(articleId);
        request.setLastId(lastId);
        request.setCommentType(rqtHotComments ? 1 : 0);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * NewsOperateRequest is shared by the comment, reply and comment-favor builders. Which of
     * articleOnlineId, commentId and content are set is what tells them apart.
     */
    public static Map<String, String> getNewsArticleCommentMap(int articleId, String content) {
        NetRqtData rqtData = new NetRqtData();
        NewsOperateRequest request = new NewsOperateRequest();
        request.setArticleOnlineId(articleId);
        request.setContent(content);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getNewsCommentReplyMap(int articleId, int commentId, String content) {
        NetRqtData rqtData = new NetRqtData();
        NewsOperateRequest request = new NewsOperateRequest();
        request.setArticleOnlineId(articleId);
        request.setCommentId(commentId);
        request.setContent(content);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getNewsCommentFavorMap(int articleId, int commentId) {
        NetRqtData rqtData = new NetRqtData();
        NewsOperateRequest request = new NewsOperateRequest();
        request.setArticleOnlineId(articleId);
        request.setCommentId(commentId);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * The search text and the page id are the only fields set.
     */
    public static Map<String, String> getNewsSearchMap(String searchContent, int pageId) {
        NetRqtData rqtData = new NetRqtData();
        NewsSearchRequest request = new NewsSearchRequest();
        request.setSearchContent(searchContent);
        request.setPageId(pageId);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getCarRefArticleMap(String carName, int pageId) {
        NetRqtData rqtData = new NetRqtData();
        CarRefArticleRequest request = new CarRefArticleRequest();
        request.setSeriesName(carName);
        request.setPageId(pageId);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * The first verification submission sets series, model, certificate and phone.
     * getReVerifyCarMap sets the same fields plus the existing record id.
     */
    public static Map<String, String> getVerifyCarMap(int seriesId, int modelId, String certImgUrl, String phone) {
        NetRqtData rqtData = new NetRqtData();
        CarVerifyRequest request = new CarVerifyRequest();
        request.setCarTypeId(seriesId);
        request.setCarModelId(modelId);
        request.setCert(certImgUrl);
        request.setPhone(phone);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getReVerifyCarMap(int id, int seriesId, int modelId, String certImgUrl, String phone) {
        NetRqtData rqtData = new NetRqtData();
        CarVerifyRequest request = new CarVerifyRequest();
        request.setId(id);
        request.setCarTypeId(seriesId);
        request.setCarModelId(modelId);
        request.setCert(certImgUrl);
        request.setPhone(phone);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * Fields are assigned directly instead of through setters. hasHaltSale is a boxed Integer, so
     * null is stored as it is.
     */
    public static Map<String, String> getCarBrandListMap(Integer hasHaltSale) {
        NetRqtData rqtData = new NetRqtData();
        CarBrandRequest request = new CarBrandRequest();
        request.type = hasHaltSale;
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * Same as getCarBrandListMap, with the brand id added in the id field.
     */
    public static Map<String, String> getCarSeriesListMap(int carBrandId, Integer hasHaltSale) {
        NetRqtData rqtData = new NetRqtData();
        CarBrandRequest request = new CarBrandRequest();
        request.id = carBrandId;
        request.type = hasHaltSale;
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * Delegates to addOrderMap(BuyNowRequest) with a null cart and null for the last five
     * constructor arguments, so only the dealer and consignee fields are filled.
     */
    public static Map<String, String> addOrderMap(long dealerId, String consigneeName, String consigneePhone,
                                                  String consigneeAddress, String postcode, String comment,
                                                  String province, String city, String area) {
        return addOrderMap(new BuyNowRequest(null, dealerId, consigneeName, consigneePhone,
                consigneeAddress, postcode, comment, province, city, area, null, null, null, null, null));
    }

    public static Map<String, String> orderBalanceMap(long dealerId) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(new OlderBalanceRequest(dealerId));
        return rqtData.getFieldMap();
    }

    /**
     * Same as the long addOrderMap but passes the cart through, then delegates to
     * buyNowMap(BuyNowRequest).
     */
    public static Map<String, String> buyNowMap(SingleCartBean cart, long dealerId, String consigneeName,
                                                String consigneePhone, String consigneeAddress, String postcode,
                                                String comment, String province, String city, String area) {
        return buyNowMap(new BuyNowRequest(cart, dealerId, consigneeName, consigneePhone,
                consigneeAddress, postcode, comment, province, city, area, null, null, null, null, null));
    }

    public static Map<String, String> singleBalanceMap(SingleCartBean cart, long dealerId) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(new SingleBalanceRequest(cart, dealerId));
        return rqtData.getFieldMap();
    }

    /**
     * Sends the item id, the dealer id and the uid together.
     */
    public static Map<String, String> getGoodsDetailMap(int spuId, long dealerId, String uid) {
        NetRqtData rqtData = new NetRqtData();
        GoodsDetailRequest request = new GoodsDetailRequest();
        request.setId(spuId);
        request.setDealerId(dealerId);
        request.setUid(uid);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * Shorter form of addIntoCartMap: no currency, source code, car model or service list is set.
     */
    public static Map<String, String> addIntoCartMap(long dealerId, int itemId, int skuId, int count, int cartStatus) {
        NetRqtData rqtData = new NetRqtData();
        AddIntoCartRequest request = new AddIntoCartRequest();
        request.setDealerId(dealerId);
        request.setItemId(itemId);
        request.setItemSkuId(skuId);
        request.setItemNum(count);
        request.setIsSelected(cartStatus);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> changeCartGoodsSelectedAllMap(int selected, long dealerId) {
        NetRqtData rqtData = new NetRqtData();
        ChangeCartGoodsSelectedRequest request = new ChangeCartGoodsSelectedRequest();
        request.setIsSelected(selected);
        request.setDealerId(dealerId);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * location is read directly, so a null location throws NullPointerException here. Coordinates
     * become decimal text as in the no-argument form.
     */
    public static Map<String, String> getActiveStatisticMap(MapLocationBean location) {
        NetRqtData rqtData = new NetRqtData();
        ActiveStatisticRequest activeStatRequest = IYourStatsUtil.buildActiveRequest();
        ActiveStatisticRequest.LocationBean locationBean
                = new ActiveStatisticRequest.LocationBean();
        locationBean.setLat(String.valueOf(location.getLatitude()));
        locationBean.setLon(String.valueOf(location.getLongitude()));
        activeStatRequest.setLocation(locationBean);
        rqtData.setData(activeStatRequest);
        return rqtData.getFieldMap();
    }

    /**
     * The action log request is serialised as the caller built it.
     */
    public static Map<String, String> getUploadActionLogMap(ActionStatisticRequest request) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * Delegates with a null last order number and keeps the fixed page size of 15.
     */
    public static Map<String, String> getMyOrderListMap(Integer orderStatus, int pageId) {
        return getMyOrderListMap(orderStatus, pageId, null);
    }

    public static Map<String, String> getReplyNotifyListMap(int pageId) {
        NetRqtData rqtData = new NetRqtData();
        ReplyNotifyRequest request = new ReplyNotifyRequest();
        request.setPageId(pageId);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * Raw HashMap data: page_size and page_id are the wire key names. page_id is a String here and
     * page_size an int, and each is serialised as the type that was put in.
     */
    public static Map<String, String> getCarScoreNoticeMap(int size, String pageId) {
        NetRqtData rqtData = new NetRqtData();
        Map<String, Object> data = new HashMap<>();
        data.put("page_size", size);
        data.put("page_id", pageId);
        rqtData.setData(data);
        return rqtData.getFieldMap();
    }

    /**
     * Boxes carModelId and passes null as the series id to the two-argument form.
     */
    public static Map<String, String> getCheckModelScoreMap(int carModelId) {
        return getCheckModelScoreMap(null, carModelId);
    }

    /**
     * A single key, text, holding the search string as given.
     */
    public static Map<String, String> getSearchCarScoreMap(String text) {
        NetRqtData rqtData = new NetRqtData();
        Map<String, Object> data = new HashMap<>();
        data.put("text", text);
        rqtData.setData(data);
        return rqtData.getFieldMap();
    }

    /**
     * Same raw-map style, but page_id is an int here, unlike in getCarScoreNoticeMap.
     */
    public static Map<String, String> getCarScoreRecordMap(String uid, int pageId) {
        NetRqtData rqtData = new NetRqtData();
        Map<String, Object> data = new HashMap<>();
        data.put("uid", uid);
        data.put("page_id", pageId);
        rqtData.setData(data);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getCarScoreRankMap(CarScoreRankRequest request) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * Two-argument form: score id and last floor only, with no city or sort.
     */
    public static Map<String, String> getCarScoreDetailAndCommentMap(long carScoreId, int lastFloor) {
        NetRqtData rqtData = new NetRqtData();
        CarScoreGetRequest request = new CarScoreGetRequest();
        request.setId(carScoreId);
        request.setLastFloor(lastFloor);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * Series, model year, model and page are all set; values not used by the caller must still be
     * passed.
     */
    public static Map<String, String> getCarScoreListMap(int carSerieId, int carYearId, int carModelId, int pageId) {
        NetRqtData rqtData = new NetRqtData();
        CarScoreGetRequest request = new CarScoreGetRequest();
        request.setCarSerieId(carSerieId);
        request.setCarModelYearId(carYearId);
        request.setCarModelId(carModelId);
        request.setPageId(pageId);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * The draft builders carry the phead and use getFieldMap(1). The list, delete and add forms
     * use raw maps keyed phead and op_type plus a payload key.
     */
    public static Map<String, String> getDraftDetailMap(int opType, int pdid) {
        NetRqtData rqtData = new NetRqtData();
        DraftDetailRequest request = new DraftDetailRequest();
        request.setPhead(PheadInfoUtil.getPhead());
        request.setOpType(opType);
        request.setPdid(pdid);
        rqtData.setData(request);
        return rqtData.getFieldMap(1);
    }

    public static Map<String, String> getDraftListMap(int opType, int pageId, int size) {
        NetRqtData rqtData = new NetRqtData();
        // The keys are pageid and size here, not page_id and page_size as in the car-score maps.
        // Each key must be spelled as the receiving server reads it.
        Map<String, Object> data = new HashMap<>();
        data.put("phead", PheadInfoUtil.getPhead());
        data.put("op_type", opType);
        data.put("pageid", pageId);
        data.put("size", size);
        rqtData.setData(data);
        return rqtData.getFieldMap(1);
    }

    public static Map<String, String> getDeleteDraftMap(int opType, int[] ids) {
        NetRqtData rqtData = new NetRqtData();
        Map<String, Object> data = new HashMap<>();
        data.put("phead", PheadInfoUtil.getPhead());
        data.put("op_type", opType);
        // The int array is stored as a map value and serialised with the rest of the data.
        data.put("ids", ids);
        rqtData.setData(data);
        return rqtData.getFieldMap(1);
    }

    public static Map<String, String> getAddDraftMap(int opType, List<DraftBean> drafts) {
        NetRqtData rqtData = new NetRqtData();
        Map<String, Object> data = new HashMap<>();
        data.put("phead", PheadInfoUtil.getPhead());
        data.put("op_type", opType);
        data.put("drafts", drafts);
        rqtData.setData(data);
        return rqtData.getFieldMap(1);
    }

    /**
     * Op type and one id, with the phead, in variant 1.
     */
    public static Map<String, String> getCarFriendClubMap(int opType, int id) {
        NetRqtData rqtData = new NetRqtData();
        Map<String, Object> data = new HashMap<>();
        data.put("phead", PheadInfoUtil.getPhead());
        data.put("op_type", opType);
        data.put("id", id);
        rqtData.setData(data);
        return rqtData.getFieldMap(1);
    }

    /**
     * All six keys are always put, including ids even when it is null or empty.
     */
    public static Map<String, String> getCollectOpMap(List<Integer> ids, int id, int opType, int pageId, int type) {
        NetRqtData rqtData = new NetRqtData();
        Map<String, Object> data = new HashMap<>();
        data.put("phead", PheadInfoUtil.getPhead());
        data.put("ids", ids);
        data.put("id", id);
        data.put("op_type", opType);
        data.put("pageid", pageId);
        data.put("type", type);
        rqtData.setData(data);
        return rqtData.getFieldMap(1);
    }

    /**
     * Sets op type, page, text and ext, then uses getFieldMap(1). getSearchDealerMap sends the
     * same type through getFieldMap().
     */
    public static Map<String, String> getSearchMap(int opType, int pageId, String text, String ext) {
        NetRqtData rqtData = new NetRqtData();
        SearchNetRqtData data = new SearchNetRqtData();
        data.setOpType(opType);
        data.setPageid(pageId);
        data.setText(text);
        data.setExt(ext);
        rqtData.setData(data);
        return rqtData.getFieldMap(1);
    }

    /**
     * Topic and tag ids are set beside op type and page, with the phead.
     */
    public static Map<String, String> getTopicsMap(int opType, int pageId, int topicId, int tagId) {
        NetRqtData rqtData = new NetRqtData();
        TopicsRqtData data = new TopicsRqtData();
        data.setPhead(PheadInfoUtil.getPhead());
        data.setOpType(opType);
        data.setPageid(pageId);
        data.setTopicId(topicId);
        data.setTagId(tagId);
        rqtData.setData(data);
        return rqtData.getFieldMap(1);
    }

    /**
     * Rich post form: tags and sections are lists attached as given, and anonymous is an int flag.
     */
    public static Map<String, String> getDiscussAddRichMap(int opType, int themeId, String topic, String cover,
                                                           List<Integer> tags, List<PostSectionBean> sections,
                                                           int anonymous) {
        NetRqtData rqtData = new NetRqtData();
        DisscussOperationRqtData data = new DisscussOperationRqtData();
        data.setPhead(PheadInfoUtil.getPhead());
        data.setOpType(opType);
        data.setThemeId(themeId);
        data.setTopic(topic);
        data.setCover(cover);
        data.setTags(tags);
        data.setSections(sections);
        data.setAnonymous(anonymous);
        rqtData.setData(data);
        return rqtData.getFieldMap(1);
    }

    /**
     * Each of the nineteen arguments is copied into DisscussOperationRqtData in turn.
     * getPostAFollowDetailOPMap and getPostFollowDetailMap fill subsets of the same type, so
     * fields they skip keep the type's defaults.
     */
    public static Map<String, String> getDisscussOperationMap(int opType, int order, int aType, int tagId,
                                                              int pageId, int pid, String pfUid, int index,
                                                              String topic, String content, String voiceData,
                                                              int flag, int anonymous, List<String> urls,
                                                              List<Integer> tags, int role, int eType,
                                                              List<String> cars, int themeId) {
        NetRqtData rqtData = new NetRqtData();
        DisscussOperationRqtData data = new DisscussOperationRqtData();
        data.setPhead(PheadInfoUtil.getPhead());
        data.setOpType(opType);
        data.setOrder(order);
        data.setAType(aType);
        data.setTagId(tagId);
        data.setPageId(pageId);
        data.setPid(pid);
        data.setPfUid(pfUid);
        data.setIndex(index);
        data.setTopic(topic);
        data.setContent(content);
        data.setVoiceData(voiceData);
        data.setFlag(flag);
        data.setAnonymous(anonymous);
        data.setUrls(urls);
        data.setTags(tags);
        data.setRole(role);
        data.seteType(eType);
        data.setCars(cars);
        data.setThemeId(themeId);
        rqtData.setData(data);
        return rqtData.getFieldMap(1);
    }

    public static Map<String, String> getPostAFollowDetailOPMap(int opType, int pid, String topic, String content,
                                                                String voiceData, int flag, int anonymous,
                                                                List<String> urls, int index, String pfUid,
                                                                List<String> cars) {
        NetRqtData rqtData = new NetRqtData();
        DisscussOperationRqtData data = new DisscussOperationRqtData();
        data.setPhead(PheadInfoUtil.getPhead());
        data.setOpType(opType);
        data.setPid(pid);
        data.setTopic(topic);
        data.setContent(content);
        data.setVoiceData(voiceData);
        data.setFlag(flag);
        data.setAnonymous(anonymous);
        data.setUrls(urls);
        data.setIndex(index);
        data.setPfUid(pfUid);
        data.setCars(cars);
        rqtData.setData(data);
        return rqtData.getFieldMap(1);
    }

    /**
     * Only op type, page, post id and flag are set, plus the phead.
     */
    public static Map<String, String> getPostFollowDetailMap(int opType, int pageId, int pid, int flag) {
        NetRqtData rqtData = new NetRqtData();
        DisscussOperationRqtData data = new DisscussOperationRqtData();
        data.setPhead(PheadInfoUtil.getPhead());
        data.setOpType(opType);
        data.setPageId(pageId);
        data.setPid(pid);
        data.setFlag(flag);
        rqtData.setData(data);
        return rqtData.getFieldMap(1);
    }

    /**
     * PostDetailNetRqtData with the phead, op type and page, in variant 1.
     */
    public static Map<String, String> getPostDetailMap(int opType, int pageId) {
        NetRqtData rqtData = new NetRqtData();
        PostDetailNetRqtData data = new PostDetailNetRqtData();
        data.setPhead(PheadInfoUtil.getPhead());
        data.setOpType(opType);
        data.setPageid(pageId);
        rqtData.setData(data);
        return rqtData.getFieldMap(1);
    }

    /**
     * Uses getFieldMap(1), whereas getOtherUserAssetsHonorMap sends the same request type with
     * getFieldMap().
     */
    public static Map<String, String> getUserInfoMap(String userId) {
        NetRqtData rqtData = new NetRqtData();
        OpposUserRequest request = new OpposUserRequest();
        request.setOpposUid(userId);
        rqtData.setData(request);
        return rqtData.getFieldMap(1);
    }

    /**
     * This method and getReportUserMap are the only builders here that pass 5 to getFieldMap.
     */
    public static Map<String, String> getFeedbackMap(int opType,
                                                     com.wellaren.iyoursuv.model.bean.FeedbackInfoBean infoBean, int pageId, int size) {
        NetRqtData rqtData = new NetRqtData();
        Map<String, Object> data = new HashMap<>();
        data.put("phead", PheadInfoUtil.getPhead());
        data.put("op_type", opType);
        data.put("feedback", infoBean);
        data.put("pageid", pageId);
        data.put("size", size);
        rqtData.setData(data);
        return rqtData.getFieldMap(5);
    }

    /**
     * All nine report values go in under snake_case keys together with the phead. screen_shot is a
     * String, the rest are the uid and ints.
     */
    public static Map<String, String> getReportUserMap(String uid, int pid, int target, int targetType, int type,
                                                       int index, int reasonId, String screenShot, int reportType) {
        NetRqtData rqtData = new NetRqtData();
        Map<String, Object> data = new HashMap<>();
        data.put("phead", PheadInfoUtil.getPhead());
        data.put("uid", uid);
        data.put("pid", pid);
        data.put("target", target);
        data.put("target_type", targetType);
        data.put("type", type);
        data.put("index", index);
        data.put("reason_id", reasonId);
        data.put("screen_shot", screenShot);
        data.put("report_type", reportType);
        rqtData.setData(data);
        return rqtData.getFieldMap(5);
    }

    /**
     * The model-conditions form sets brand and series. getSaleSeriesCondsListMap sets only the
     * brand.
     */
    public static Map<String, String> getSaleModelCondsListMap(int brandId, int seriesId) {
        NetRqtData rqtData = new NetRqtData();
        CarForSaleCondsRequest request = new CarForSaleCondsRequest();
        request.setBrandId(brandId);
        request.setSeriesId(seriesId);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getSaleSeriesCondsListMap(int brandId) {
        NetRqtData rqtData = new NetRqtData();
        CarForSaleCondsRequest request = new CarForSaleCondsRequest();
        request.setBrandId(brandId);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getSaleModelsListMap(SaleModelsListRequest request) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getCarDealerNearbyMap(CarDealerNearbyRequest request) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getCarDealerMap(CarDealerRequest request) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getQuesPriceMap(QuesPriceRequest request) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getSearchDealerMap(SearchNetRqtData request) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> PostSearchMap(PostSearchRequest request) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * The one-argument overload sends only the series id. The two-argument overload adds the city.
     */
    public static Map<String, String> getCarSeriesModelMap(int carSeriesId) {
        NetRqtData rqtData = new NetRqtData();
        CarSeriesDetailRequest request = new CarSeriesDetailRequest();
        request.setCarSeriesId(carSeriesId);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getCarSeriesModelMap(int carSeriesId, int cityId) {
        NetRqtData rqtData = new NetRqtData();
        CarSeriesDetailRequest request = new CarSeriesDetailRequest();
        request.setCarSeriesId(carSeriesId);
        request.setCityId(cityId);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * reqType is an int sent beside the series id; this builder does not check which values are
     * allowed.
     */
    public static Map<String, String> getCarModelListMap(int carSeriesId, int reqType) {
        NetRqtData rqtData = new NetRqtData();
        CarModelRequest request = new CarModelRequest();
        request.setSeriesId(carSeriesId);
        request.setReqType(reqType);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getCarCondSelMap(CarSelCondsBean condsBean) {
        NetRqtData rqtData = new NetRqtData();
        rqtData.setData(condsBean);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getCarCondSelMap(CarSelCondsBean condsBean, int pageId) {
        // Writes the page id into the caller's bean before serialising, so the bean keeps that
        // page id afterwards and a later reuse will send it again.
        condsBean.setPageId(pageId);
        return getCarCondSelMap(condsBean);
    }

    public static Map<String, String> getCondsResultCarModelsMap(CarSelCondsBean condsBean, int carSeriesId) {
        // Also changes the caller's bean in place by setting the series id. A null bean throws
        // NullPointerException here.
        condsBean.setSeriesId(carSeriesId);
        return getCarCondSelMap(condsBean);
    }

    /**
     * The dealer id is stored as shopId, alongside the model and city.
     */
    public static Map<String, String> getCarModelSaleDetailMap(int dealerId, int carModelId, int cityId) {
        NetRqtData rqtData = new NetRqtData();
        CarModelSaleDetailRequest request = new CarModelSaleDetailRequest();
        request.setShopId(dealerId);
        request.setModelId(carModelId);
        request.setCityId(cityId);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * Series, year, model and color ids are all set, so callers must pass a value for each.
     */
    public static Map<String, String> getCarPicLibDataMap(int carSeriesId, int yearId, int carModelId, int colorId) {
        NetRqtData rqtData = new NetRqtData();
        CarPicLibRequest request = new CarPicLibRequest();
        request.setSeriesId(carSeriesId);
        request.setYearId(yearId);
        request.setModelId(carModelId);
        request.setColorId(colorId);
        rqtData.setData(request);
        return rqtData.getFieldMap();
    }

    /**
     * Returns the same empty map as getCommonBlankMap.
     */
    public static Map<String, String> getHotWordsMap() {
        return getCommonBlankMap();
    }

    /**
     * Wraps the PrivateSetttingBean inside a data object together with an op type.
     */
    public static Map<String, String> getPrivateSetttingMap(int opType, PrivateSetttingBean bean) {
        NetRqtData rqtData = new NetRqtData();
        PrivateSetttingNetRqtData data = new PrivateSetttingNetRqtData();
        data.setOpType(opType);
        data.setPrivateSetttingBean(bean);
        rqtData.setData(data);
        return rqtData.getFieldMap();
    }

    /**
     * Friendship request with op type, the other user's uid and a page id.
     */
    public static Map<String, String> getFriendshipMap(int opType, String opposUid, int pageId) {
        NetRqtData rqtData = new NetRqtData();
        FriendshipNetRqtData data = new FriendshipNetRqtData();
        data.setOpType(opType);
        data.setOpposUid(opposUid);
        data.setPageid(pageId);
        rqtData.setData(data);
        return rqtData.getFieldMap();
    }

    /**
     * The password and last_password keys appear only when the matching argument is non-empty. For
     * example, (op, phone, "abc", null) sends op_type, phone and password but no last_password.
     * Both are hashed with the login wrapping.
     */
    public static Map<String, String> getCheckPhoneOrModPwdMap(int opType, String phone, String pwd, String lastPwd) {
        NetRqtData rqtData = new NetRqtData();
        Map<String, Object> data = new HashMap<>();
        data.put("op_type", opType);
        data.put("phone", phone);
        if (LocalTextUtil.isNotEmpty(pwd)) {
            data.put("password", MD5Util.md5("obrono_2015" + pwd + "obrono_2015"));
        }
        if (LocalTextUtil.isNotEmpty(lastPwd)) {
            data.put("last_password", MD5Util.md5("obrono_2015" + lastPwd + "obrono_2015"));
        }
        rqtData.setData(data);
        return rqtData.getFieldMap();
    }

    /**
     * Password login: passes null as the captcha, so getPhoneLoginMap takes the type-1 path
     * whenever the password is non-empty.
     */
    public static Map<String, String> getLoginMap(String phone, String password) {
        return getPhoneLoginMap(phone, null, password);
    }

    /**
     * Sends the user info bean together with an int type.
     */
    public static Map<String, String> getRegAndModifyMap(int type, UserInfoBean userInfoBean) {
        NetRqtData rqtData = new NetRqtData();
        RegAndModifyNetRqtData data = new RegAndModifyNetRqtData();
        data.setType(type);
        data.setUserinfo(userInfoBean);
        rqtData.setData(data);
        return rqtData.getFieldMap();
    }

    /**
     * Collects device and network facts when called. dev is the manufacturer and model joined by a
     * space. os is "Android" followed directly by the release, so release 13 gives "Android13".
     * net comes from NetworkUtil using the application context, and appid is set to null.
     */
    public static ApiPerformanceExtRequest genApiPerformanceExt() {
        ApiPerformanceExtRequest ext = new ApiPerformanceExtRequest();

        ext.setAppid(null);
        Context context = ObroNoApplication.getAppContext();
        ext.setDev(Build.MANUFACTURER + " " + Build.MODEL);
        ext.setOs("Android" + Build.VERSION.RELEASE);
        ext.setNet(NetworkUtil.getNetworkType(context));
        LocationCityBean city = LocationUtil.getCurrentCity();
        // The current city is checked for null. When there is none, the city id and name simply
        // stay unset.
        if (city != null) {
            ext.setCityId(city.getId());
            ext.setCityName(city.getCityName());
        }

        return ext;
    }

    /**
     * The charge-record and send-goods-info builders each wrap only a page id.
     */
    public static Map<String, String> getChargeRecordMap(int pageId) {
        NetRqtData rqtData = new NetRqtData();
        ChargeRecordNetRqtData data = new ChargeRecordNetRqtData();
        data.setPageId(pageId);
        rqtData.setData(data);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getSendGoodsInfosMap(int pageId) {
        NetRqtData rqtData = new NetRqtData();
        SendGoodsInfosNetRqtData data = new SendGoodsInfosNetRqtData();
        data.setPageId(pageId);
        rqtData.setData(data);
        return rqtData.getFieldMap();
    }

    /**
     * The send-goods-info bean is attached as given, and isSendInfoUpdate is an int flag.
     */
    public static Map<String, String> getChargeGoodsMap(int goodsId, int num, SendGoodsInfoBean sendGoodsInfo, int isSendInfoUpdate) {
        NetRqtData rqtData = new NetRqtData();
        ChargeGoodsNetRqtData data = new ChargeGoodsNetRqtData();
        data.setGoodId(goodsId);
        data.setNum(num);
        data.setSendGoodsInfoBean(sendGoodsInfo);
        data.setIsSendInfoUpdate(isSendInfoUpdate);
        rqtData.setData(data);
        return rqtData.getFieldMap();
    }

    /**
     * Module id and page id for the goods list.
     */
    public static Map<String, String> getGoodsListMap(int moduleId, int pageId) {
        NetRqtData rqtData = new NetRqtData();
        GoodsListNetRqtData data = new GoodsListNetRqtData();
        data.setModuleId(moduleId);
        data.setPageId(pageId);
        rqtData.setData(data);
        return rqtData.getFieldMap();
    }

    /**
     * getAwardsRecordsMap and getMeScoresMap each set an op type and a page, in different request
     * types.
     */
    public static Map<String, String> getAwardsRecordsMap(int opType, int pageId) {
        NetRqtData rqtData = new NetRqtData();
        AwardsRecordsNetRqtData data = new AwardsRecordsNetRqtData();
        data.setOpType(opType);
        data.setPageid(pageId);
        rqtData.setData(data);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getMeScoresMap(int opType, int pageId) {
        NetRqtData rqtData = new NetRqtData();
        MeScoresRqtData data = new MeScoresRqtData();
        data.setOpType(opType);
        data.setPageid(pageId);
        rqtData.setData(data);
        return rqtData.getFieldMap();
    }

    /**
     * Operate type, article id and page id are all plain ints.
     */
    public static Map<String, String> getNewsContentMap(int operateType, int articleId, int pageId) {
        NetRqtData rqtData = new NetRqtData();
        NewsContentNetRqtData data = new NewsContentNetRqtData();
        data.setOperateType(operateType);
        data.setArticleId(articleId);
        data.setPageId(pageId);
        rqtData.setData(data);
        return rqtData.getFieldMap();
    }

    /**
     * The list of favor id strings is attached unchanged.
     */
    public static Map<String, String> getAddFavorMap(int opType, List<String> favorIds) {
        NetRqtData rqtData = new NetRqtData();
        AddFavorNetRqtData data = new AddFavorNetRqtData();
        data.setOpType(opType);
        data.setFavorIds(favorIds);
        rqtData.setData(data);
        return rqtData.getFieldMap();
    }

    /**
     * noDecode is an int flag set beside the QA bean.
     */
    public static Map<String, String> getQAMap(int noDecode, QABean qaBean) {
        NetRqtData rqtData = new NetRqtData();
        QANetRqtData data = new QANetRqtData();
        data.setNoDecode(noDecode);
        data.setQainfo(qaBean);
        rqtData.setData(data);
        return rqtData.getFieldMap();
    }

    public static Map<String, String> getHotQuesMap(int opType, int pageId, int qType) {
        NetRqtData rqtData = new NetRqtData();
        HotQuesNetRqtData data = new HotQuesNetRqtData();
        data.setOpType(opType);
        data.setPageId(pageId);
        data.setQType(qType);
        rqtData.setData(data);
        return rqtData.getFieldMap();
    }

    /**
     * Adds a hot question id to what the three-argument form sets.
     */
    public static Map<String, String> getHotQuesMap(int opType, int pageId, int qType, int hotQId) {
        NetRqtData rqtData = new NetRqtData();
        HotQuesNetRqtData data = new HotQuesNetRqtData();
        data.setOpType(opType);
        data.setPageId(pageId);
        data.setQType(qType);
        data.setHotQId(hotQId);
        rqtData.setData(data);
        return rqtData.getFieldMap();
    }

    /**
     * Raw map with keys op_type, hot_q_id and content.
     */
    public static Map<String, String> getHotQaAddCommentMap(int opType, int hotQId, String content) {
        NetRqtData rqtData = new NetRqtData();
        Map<String, Object> data = new HashMap<>();
        data.put("op_type", opType);
        data.put("hot_q_id", hotQId);
        data.put("content", content);
        rqtData.setData(data);
        return rqtData.getFieldMap();
    }

    /**
     * op_type comes from the AuthPicesNetRqtData.AUTH_EXPERT constant rather than from a caller
     * argument.
     */
    public static Map<String, String> getVerifyExpertMap(String certPath) {
        NetRqtData rqtData = new NetRqtData();
        Map<String, Object> data = new HashMap<>();
        data.put("op_type", AuthPicesNetRqtData.AUTH_EXPERT);
        data.put("cert", certPath);
        rqtData.setData(data);
        return rqtData.getFieldMap();
    }

    /**
     * The op type is always ATTENTION_CAR. carTypeId is a boxed Long, and null is forwarded
     * unchanged.
     */
    public static Map<String, String> getAttentionCarMap(Long carTypeId) {
        NetRqtData rqtData = new NetRqtData();
        AttentionCarOrIdAuthRqtData data = new AttentionCarOrIdAuthRqtData();
        data.setOpType(AttentionCarOrIdAuthRqtData.ATTENTION_CAR);
        data.setCarTypeId(carTypeId);
        rqtData.setData(data);
        return rqtData.getFieldMap();
    }

    /**
     * rtype and timeType are sent as given.
     */
    public static Map<String, String> getAskerOrRpderTopMap(int rtype, int timeType) {
        NetRqtData rqtData = new NetRqtData();
        AskerOrRpderTopNetRqtData data = new AskerOrRpderTopNetRqtData();
        data.setRtype(rtype);
        data.setTimeType(timeType);
        rqtData.setData(data);
        return rqtData.getFieldMap();
    }

    /**
     * The favorIds list is stored as articleIds, beside the operate type and aid.
     */
    public static Map<String, String> getNewsFavorMap(int operateType, int aid, List<Integer> favorIds) {
        NetRqtData rqtData = new NetRqtData();
        NewsFavorNetRqtData data = new NewsFavorNetRqtData();
        data.setOperateType(operateType);
        data.setAid(aid);
        data.setArticleIds(favorIds);
        rqtData.setData(data);
        return rqtData.getFieldMap();
    }

    /**
     * The comment type and the comment bean are set together.
     */
    public static Map<String, String> getNewsCommentMap(int commentType, NewsAddCommentBean newsAddCommentBean) {
        NetRqtData rqtData = new NetRqtData();
        NewsCommentNetRqtData data = new NewsCommentNetRqtData();
        data.setCommentType(commentType);
        data.setNewsCommentBean(newsAddCommentBean);
        rqtData.setData(data);
        return rqtData.getFieldMap();
    }

    /**
     * Only the goods id is set.
     */
    public static Map<String, String> getShopGoodsDetailMap(int goodsId) {
        NetRqtData rqtData = new NetRqtData();
        GoodsDetailNetRqtData data = new GoodsDetailNetRqtData();
        data.setGoodId(goodsId);
        rqtData.setData(data);
        return rqtData.getFieldMap();
    }
}
