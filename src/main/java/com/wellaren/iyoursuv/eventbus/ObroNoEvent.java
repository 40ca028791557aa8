/*
 * Groups small event classes, one nested static class per kind of event, so the class of an object
 * alone tells the kinds apart. Most are mutable holders. A poster creates one, fills it through
 * setters or a constructor, and readers take the values through getters. Many classes offer
 * several getter or setter names for one field, so a write through any of them is seen through all
 * the others. Only a few hold logic: AccountInvalidEvent shares one static timestamp across
 * instances to space out tips, WXPayEvent negates its error code, and WannaCarLocationEvent picks
 * the most specific region that is set.
 */
package com.wellaren.iyoursuv.eventbus;

import com.wellaren.iyoursuv.model.bean.CarBrandBean;
import com.wellaren.iyoursuv.model.bean.CarCostCondBean;
import com.wellaren.iyoursuv.model.bean.CarConditionItemBean;
import com.wellaren.iyoursuv.model.bean.CarModelBean;
import com.wellaren.iyoursuv.model.bean.CarScoreSelectionBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean;
import com.wellaren.iyoursuv.model.bean.LocationCityBean;
import com.wellaren.iyoursuv.model.bean.NewsCommentBean;
import com.wellaren.iyoursuv.model.bean.PostSectionBean;
import com.wellaren.iyoursuv.model.bean.StatisticActionsBean;
import com.wellaren.iyoursuv.network.result.AddressItemBean;
import com.wellaren.iyoursuv.network.result.CheckInV2Result;
import com.wellaren.iyoursuv.network.result.GetCheckInStatusResult;
import com.wellaren.iyoursuv.network.result.NewsTagManagerConfigResult;
import com.wellaren.iyoursuv.network.result.PostBean;

import java.util.ArrayList;
import java.util.List;

public class ObroNoEvent {
    //统计事件
    public static class IYourStatisticEvent {
        private StatisticActionsBean actionsBean;
        private List<StatisticActionsBean> actionsBeanList;

        public StatisticActionsBean getActionsBean() {
            return actionsBean;
        }

        public List<StatisticActionsBean> getActionsBeanList() {
            return actionsBeanList;
        }

        public void setActionsBean(StatisticActionsBean actionsBean) {
            this.actionsBean = actionsBean;
        }

        public void setActionsBeanList(List<StatisticActionsBean> actionsBeanList) {
            this.actionsBeanList = actionsBeanList;
        }
    }

    //城市切换
    public static class CitySwitchEvent {
        /**
         * A new event starts at EVENT_COMMON until setNotifyType or setScene stores another value.
         */
        public static final int EVENT_COMMON = 0;
        public static final int EVENT_SEL_TO_GET_INFO = 1;

        private LocationCityBean mLocationCityBean;
        private int mNotifyType = EVENT_COMMON;
        private String mUploadKey;

        public LocationCityBean getLocationCityBean() {
            return mLocationCityBean;
        }

        public int getNotifyType() {
            return mNotifyType;
        }

        public String getUploadKey() {
            return mUploadKey;
        }

        public void setLocationCityBean(LocationCityBean locationCityBean) {
            mLocationCityBean = locationCityBean;
        }

        public void setNotifyType(int notifyType) {
            mNotifyType = notifyType;
        }

        public void setUploadKey(String uploadKey) {
            mUploadKey = uploadKey;
        }

        /**
         * getCity and getCityBean return the same bean as getLocationCityBean, and getKey returns
         * mUploadKey. They are extra names for existing fields, not separate state.
         */
        public LocationCityBean getCity() {
            return mLocationCityBean;
        }

        public LocationCityBean getCityBean() {
            return mLocationCityBean;
        }

        public String getKey() {
            return mUploadKey;
        }

        /**
         * getType, getFrom, getFromType, getVersion and getViewId all read mNotifyType, and
         * setScene writes it. Each of them therefore returns whatever setNotifyType or setScene
         * stored last; for example, setScene(1) makes all of them return EVENT_SEL_TO_GET_INFO.
         */
        public int getType() {
            return mNotifyType;
        }

        public int getFrom() {
            return mNotifyType;
        }

        public int getFromType() {
            return mNotifyType;
        }

        public int getVersion() {
            return mNotifyType;
        }

        public int getViewId() {
            return mNotifyType;
        }

        public void setScene(int value) {
            mNotifyType = value;
        }
    }

    public static class NeedRefreshUserInfo {
        /**
         * Two independent flags, both false on a new instance; setIsLoginOp does not touch
         * needRefresh.
         */
        private boolean isLoginOp;
        private boolean needRefresh;

        public boolean isNeedRefresh() {
            return needRefresh;
        }

        public void setNeedRefresh(boolean needRefresh) {
            this.needRefresh = needRefresh;
        }

        public boolean isLoginOp() {
            return isLoginOp;
        }

        public void setIsLoginOp(boolean loginOp) {
            isLoginOp = loginOp;
        }
    }

    public static class NewsVideoViewsAdd {
        /**
         * aid is package-private as well as reachable through the accessors, so code in this
         * package can also write it directly.
         */
        long aid;

        public long getAid() {
            return aid;
        }

        public void setAid(long aid) {
            this.aid = aid;
        }
    }

    public static class SelectPicResultEvent {
        private String target;
        private String uploadKey;
        /**
         * picList starts as an empty list, so the getters return a non-null list unless a setter
         * is given null.
         */
        private ArrayList<String> picList = new ArrayList<>();

        public ArrayList<String> getPicList() {
            return picList;
        }

        public String getTarget() {
            return target;
        }

        public String getUploadKey() {
            return uploadKey;
        }

        public void setPicList(ArrayList<String> picList) {
            this.picList = picList;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public void setUploadKey(String uploadKey) {
            this.uploadKey = uploadKey;
        }

        /**
         * getTag and getPageTag both return target, whichever of setTarget or setFlag wrote it
         * last.
         */
        public String getTag() {
            return target;
        }

        public String getPageTag() {
            return target;
        }

        public void setFlag(String value) {
            target = value;
        }

        /**
         * getKey returns the same uploadKey as getUploadKey.
         */
        public String getKey() {
            return uploadKey;
        }

        /**
         * These six getters all return the one list object stored by the initializer, setPicList
         * or setPathList, not a copy. A change a reader makes through any of them is seen through
         * every other getter and by whoever posted the event.
         */
        public ArrayList<String> getPicPaths() {
            return picList;
        }

        public ArrayList<String> getPicPathList() {
            return picList;
        }

        public ArrayList<String> getPathList() {
            return picList;
        }

        public ArrayList<String> getPics() {
            return picList;
        }

        public ArrayList<String> getResult() {
            return picList;
        }

        public ArrayList<String> getPicResult() {
            return picList;
        }

        public void setPathList(ArrayList<String> value) {
            picList = value;
        }
    }

