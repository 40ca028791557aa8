/*
 * Builds a PostThemeBean holding only id 15 from JSON and launches the topic square with the
 * intent DisTopicSquareActivity.getCallingIntent makes for it. The test waits for the theme name
 * from the detail reply. It then checks that the request asked for id 15, showing that the square
 * fetches the topic's details itself.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.backend.LocalBackend;

/** A topic square opened for a topic (as NavigatorUtil opens it) shows the topic of the platform reply. */
@RunWith(RobolectricTestRunner.class)
public class DisTopicSquareActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void showsTheTopicOfTheReply() throws Exception {
        AppStatusManager.getInstance().setStatus(2);
        screen.backend.put("api.platform.example/platform/post_theme/detail",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":15,\"type\":0,\"theme\":\"Spring rally\",\"postcount\":3}}");
        // The bean carries no theme name, so "Spring rally" can only come from the detail reply.
        PostThemeBean topic = JsonUtil.jsonToObject("{\"id\":15}", PostThemeBean.class);
        DisTopicSquareActivity activity = (DisTopicSquareActivity) screen.launch(
                DisTopicSquareActivity.getCallingIntent(RuntimeEnvironment.getApplication(), topic, null));

        screen.waitForText(activity, "Spring rally");
        LocalBackend.Received sent = screen.waitForRequest("api.platform.example/platform/post_theme/detail");
        // getLong reads the id whatever integer type the JSON holds, and 15 is the id the bean was
        // built with.
        assertEquals(15, new JSONObject(sent.fields.get("data")).getLong("id"));
    }
}
