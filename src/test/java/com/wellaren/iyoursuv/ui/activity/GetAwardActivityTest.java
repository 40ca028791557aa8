/*
 * Opens the awards page from the logged-in shop caller and checks what a served event reply puts
 * on screen and what the first request carries. The second test fills page 1 with 15 events, then
 * switches the reply to an error. It then drives the list's scroll callbacks by hand in a polling
 * loop until page 2 has been requested twice, which shows that a failed next page is asked for
 * again.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.AbsListView;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.view.listview.LoadMoreListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.LocalBackend;

/**
 * The awards page, as an award notice opens it, lists the award events of the reply, shows
 * the count of unread prizes, and asks for the first page of the logged-in user; a next page
 * that failed is asked for again when the list is scrolled to its end once more.
 */
@RunWith(RobolectricTestRunner.class)
public class GetAwardActivityTest {

    /**
     * Serves every page; requests are told apart by the page_id inside their data.
     */
    private static final String EVENTS = "api.app.example/app_exp/event/home_page";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void listsTheAwardEventsAndTheUnreadPrizes() throws Exception {
        // The uid 525 logged in here comes back in the request data as the string "525".
        ShopSession.loggedIn("525");
        screen.backend.put(EVENTS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"unread_count\":3,"
                + "\"events\":[{\"name\":\"Spring test drive\",\"prices\":[]},{\"name\":\"Photo contest\",\"prices\":[]}]}}");
        NavigatorUtil.openGetAward(ShopSession.caller());
        Activity awards = screen.launchNext();

        screen.waitForText(awards, "Spring test drive");
        screen.waitForText(awards, "Photo contest");
        // unread_count 3 from the reply, shown as text.
        screen.waitForText(awards, "3");
        String data = screen.waitForRequest(EVENTS).fields.get("data");
        assertTrue(data, data.contains("\"page_id\":1") && data.contains("\"uid\":\"525\""));
    }

    @Test
    public void aNextPageThatFailedIsAskedForAgain() throws Exception {
        ShopSession.loggedIn("525");
        StringBuilder events = new StringBuilder();
        // Builds Event 1 to Event 15, with a comma before every entry except the first.
        for (int i = 1; i <= 15; i++) {
            events.append(i > 1 ? "," : "").append("{\"name\":\"Event ").append(i).append("\",\"prices\":[]}");
        }
        screen.backend.put(EVENTS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"events\":[" + events + "]}}");
        NavigatorUtil.openGetAward(ShopSession.caller());
        GetAwardActivity awards = (GetAwardActivity) screen.launchNext();
        screen.waitForText(awards, "Event 1");

        screen.backend.put(EVENTS, "{\"errcode\":1,\"msg\":\"busy\",\"result\":null}");
        LoadMoreListView list = awards.mActionLV;
        int asked = 0;
        // Each round fakes a touch scroll that reaches the end: onScroll with first row 0 and both
        // the visible and total counts set to the item count. Up to 100 rounds of 50 ms; the loop
        // stops once two page-2 requests are seen.
        for (int i = 0; i < 100 && asked < 2; i++) {
            list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
            list.onScroll(list, 0, list.getCount(), list.getCount());
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // Recounted from zero each round, since received() holds every request recorded so
            // far.
            asked = 0;
            for (LocalBackend.Received r : screen.backend.received()) {
                if ((r.host + r.path).equals(EVENTS) && r.fields.get("data").contains("\"page_id\":2")) {
                    asked++;
                }
            }
        }
        // Exactly two page-2 requests: the first one, which failed, and the one asked for again.
        assertEquals(2, asked);
    }
}