    public static class PageFinishEvent {
        /**
         * flag is null on a new instance, so a reader matching on it must handle null.
         */
        private String flag;

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }
    }

    public static class QuitAccountEvent {
        /**
         * quitType starts at 0, which matches neither constant, until setQuitType or setType
         * assigns a value. The field is also public, so it can be written directly.
         */
        public static final int QUIT_TO_LOGIN = 1;
        public static final int ACTIVE_QUIT = 2;

        public int quitType;

        public int getQuitType() {
            return quitType;
        }

        public void setQuitType(int quitType) {
            this.quitType = quitType;
        }

        public void setType(int value) {
            quitType = value;
        }
    }

    public static class NewsRestoreRecordEvent {
        /**
         * These constants are declared beside type, but type itself starts at 0 and nothing here
         * limits it to them.
         */
        public static final int LIST_SCROLL_POS = 1;
        public static final int REFRESH_TIME = 2;

        private int type;
        private int tagId;
        private int listScrollPos;
        private int subTagId;

        public int getListScrollPos() {
            return listScrollPos;
        }

        public int getTagId() {
            return tagId;
        }

        public int getType() {
            return type;
        }

        public void setListScrollPos(int listScrollPos) {
            this.listScrollPos = listScrollPos;
        }

        public void setTagId(int tagId) {
            this.tagId = tagId;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * getTabId reads tagId and getPosition reads listScrollPos. setScrollPosition writes
         * listScrollPos, and getRecordType and setRecordType read and write type.
         */
        public int getTabId() {
            return tagId;
        }

        public int getPosition() {
            return listScrollPos;
        }

        public void setScrollPosition(int value) {
            listScrollPos = value;
        }

        public int getRecordType() {
            return type;
        }

        public void setRecordType(int value) {
            type = value;
        }

        public void setSubTagId(int subTagId) {
            this.subTagId = subTagId;
        }
    }

    public static class NewsRefreshEvent {
        private int refreshTagId;

        public int getRefreshTagId() {
            return refreshTagId;
        }

        public void setRefreshTagId(int refreshTagId) {
            this.refreshTagId = refreshTagId;
        }

        /**
         * getTagId returns the same refreshTagId as getRefreshTagId, which is 0 until set.
         */
        public int getTagId() {
            return refreshTagId;
        }
    }

    public static class NewsSecTagSelectedEvent {
        private int tagId;
        private int subTagId;

        public int getSubTagId() {
            return subTagId;
        }

        public int getTagId() {
            return tagId;
        }

        public void setSubTagId(int subTagId) {
            this.subTagId = subTagId;
        }

        public void setTagId(int tagId) {
            this.tagId = tagId;
        }

        /**
         * getTabId returns tagId, the same value as getTagId.
         */
        public int getTabId() {
            return tagId;
        }
    }

    public static class RemindRefreshEvent {
        /**
         * mType starts at 0, and nothing here restricts it to these constants.
         */
        public static final int USER_INFO_EDITED = 1;
        public static final int ATTENTION_AND_FANS_LIST = 9;

        private int mRefreshState;
        private int mType;

        public int getRefreshState() {
            return mRefreshState;
        }

        public int getType() {
            return mType;
        }

        public void setRefreshState(int refreshState) {
            mRefreshState = refreshState;
        }

        public void setType(int type) {
            mType = type;
        }

        /**
         * setRefreshType writes mType, the field behind getType, not mRefreshState.
         */
        public void setRefreshType(int value) {
            mType = value;
        }
    }

    public static class NewsMediaSubscribeEvent {
        private String mediaId;
        private boolean isSubscribed;
        public String getMediaId() {
            return mediaId;
        }

        public boolean isSubscribed() {
            return isSubscribed;
        }

        public void setMediaId(String mediaId) {
            this.mediaId = mediaId;
        }

        public void setSubscribed(boolean subscribed) {
            this.isSubscribed = subscribed;
        }
    }

    public static class UserFollowEvent {
        private String targetUid;
        private boolean isFollow;

        public String getTargetUid() {
            return targetUid;
        }

        public boolean isFollow() {
            return isFollow;
        }

        public void setFollow(boolean follow) {
            this.isFollow = follow;
        }

        public void setTargetUid(String targetUid) {
            this.targetUid = targetUid;
        }

        /**
         * getUid and setUserId are second names for targetUid, and setFollowed writes the same
         * isFollow as setFollow.
         */
        public String getUid() {
            return targetUid;
        }

        public void setUserId(String value) {
            targetUid = value;
        }

        public void setFollowed(boolean value) {
            isFollow = value;
        }
    }

    /**
     * An instance carries no fields, so its class is its whole meaning. The same holds for the
     * other empty classes below.
     */
    public static class AutoSignEvent {
    }

    public static class SignSuccessEvent {
    }

    public static class ChooseCfgroupSuccessEvent {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * getCfgroupId, getCfgroupName and their setters read and write the same id and name as
         * getId, getName, setId and setName.
         */
        public int getCfgroupId() {
            return id;
        }

        public String getCfgroupName() {
            return name;
        }

        public void setCfgroupId(int value) {
            id = value;
        }

        public void setCfgroupName(String value) {
            name = value;
        }
    }

    public static class GetSignStatusEvent {
    }

    public static class GetSignStatusSuccessEvent {

        private GetCheckInStatusResult mResult;
        private String mSourcePage;

        /**
         * The result comes in through the constructor and may be replaced later by setResult;
         * mSourcePage stays null until setSourcePage runs.
         */
        public GetSignStatusSuccessEvent(GetCheckInStatusResult result) {
            mResult = result;
        }

        public GetCheckInStatusResult getResult() {
            return mResult;
        }

