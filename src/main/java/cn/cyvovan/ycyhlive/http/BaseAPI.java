/*
 * Sends form posts and file uploads through the OkHttpUtils client that the static block sets up
 * when the class loads, resolving relative paths with buildUrl and attaching the headers from
 * buildHeaders. postWithSign and uploadFile first pass their params through addCommonParams, which
 * adds uid, device type, version code, a timestamp and a DES-encrypted MD5 sign; postForm sends
 * params unchanged. signParams builds the same kind of sign over any map, sorted by key, and
 * buildParams uses it. Each request carries an int id handed back to the callback and an object
 * tag that cancelRequest matches.
 */
package cn.cyvovan.ycyhlive.http;

import android.content.Context;

import cn.cyvovan.ycyhlive.utils.CommonUtility;
import cn.cyvovan.ycyhlive.utils.DESUtils;
import cn.cyvovan.ycyhlive.utils.MD5Util;
import cn.cyvovan.ycyhlive.utils.SPUtils;
import cn.cyvovan.ycyhlive.utils.ToastManager;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.cookie.CookieJarImpl;
import com.zhy.http.okhttp.cookie.store.MemoryCookieStore;
import com.zhy.http.okhttp.log.LoggerInterceptor;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import com.wellaren.iyoursuv.network.retrofit.BackendHostInterceptor;

import okhttp3.OkHttpClient;

public class BaseAPI {

    static {
        // Cookies live only in memory, so every request of this client shares them and they are
        // gone when the process ends.
        CookieJarImpl cookieJar = new CookieJarImpl(new MemoryCookieStore());
        // Timeouts here are 10 s; postWithSign raises them to 60 s for its own calls only.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                                                    .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                                                    .readTimeout(10000L, TimeUnit.MILLISECONDS)
                                                    .addInterceptor(new LoggerInterceptor("TAG"))
                                                    .cookieJar(cookieJar)
                                                    .build();
        // with the setting on, the module's hosts go to the local backend stand-in too (see OkHttpUtils of the app);
        // the setting is read at each request, as the app's clients read it when they are made
        okHttpClient = okHttpClient.newBuilder().addInterceptor(chain -> {
            // A null result means the setting is off, so the request proceeds untouched.
            BackendHostInterceptor backend = BackendHostInterceptor.fromSetting();
            return backend == null ? chain.proceed(chain.request()) : backend.intercept(chain);
        }).build();

        // Every OkHttpUtils request built by this class uses this client, and since this runs in
        // the static initializer it is in place before the first call into BaseAPI.
        OkHttpUtils.initClient(okHttpClient);
    }

    private static StringBuilder cachedBuilder = new StringBuilder();

    /**
     * Returns the one shared builder, emptied; each call wipes what an earlier caller wrote, so a
     * caller must be done with it before anyone calls again.
     */
    public static StringBuilder obtainBuilder() {
        if (cachedBuilder == null) {
            cachedBuilder = new StringBuilder();
        }

        return cachedBuilder.delete(0, cachedBuilder.length());
    }

    /**
     * A url containing a scheme anywhere is returned as is; otherwise it is appended straight to
     * the base host with no separator, so a path such as "/live/list" must bring its own leading
     * slash.
     */
    public static String buildUrl(String url) {
        StringBuilder sb = new StringBuilder();

        if (url.contains("http://") || url.contains("https://")) {
            return url;
        }

        sb.append("http://service.example");
        sb.append(url);

        return sb.toString();
    }

    /**
     * The int tag becomes the request id passed back to the callback, and the object string is the
     * OkHttp tag that cancelRequest matches; params go out without the common fields or sign.
     */
    protected static void postForm(String url, int tag, String object, Map<String, String> params, Callback callback) {
        RequestCall call = OkHttpUtils.post().url(buildUrl(url)).id(tag).tag(object).params(params).headers(buildHeaders()).build();
        call.execute(callback);
    }

    /**
     * Writes the common fields and sign into the caller's map, which must therefore be mutable,
     * then sends with 60 s connect, read and write timeouts.
     */
    protected static void postWithSign(final Context ctx, final String url, int tag, String object, Map<String, String> params, Callback callback) {
        Map<String, String> paramsTemp = addCommonParams(ctx, params);

        RequestCall call = OkHttpUtils.post().url(buildUrl(url)).id(tag).tag(object).params(paramsTemp).headers(buildHeaders()).build();
        call.connTimeOut(60000).readTimeOut(60000).writeTimeOut(60000).execute(callback);
    }

