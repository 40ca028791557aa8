/*
 * Tests a media's page. The media column's row opens it; launching it by intent opens it too. The
 * detail reply fills both the media header and its article list, and its subscribe_status sets the
 * follow button's label. A tap on the button posts add or delete to the subscribe endpoints, and
 * the label changes only when the post is accepted. Scrolling to the end asks for the page after
 * the one the last reply named.
 */
package com.wellaren.iyoursuv.ui.activity;

import static com.wellaren.iyoursuv.ui.activity.NewsDetailActivityTest.data;
import static com.wellaren.iyoursuv.ui.activity.NewsDetailActivityTest.ok;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;

import com.google.gson.JsonObject;
import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.backend.LocalBackend;

/**
 * A media's page, as a media column's row opens it: the media and its articles from the
 * detail reply, and the follow button that subscribes to the media or unsubscribes from it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsMediaActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * Shared prefix of the subscribe endpoints: media/detail, add and delete.
     */
    static final String HOST = "api.news-service.example/news_suv/suv/subscribe/";

    @Before
    public void setUp() {
        // Each test starts the app session without signing anyone in.
        AppSession.started();
    }

    /**
     * Registers the detail of media m1 with the given subscribe status. Status 0 shows the follow
     * label and 1 the followed label.
     */
    private void detail(int subscribeStatus) {
        screen.backend.put(HOST + "media/detail", ok("{\"page_id\":1,\"media_info\":{\"media_id\":\"m1\","
                + "\"media_name\":\"Winter Wheels\",\"brief\":\"Tyres, chains and cold starts\",\"subscribe_status\":"
                + subscribeStatus + "},\"list\":[{\"id\":11,\"type\":1,\"createtime\":\"2026-12-01 10:00:00\","
                + "\"title\":\"Snow chains fitted\"}]}"));
    }

    @Test
    public void columnRowOpensTheMediaWhichShowsItsArticlesAndFollows() throws Exception {
        // The column's list holds only m1, unsubscribed, so its row is the one tapped below.
        screen.backend.put(NewsMediaColumnActivityTest.MEDIA, ok("{\"media_list\":["
                + "{\"media_id\":\"m1\",\"media_name\":\"Winter Wheels\",\"subscribe_status\":0}]}"));
        detail(0);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openNewsMediaColumn(host, 5, "Car media", null);
        Activity column = screen.launchNext();
        View row = screen.waitForText(column, "Winter Wheels");
        // Climbs from the media name to the row layout, the view whose click opens the media.
        while (row.getId() != R.id.parent_layout) {
            row = (View) row.getParent();
        }
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Activity media = screen.launchNext();

        screen.waitForText(media, "Tyres, chains and cold starts");
        screen.waitForText(media, "Snow chains fitted");
        assertFollow(media, "关注");
        // The first detail request asks for media m1 at page 1.
        JsonObject asked = data(screen.waitForRequest(HOST + "media/detail"));
        assertEquals("m1", asked.get("media_id").getAsString());
        assertEquals(1, asked.get("page_id").getAsInt());

        // An ok reply with a null result is enough for the add to count as accepted.
        screen.backend.put(HOST + "add", ok("null"));
        media.findViewById(R.id.follow_tv).performClick();
        assertEquals("m1", data(screen.waitForRequest(HOST + "add")).get("media_id").getAsString());
        // The label turns to followed only after the add's reply is handled, so assertFollow keeps
        // polling until then.
        assertFollow(media, "已关注");
    }

    /** A followed media unsubscribes by a list of ids; a refused unsubscribe leaves it followed. */
    @Test
    public void refusedUnfollowKeepsTheMediaFollowed() throws Exception {
        detail(1);
        // The delete is refused with errcode 1.
        screen.backend.put(HOST + "delete", "{\"errcode\":1,\"msg\":\"busy\",\"result\":null}");
        Activity media = screen.launch(NewsMediaActivity.newIntent(org.robolectric.RuntimeEnvironment.getApplication(), "m1"));
        assertFollow(media, "已关注");

        media.findViewById(R.id.follow_tv).performClick();
        JsonObject sent = data(screen.waitForRequest(HOST + "delete"));
        // The unsubscribe sends the id inside a list, m1 being its first entry.
        assertEquals("m1", sent.getAsJsonArray("media_id_list").get(0).getAsString());

        // Gives the refused reply about half a second, ten passes of 50 ms each. Any wrong flip of
        // the label would show up within that time.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertFollow(media, "已关注");
        // the refusal left the media followed: the second tap unsubscribes again, and is taken
        screen.backend.put(HOST + "delete", ok("null"));
        media.findViewById(R.id.follow_tv).performClick();
        // With an ok reply, the second delete flips the label back to follow.
        assertFollow(media, "关注");
        // Exactly two delete posts went out: the refused one and the accepted one.
        assertEquals(2, screen.backend.received().stream().filter(r -> r.path.endsWith("subscribe/delete")).count());
    }

    /** The next page is the one after the page id of the last reply; its articles come below. */
    @Test
    public void scrollToTheEndAsksThePageAfterTheRepliedOne() throws Exception {
        // The first reply names page 3, although the first request always asks page 1.
        screen.backend.put(HOST + "media/detail", ok("{\"page_id\":3,\"media_info\":{\"media_id\":\"m1\","
                + "\"media_name\":\"Winter Wheels\"},\"list\":[{\"id\":11,\"type\":1,"
                + "\"createtime\":\"2026-12-01 10:00:00\",\"title\":\"Snow chains fitted\"}]}"));
        NewsMediaActivity media = (NewsMediaActivity) screen.launch(
                NewsMediaActivity.newIntent(org.robolectric.RuntimeEnvironment.getApplication(), "m1"));
        screen.waitForText(media, "Snow chains fitted");

        // The next reply names page 4 and adds one older article.
        screen.backend.put(HOST + "media/detail", ok("{\"page_id\":4,\"list\":[{\"id\":12,\"type\":1,"
                + "\"createtime\":\"2026-12-01 09:00:00\",\"title\":\"Cold starts\"}]}"));
        int count = media.mListView.getCount();
        // Mimics a touch scroll that ends with the last item visible: first visible 0 and visible
        // count equal to the total. It then settles to idle, which triggers the load of the next
        // page.
        media.mListView.onScrollStateChanged(media.mListView, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        media.mListView.onScroll(media.mListView, 0, count, count);
        media.mListView.onScrollStateChanged(media.mListView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);

        screen.waitForText(media, "Cold starts");
        // The first article must still show, since the next page is added below it, not in its
        // place.
        screen.waitForText(media, "Snow chains fitted");
        List<Integer> pages = new ArrayList<>();
        for (LocalBackend.Received r : screen.backend.received()) {
            if ((r.host + r.path).equals(HOST + "media/detail")) {
                pages.add(data(r).get("page_id").getAsInt());
            }
        }
        // Page 1 first, then 4, one past the 3 the earlier reply named.
        assertEquals(Arrays.asList(1, 4), pages);
    }

    /** Lets the main looper and the network run until the follow button reads the text, at most 5 s. */
    private static void assertFollow(Activity media, String text) throws InterruptedException {
        android.widget.TextView follow = media.findViewById(R.id.follow_tv);
        // contentEquals compares the CharSequence as shown, and the loop stops as soon as the
        // label matches.
        for (int i = 0; i < 100 && !text.contentEquals(follow.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(text, follow.getText().toString());
    }
}