        public String getSourcePage() {
            return mSourcePage;
        }

        public void setResult(GetCheckInStatusResult result) {
            mResult = result;
        }

        public void setSourcePage(String sourcePage) {
            mSourcePage = sourcePage;
        }

        /**
         * getSignStatus, getCheckInStatus and getSignInfo all return mResult, the same as
         * getResult.
         */
        public GetCheckInStatusResult getSignStatus() {
            return mResult;
        }

        public GetCheckInStatusResult getCheckInStatus() {
            return mResult;
        }

        public GetCheckInStatusResult getSignInfo() {
            return mResult;
        }

        /**
         * getFrom, getSource, getTag and getAdPosition all return mSourcePage, which is null
         * unless setSourcePage ran.
         */
        public String getFrom() {
            return mSourcePage;
        }

        public String getSource() {
            return mSourcePage;
        }

        public String getTag() {
            return mSourcePage;
        }

        public String getAdPosition() {
            return mSourcePage;
        }
    }

    public static class AdSignSuccessEvent {
        private CheckInV2Result result;

        public CheckInV2Result getResult() {
            return result;
        }

        public void setResult(CheckInV2Result result) {
            this.result = result;
        }

        /**
         * getSignResult returns the same result as getResult.
         */
        public CheckInV2Result getSignResult() {
            return result;
        }
    }

    //用户信息修改的事件
    public static class UserInfoModifyEvent {
        private int mFieldType;

        public int getFieldType() {
            return mFieldType;
        }

        public void setFieldType(int fieldType) {
            mFieldType = fieldType;
        }

        /**
         * getType reads mFieldType, and setType and setUpdateType write it alongside setFieldType,
         * so whichever setter ran last wins.
         */
        public int getType() {
            return mFieldType;
        }

        public void setType(int value) {
            mFieldType = value;
        }

        public void setUpdateType(int value) {
            mFieldType = value;
        }
    }

    public static class GetAwardSuccessEvent {
    }

    public static class RefreshUnreadEvent {
        private boolean mFromNotify;

        /**
         * The no-argument form leaves mFromNotify false, the same as new
         * RefreshUnreadEvent(false).
         */
        public RefreshUnreadEvent() {
        }

        public RefreshUnreadEvent(boolean fromNotify) {
            mFromNotify = fromNotify;
        }

        public boolean isFromNotify() {
            return mFromNotify;
        }

        public void setFromNotify(boolean fromNotify) {
            mFromNotify = fromNotify;
        }
    }

    public static class AccountBindWechatEvent {
        private String mCode;

        public String getCode() {
            return mCode;
        }

        public void setCode(String code) {
            mCode = code;
        }
    }

    public static class CarCondSelEvent {
        //从惊喜报价列表页面保存的筛选条件
        public static final int FROM_SEL_RESULT_ACTIVITY = 1;

        /**
         * The prices are plain ints with no unit or order check here. setMinValue and setMaxValue
         * write the same fields as setMinPrice and setMaxPrice, so a minimum above the maximum
         * passes through unchanged.
         */
        private int mMinPrice;
        private int mMaxPrice;
        /**
         * Starts at FROM_SEL_RESULT_ACTIVITY, so an event whose scene was never set reads as
         * coming from that source.
         */
        private int mSceneType = FROM_SEL_RESULT_ACTIVITY;
        /**
         * Which condition was picked (0 price, 1 rank, 2 country, 3 production area on the
         * condition screen; price panels use their own numbers), and for list conditions the ids
         * picked.
         */
        private int mCondType;
        private List<Integer> mCondIdList;

        public int getMaxPrice() {
            return mMaxPrice;
        }

        public int getMinPrice() {
            return mMinPrice;
        }

        public int getSceneType() {
            return mSceneType;
        }

        public int getCondType() {
            return mCondType;
        }

        /**
         * getType returns mCondType, the same as getCondType.
         */
        public int getType() {
            return mCondType;
        }

        public List<Integer> getCondIdList() {
            return mCondIdList;
        }

        public void setMaxPrice(int maxPrice) {
            mMaxPrice = maxPrice;
        }

        public void setMaxValue(int maxValue) {
            mMaxPrice = maxValue;
        }

        public void setMinPrice(int minPrice) {
            mMinPrice = minPrice;
        }

        public void setMinValue(int minValue) {
            mMinPrice = minValue;
        }

        public void setSceneType(int sceneType) {
            mSceneType = sceneType;
        }

        public void setCondType(int condType) {
            mCondType = condType;
        }

        public void setCondIdList(List<Integer> condIdList) {
            mCondIdList = condIdList;
        }
    }

    public static class AdAppEvent {
        /**
         * Constants for mEventType, which is 0 on a new instance and is not checked against them.
         */
        public static final int AD_APP_DOWNLOADED = 1;
        public static final int AD_APP_INSTALLED = 2;

        private int mEventType;
        private String mParamStr;

        public int getEventType() {
            return mEventType;
        }

        public String getParamStr() {
            return mParamStr;
        }

        public void setEventType(int eventType) {
            mEventType = eventType;
        }

        public void setParamStr(String paramStr) {
            mParamStr = paramStr;
        }

        /**
         * getType returns mEventType and getData returns mParamStr, the same values as
         * getEventType and getParamStr.
         */
        public int getType() {
            return mEventType;
        }

        public String getData() {
            return mParamStr;
        }
    }

    public static class CollectEvent {
        public static final int ME_COLLECT_FRAGMENT = 1;
        private int mEventType;
        private boolean mIsAllSeled;
        /**
         * updateDrafts, draftsAllChose, closeDelete and allUnselected are independent flags, all
         * false on a new instance.
         */
        private boolean updateDrafts;
        private boolean draftsAllChose;
        private boolean closeDelete;
        // Set when a select-all in the drafts list is taken back.
        private boolean allUnselected;

        public int getEventType() {
            return mEventType;
        }

        public boolean isAllSeled() {
            return mIsAllSeled;
        }

        public boolean isCloseDelete() {
            return closeDelete;
        }

        public boolean isDraftsAllChose() {
            return draftsAllChose;
        }

        public boolean isUpdateDrafts() {
            return updateDrafts;
        }

        public void setCloseDelete(boolean closeDelete) {
            this.closeDelete = closeDelete;
        }

