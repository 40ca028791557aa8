/*
 * Opens the own-post chooser through NavigatorUtil from a bare host activity and launches what
 * that started. It then checks that a primed post's content appears and that the first page was
 * asked for from cursor "-1".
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

/**
 * The choice of one's own post, opened as the car verification page's post row opens it
 * (NavigatorUtil.openMyPostSelect), lists the user's posts of the platform's first page.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPostSelectActivityTest {

    /**
     * Endpoint for the user's post list; its request body is parsed after launch.
     */
    private static final String POSTS = "api.platform.example/platform/user/post/list";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void listsTheUsersPosts() throws Exception {
        // Puts the app into the started state it needs before any screen opens.
        AppSession.started();
        screen.backend.put(POSTS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"id\":42,\"display\":1,"
                + "\"topic\":\"Winter tyres on the coast\",\"content\":\"Swapped them in November.\",\"score\":\"9\","
                + "\"user\":{\"uid\":\"7\",\"nickname\":\"Dune rider\"}}]}}");
        // A plain Robolectric Activity serves as the caller; the navigator only starts an intent
        // from it.
        NavigatorUtil.openMyPostSelect(Robolectric.buildActivity(Activity.class).setup().get());
        // Builds and resumes the activity that the navigator started last.
        Activity activity = screen.launchNext();

        screen.waitForText(activity, "Swapped them in November.");
        JSONObject asked = new JSONObject(screen.waitForRequest(POSTS).fields.get("data"));
        // The cursor is sent as the string "-1", not as a number.
        assertEquals("-1", asked.getString("score"));
    }
}
