/*
 * Sends tracker data as a form POST and hands the parsed reply to an HttpCallback. post serializes
 * the payload to JSON in a single "data" field and sends it to the lazily chosen base URL plus the
 * path. It then parses the body with the callback's valueType. Every post builds a fresh client
 * from getClient, whose DNS resolver pins some hosts to fixed addresses.
 */
package com.obrono.android.dvtlibrary.util

import android.content.Context
import android.net.ConnectivityManager

import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.network.retrofit.BackendHostInterceptor

import java.net.InetAddress
import java.util.concurrent.TimeUnit

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Dns
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import java.io.IOException

object HttpUtil {

    /**
     * Evaluated once, on first use. "dev" selects the test path. Any other value, or no appContext
     * yet, selects the production URL for the rest of the process.
     */
    private val apiUrl: String by lazy<String> {
        when (DataViewTracker.appContext?.let { AppUtil.getServerType(it) }) {
            "dev" -> "https://api.tracker.example/testapi"
            else -> "https://api.tracker.example"
        }
    }

    fun <T> post(
        path: String,
        data: Any,
        callback: HttpCallback<T>
    ) {

        val params = FormBody.Builder()
        params.add("data", data.toJson())

        val request = Request.Builder()
            .url(apiUrl + path)
            .post(params.build())
            .build()

        getClient()
            .newCall(request)
            .enqueue(object : Callback {
                // Both callbacks run on OkHttp's background thread, not the main thread.
                override fun onFailure(call: Call, e: IOException) {
                    callback.onFailure(e)
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    val json = response.body()?.string()

                    // Success is decided by the parsed value alone, whatever the status code. A
                    // missing body or unparsable JSON gives null and is reported as a failure, and
                    // any non-null result counts as success.
                    val value = json.fromJson<T>(callback.valueType)
                    if (value == null) {
                        callback.onFailure(NullPointerException("Api $path result is null, json: $json"))
                    } else {
                        callback.onSuccess(value, response)
                    }
                }
            })
    }

    fun getClient(): OkHttpClient {
        // BODY level logs full request and response bodies.
        val logger = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
        // The client makes no retries, follows no redirects, and offers only HTTP/1.1.
        return OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .followRedirects(false)
            .retryOnConnectionFailure(false)
            .followSslRedirects(false)
            .protocols(listOf(Protocol.HTTP_1_1))
            .dns(YCYHDNS())
            // with the setting iyoursuv.backend on, the tracker's hosts go to the local backend
            // stand-in before any DNS lookup (see OkHttpUtils of the app)
            .apply { BackendHostInterceptor.fromSetting()?.let { addInterceptor(it) } }
            .addInterceptor(logger)
            .build()
    }

    fun isNetworkAvailable(ctx: Context): Boolean {
        val connectivity = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val info = connectivity?.activeNetworkInfo
        // False when the connectivity service is unavailable or no network is active.
        return info != null && info.isConnected
    }

    internal class YCYHDNS : Dns {
        private val hostAddresses = mapOf(
            "api.app.example" to "203.0.113.10",
            "ws.api.tracker.example" to "203.0.113.11",
            "api-test.example" to "192.168.6.33"
        )

        /**
         * Mapped hosts resolve from their literal address without a network lookup. All other
         * hosts go to the system resolver.
         */
        override fun lookup(hostname: String): List<InetAddress> {
            return if (hostAddresses.containsKey(hostname)) {
                listOf(InetAddress.getByName(hostAddresses[hostname]))
            } else {
                Dns.SYSTEM.lookup(hostname)
            }
        }
    }
}
