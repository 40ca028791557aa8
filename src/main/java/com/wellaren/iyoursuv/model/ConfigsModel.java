/*
 * Supplies the version config and the cached guide words, both read from a preference store shared
 * by all users. getNetVerConfig fetches the config over the network, keeps it in
 * mVersionConfigResult and saves it as JSON under "version_config_json". It falls back to that
 * saved copy when offline, on a null result or on failure. getVerConfigCacheThenNet reads memory,
 * then the saved copy, and only then starts a fetch.
 */
package com.wellaren.iyoursuv.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.model.preference.PreferencesManager;
import com.wellaren.iyoursuv.network.result.VersionConfigResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.network.service.ResNetService;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.List;

import javax.inject.Inject;

public class ConfigsModel {

    @Inject
    public ResNetService mResNetService;

    public PreferencesManager mAllUserPM;
    public VersionConfigResult mVersionConfigResult;

    public Context mContext;

    public ConfigsModel(Context context) {
        mContext = context;
        mResNetService = new ResNetService(context);
    }

    /**
     * The store is looked up on first use and then reused for every read and write.
     */
    private PreferencesManager getAllUserPM() {
        if (mAllUserPM == null) {
            mAllUserPM = PreferencesImpl.getInstance().getAllUserCommonPreference();
        }
        return mAllUserPM;
    }

    public List<String> getCacheGuideWordList() {
        String listJson = getAllUserPM().getString("guide_word_list", "");
        if (LocalTextUtil.isNotEmpty(listJson)) {
            List<String> ret = JsonUtil.jsonToObject(listJson, new TypeToken<List<String>>(){}.getType());
            // Caps the list at three: a stored list of 5 words returns its first 3 as a subList
            // view of the parsed list, while 0 to 3 words come back as parsed.
            if (IYourSuvUtil.isListNotEmpty(ret) && ret.size() > 3) {
                //只取前3次的
                return ret.subList(0, 3);
            }
            return ret;
        }
        // An empty or missing stored value gives null, not an empty list.
        return null;
    }

    public VersionConfigResult getCacheVerConfig() {
        String cacheVerConfigJson =
            getAllUserPM().getString("version_config_json", "");
        if (LocalTextUtil.isNotEmpty(cacheVerConfigJson)) {
            return JsonUtil.jsonToObject(cacheVerConfigJson, VersionConfigResult.class);
        }
        return null;
    }

    /**
     * 异步网络请求结果
     */
    public void getNetVerConfig() {
        getNetVerConfig(null);
    }

    /**
     * 优先返回数据: 本次启动缓存数据 > 本次启动网络数据 > 历史缓存数据
     */
    public VersionConfigResult getVerConfigCacheThenNet() {
        // A value already held from an earlier fetch or read in this instance wins over the stored
        // copy.
        if (mVersionConfigResult == null) {
            mVersionConfigResult = getCacheVerConfig();
        }
        if (mVersionConfigResult == null) {
            // The fetch is asynchronous, so this call still returns null; the result only appears
            // in mVersionConfigResult for a later call.
            getNetVerConfig();
        }

        return mVersionConfigResult;
    }

    /**
     * 优先返回数据：网络数据 > 历史缓存数据
     */
    public void getNetVerConfig(final Ret1C1pListener<VersionConfigResult> listener) {
        // Every path ends by calling the listener with mVersionConfigResult, which is null when
        // nothing was ever saved.
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            mVersionConfigResult = getCacheVerConfig();
            if (listener != null) {
                listener.callBack(mVersionConfigResult);
            }
            return;
        }

        mResNetService.getVersionConfig(new Ret2S1pF0pListener<VersionConfigResult>() {
            @Override
            public void onSuccess(VersionConfigResult result) {
                if (result == null) {
                    mVersionConfigResult = getCacheVerConfig();
                } else {
                    mVersionConfigResult = result;
                    // Only a non-null network result is saved, so the stored copy is the last good
                    // response.
                    String paramsJson = JsonUtil.objectToJson(result);
                    getAllUserPM().putString("version_config_json", paramsJson);
                }
                if (listener != null) {
                    listener.callBack(mVersionConfigResult);
                }
            }

            @Override
            public void onFailed() {

                mVersionConfigResult = getCacheVerConfig();

                if (listener != null) {
                    listener.callBack(mVersionConfigResult);
                }
            }
        });
    }
}
