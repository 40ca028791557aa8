/*
 * Collects tracking events into a persistent MMKV store and uploads them in the background. Each
 * report call stamps the event with a session id and, if it has none, the reference page, then
 * stores its JSON under the next sequence number. A transmitter thread, started only in the main
 * process, repeatedly takes up to five stored entries and sends them as one URL-encoded JSON array
 * in a GET request. It deletes them only after a successful response. start must run after
 * DataViewTracker.appContext is set, and until then every report call is dropped.
 */
package com.obrono.android.dvtlibrary

import android.content.Context
import com.obrono.android.dvtlibrary.bean.EventBean
import com.obrono.android.dvtlibrary.bean.PageEventBean
import com.obrono.android.dvtlibrary.bean.ViewShowEventBean
import com.obrono.android.dvtlibrary.bean.ViewTapEventBean
import com.obrono.android.dvtlibrary.util.AppUtil
import com.obrono.android.dvtlibrary.util.HttpUtil
import com.obrono.android.dvtlibrary.util.toJson
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import okhttp3.Request
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Arrays
import java.util.concurrent.atomic.AtomicLong

/**
 * 数据提交类，主要用于数据记录和提交
 */
class DataReporter {

    /**
     * Stays null until start succeeds, and every report method skips its work while it is null.
     */
    private var transmitter: HttpTransmitter? = null

    /**
     * 上报页面事件
     */
    fun reportPageEvent(bean: PageEventBean) {
        if (!Constants.ENABLE) return
        transmitter?.also {
            bean.being()
            it.saveEvent(bean)
        }
    }

    fun start() {
        if (!Constants.ENABLE) return
        // Repeated calls keep the first transmitter, so MMKV is initialized only once.
        if (transmitter != null) return
        val context = DataViewTracker.appContext ?: return
        val debugVersion = AppUtil.isDebug(context) || AppUtil.getBuildType(context) == "publish"
        val server = if (debugVersion) {
            "https://collector.example/testapi/im.gif"
        } else {
            "https://collector.example/im.gif"
        }
        MMKV.initialize(context, if (debugVersion) MMKVLogLevel.LevelDebug else MMKVLogLevel.LevelError)

        transmitter = HttpTransmitter(context, server).also {
            // Other processes still get a transmitter that stores events, but only the main
            // process runs the upload loop.
            if (AppUtil.isMainProcess(context)) {
                it.start()
        }   }
    }

    /**
     * 更新会话时间
     */
    fun touch() {
        transmitter?.also {
            // Changing lastTime changes the session id given to later events.
            it.lastTime = System.currentTimeMillis()
        }
    }

    /**
     * 上报view弹出事件
     */
    fun reportViewShow(bean: ViewShowEventBean) {
        if (!Constants.ENABLE) return
        transmitter?.also {
            bean.being()
            it.saveEvent(bean)
        }
    }

    /**
     * 上报view点击事件
     */
    fun reportViewTap(bean: ViewTapEventBean) {
        if (!Constants.ENABLE) return
        transmitter?.also {
            bean.being()
            it.saveEvent(bean)
        }
    }

    /**
     * 上报任意事件
     */
    fun report(bean: EventBean) {
        if (!Constants.ENABLE) return
        transmitter?.also {
            bean.being()
            it.saveEvent(bean)
        }
    }

    fun reportRaw(rawEvent: String) {
        if (!Constants.ENABLE) return
        transmitter?.also { it.saveRaw(rawEvent) }
    }

    /**
     * Uses the first five characters of the device id plus the last touch time. For example, cid
     * "abcdef12" gives "and-abcde-<lastTime>", and before start it yields "and-NoIni-null".
     */
    fun buildSessionId() = "and-${(transmitter?.cid ?: "NoInit").subSequence(0, Math.min(5, (transmitter?.cid ?: "NoInit").length))}-${transmitter?.lastTime}"

