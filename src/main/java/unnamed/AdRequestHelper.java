package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.selmedex.sdk.common.bean.InitBean;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Asks the SDK server for the access token and page url of an app key and user, stores both in
 * PrefsStore and then tells the listener on the main thread. A failed request tells nobody.
 */
public class AdRequestHelper implements AdRequester {
    private static final String INIT_PATH = "/sdk/init";

    private final Context context;
    private final InitListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AdRequestHelper(Context context, InitListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    @Override
    public void requestAd(final String appKey, final String uid, final String adType, final int type) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    boolean isDebug = (Boolean) PrefsStore.get(context, "isdebug", false);
                    String host = isDebug ? ConfigConstants.DEBUG_HOST : ConfigConstants.RELEASE_HOST;
                    String body = "appkey=" + encode(appKey) + "&uid=" + encode(uid)
                            + "&adType=" + encode(adType) + "&type=" + type;
                    HttpURLConnection connection = (HttpURLConnection) new URL(host + INIT_PATH).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setConnectTimeout(10 * 1000);
                    connection.setReadTimeout(10 * 1000);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    OutputStream out = connection.getOutputStream();
                    out.write(body.getBytes("UTF-8"));
                    out.close();
                    InputStream in = connection.getInputStream();
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        bytes.write(buffer, 0, read);
                    }
                    in.close();
                    connection.disconnect();
                    final InitBean initBean = JSON.parseObject(bytes.toString("UTF-8"), InitBean.class);
                    if (initBean == null) {
                        return;
                    }
                    PrefsStore.put(context, ConfigConstants.TOKEN_KEY, initBean.getToken());
                    PrefsStore.put(context, ConfigConstants.URL_KEY, initBean.getUrl());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onInit(initBean);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private static String encode(String value) throws Exception {
        return value == null ? "" : URLEncoder.encode(value, "UTF-8");
    }
}
