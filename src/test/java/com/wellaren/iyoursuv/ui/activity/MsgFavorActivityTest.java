/*
 * Walks from the message hub to the likes list. The backend is primed with an unread total of 30
 * and one liked post. The hub is launched and waited on until that count shows, and then its likes
 * row is tapped. The activity the tap started is launched in turn. The test then reads the likes
 * request and the rendered texts. The order matters because the likes request sized its page from
 * that count, giving a page_size of 30.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.ScreenRule;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Messages: the likes row of the message hub opens the likes, which ask for a first page as
 * large as the number of new likes (at least 15) and show the liked posts of the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgFavorActivityTest {

    /**
     * Unread-count endpoint; the hub reads total_like from its reply.
     */
    private static final String UNREAD = "api.push.example/obrono_push/notice/global/count_unread";
    /**
     * Likes-list endpoint; its request body is inspected after launch.
     */
    private static final String LIKES = "api.push.example/obrono_push/notice_like/list";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void logIn() throws Exception {
        // Logs user 8801 in before each test, since both screens are reached as that user.
        AppSession.loggedIn(screen, "8801", "{\"uid\":\"8801\",\"nickname\":\"Road Owl\"}");
    }

    @Test
    public void likesRowOfTheHubShowsTheNewLikes() throws Exception {
        screen.backend.put(UNREAD, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"total_like\":30}}");
        screen.backend.put(LIKES, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"origin_type\":2,\"origin_id\":5,\"origin_display\":1,"
                + "\"title\":\"Snow chains fitted\",\"like_nickname\":\"Gear Head\",\"createtime\":\"2026-12-01 10:00:00\"}]}}");
        MsgCenterActivity hub = (MsgCenterActivity) screen.launch(MsgCenterActivity.newIntent(RuntimeEnvironment.getApplication()));
        // Blocks until the primed count of 30 is on screen, so the tap below happens after the
        // count has loaded.
        screen.waitForText(hub, "30");
        hub.findViewById(com.wellaren.iyoursuv.R.id.favor_layout).performClick();
        // Runs the click's queued main-looper work so the start intent is recorded before
        // getNextStartedActivity reads it.
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric only records the started intent; the rule builds the live likes activity
        // from it.
        MsgFavorActivity likes = (MsgFavorActivity) screen.launch(shadowOf(hub).getNextStartedActivity());
        // The request carries its JSON in the form field named data; parsing it lets each field be
        // checked on its own.
        JSONObject data = new JSONObject(screen.waitForRequest(LIKES).fields.get("data"));
        assertEquals(30, data.getInt("page_size"));
        // The first page starts from the cursor "-1", sent as a string.
        assertEquals("-1", data.getString("score"));
        // The header text embeds the same count of 30 in front of its escaped label.
        screen.waitForText(likes, "30\u6761\u65b0\u6d88\u606f");
        screen.waitForText(likes, "Snow chains fitted");
        screen.waitForText(likes, "\u8d5e\u4e86\u6211\u7684\u5e16\u5b50");
    }
}
