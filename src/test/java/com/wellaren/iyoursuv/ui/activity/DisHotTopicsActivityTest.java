/*
 * Opens the hot topics screen for parent topic 15 with type 1 through
 * NavigatorUtil.openDisHotTopics. It checks that both the child topic's name and its brief from
 * the children-list reply show. The request's data is then parsed as JSON to check that it asked
 * for the children of topic 15, the id passed to the navigator.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.backend.LocalBackend;

/**
 * The hot topics (tags) under a topic, as a live topic's sub-topic row opens them
 * (NavigatorUtil.openDisHotTopics with type 1), show the child topics of the platform reply.
 */
@RunWith(RobolectricTestRunner.class)
public class DisHotTopicsActivityTest {

    private static final String CHILDREN = "api.platform.example/platform/post_theme/children/list";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void showsTheChildTopicsOfATopic() throws Exception {
        AppSession.started();
        screen.backend.put(CHILDREN, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"id\":16,\"theme\":\"Snow chains\","
                + "\"brief\":\"Which ones fit\",\"postcount\":9}]}}");
        NavigatorUtil.openDisHotTopics(Robolectric.buildActivity(Activity.class).setup().get(), 1, 15, "Winter driving");
        // The cast fails if the started intent targets another activity, so it also checks where
        // the navigator sent the user.
        DisHotTopicsActivity topics = (DisHotTopicsActivity) screen.launchNext();

        screen.waitForText(topics, "Snow chains");
        screen.waitForText(topics, "Which ones fit");
        LocalBackend.Received sent = screen.waitForRequest(CHILDREN);
        // getLong reads the id whether it was sent as an int or a long.
        assertEquals(15, new JSONObject(sent.fields.get("data")).getLong("id"));
    }
}
