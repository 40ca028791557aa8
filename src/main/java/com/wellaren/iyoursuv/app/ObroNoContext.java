/*
 * Gives the whole app one shared place for the lazily built config and user models, the network
 * service, session values kept in the all-user common preferences, and values and feature switches
 * read from the version config. Callers run init once with a Context, then reach everything
 * through getInstance. Login state is only whether the stored "uid" string is non-empty; the auth
 * token and other flags sit beside it under their own keys. Every config-backed getter asks
 * ConfigsModel.getVerConfigCacheThenNet again on each call rather than keeping a copy here. Each
 * feature switch compares the installed version code with a per-feature list from that config.
 */
package com.wellaren.iyoursuv.app;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.ConfigsModel;
import com.wellaren.iyoursuv.model.UserModel;
import com.wellaren.iyoursuv.model.bean.ApiHostBean;
import com.wellaren.iyoursuv.model.bean.PostTagRolesBean;
import com.wellaren.iyoursuv.model.bean.UserInfoBean;
import com.wellaren.iyoursuv.model.bean.UserInfoDataBean;
import com.wellaren.iyoursuv.model.bean.VersionConfigSwitchBean;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.LRMUserInfoNetRqtResult;
import com.wellaren.iyoursuv.network.result.VersionConfigResult;
import com.wellaren.iyoursuv.network.service.AdNetService;
import com.wellaren.iyoursuv.network.service.PushNetService;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.app.Machine;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.List;

/**
 * Global app context holder; init() must be called before getInstance().
 */
public class ObroNoContext {
    /**
     * Set only by init; stays null until then, which is what getInstance checks for.
     */
    public static ObroNoContext instance;
    public Context context;

    /**
     * Created on first call to getConfigsModel; reading this field directly gives null until that
     * getter has run once.
     */
    public ConfigsModel configsModel;
    /**
     * Created on first call to getUserModel; null before that when read directly.
     */
    public UserModel userModel;
    /**
     * Created on first call to getNetService and reused afterwards.
     */
    public NetService netService;

    /**
     * Only the first call builds the instance; later calls are ignored, so the Context passed
     * first is the one kept for the life of the process.
     */
    public static void init(Context context) {
        if (null == instance) {
            instance = new ObroNoContext(context);
        }
    }

    /**
     * Throws an Error subclass, not an Exception, so a catch of Exception around this call will
     * not stop it when init has not run.
     */
    public static ObroNoContext getInstance() {
        if (null == instance) {
            throw new ExceptionInInitializerError("ObroNoContext not init");
        }
        return instance;
    }

    public ObroNoContext(Context context) {
        this.context = context;
    }

    /**
     * Both models are built from the held Context the first time they are asked for, and the same
     * object is returned on every later call.
     */
    public final ConfigsModel getConfigsModel() {
        if (null == configsModel) {
            configsModel = new ConfigsModel(context);
        }
        return configsModel;
    }

    public final UserModel getUserModel() {
        if (null == userModel) {
            userModel = new UserModel(context);
        }
        return userModel;
    }

    /**
     * The uid lives under the "uid" key; isLoggedIn and the other login checks depend only on
     * whether this value is empty.
     */
    public void setUid(String uid) {
        PreferencesImpl.getInstance().getAllUserCommonPreference()
                .putString("uid", uid);
    }

    /**
     * Returns "" when nothing is stored, which every login check treats as logged out.
     */
    public String getUid() {
        return PreferencesImpl.getInstance().getAllUserCommonPreference()
                .getString("uid", "");
    }

    /**
     * Removes only the token; the uid stays, so the user still counts as logged in until clearUid
     * is also called.
     */
    public void clearAuthToken() {
        PreferencesImpl.getInstance().getAllUserCommonPreference()
                .remove("user_auth_token");
    }

    public UserInfoDataBean getCurrUserInfo() {
        return getUserModel().getCurrUserInfoFromLocal();
    }

    /**
     * Null when no version config is available, so callers must handle a null list.
     */
    public List<ApiHostBean> getApiHosts() {
        VersionConfigResult versionConfig = getVersionConfig();
        if (null == versionConfig) {
            return null;
        }
        return versionConfig.getApiHosts();
    }


