/*
 * Turns OkHttpUtils response bodies into typed objects with one Gson instance and shows a toast
 * when a request fails, holding the context only weakly so a pending request does not keep an
 * Activity alive.
 */
package cn.cyvovan.ycyhlive.http.callback;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;

import cn.cyvovan.ycyhlive.utils.ToastUtils;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.zhy.http.okhttp.callback.IGenericsSerializator;

import java.lang.ref.WeakReference;

import okhttp3.Call;
import okhttp3.Request;

public class JsonGenericsSerializator implements IGenericsSerializator {
    Gson gson = new Gson();

    private JsonGenericsSerializator() {
    }

    private WeakReference<Context> contextRef;

    public JsonGenericsSerializator(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public <T> T transform(String response, Class<T> classOfT) {
        // Parsing goes through the instrumentation wrapper around the shared gson, giving the same
        // typed result as gson.fromJson.
        return NBSGsonInstrumentation.fromJson(gson, response, classOfT);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // An exception with a message gets the retry-later toast; a null exception or one without
        // a message gets the network-failure toast.
        if (e != null && e.getMessage() != null) {
            ToastUtils.showToast(contextRef.get(), "请求失败,请稍候重试");
        } else {
            ToastUtils.showToast(contextRef.get(), "访问网络失败");
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onAfter(int id) {
        if (contextRef != null && contextRef.get() != null) {
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onBefore(Request request, int id) {
        if (contextRef != null && contextRef.get() != null && contextRef.get() instanceof Activity) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (((Activity) contextRef.get()).isDestroyed()) {
                }
            } else if (((Activity) contextRef.get()).isFinishing()) {
            }
        }
    }
}
