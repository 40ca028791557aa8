/*
 * Tests that the post page, opened through Navigator.goPostDetail, asks the Q&A platform for the
 * given post and shows it, including when the post has no text. The backend serves these replies
 * gzipped, and the status of success sits inside a nested result object.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.Navigator;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The paged post page, opened as a zone's post row and the user's post record open it
 * (Navigator.goPostDetail), asks the Q&A platform for the post and shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class PostDetailActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void showsThePost() throws Exception {
        AppSession.started();
        // The reply is served gzipped; success is read from the status inside result, not from an
        // errcode.
        screen.backend.putGzipped("api.s.carapp.example/QA_platform/get_post_a_follow_detail",
                "{\"result\":{\"status\":1,\"msg\":\"\"},\"follow_count\":0,"
                        + "\"postDetail\":{\"id\":42,\"nickname\":\"Dune rider\",\"topic\":\"Winter tyres on the coast\","
                        + "\"content\":\"Swapped them in November.\"},\"postFollowDetails\":[]}");
        // The post id 42 is passed here; the two zeros are the method's other arguments, left at
        // zero.
        new Navigator().goPostDetail(Robolectric.buildActivity(Activity.class).setup().get(), 42, 0, 0);
        PostDetailActivity activity = (PostDetailActivity) screen.launchNext();

        screen.waitForText(activity, "Swapped them in November.");
        JSONObject asked = new JSONObject(screen.waitForRequest(
                "api.s.carapp.example/QA_platform/get_post_a_follow_detail").fields.get("data"));
        // The post id reaches the request as pid.
        assertEquals(42, asked.getInt("pid"));
    }

    /** A post of no text (its content left out) still shows its writer. */
    @Test
    public void aPostWithoutTextShowsItsWriter() throws Exception {
        AppSession.started();
        // The content field is left out entirely, not sent as empty, and the writer's nickname
        // must still be shown.
        screen.backend.putGzipped("api.s.carapp.example/QA_platform/get_post_a_follow_detail",
                "{\"result\":{\"status\":1,\"msg\":\"\"},\"follow_count\":0,"
                        + "\"postDetail\":{\"id\":42,\"nickname\":\"Dune rider\",\"topic\":\"Winter tyres on the coast\"},"
                        + "\"postFollowDetails\":[]}");
        new Navigator().goPostDetail(Robolectric.buildActivity(Activity.class).setup().get(), 42, 0, 0);
        PostDetailActivity activity = (PostDetailActivity) screen.launchNext();

        screen.waitForText(activity, "Dune rider");
    }
}