    public void clearUid() {
        PreferencesImpl.getInstance().getAllUserCommonPreference()
                .remove("uid");
    }

    /**
     * Falls back to the literal "visitor" when no uid is stored, e.g. after clearUid.
     */
    public String getDisplayUid() {
        String uid = getUid();
        if (LocalTextUtil.isEmpty(uid)) {
            uid = "visitor";
        }
        return uid;
    }

    public boolean isLoggedIn() {
        return !LocalTextUtil.isEmpty(getUid());
    }

    /**
     * Both of these just delegate to isLoggedIn, so all three always agree.
     */
    public boolean isLogin() {
        return isLoggedIn();
    }

    public boolean isHasUser() {
        return isLoggedIn();
    }

    /**
     * Alias pair over getUid and setUid using the same "uid" key.
     */
    public String getCurrUserId() {
        return getUid();
    }

    public void setCurrUserId(String uid) {
        setUid(uid);
    }

    public String getAuthToken() {
        return PreferencesImpl.getInstance().getAllUserCommonPreference()
                .getString("user_auth_token", "");
    }

    /**
     * Version code of the installed app, as opposed to getVerCode, which comes from the
     * server-side version config.
     */
    public int getAppVersion() {
        return Machine.getVersionCode(context);
    }

    /**
     * Returns 0 when no config exists; with any positive installed version code that makes
     * isUpdateAvailable false.
     */
    public int getVerCode() {
        VersionConfigResult versionConfig = getVersionConfig();
        if (null == versionConfig) {
            return 0;
        }
        return versionConfig.getVercode();
    }

    /**
     * Unlike getNetService, these two build a fresh service object on every call.
     */
    public AdNetService getAdNetService() {
        return new AdNetService(context);
    }

    public PushNetService getPushNetService() {
        return new PushNetService(context);
    }

    /**
     * The legacy NetService builds all its servers when constructed, so one instance is made on
     * first use and kept; it runs its calls on the application's background executor.
     */
    public NetService getNetService() {
        if (null == netService) {
            netService = new NetService(context,
                    ObroNoApplication.getInstance().getAppComponent().getBackgroundExecutor());
        }
        return netService;
    }

    /**
     * A user stored in the database is returned at once; otherwise the user is fetched from the
     * network and stored before the listener gets it.
     */
    public void getUserInfoDBAndNet(final String uid, final Ret2S1pF0pListener<UserInfoBean> listener) {
        // A database hit calls the listener straight away on the caller's thread, before this
        // method returns.
        UserInfoBean userInfo = getUserModel().getUserInfoInDBById(uid);
        if (userInfo != null) {
            listener.onSuccess(userInfo);
            return;
        }
        getNetService().getUserInfo(uid, new Ret2S1pF0pListener<LRMUserInfoNetRqtResult>() {
            @Override
            public void onSuccess(LRMUserInfoNetRqtResult result) {
                // A reply without user info is reported as a failure, so the listener never
                // receives a null user.
                if (result == null || result.getUserInfo() == null) {
                    listener.onFailed();
                    return;
                }
                // Stored before the listener is told, so a later database lookup for the same uid
                // finds it without the network.
                getUserModel().insertOrReplaceUserInfo(result.getUserInfo());
                listener.onSuccess(result.getUserInfo());
            }

            @Override
            public void onFailed() {
                listener.onFailed();
            }
        });
    }

    public VersionConfigResult getVersionConfig() {
        return getConfigsModel().getVerConfigCacheThenNet();
    }

    /**
     * Like the getters that follow, returns null when no version config is available and otherwise
     * passes one field of it through unchanged.
     */
    public String getCssNewsSuv() {
        VersionConfigResult verConfigCacheThenNet = getConfigsModel()
                .getVerConfigCacheThenNet();
        if (verConfigCacheThenNet == null) {
            return null;
        }
        return verConfigCacheThenNet.getCssNewsSuv();
    }

