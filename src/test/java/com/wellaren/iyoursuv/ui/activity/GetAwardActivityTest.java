/*
 * Checks that the award notice navigation opens a screen that requests page 1 of award events for
 * the logged-in uid, and that it shows both event names and the unread count from the reply.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The awards page, as an award notice opens it, lists the award events of the reply, shows
 * the count of unread prizes, and asks for the first page of the logged-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class GetAwardActivityTest {

    private static final String EVENTS = "api.app.example/app_exp/event/home_page";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void listsTheAwardEventsAndTheUnreadPrizes() throws Exception {
        // Logs in as uid 525; the request's data must carry it as a string.
        ShopSession.loggedIn("525");
        screen.backend.put(EVENTS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"unread_count\":3,"
                + "\"events\":[{\"name\":\"Spring test drive\",\"prices\":[]},{\"name\":\"Photo contest\",\"prices\":[]}]}}");
        NavigatorUtil.openGetAward(ShopSession.caller());
        Activity awards = screen.launchNext();

        screen.waitForText(awards, "Spring test drive");
        screen.waitForText(awards, "Photo contest");
        screen.waitForText(awards, "3");
        String data = screen.waitForRequest(EVENTS).fields.get("data");
        // The data JSON is matched as raw text, so these checks rely on it being written without
        // spaces after colons.
        assertTrue(data, data.contains("\"page_id\":1") && data.contains("\"uid\":\"525\""));
    }
}