    public static void uploadFile(Context ctx, String url, int tag, String object, Map<String, String> params, File file, Callback callback) {
        // A missing file only shows a toast; no request is made and the callback is never called.
        if (!file.exists()) {
            ToastManager.showToast(ctx, "文件不存在，请修改文件路径");
        } else {
            Map<String, String> paramsTemp = addCommonParams(ctx, params);
            // The file goes in the multipart part named "file", under its own file name.
            RequestCall call = OkHttpUtils.post().url(buildUrl(url)).id(tag).tag(object).params(paramsTemp).headers(buildHeaders()).addFile("file", file.getName(), file).build();
            call.execute(callback);
        }
    }

    public static void cancelRequest(Object tag) {
        OkHttpUtils.getInstance().cancelTag(tag);
    }


    /**
     * Signs uid, timestamp and the fixed version code and device type; sorted, they form
     * "deviceType=1&timestamp=...&uid=...&versionCode=1". A null uid is stored but left out of the
     * signed string.
     */
    public static HashMap<String, String> buildParams(String uid) {
        HashMap<String, String> params = new HashMap<>();

        String timestamp = CommonUtility.getCurrentTimestamp();
        String sign;

        params.put("uid", uid);
        params.put("timestamp", timestamp);
        params.put("versionCode", "1");
        params.put("deviceType", "1");

        sign = signParams(params);

        params.put("sign", sign);

        return params;
    }

    /**
     * Sorts the parameters by name, joins them as key=value pairs (without sign and key)
     * and encrypts the upper-case MD5 digest of the result.
     */
    public static String signParams(HashMap<String, String> params) {
        SortedMap<String, Object> map = new TreeMap<String, Object>();

        String key;

        // Copying into a TreeMap orders the keys, so the signed string does not depend on HashMap
        // iteration order.
        for (Iterator iterator = params.keySet().iterator(); iterator.hasNext(); map.put(key, params.get(key)))
            key = (String) iterator.next();

        StringBuffer sb = new StringBuffer();

        String paramName, paramValue;
        for (Iterator it = map.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry ex = (Map.Entry) it.next();
            paramName = (String) ex.getKey();
            paramValue = (String) ex.getValue();

            // Null values and the sign and key entries are skipped, so signing a map that already
            // holds a sign gives the same result.
            if (paramValue != null && !"sign".equals(paramName) && !"key".equals(paramName)) {
                sb.append(paramName + "=" + paramValue + "&");
            }
        }
        // Drops the trailing "&"; at least one entry must have passed the filter, since on an
        // empty buffer the start index here is -1.
        sb.replace(sb.length() - 1, sb.length(), "");

        System.out.println("md5 sb:" + sb);
        return DESUtils.encrypt(MD5Util.md5Hex((sb.toString()), "UTF-8").toUpperCase());
    }

    /**
     * Puts uid from preferences, device type, version code, a millisecond timestamp and the sign
     * into the given map and returns that same map. The sign covers only these four fields, in the
     * order signParams would sort them: uid "u1" at 1000 gives
     * "deviceType=1&timestamp=1000&uid=u1&versionCode=1". The caller's own params are not signed.
     */
    public static Map<String, String> addCommonParams(Context context, Map<String, String> params) {
        String uid = SPUtils.getUnionId(context);
        String timestamp = currentTimestamp();
        String deviceType = getDeviceType();
        String versionCode = "1";

        String md5Str = "deviceType=" + deviceType + "&" +
                "timestamp=" + timestamp + "&" +
                "uid=" + uid + "&" +
                "versionCode=" + versionCode;
        String sign = DESUtils.encrypt(MD5Util.md5Hex(md5Str, "UTF-8").toUpperCase());

        params.put("uid", uid);
        params.put("deviceType", getDeviceType());
        params.put("versionCode", "1");
        params.put("timestamp", timestamp);
        params.put("sign", sign);

        return params;
    }

    public static String currentTimestamp() {
        return System.currentTimeMillis() + "";
    }

    public static String getDeviceType() {
        return "1";
    }

    public static Map<String, String> buildHeaders() {
        Map<String, String> headers = new HashMap<String, String>();
        // Computed apart from the timestamp param, so the header and the param can differ by a few
        // milliseconds.
        headers.put("timestamp", String.valueOf(System.currentTimeMillis()));
        headers.put("uniqueType", "Android");

        return headers;
    }
}