        public void setDraftsAllChose(boolean draftsAllChose) {
            this.draftsAllChose = draftsAllChose;
        }

        public void setEventType(int eventType) {
            mEventType = eventType;
        }

        public void setIsAllSeled(boolean isAllSeled) {
            mIsAllSeled = isAllSeled;
        }

        public void setUpdateDrafts(boolean updateDrafts) {
            this.updateDrafts = updateDrafts;
        }

        public int getType() {
            return mEventType;
        }

        public void setType(int value) {
            mEventType = value;
        }

        /**
         * isAllSelected and isChoseAll read the single mIsAllSeled flag, and setIsAllSeled,
         * setAllSelected, setSelectAll and setFullySelected write it.
         */
        public boolean isAllSelected() {
            return mIsAllSeled;
        }

        public boolean isChoseAll() {
            return mIsAllSeled;
        }

        public void setAllSelected(boolean value) {
            mIsAllSeled = value;
        }

        public void setSelectAll(boolean value) {
            mIsAllSeled = value;
        }

        public void setFullySelected(boolean value) {
            mIsAllSeled = value;
        }

        /**
         * isAllUnselected reads the flag that setSelectAllCanceled writes. It is separate from
         * mIsAllSeled, so both report true if both setters were given true.
         */
        public boolean isAllUnselected() {
            return allUnselected;
        }

        public void setSelectAllCanceled(boolean value) {
            allUnselected = value;
        }

        /**
         * shouldExitEditMode reads closeDelete, which setCloseDelete, setChanged and
         * setNeedRefresh all write. Setting any of them to true makes both shouldExitEditMode and
         * isCloseDelete return true.
         */
        public boolean shouldExitEditMode() {
            return closeDelete;
        }

        public void setChanged(boolean value) {
            closeDelete = value;
        }

        public void setNeedRefresh(boolean value) {
            closeDelete = value;
        }
    }

    // 在售车型筛选事件
    public static class CarForSaleEvent {
        /**
         * The ids are 0 and filterName is null until set; nothing here checks that the three ids
         * belong together.
         */
        private int brandId;
        private int modelId;
        private int seriesId;
        private String filterName;

        public int getBrandId() {
            return brandId;
        }

        public String getFilterName() {
            return filterName;
        }

        public int getModelId() {
            return modelId;
        }

        public int getSeriesId() {
            return seriesId;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public void setFilterName(String filterName) {
            this.filterName = filterName;
        }

        public void setModelId(int modelId) {
            this.modelId = modelId;
        }

        public void setSeriesId(int seriesId) {
            this.seriesId = seriesId;
        }
    }

    public static class ChooseAddressEvent {
        private AddressItemBean addressItemBean;

        public AddressItemBean getAddressItemBean() {
            return addressItemBean;
        }

        public void setAddressItemBean(AddressItemBean addressItemBean) {
            this.addressItemBean = addressItemBean;
        }

        /**
         * getAddressBean and getAddressItem return, and setAddressBean writes, the same
         * addressItemBean as the plain accessors.
         */
        public AddressItemBean getAddressBean() {
            return addressItemBean;
        }

        public AddressItemBean getAddressItem() {
            return addressItemBean;
        }

        public void setAddressBean(AddressItemBean value) {
            addressItemBean = value;
        }
    }

    public static class EditAddressEvent {
        /**
         * The id and the bean are set separately and nothing keeps them in step. The id is 0 until
         * set.
         */
        private int addressItemBeanId;
        private AddressItemBean addressItemBean;

        public AddressItemBean getAddressItemBean() {
            return addressItemBean;
        }

        public int getAddressItemBeanId() {
            return addressItemBeanId;
        }

        public void setAddressItemBean(AddressItemBean addressItemBean) {
            this.addressItemBean = addressItemBean;
        }

        public void setAddressItemBeanId(int addressItemBeanId) {
            this.addressItemBeanId = addressItemBeanId;
        }

        /**
         * getAddressId and setId are other names for addressItemBeanId.
         */
        public int getAddressId() {
            return addressItemBeanId;
        }

        public void setId(int value) {
            addressItemBeanId = value;
        }
    }

    public static class DeleteAddressEvent {
        /**
         * Laid out like EditAddressEvent: the id and bean are independent, and getAddressId and
         * setId alias the id.
         */
        private int addressItemBeanId;
        private AddressItemBean addressItemBean;

        public AddressItemBean getAddressItemBean() {
            return addressItemBean;
        }

        public int getAddressItemBeanId() {
            return addressItemBeanId;
        }

        public void setAddressItemBean(AddressItemBean addressItemBean) {
            this.addressItemBean = addressItemBean;
        }

        public void setAddressItemBeanId(int addressItemBeanId) {
            this.addressItemBeanId = addressItemBeanId;
        }

        public int getAddressId() {
            return addressItemBeanId;
        }

        public void setId(int value) {
            addressItemBeanId = value;
        }
    }

    //改装车选择加入车辆事件
    public static class CarRefitChooseJoinCarEvent {
        private int garageId;

        public int getGarageId() {
            return garageId;
        }

        public void setGarageId(int garageId) {
            this.garageId = garageId;
        }

        /**
         * getChosenCar returns garageId, the same as getGarageId, and setId writes it.
         */
        public int getChosenCar() {
            return garageId;
        }

        public void setId(int value) {
            garageId = value;
        }
    }

    public static class CarRefitPreviewConsumeEvent {
    }

    //专区管理页面编辑事件
    public static class PrefectureMainManagerEvent {
    }

    //车友圈管理界面编辑事件
    public static class CfgroupMainManagerEvent {
    }

    //分享改装车成功后的事件
    public static class ShareRefitCarSuccessEvent {
    }

    //账号合并事件
    public static class AccountMergeEvent {
    }

    //当前账户非法 需要重新登录的处理
    public static class AccountInvalidEvent {
        /**
         * The field is static, so one timestamp is shared by every instance. It starts at 0.
         */
        private static long sTipTimeGap;

        /**
         * Creating an event stamps the current time. isCanTip must therefore be checked before
         * constructing the next event, or it reads the stamp just set and returns false.
         */
        public AccountInvalidEvent() {
            recordTipTimeGap();
        }

