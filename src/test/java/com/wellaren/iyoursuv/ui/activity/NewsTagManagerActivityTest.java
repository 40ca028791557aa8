/*
 * Drives the news channel manager under Robolectric against the rule's local backend. It serves
 * canned replies to the tag GET endpoint and inspects what, if anything, reaches the SET endpoint.
 * Every test opens the manager the way the news tab does, through openFromNewsTab. The tests cover
 * three cases: a filled reply followed by a tap on a "more" channel, an empty channel list, and a
 * failed reply. Each case ends by leaving the screen, because leaving is what triggers the save.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.backend.LocalBackend;

/**
 * The channel manager of the news tab: it shows the user's channels; a tapped channel of the
 * "more" section joins them, and on leaving the news tab saves them with the recommend channel back
 * in its place.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTagManagerActivityTest {

    /**
     * The rule owns the backend: tests put replies into it, read the requests it received, and
     * wait on it for requests and on-screen text.
     */
    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * Both endpoints are host plus path, the same form the third test builds from r.host + r.path
     * when it compares.
     */
    static final String GET = "api.news-service.example/news_suv/suv/user_article_tag/get";
    static final String SET = "api.news-service.example/news_suv/suv/user_article_tag/set";

    @Before
    public void setUp() {
        // Set before any activity is built, because every test first creates MainActivity.
        AppStatusManager.getInstance().setStatus(2);
    }

    private ActivityController<NewsTagManagerActivity> openFromNewsTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigatorUtil.openNewsTagManager(main);
        // Robolectric does not start the manager itself; this takes the intent the navigator
        // recorded, so the manager gets the same extras a real tap would pass.
        Intent next = shadowOf(main).getNextStartedActivity();
        // setup runs create, start and resume, so the GET request goes out before the test waits
        // on text.
        return Robolectric.buildActivity(NewsTagManagerActivity.class, next).setup();
    }

    @Test
    public void channelsShowAndLeavingSavesThemInTheirOrder() throws Exception {
        // Reply order is ids 2, 48, 3, 4 with types 1, 1, 2, 3; Racing (id 4, type 3) is the
        // channel tapped below.
        screen.backend.put(GET, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"is_auto_sort\":1,\"updatetime\":\"2026-12-01 10:00:00\","
                + "\"tags\":[{\"id\":2,\"tag\":\"New cars\",\"type\":1},{\"id\":48,\"tag\":\"Recommend\",\"type\":1},"
                + "{\"id\":3,\"tag\":\"Used cars\",\"type\":2},{\"id\":4,\"tag\":\"Racing\",\"type\":3}]}}");
        ActivityController<NewsTagManagerActivity> manager = openFromNewsTab();

        screen.waitForText(manager.get(), "New cars");
        screen.waitForText(manager.get(), "Used cars");
        // a channel of the "more" section joins the user's channels
        ((View) screen.waitForText(manager.get(), "Racing").getParent()).performClick();
        // Lets main-thread work posted after the tap run before the screen is left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Leaving through pause, stop and destroy is what sends SET, so the request is awaited
        // only after this.
        manager.pause().stop().destroy();

        JsonObject sent = NewsDetailActivityTest.data(screen.waitForRequest(SET));
        JsonArray tags = sent.getAsJsonArray("tags");
        int[] ids = new int[tags.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = tags.get(i).getAsJsonObject().get("id").getAsInt();
        }
        // The save keeps the reply order with Recommend (48) still second, and the tapped Racing
        // stays fourth.
        assertArrayEquals(new int[]{2, 48, 3, 4}, ids);
        // Racing was type 3 in the reply and is saved as type 2 after joining the user's channels.
        assertEquals(2, tags.get(3).getAsJsonObject().get("type").getAsInt());
        // is_auto_sort and updatetime are sent back exactly as the GET reply gave them.
        assertEquals(1, sent.get("is_auto_sort").getAsInt());
        assertEquals("2026-12-01 10:00:00", sent.get("updatetime").getAsString());
    }

    /** A reply without channels shows the error state with its retry. */
    @Test
    public void aReplyWithoutChannelsShowsTheErrorState() throws Exception {
        screen.backend.put(GET, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"tags\":[]}}");
        ActivityController<NewsTagManagerActivity> manager = openFromNewsTab();

        // Waiting for the request first makes sure the error text comes from this reply's
        // handling.
        screen.waitForRequest(GET);
        screen.waitForText(manager.get(), "网络不给力");
    }

    @Test
    public void leavingAfterTheChannelsFailedToLoadSavesNothing() throws Exception {
        // A non-zero errcode is the failure case here, unlike the empty list of the previous test.
        screen.backend.put(GET, "{\"errcode\":1,\"msg\":\"busy\"}");
        ActivityController<NewsTagManagerActivity> manager = openFromNewsTab();
        screen.waitForText(manager.get(), "网络不给力");
        manager.pause().stop().destroy();

        // A missing request cannot be awaited, so this polls 40 times at 50 ms, about two seconds,
        // and checks every received request each round; the data field is the failure message,
        // which shows what was sent.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            for (LocalBackend.Received r : screen.backend.received()) {
                assertFalse(r.fields.get("data"), (r.host + r.path).equals(SET));
            }
        }
    }
}
