/*
 * Opens the winners list for bonus 88 as a logged-in user with a reply of one draw day. It checks
 * that the day and both winners show, and that the request asked for that bonus on page 1.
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
 * The past winners of a lottery bonus, as the lottery's winners link opens them: the
 * winners of the reply by draw date, asked for with the bonus and the first page.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryLuckyListActivityTest {

    private static final String WINNERS = "api.app.example/obrono_car_buy/bonus/reward/list";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void listsTheWinnersByDrawDate() throws Exception {
        ShopSession.loggedIn("559");
        // One draw day with two winners under it; the test expects the winners grouped under their
        // date.
        screen.backend.put(WINNERS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"date\":\"2026-12-01\","
                + "\"reward_users\":[{\"uid\":\"9\",\"nickname\":\"Lucky Zhang\"},{\"uid\":\"10\",\"nickname\":\"Lucky Wang\"}]}]}}");
        NavigatorUtil.goLotteryDetail(ShopSession.caller(), 88);
        Activity winners = screen.launchNext();

        screen.waitForText(winners, "2026-12-01");
        screen.waitForText(winners, "Lucky Zhang");
        screen.waitForText(winners, "Lucky Wang");
        String data = screen.waitForRequest(WINNERS).fields.get("data");
        // bonus_id 88 comes from the goLotteryDetail argument, and the first page is numbered 1,
        // not 0.
        assertTrue(data, data.contains("\"bonus_id\":88") && data.contains("\"page_id\":1"));
    }
}