        /**
         * Returns true when more than 5,000 ms have passed since the last stamp. For example, an
         * event built at 10,000 ms makes this false at 14,000 (a gap of 4,000) and true at 15,001.
         * Before any event exists the stamp is 0, so this returns true.
         */
        public static boolean isCanTip() {
            return System.currentTimeMillis() - sTipTimeGap > 5 * 1000;
        }

        /**
         * Can also be called directly to restart the five-second window without building an event.
         */
        public void recordTipTimeGap() {
            sTipTimeGap = System.currentTimeMillis();
        }
    }

    /**
     * 车品牌选择界面的事件
     */
    public static class BrandSeledEvent {
        private CarBrandBean mCarBrandBean;

        public CarBrandBean getCarBrandBean() {
            return mCarBrandBean;
        }

        public void setCarBrandBean(CarBrandBean carBrandBean) {
            mCarBrandBean = carBrandBean;
        }
    }

    /**
     * 车系型号选择界面的事件
     */
    public static class SeriesSeledEvent {
        private CarSeriesSimpleBean mSeriesBean;

        public CarSeriesSimpleBean getSeriesBean() {
            return mSeriesBean;
        }

        public void setSeriesBean(CarSeriesSimpleBean seriesBean) {
            mSeriesBean = seriesBean;
        }

        /**
         * getCarSeries and getCarSeriesSimpleBean return the same bean as getSeriesBean.
         */
        public CarSeriesSimpleBean getCarSeries() {
            return mSeriesBean;
        }

        public CarSeriesSimpleBean getCarSeriesSimpleBean() {
            return mSeriesBean;
        }

        /**
         * The mark the picker was opened with, so each listener takes only its own selection.
         */
        private String requestMark;

        public void setRequestMark(String requestMark) {
            this.requestMark = requestMark;
        }

        /**
         * Returns requestMark as stored, null if it was never set. Unlike
         * DiscussChoseCarEvent.getRequestMark, there is no empty-string default.
         */
        public String getTag() {
            return requestMark;
        }
    }


    //微信支付结果事件
    public static class WXPayEvent {
        /**
         * Package-private and 0 on a new instance, which getStatus reports as 0.
         */
        int errCode;

        public int getErrCode() {
            return errCode;
        }

        public void setErrCode(int errCode) {
            this.errCode = errCode;
        }

        /**
         * The outcome as the pay screens read it: 0 paid, 1 failed, 2 cancelled by the user
         * (WeChat reports these as 0, -1 and -2).
         */
        public int getStatus() {
            // Negating maps each code to its opposite: 0 stays 0, -1 gives 1 and -2 gives 2. Any
            // other code also passes through; for example, -3 gives 3, which is none of the three
            // outcomes above.
            return -errCode;
        }

        /**
         * getResultCode and getPayResult both delegate to getStatus, so they also return the
         * negated code.
         */
        public int getResultCode() {
            return getStatus();
        }

        public int getPayResult() {
            return getStatus();
        }
    }

    //车系选择回调事件
    public static class DiscussChoseCarEvent {
        //品牌名称和车系名称，以及标示
        private String requestMark;
        private String carName;
        private int type;
        private int carId;
        private CarModelBean carModelBean;

        public int getCarId() {
            return carId;
        }

        public CarModelBean getCarModelBean() {
            return carModelBean;
        }

        public String getCarName() {
            return carName;
        }

        /**
         * A null mark becomes an empty string, so callers can call equals on the result without a
         * null check.
         */
        public String getRequestMark() {
            return requestMark == null ? "" : requestMark;
        }

        public int getType() {
            return type;
        }

        public void setCarId(int carId) {
            this.carId = carId;
        }

        public void setCarModelBean(CarModelBean carModelBean) {
            this.carModelBean = carModelBean;
        }

        public void setCarName(String carName) {
            this.carName = carName;
        }

        public void setRequestMark(String requestMark) {
            this.requestMark = requestMark;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * getCarModel and setCarModel share carModelBean, getCarModelId returns carId, and
         * setCarType writes type.
         */
        public CarModelBean getCarModel() {
            return carModelBean;
        }

        public void setCarModel(CarModelBean value) {
            carModelBean = value;
        }

        public int getCarModelId() {
            return carId;
        }

        public void setCarType(int value) {
            type = value;
        }

        /**
         * getTag and getFromTag return the raw requestMark, which may be null, unlike
         * getRequestMark.
         */
        public String getTag() {
            return requestMark;
        }

        public String getFromTag() {
            return requestMark;
        }

        private String modelSuffix;

        /**
         * Follows the same null-to-empty rule as getRequestMark, so a missing suffix can be
         * appended to a name as-is.
         */
        public String getModelSuffix() {
            return modelSuffix == null ? "" : modelSuffix;
        }

        public void setModelSuffix(String modelSuffix) {
            this.modelSuffix = modelSuffix;
        }
    }

    public static class RefreshMyPostListEvent {
    }

    public static class DiscussNoticePush {
        private String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    public static class UploadApiPerformanceEvent {

    }

    public static class ShowCarSubFilterCondsEvent {
        private CarConditionItemBean mCondBean;

        public CarConditionItemBean getCondBean() {
            return mCondBean;
        }

        public void setCondBean(CarConditionItemBean condBean) {
            mCondBean = condBean;
        }

        /**
         * getCondition returns, and setConditionItem writes, the same mCondBean as getCondBean and
         * setCondBean.
         */
        public CarConditionItemBean getCondition() {
            return mCondBean;
        }

        public void setConditionItem(CarConditionItemBean value) {
            mCondBean = value;
        }
    }

    //表情更新事件
    public static class EmotionUpdateEvent {

    }

    public static class AdDataChangedEvent {

    }

    //控制筛选条件的显示状态的事件
    public static class CarFilterCondChangedEvent {
        private CarConditionItemBean mCondItemBean;
        private boolean mIsSelected;
        private boolean mNeedReloadData;
        /**
         * These are boxed Booleans, so a reader must test them for null before using them in a
         * condition. Unboxing a null throws a NullPointerException.
         */
        private Boolean mTotalSUVSelected;
        private Boolean mTotalSaloonSelected;
        /**
         * The condition list and unselectedItems are separate lists, both null until set; resetAll
         * is false on a new instance.
         */
        private List<CarConditionItemBean> mCondItemList;
        /**
         * A reset of every condition: unselectedItems are the conditions it cleared.
         */
        private boolean resetAll;
        private List<CarConditionItemBean> unselectedItems;
        /**
         * Boxed like the level flags: null means this event does not change the lock.
         */
        private Boolean priceRangeLocked;
        private Boolean subCondLocked;
        private boolean defaultSelectMode;

