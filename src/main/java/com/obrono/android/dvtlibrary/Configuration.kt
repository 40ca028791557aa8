/*
 * Keeps event-tracking settings per page, keyed by page id, both in memory and in the private
 * preferences file "dvt_config" under "events". refreshConfig first loads the cached JSON, then
 * posts to a server endpoint. A non-null server result is serialized again and passed to
 * saveConfig, which stores it and reloads the in-memory map. The getters only read that map, so
 * they return null until a load has succeeded, and DataViewTracker.appContext must be set before
 * storage or the network is touched.
 */
package com.obrono.android.dvtlibrary

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.reflect.TypeToken
import com.obrono.android.dvtlibrary.bean.ApiResultBean
import com.obrono.android.dvtlibrary.bean.EventCfgBean
import com.obrono.android.dvtlibrary.bean.PageEventCfgBean
import com.obrono.android.dvtlibrary.bean.ViewEventCfgBean
import com.obrono.android.dvtlibrary.util.AppUtil
import com.obrono.android.dvtlibrary.util.HttpCallback
import com.obrono.android.dvtlibrary.util.HttpUtil
import com.obrono.android.dvtlibrary.util.fromJson
import com.obrono.android.dvtlibrary.util.toJson
import okhttp3.Response
import java.util.concurrent.ConcurrentHashMap

/**
 * 从外部获取配置，包括刷新配置和远端获取配置
 */
class Configuration {
    private val tag = Configuration::class.java.simpleName

    /**
     * Maps a page id to that page's settings, and loadConfig replaces its whole contents.
     */
    private val pageConfigs = ConcurrentHashMap<String, PageEventCfgBean>()

    /**
     * 刷新配置
     */
    fun refreshConfig() {
        loadConfig()
        // The callback gets null on success and the failure message otherwise; it is not invoked
        // when the server answers with a null result.
        fetchFromServer {
            E(tag, "Config update ${if (it == null) "success" else "failure: $it"}")
        }
    }

    private fun getPreferences(): SharedPreferences? {
        val context = DataViewTracker.appContext ?: return null
        return context.getSharedPreferences("dvt_config", Context.MODE_PRIVATE)
    }

    /**
     * 加载当前的配置
     */
    fun loadConfig() {
        if (!Constants.ENABLE) return
        val configStr = getPreferences()?.getString("events", null)
        // Disabled tracking, missing or empty JSON, or JSON that fails to parse all return early
        // and leave the current map untouched.
        if (configStr.isNullOrEmpty()) return

        D(tag, "Load config: $configStr")
        // The TypeToken keeps the generic Map type, so Gson parses the values as PageEventCfgBean
        // rather than as plain maps.
        val mapType = object : TypeToken<Map<String, PageEventCfgBean>>() {}.type
        val configData = configStr.fromJson<Map<String, PageEventCfgBean>>(mapType) ?: return
        pageConfigs.clear()
        pageConfigs.putAll(configData)
    }

    /**
     * 获取配置
     */
    fun getPageEventConfig(pageId: String): EventCfgBean? {
        return pageConfigs[pageId]?.p
    }

    fun getViewEventConfig(pageId: String, viewId: String): ViewEventCfgBean? {
        return pageConfigs[pageId]?.e?.get(viewId)
    }

    fun saveConfig(json: String) {
        getPreferences()?.edit()?.putString("events", json)?.apply()
        // apply() updates the in-memory preferences at once, so this reload reads the new JSON
        // even before it reaches disk.
        loadConfig()
    }

    private fun fetchFromServer(callback: (String?) -> Unit) {
        val context = DataViewTracker.appContext ?: return
        val parameters = mapOf(
            "cname" to AppUtil.appId,
            "ctype" to 2,
            "cver" to AppUtil.getVersionCode(context)
        )
        // Debug builds and the "publish" build type fetch the pre-release point set, and all other
        // builds fetch the release set.
        val api = if (AppUtil.isDebug(context) || AppUtil.getBuildType(context) == "publish")
            "/datafinder/app/datafinder_point/pre_release_all"
        else
            "/datafinder/app/datafinder_point/release_all"

        HttpUtil.post(api, parameters, object : HttpCallback<ApiResultBean<Map<String, PageEventCfgBean>>>() {
            override fun onSuccess(
                result: ApiResultBean<Map<String, PageEventCfgBean>>,
                response: Response
            ) {
                D(tag, "Update from server result=${result.result}")
                if (result.result != null) {
                    saveConfig(result.result!!.toJson())
                    callback(null)
                }
            }

            override fun onFailure(e: Exception) {
                callback(e.message)
            }
        })
    }
}
