/*
 * Starts a local backend on a free port and points the app's HTTP clients at it through the
 * BackendHostInterceptor system property. It then checks two paths. A Retrofit service made by
 * RetrofitUtil posts its form fields and parses the canned JSON reply. An OkHttp call to a path
 * with no canned reply gets back an errcode 404 body in the app's reply shape. Each test gets a
 * new backend and a fresh record of requests.
 */
package com.wellaren.iyoursuv.network.retrofit;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;
import standin.backend.LocalBackend;

/** With the setting iyoursuv.backend on, the app's own clients reach the local backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BackendStandInTest {

    interface MenuApi {
        @FormUrlEncoded
        @POST("obrono_sysenv/menu/list")
        Observable<JsonObject> list(@FieldMap Map<String, String> params);
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private LocalBackend backend;

    @Before
    public void startBackend() throws IOException {
        // Port 0 lets the system pick a free port, and url() then gives the address the property
        // must carry.
        backend = new LocalBackend(null).start(0);
        System.setProperty(BackendHostInterceptor.SETTING, backend.url());
        // Called after the property changes, both in setup and in teardown, so host state held by
        // OkHttpUtils is reset together with the setting.
        OkHttpUtils.resetApiHostData();
    }

    @After
    public void stopBackend() throws IOException {
        System.clearProperty(BackendHostInterceptor.SETTING);
        OkHttpUtils.resetApiHostData();
        backend.close();
    }

    @Test
    public void retrofitServicePostsItsFormToTheBackendAndGetsItsReply() {
        // Canned replies are keyed by host plus path without the scheme, the same form the
        // recorded request shows further down.
        backend.put("api.app.example/obrono_sysenv/menu/list",
                "{\"errcode\":0,\"msg\":\"\",\"result\":[{\"name\":\"news\"}]}");
        MenuApi api = RetrofitUtil.createRetrofit(context, MenuApi.class, "https://api.app.example/");

        JsonObject reply = api.list(Collections.singletonMap("data", "{\"uid\":\"visitor\"}"))
                .toBlocking().first();

        assertEquals("news", reply.getAsJsonArray("result").get(0).getAsJsonObject().get("name").getAsString());
        LocalBackend.Received sent = backend.received().get(0);
        assertEquals("POST api.app.example/obrono_sysenv/menu/list", sent.method + " " + sent.host + sent.path);
        assertEquals("{\"uid\":\"visitor\"}", sent.fields.get("data"));
    }

    @Test
    public void unknownPathGetsTheAppsErrorShape() throws IOException {
        Request request = new Request.Builder().url("https://api.service.example/account/none")
                .post(new FormBody.Builder().add("data", "{}").build()).build();

        try (Response response = OkHttpUtils.getOkHttpClient(context).newCall(request).execute()) {
            assertEquals("{\"errcode\":404,\"msg\":\"no reply for /api.service.example/account/none\",\"result\":null}",
                    response.body().string());
        }
    }
}