        public CarConditionItemBean getCondItemBean() {
            return mCondItemBean;
        }

        public List<CarConditionItemBean> getCondItemList() {
            return mCondItemList;
        }

        public Boolean getTotalSUVSelected() {
            return mTotalSUVSelected;
        }

        public Boolean getTotalSaloonSelected() {
            return mTotalSaloonSelected;
        }

        public boolean isNeedReloadData() {
            return mNeedReloadData;
        }

        public boolean isSelected() {
            return mIsSelected;
        }

        public void setCondItemBean(CarConditionItemBean condItemBean) {
            mCondItemBean = condItemBean;
        }

        public void setCondItemList(List<CarConditionItemBean> condItemList) {
            mCondItemList = condItemList;
        }

        public void setNeedReloadData(boolean needReloadData) {
            mNeedReloadData = needReloadData;
        }

        public void setSelected(boolean selected) {
            mIsSelected = selected;
        }

        public void setTotalSUVSelected(Boolean totalSUVSelected) {
            mTotalSUVSelected = totalSUVSelected;
        }

        public void setTotalSaloonSelected(Boolean totalSaloonSelected) {
            mTotalSaloonSelected = totalSaloonSelected;
        }

        /**
         * getCondItem, getSelectedCond, setCondItem and setConditionItem all read or write
         * mCondItemBean, the same as getCondItemBean and setCondItemBean.
         */
        public CarConditionItemBean getCondItem() {
            return mCondItemBean;
        }

        public void setCondItem(CarConditionItemBean value) {
            mCondItemBean = value;
        }

        public void setConditionItem(CarConditionItemBean value) {
            mCondItemBean = value;
        }

        /**
         * getCondList, setCondList and setCondItems all use mCondItemList.
         */
        public List<CarConditionItemBean> getCondList() {
            return mCondItemList;
        }

        public void setCondList(List<CarConditionItemBean> value) {
            mCondItemList = value;
        }

        public void setCondItems(List<CarConditionItemBean> value) {
            mCondItemList = value;
        }

        /**
         * setSuvLevelAllSelected and setSedanLevelAllSelected write the same fields as
         * setTotalSUVSelected and setTotalSaloonSelected, and they accept null too.
         */
        public void setSuvLevelAllSelected(Boolean value) {
            mTotalSUVSelected = value;
        }

        public void setSedanLevelAllSelected(Boolean value) {
            mTotalSaloonSelected = value;
        }

        /**
         * Returns mNeedReloadData, the same as isNeedReloadData.
         */
        public boolean isNeedRefresh() {
            return mNeedReloadData;
        }

        public CarConditionItemBean getSelectedCond() {
            return mCondItemBean;
        }

        public boolean isResetAll() {
            return resetAll;
        }

        public void setResetAll(boolean resetAll) {
            this.resetAll = resetAll;
        }

        public List<CarConditionItemBean> getUnselectedItems() {
            return unselectedItems;
        }

        public void setUnselectedItems(List<CarConditionItemBean> unselectedItems) {
            this.unselectedItems = unselectedItems;
        }

        /**
         * Null unless a setter gave a value. As with the level flags, check for null before
         * unboxing.
         */
        public Boolean getPriceRangeLocked() {
            return priceRangeLocked;
        }

        public void setPriceRangeLocked(Boolean priceRangeLocked) {
            this.priceRangeLocked = priceRangeLocked;
        }

        public Boolean getSubCondLocked() {
            return subCondLocked;
        }

        public void setSubCondLocked(Boolean subCondLocked) {
            this.subCondLocked = subCondLocked;
        }

        public void setDefaultSelectMode(boolean defaultSelectMode) {
            this.defaultSelectMode = defaultSelectMode;
        }
    }

    //经销商电话错误事件
    public static class DealerPhoneErrorEvent {
        private String mWrapPhone;

        public String getWrapPhone() {
            return mWrapPhone;
        }

        public void setWrapPhone(String wrapPhone) {
            mWrapPhone = wrapPhone;
        }
    }

    //推送事件
    public static class PushCidEvent {

    }

    /**
     * 车辆认证帖子选择事件
     */
    public static class CarVerifyPostSelectEvent {
        private PostBean mPostBean;

        /**
         * The post comes in through the constructor; getPost returns the same one as getPostBean.
         */
        public CarVerifyPostSelectEvent(PostBean postBean) {
            mPostBean = postBean;
        }

        public PostBean getPostBean() {
            return mPostBean;
        }

        public void setPostBean(PostBean postBean) {
            mPostBean = postBean;
        }

        public PostBean getPost() {
            return mPostBean;
        }
    }

    /**
     * 特权跳转事件
     */
    public static class PrivilegeRedirectEvent {
        private long mPrivilegeId;

        /**
         * The id comes in through the constructor, and setPrivilegeId can replace it.
         */
        public PrivilegeRedirectEvent(long privilegeId) {
            mPrivilegeId = privilegeId;
        }

        public long getPrivilegeId() {
            return mPrivilegeId;
        }

        public void setPrivilegeId(long privilegeId) {
            mPrivilegeId = privilegeId;
        }
    }

    /**
     * 圈子选择话题的事件通知
     */
    public static class ChooseTopicSuccessEvent {
        private long mTopicId;
        private String mTopicName;

        public long getTopicId() {
            return mTopicId;
        }

        public String getTopicName() {
            return mTopicName;
        }

        public void setTopicId(long topicId) {
            mTopicId = topicId;
        }

        public void setTopicName(String topicName) {
            mTopicName = topicName;
        }
    }

    /**
     * 短视频发布完成的事件
     */
    public static class ShortVideoPublishDoneEvent {
    }

    /**
     * 删除资讯评论的事件
     */
    public static class DeleteNewsCommentEvent {
        private int mDeleteCommentType;
        private NewsCommentBean mNewsCommentBean;

        public int getDeleteCommentType() {
            return mDeleteCommentType;
        }

        public NewsCommentBean getNewsCommentBean() {
            return mNewsCommentBean;
        }