    /**
     * 调用填充Sess和参考页
     */
    private fun EventBean.being(): EventBean {
        sess = buildSessionId()
        // A reference page that was set explicitly is kept, and only a null one is filled from the
        // cache.
        if (ref_page == null) ref_page = DvtCache.refPage
        return this
    }

    /**
     * 上报线程：轮询MMKV中缓存的事件并批量上报
     */
    private class HttpTransmitter(
        private val context: Context,
        val API_URL: String
    ) : Thread("DvtHttpTransmitter") {

        private val tag = "DvtHttpTransmitter"

        var lastTime = System.currentTimeMillis()
        private val ctype = 2
        private val cname: String = Constants.CNAME
        private val cver: Int = AppUtil.getVersionCode(context)

        private val okHttpClient by lazy { HttpUtil.getClient() }
        /**
         * Opened lazily so that MMKV.initialize in start has run before first use.
         */
        private val mmkv by lazy { MMKV.defaultMMKV(0x2, null) }
        /**
         * Each stored event takes the next value as its key, so keys within one run never repeat.
         */
        val sequence = AtomicLong(System.currentTimeMillis())

        internal val cid: String by lazy { AppUtil.getAndroidId(context) }

        override fun run() {
            try {
                while (true) {
                    // With no network the loop waits five seconds; otherwise it uploads one batch
                    // and waits one second, so at most five events go out per second.
                    if (HttpUtil.isNetworkAvailable(context)) {
                        upload(mmkv.allKeys())
                        Thread.sleep(1000)
                    } else {
                        sleep(5000)
                    }
                }
            } catch (e: InterruptedException) { }  // 线程被中断时退出并关闭MMKV
            try { mmkv.close() } catch (e: Exception) { }
        }

        fun saveEvent(bean: EventBean) {
            mmkv.encode(sequence.getAndIncrement().toString(), bean.toJson())
        }

        fun saveRaw(rawEvent: String) {
            mmkv.encode(sequence.getAndIncrement().toString(), rawEvent)
        }

        private fun upload(urls: Array<String>?) {
            // An empty or null key list ends the pass; otherwise at most the first five keys
            // returned are sent. For example, eight stored keys give a batch of five.
            val currKeys = if (urls.isNullOrEmpty()) return else {
                Arrays.copyOf(urls, Math.min(5, urls.size))
            }
            val actionArray = ArrayList<String>()
            currKeys.forEach {
                val actionStr = mmkv.decodeString(it)
                if (actionStr != null) actionArray.add(actionStr)
            }
            if (actionArray.isEmpty()) {
                // 全部都是null需要删除
                mmkv.removeValuesForKeys(currKeys)
                return
            }
            // Stored values are already JSON objects, so joining them with commas inside brackets
            // forms a JSON array without parsing them again.
            val actions = "[${actionArray.joinToString(",")}]"
            val request = Request.Builder().get().url(StringBuilder(API_URL)
                .append("?")
                .append("ctype=")
                .append(ctype)
                .append("&cname=")
                .append(cname)
                .append("&c_ver=")
                .append(cver)
                .append("&uid=")
                .append(DataViewTracker.visitorSource)
                .append("&cid=")
                .append(cid)
                .append("&")
                .append("actions=")
                .append(URLEncoder.encode(actions, "utf-8"))
                .toString()
            ).build()
            // Logging the decoded URL is best-effort, and a failure here cannot stop the upload.
            try {
                D(tag, "Report ${URLDecoder.decode(request.toString(), "utf-8")}")
            } catch (e: Exception) { }
            try {
                // A non-success status or an exception keeps the keys, so the same batch is
                // retried on the next pass of the loop.
                okHttpClient.newCall(request).execute().use { response ->
                    if (response.isSuccessful) {
                        D(tag, "Data report success: ${response.code()}")
                        // 上报成功后删除已上报的数据
                        mmkv.removeValuesForKeys(currKeys)
                    }
                }
            } catch (e: Exception) {
                D(tag, "Data report failure: ${e.message}")
            }
        }
    }
}
