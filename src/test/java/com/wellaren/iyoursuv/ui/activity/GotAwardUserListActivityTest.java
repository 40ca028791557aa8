/*
 * Opens the winners screen for post 77 through Navigator. It checks that both prizes from the
 * prize reply appear and that the shared winners reply's user is shown. The prize request must
 * carry the post id. Among all winners requests, one must ask for prize 5 on page 1; requests for
 * other prizes may come in any order, so the whole log is scanned instead of taking the first
 * winners request.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;
import com.wellaren.iyoursuv.app.Navigator;

import org.junit.Rule;
import org.junit.Test;
import standin.backend.LocalBackend;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The winners of a post's guessing game, as the post's award grid opens them: one tab per
 * prize of the post, and the winners of the first prize.
 */
@RunWith(RobolectricTestRunner.class)
public class GotAwardUserListActivityTest {

    private static final String PRIZES = "api.platform.example/platform/post/guess/prize/list_all";
    private static final String WINNERS = "api.platform.example/platform/post/guess/prize/users/list";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void showsThePrizesAndTheirWinners() throws Exception {
        ShopSession.loggedIn("553");
        screen.backend.put(PRIZES, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":["
                + "{\"id\":5,\"prize_name\":\"Fuel card\",\"users_count\":2},{\"id\":6,\"prize_name\":\"Car wash\",\"users_count\":1}]}}");
        // One winners reply serves every prize's request, so the winner's name appears whichever
        // prize is asked first.
        screen.backend.put(WINNERS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"page_size\":20,\"list\":["
                + "{\"uid\":\"9\",\"nickname\":\"Lucky Zhang\"}]}}");
        new Navigator().goAwardUserList(ShopSession.caller(), 77);
        Activity winners = screen.launchNext();

        screen.waitForText(winners, "Fuel card");
        screen.waitForText(winners, "Car wash");
        screen.waitForText(winners, "Lucky Zhang");
        assertTrue(screen.waitForRequest(PRIZES).fields.get("data").contains("\"id\":77"));
        // the winners of each prize are asked for in turn, in no set order
        screen.waitForRequest(WINNERS);
        boolean firstPrize = false;
        for (LocalBackend.Received r : screen.backend.received()) {
            String data = r.fields.get("data");
            // Accumulates with |= so a match anywhere in the log counts; the first winners request
            // alone could be the one for prize 6.
            firstPrize |= (r.host + r.path).equals(WINNERS) && data.contains("\"id\":5") && data.contains("\"page_id\":1");
        }
        assertTrue(firstPrize);
    }
}