        public void setDeleteCommentType(int deleteCommentType) {
            mDeleteCommentType = deleteCommentType;
        }

        public void setNewsCommentBean(NewsCommentBean newsCommentBean) {
            mNewsCommentBean = newsCommentBean;
        }

        /**
         * getComment and setComment share mNewsCommentBean, and setType writes mDeleteCommentType.
         */
        public NewsCommentBean getComment() {
            return mNewsCommentBean;
        }

        public void setComment(NewsCommentBean value) {
            mNewsCommentBean = value;
        }

        public void setType(int value) {
            mDeleteCommentType = value;
        }
    }

    public static class UpdateNewsCommentEvent {
        private NewsCommentBean newsCommentBean;

        public NewsCommentBean getNewsCommentBean() {
            return newsCommentBean;
        }

        public void setNewsCommentBean(NewsCommentBean newsCommentBean) {
            this.newsCommentBean = newsCommentBean;
        }

        /**
         * getCommentBean, setComment and setCommentBean all use the one newsCommentBean field.
         */
        public NewsCommentBean getCommentBean() {
            return newsCommentBean;
        }

        public void setComment(NewsCommentBean value) {
            newsCommentBean = value;
        }

        public void setCommentBean(NewsCommentBean value) {
            newsCommentBean = value;
        }
    }

    public static class SearchTurnEvent {
        public static final int TURN_CAR = 1;
        /**
         * turnType starts at 0, and nothing here limits it to TURN_CAR.
         */
        private int turnType;

        public int getTurnType() {
            return turnType;
        }

        public void setTurnType(int turnType) {
            this.turnType = turnType;
        }

        /**
         * Returns turnType, the same value as getTurnType.
         */
        public int getPageNum() {
            return turnType;
        }
    }

    public static class CarComputeMacCondsSelEvent {
        private int condType;
        private CarCostCondBean carCostCondBean;

        public void setCondType(int condType) {
            this.condType = condType;
        }

        public void setCarCostCondBean(CarCostCondBean carCostCondBean) {
            this.carCostCondBean = carCostCondBean;
        }
    }

    public static class CarScoreChoseCarTypeEvent {
        /**
         * A new-energy model is scored on range instead of fuel consumption, hence isNewSource.
         */
        private boolean newEnergy;

        /**
         * isNewSource and isNewEnergy both return the one newEnergy flag.
         */
        public boolean isNewSource() {
            return newEnergy;
        }

        public void setNewEnergy(boolean newEnergy) {
            this.newEnergy = newEnergy;
        }

        public boolean isNewEnergy() {
            return newEnergy;
        }
    }

    public static class CarSeriesOwerScoreModelPickEvent {
        private CarScoreSelectionBean selectionBean;

        public CarScoreSelectionBean getSelectionBean() {
            return selectionBean;
        }

        public void setSelectionBean(CarScoreSelectionBean selectionBean) {
            this.selectionBean = selectionBean;
        }
    }

    public static class CarSeriesRealTestModelPickEvent {
        private CarModelBean bean;

        public CarModelBean getBean() {
            return bean;
        }

        /**
         * Returns the same bean as getBean.
         */
        public CarModelBean getCarModelBean() {
            return bean;
        }

        public void setBean(CarModelBean bean) {
            this.bean = bean;
        }
    }

    public static class DealerListSelectEvent {
        /**
         * selectType is the chooser the ids come from: 1 smart choice, 2 by distance, 0 when unset.
         */
        private List<Integer> list;
        private int selectType;

        public List<Integer> getList() {
            return list;
        }

        public int getSelectType() {
            return selectType;
        }

        /**
         * setSelectedIds and setFragmentType write the fields that getList and getSelectType read
         * back.
         */
        public void setSelectedIds(List<Integer> list) {
            this.list = list;
        }

        public void setFragmentType(int selectType) {
            this.selectType = selectType;
        }
    }

    public static class DeletePicResultEvent {
        /**
         * position is 0 both before it is set and for a real position 0, so a reader cannot tell
         * the two apart.
         */
        private int position;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    public static class DiscussAddKeyboardPopEvent {
        private boolean pop;

        public boolean isPop() {
            return pop;
        }
    }

    public static class DiscussAddRichEvent {
        /**
         * Five independent flags, all false on a new instance.
         */
        private boolean topTitleClick;
        private boolean postClick;
        private boolean addMoreClick;
        private boolean hideTopMask;
        private boolean settingCover;

        public boolean isTopTitleClick() {
            return topTitleClick;
        }

        public boolean isPostClick() {
            return postClick;
        }

        public boolean isAddMoreClick() {
            return addMoreClick;
        }

        public boolean isHideTopMask() {
            return hideTopMask;
        }

        public boolean isSettingCover() {
            return settingCover;
        }

        public void setTopTitleClick(boolean topTitleClick) {
            this.topTitleClick = topTitleClick;
        }

        public void setPostClick(boolean postClick) {
            this.postClick = postClick;
        }

        public void setHideTopMask(boolean hideTopMask) {
            this.hideTopMask = hideTopMask;
        }

        public void setSettingCover(boolean settingCover) {
            this.settingCover = settingCover;
        }
    }

    public static class DiscussAddShowPic {
        /**
         * show and cover start false, and imageUrl starts null.
         */
        private boolean show;
        private String imageUrl;
        private boolean cover;