    public String getShareDataConfig() {
        VersionConfigResult verConfigCacheThenNet = getConfigsModel()
                .getVerConfigCacheThenNet();
        if (verConfigCacheThenNet == null) {
            return null;
        }
        return verConfigCacheThenNet.getShareDataConfig();
    }

    public String getCssPostSuv() {
        VersionConfigResult verConfigCacheThenNet = getConfigsModel()
                .getVerConfigCacheThenNet();
        if (verConfigCacheThenNet == null) {
            return null;
        }
        return verConfigCacheThenNet.getCssPostSuv();
    }

    public String getCommentTips() {
        VersionConfigResult verConfigCacheThenNet = getConfigsModel()
                .getVerConfigCacheThenNet();
        if (verConfigCacheThenNet == null) {
            return null;
        }
        return verConfigCacheThenNet.getCommentTips();
    }

    public String getBindPhoneGuide() {
        VersionConfigResult verConfigCacheThenNet = getConfigsModel()
                .getVerConfigCacheThenNet();
        if (verConfigCacheThenNet == null) {
            return null;
        }
        return verConfigCacheThenNet.getBindPhoneGuide();
    }

    public String getBindWxGuide() {
        VersionConfigResult verConfigCacheThenNet = getConfigsModel()
                .getVerConfigCacheThenNet();
        if (verConfigCacheThenNet == null) {
            return null;
        }
        return verConfigCacheThenNet.getBindWxGuide();

    }

    /**
     * Reads ConfigsModel's cached guide word list, not the version config used by the getters
     * around it.
     */
    public List<String> getGuideWordList() {
        return getConfigsModel().getCacheGuideWordList();
    }

