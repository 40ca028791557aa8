/*
 * Opens the post page with the extras a discussion message row sets, serves a gzipped Q&A reply at
 * the post-detail path, and checks that the post text and its comments reach the screen. Each test
 * starts the app session and puts the reply on the local backend before the launch, so it is in
 * place for the page's first request. The tests then wait on the screen's text rather than idling
 * the looper a fixed number of times.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.ScreenRule;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The older post page, opened with the extras that a row of the discussion message centre sets,
 * asks the Q&A platform for the post and shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscussDetailActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void showsThePostOfTheMessage() throws Exception {
        AppSession.started();
        // Served gzipped; the post id 42 matches the p_id extra, and postFollowDetails is empty,
        // so only the post's own text is checked.
        screen.backend.putGzipped("api.s.carapp.example/QA_platform/get_post_a_follow_detail",
                "{\"result\":{\"status\":1,\"msg\":\"\"},\"follow_count\":0,"
                        + "\"postDetail\":{\"id\":42,\"nickname\":\"Dune rider\",\"topic\":\"Winter tyres on the coast\","
                        + "\"content\":\"Swapped them in November.\"},\"postFollowDetails\":[]}");
        // as DiscussMessageCenterActivity builds it for a tapped message
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscussDetailActivity.class);
        intent.putExtra("p_id", 42);
        intent.putExtra("title", "Dune rider");
        intent.putExtra("chose_index", 0);
        DiscussDetailActivity activity = (DiscussDetailActivity) screen.launch(intent);

        screen.waitForText(activity, "Swapped them in November.");
        JSONObject asked = new JSONObject(screen.waitForRequest(
                "api.s.carapp.example/QA_platform/get_post_a_follow_detail").fields.get("data"));
        // The page sends the p_id extra back as pid inside the JSON of the data field: 42 in, 42
        // out.
        assertEquals(42, asked.getInt("pid"));
    }

    @Test
    public void showsTheHotAndTheLatestCommentsOfThePost() throws Exception {
        AppSession.started();
        // Each comment list holds one entry with its own text, so finding both texts shows that
        // the hot list (index 2) and the latest list (index 3) are each rendered.
        screen.backend.putGzipped("api.s.carapp.example/QA_platform/get_post_a_follow_detail",
                "{\"result\":{\"status\":1,\"msg\":\"\"},\"follow_count\":1,"
                        + "\"postDetail\":{\"id\":42,\"nickname\":\"Dune rider\",\"topic\":\"Winter tyres on the coast\","
                        + "\"content\":\"Swapped them in November.\"},\"postFollowDetails\":[{\"id\":8,\"index\":3,\"pid\":42,"
                        + "\"nickname\":\"Pine track\",\"content\":\"Mine stay on till April.\"}],"
                        + "\"hotPostFollowDetails\":[{\"id\":7,\"index\":2,\"pid\":42,\"nickname\":\"Salt road\","
                        + "\"content\":\"Studded ones are worth it.\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscussDetailActivity.class);
        // No title extra this time; only p_id and chose_index are set.
        intent.putExtra("p_id", 42);
        intent.putExtra("chose_index", 0);
        DiscussDetailActivity activity = (DiscussDetailActivity) screen.launch(intent);

        screen.waitForText(activity, "Studded ones are worth it.");
        screen.waitForText(activity, "Mine stay on till April.");
    }
}