        public boolean isShow() {
            return show;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public boolean isCover() {
            return cover;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setCover(boolean cover) {
            this.cover = cover;
        }
    }

    public static class DiscussDeleteEvent {
        private boolean delete;

        public void setDelete(boolean delete) {
            this.delete = delete;
        }
    }

    public static class DiscussEvent {
        private int count;
        private boolean hide;

        public void setCount(int count) {
            this.count = count;
        }

        public void setHide(boolean hide) {
            this.hide = hide;
        }
    }

    public static class DiscussHistoryTagsEvent {
        private boolean needRefresh;

        public void setNeedRefresh(boolean needRefresh) {
            this.needRefresh = needRefresh;
        }
    }

    public static class DiscussTipsEvent {
        private boolean existNewTip;

        public void setExistNewTip(boolean existNewTip) {
            this.existNewTip = existNewTip;
        }
    }

    public static class EditPostPicResultEvent {
        /**
         * add is true when the pictures are new ones to go after the existing image block, false when
         * they are the edited block that replaces it.
         */
        private boolean add;
        private List<PostSectionBean> imgList;

        public boolean isAdd() {
            return add;
        }

        /**
         * isToHome reads the same add flag as isAdd, and getSections returns the same list as
         * getImgList.
         */
        public boolean isToHome() {
            return add;
        }

        public List<PostSectionBean> getImgList() {
            return imgList;
        }

        public List<PostSectionBean> getSections() {
            return imgList;
        }

        public void setAdd(boolean add) {
            this.add = add;
        }

        public void setImgList(List<PostSectionBean> imgList) {
            this.imgList = imgList;
        }
    }

    public static class EditPostPickerEvent {
    }

    public static class EditPostRichFinishEvent {
    }

    public static class FlowSelectEvent {
        private int modelId;
        private String modelName;

        public int getModelId() {
            return modelId;
        }

        public String getModelName() {
            return modelName;
        }

        /**
         * setId and setName write the fields that getModelId and getModelName read.
         */
        public void setId(int modelId) {
            this.modelId = modelId;
        }

        public void setName(String modelName) {
            this.modelName = modelName;
        }
    }

    public static class LocationCitySelectedEvent {
        private LocationCityBean mLocationCityBean;
        private int mNotifyType;

        public LocationCityBean getLocationCityBean() {
            return mLocationCityBean;
        }

        public int getNotifyType() {
            return mNotifyType;
        }
    }

    public static class MeCarVerifySuccess {
    }

    public static class ModifyAddressEvent {
    }

    public static class MoveCarActivateSuccessEvent {
    }

    public static class NewsCommentFavorEvent {
        private int id;
        private int type;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public static class NewsHotCommentFavorEvent {
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    public static class NewsTagManagerConfigEvent {
        private NewsTagManagerConfigResult config;

        /**
         * The config comes in only through the constructor; there is no setter.
         */
        public NewsTagManagerConfigEvent(NewsTagManagerConfigResult config) {
            this.config = config;
        }

        public NewsTagManagerConfigResult getConfig() {
            return config;
        }
    }

    public static class OrderPaySuccessEvent {
    }

    public static class PicEditEvent {
        /**
         * tag is the text the editor was opened with, the position of the picture in the list.
         */
        private String tag;
        private String picPath;

        /**
         * Returns tag as text, so a reader needs to parse it for a number; getEditedPath returns
         * picPath.
         */
        public String getPosition() {
            return tag;
        }

        public String getEditedPath() {
            return picPath;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setPicPath(String picPath) {
            this.picPath = picPath;
        }
    }

    public static class QAAskQustionSuccessEvent {
    }

    public static class QARefreshQuesEvent {
    }

    public static class RefreshTagFigureEvent {
    }

    public static class RemindCenterEvent {
        private int count;

        public void setCount(int count) {
            this.count = count;
        }
    }

    public static class SearchHintsEvent {
        private List<String> searchHintList;

        public void setSearchHintList(List<String> searchHintList) {
            this.searchHintList = searchHintList;
        }
    }

    public static class ShoppingOrderStatusChangeEvent {
        /**
         * The simple name of the screen that changed the order, so that screen can skip its own event.
         */
        private String source;

        public String getSource() {
            return source;
        }

        /**
         * getSourceName and setSourceName use the same source field as getSource and setSource.
         */
        public String getSourceName() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setSourceName(String source) {
            this.source = source;
        }
    }

    public static class SignBtnClickEvent {
    }

    public static class TagFigureScanEvent {
        private int tagFigureTotalNum;
        private int currFigurePos;

        public void setTagFigureTotalNum(int tagFigureTotalNum) {
            this.tagFigureTotalNum = tagFigureTotalNum;
        }

        public void setCurrFigurePos(int currFigurePos) {
            this.currFigurePos = currFigurePos;
        }
    }

    public static class TurnsEvent {
        private int turnType;

        public void setTurnType(int turnType) {
            this.turnType = turnType;
        }
    }

    public static class WXCodeEvent {
        /**
         * state is the one sent with the WeChat auth request ("wx_bind", "modify_bound_wx" ...); it
         * tells which screen asked for the code.
         */
        private String code;
        private String state;

        public String getCode() {
            return code;
        }

        /**
         * getMode and getTag both return state, which is null until setState runs.
         */
        public String getMode() {
            return state;
        }

        public String getTag() {
            return state;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setState(String state) {
            this.state = state;
        }
    }

    public static class WannaCarLocationEvent {
        private String province;
        private int provinceId;
        private String city;
        private int cityId;
        private String district;
        private int districtId;

        public String getProvince() {
            return province;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public String getCity() {
            return city;
        }

        public int getCityId() {
            return cityId;
        }

        public String getDistrict() {
            return district;
        }

        public int getDistrictId() {
            return districtId;
        }

        /**
         * The most specific level that is set: district, else city, else province.
         */
        public String getRegionName() {
            // A name counts only when it is non-null and non-empty. For example, a district of ""
            // with a city set gives the city. With district and city both null, the result is
            // province, even if that is null too.
            if (district != null && district.length() > 0) {
                return district;
            }
            if (city != null && city.length() > 0) {
                return city;
            }
            return province;
        }

        /**
         * An id counts only when it is greater than 0, so 0 and negative ids fall through. For
         * example, districtId 0 with cityId 5 gives 5; with all three at 0, the result is
         * provinceId, which is 0.
         */
        public int getRegionId() {
            if (districtId > 0) {
                return districtId;
            }
            if (cityId > 0) {
                return cityId;
            }
            return provinceId;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        /**
         * setProvinceName and setCityName write the same fields as setProvince and setCity.
         */
        public void setProvinceName(String provinceName) {
            this.province = provinceName;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCityName(String cityName) {
            this.city = cityName;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setDistrictId(int districtId) {
            this.districtId = districtId;
        }

        // The last level picked in the location dialog.
        public void setLocationName(String locationName) {
            this.district = locationName;
        }

        /**
         * Writes districtId, so a value above 0 here takes precedence in getRegionId over cityId
         * and provinceId.
         */
        public void setLocationId(int locationId) {
            this.districtId = locationId;
        }
    }

    public static class WannaCarLoginOKEvent {
    }
}