    /**
     * Only considered when an update exists at all. Example: installed 120, latest 125, force 122
     * gives true; with force 118 it gives false; with latest 118 it returns false before force is
     * read.
     */
    public boolean isForceUpdate() {
        if (!isUpdateAvailable()) {
            return false;
        }
        VersionConfigResult versionConfig = getConfigsModel()
                .getVerConfigCacheThenNet();
        if (versionConfig == null) {
            return false;
        }
        int localVersionCode = getAppVersion();
        // 本地版本低于强升版本时需强制更新
        int forceUpdateVersionCode = versionConfig.getForce();
        if (localVersionCode < forceUpdateVersionCode) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Example: installed 120 and config vercode 125 gives true; a missing config makes the latest
     * 0, so the result is false.
     */
    public boolean isUpdateAvailable() {
        int localVersionCode = getAppVersion();
        int latestVersionCode = getVerCode();
        return localVersionCode < latestVersionCode;
    }

    /**
     * Boxed so that a missing config can be reported as null rather than a number.
     */
    public Long getShare3dTopicId() {
        VersionConfigResult verConfigCacheThenNet = getConfigsModel()
                .getVerConfigCacheThenNet();
        if (verConfigCacheThenNet == null) {
            return null;
        }
        return verConfigCacheThenNet.getShare3dTopicId();
    }

    public String getLargeTopicPrefix() {
        VersionConfigResult verConfigCacheThenNet = getConfigsModel()
                .getVerConfigCacheThenNet();
        if (verConfigCacheThenNet == null) {
            return null;
        }
        return verConfigCacheThenNet.getLargeTopicPrefix();
    }

    public String getCoinAwardChannels() {
        VersionConfigResult verConfigCacheThenNet = getConfigsModel()
                .getVerConfigCacheThenNet();
        if (verConfigCacheThenNet == null) {
            return null;
        }
        return verConfigCacheThenNet.getCoinAwardChannels();
    }

    /**
     * Reads the getRichPostV44 field of the config.
     */
    public String getRichPost() {
        VersionConfigResult verConfigCacheThenNet = getConfigsModel()
                .getVerConfigCacheThenNet();
        if (verConfigCacheThenNet == null) {
            return null;
        }
        return verConfigCacheThenNet.getRichPostV44();
    }

    /**
     * 0 when the config is missing.
     */
    public int getCar3DVersion() {
        VersionConfigResult verConfigCacheThenNet = getConfigsModel()
                .getVerConfigCacheThenNet();
        if (verConfigCacheThenNet == null) {
            return 0;
        }
        return verConfigCacheThenNet.getCar3DVersion();
    }

    /**
     * Uses -1, not 0, as the value when no config is available.
     */
    public int getCyqJX() {
        VersionConfigResult verConfigCacheThenNet = getConfigsModel()
                .getVerConfigCacheThenNet();
        if (verConfigCacheThenNet == null) {
            return -1;
        }
        return verConfigCacheThenNet.getCyqJX();
    }

    /**
     * Reads the getClueV8HeaderImg field.
     */
    public String getCluesShowV8Header() {
        VersionConfigResult verConfigCacheThenNet = getConfigsModel()
                .getVerConfigCacheThenNet();
        if (verConfigCacheThenNet == null) {
            return null;
        }
        return verConfigCacheThenNet.getClueV8HeaderImg();
    }

    /**
     * Every switch check below starts here; when it returns null, each of them returns false,
     * except isWelfareTabEnabled, which returns true.
     */
    public final VersionConfigSwitchBean getVersionSwitchBean() {
        VersionConfigResult verConfigCacheThenNet = getConfigsModel()
                .getVerConfigCacheThenNet();
        if (verConfigCacheThenNet == null) {
            return null;
        }
        return verConfigCacheThenNet.getSwitchBean();
    }

    public boolean isCommentCheckEnabled() {
        // 是否开启短评审核
        final VersionConfigSwitchBean switchBean = getVersionSwitchBean();
        if (switchBean == null)
            return false;
        final List<String> switchList = switchBean.getCommentCheck();
        // The feature is on only when IYourSuvUtil.isVersionInList accepts the installed version
        // code for this list; the switch methods below all follow this same pattern with their own
        // list.
        return IYourSuvUtil.isVersionInList(getAppVersion(), switchList);
    }

    public boolean isCopyButtonEnabled() {
        // 是否开启"复制"按钮
        final VersionConfigSwitchBean switchBean = getVersionSwitchBean();
        if (switchBean == null)
            return false;
        final List<String> switchList = switchBean.getCopyButtonSwitch();
        return IYourSuvUtil.isVersionInList(getAppVersion(), switchList);
    }

    public boolean isNewsCopyButtonEnabled() {
        // 是否开启"文章复制"按钮
        final VersionConfigSwitchBean switchBean = getVersionSwitchBean();
        if (switchBean == null)
            return false;
        final List<String> switchList = switchBean.getNewsCopyButtonSwitch();
        return IYourSuvUtil.isVersionInList(getAppVersion(), switchList);
    }

    /**
     * Defaults to shown: a missing switch bean or an empty list both give true, and only a
     * non-empty list can turn the tab off for versions it does not accept.
     */
    public boolean isWelfareTabEnabled() {
        // 是否开启"福利tab"
        final VersionConfigSwitchBean switchBean = getVersionSwitchBean();
        if (switchBean == null)
            return true;
        final List<String> switchList = switchBean.getWelfareTabSwitch();
        if (IYourSuvUtil.isEmpty(switchList))
            return true;
        return IYourSuvUtil.isVersionInList(getAppVersion(), switchList);
    }

    public boolean isCarDiscountTabEnabled() {
        // 是否开启"买车优惠tab"
        final VersionConfigSwitchBean switchBean = getVersionSwitchBean();
        if (switchBean == null)
            return false;
        final List<String> switchList = switchBean.getCarDiscountTabSwitch();
        return IYourSuvUtil.isVersionInList(getAppVersion(), switchList);
    }

    public boolean isSplashScaleTypeEnabled() {
        // 是否开启闪屏缩放类型
        final VersionConfigSwitchBean switchBean = getVersionSwitchBean();
        if (switchBean == null)
            return false;
        final List<String> switchList = switchBean.getSplashScaleTypeSwitch();
        return IYourSuvUtil.isVersionInList(getAppVersion(), switchList);
    }

    /**
     * False when no user info is cached locally.
     */
    public boolean isCertifiedCar() {
        UserInfoDataBean dataBean = getCurrUserInfo();
        return dataBean != null && dataBean.isCertCar();
    }

    /**
     * The post tags the cached user holds a role in; null when no user info is cached.
     */
    public List<PostTagRolesBean> getPostTagRoles() {
        UserInfoDataBean dataBean = getCurrUserInfo();
        return dataBean == null ? null : dataBean.getPost_tag_roles();
    }

    public boolean isConsultantSwitchEnabled() {
        VersionConfigSwitchBean switchBean = getVersionSwitchBean();
        if (switchBean == null)
            return false;
        final List<String> switchList = switchBean.getConsultantSwitch();
        return IYourSuvUtil.isVersionInList(getAppVersion(), switchList);
    }

    public boolean isCutBossPriceEnabled() {
        final VersionConfigSwitchBean switchBean = getVersionSwitchBean();
        if (switchBean == null) {
            return false;
        }
        final List<String> switchList = switchBean.getCutBossPriceSwitch();
        return IYourSuvUtil.isVersionInList(getAppVersion(), switchList);
    }

    public boolean isAuditingEnabled() {
        // 是否开启审核相关功能
        final VersionConfigSwitchBean switchBean = getVersionSwitchBean();
        if (switchBean == null) {
            return false;
        }
        final List<String> switchList = switchBean.getAuditingSwitch();
        return IYourSuvUtil.isVersionInList(getAppVersion(), switchList);
    }

    public boolean isGroupGlobalEnabled() {
        // 是否开启群组相关功能
        final VersionConfigSwitchBean switchBean = getVersionSwitchBean();
        if (switchBean == null) {
            return false;
        }
        final List<String> switchList = switchBean.getGroupGlobalSwitch();
        return IYourSuvUtil.isVersionInList(getAppVersion(), switchList);
    }

    public boolean isSpacetestGlobalEnabled() {
        // 是否开启spacetest相关功能
        final VersionConfigSwitchBean switchBean = getVersionSwitchBean();
        if (switchBean == null) {
            return false;
        }
        final List<String> switchList = switchBean.getSpacetestGlobalSwitch();
        return IYourSuvUtil.isVersionInList(getAppVersion(), switchList);
    }

    public boolean isGrayEnabled() {
        // 是否开启gray相关功能
        final VersionConfigSwitchBean switchBean = getVersionSwitchBean();
        if (switchBean == null) {
            return false;
        }
        final List<String> switchList = switchBean.getGraySwitch();
        return IYourSuvUtil.isVersionInList(getAppVersion(), switchList);
    }

    public boolean isBrandSwitchEnabled() {
        // 是否开启品牌相关功能
        final VersionConfigSwitchBean switchBean = getVersionSwitchBean();
        if (switchBean == null) {
            return false;
        }
        final List<String> switchList = switchBean.getBrandSswitch();
        return IYourSuvUtil.isVersionInList(getAppVersion(), switchList);
    }

    public boolean isFreeTrialEnabled() {
        // 是否开启免费试用相关功能
        final VersionConfigSwitchBean switchBean = getVersionSwitchBean();
        if (switchBean == null) {
            return false;
        }
        final List<String> switchList = switchBean.getFreetrialSwitch();
        return IYourSuvUtil.isVersionInList(getAppVersion(), switchList);
    }

    public boolean isPostEnabled() {
        // 是否开启帖子相关功能
        final VersionConfigSwitchBean switchBean = getVersionSwitchBean();
        if (switchBean == null) {
            return false;
        }
        final List<String> switchList = switchBean.getPostSwitch();
        return IYourSuvUtil.isVersionInList(getAppVersion(), switchList);
    }

    /**
     * The uid check comes first, so user info still cached after clearUid does not grant this
     * role.
     */
    public boolean isSuperManager() {
        if (!isLoggedIn()) {
            return false;
        }
        UserInfoDataBean dataBean = getCurrUserInfo();
        return dataBean != null && dataBean.isSuperManager();
    }

    public boolean isSortEnabled() {
        // 是否开启排序相关功能
        final VersionConfigSwitchBean switchBean = getVersionSwitchBean();
        if (switchBean == null) {
            return false;
        }
        final List<String> switchList = switchBean.getSortSwitch();
        return IYourSuvUtil.isVersionInList(getAppVersion(), switchList);
    }

    public boolean isPostReadCountVisible() {
        // 是否显示帖子阅读数
        final VersionConfigSwitchBean switchBean = getVersionSwitchBean();
        if (switchBean == null) {
            return false;
        }
        final List<String> switchList = switchBean.getPostReadCountSwitch();
        return IYourSuvUtil.isVersionInList(getAppVersion(), switchList);
    }

    public boolean isAdHidden() {
        // 是否隐藏广告
        final VersionConfigSwitchBean switchBean = getVersionSwitchBean();
        if (switchBean == null) {
            return false;
        }
        final List<String> switchList = switchBean.getAdHiddenSwitch();
        return IYourSuvUtil.isVersionInList(getAppVersion(), switchList);
    }

    public boolean isDrawMoneyBtnVisible() {
        // 是否显示"提现"按钮
        final VersionConfigSwitchBean switchBean = getVersionSwitchBean();
        if (switchBean == null) {
            return false;
        }
        final List<String> switchList = switchBean.getDrawMoneyBtnSwitch();
        return IYourSuvUtil.isVersionInList(getAppVersion(), switchList);
    }

    public boolean isMallEntryVisible() {
        // 是否显示商城入口
        final VersionConfigSwitchBean switchBean = getVersionSwitchBean();
        if (switchBean == null) {
            return false;
        }
        final List<String> switchList = switchBean.getMallEntrySwitch();
        return IYourSuvUtil.isVersionInList(getAppVersion(), switchList);
    }

    /**
     * Stored under "already_join_group" in the all-user common preferences, so it is shared by
     * whichever user is logged in.
     */
    public void setAlreadyJoinGroup(boolean joined) {
        PreferencesImpl.getInstance().getAllUserCommonPreference().putBoolean(
                "already_join_group", joined);
    }

    /**
     * Reads back false when the flag was never set.
     */
    public Boolean isAlreadyJoinGroup() {
        return PreferencesImpl.getInstance().getAllUserCommonPreference()
                .getBoolean("already_join_group", false);
    }

    public void loadVersionConfig(@NonNull Ret1C1pListener<VersionConfigResult> listener) {
        // 缓存中已有表情配置时直接返回缓存，否则从网络获取
        VersionConfigResult operationConfig = getConfigsModel().getCacheVerConfig();
        if (operationConfig != null &&
                LocalTextUtil.isNotEmpty(operationConfig.getObronoEmojiV1())) {
            // On a cache hit the listener is called on the caller's thread before this method
            // returns.
            listener.callBack(operationConfig);
        } else {
            // Otherwise the listener is handed to ConfigsModel's network request, which is then
            // responsible for calling it.
            getConfigsModel().getNetVerConfig(listener);
        }
    }

    /**
     * Same network request, but with no listener.
     */
    public void refreshNetVerConfig() {
        getConfigsModel().getNetVerConfig();
    }

    public void setQuesPriceUserName(String userName) {
        PreferencesImpl.getInstance().getAllUserCommonPreference().putString(
                "ques_price_user_name", userName);
    }

    /**
     * Returns "" when no name has been stored through setQuesPriceUserName.
     */
    public String getQuesPriceUserName() {
        return PreferencesImpl.getInstance().getAllUserCommonPreference()
                .getString("ques_price_user_name", "");
    }

    /**
     * The id of the question being asked; nothing stores one, so a new question goes out without
     * (empty).
     */
    public String getQuesQid() {
        return PreferencesImpl.getInstance().getAllUserCommonPreference()
                .getString("ques_qid", "");
    }

    /**
     * Fetches the logged-in user's info again and stores it; callers read it back later through
     * getCurrUserInfo.
     */
    public void refreshUserInfo() {
        getUserModel().getCurrUserInfoNetAndLocalById(null);
    }
}
