/*
 * Opens my lottery records as a logged-in user, with one joined bonus that holds two prizes. It
 * checks that the bonus title, a prize name and a status text for each prize show, and which
 * status the request asked for.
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
 * My lottery records, as the lottery's record button opens them: each bonus joined with its
 * prizes and the state of each prize.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryRecordActivityTest {

    /**
     * The path must match the request exactly, as it stands, for the reply to be served.
     */
    private static final String RECORDS = "api.app.example/obrono_car_buy/bonus/rewaed/join/list";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void listsTheBonusesJoinedWithThePrizeStates() throws Exception {
        ShopSession.loggedIn("543");
        // Status 2 on the fuel card and status 1 on the car wash are expected to give the two
        // different status texts checked below.
        screen.backend.put(RECORDS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"bonus_id\":88,"
                + "\"title\":\"Weekend SUV test drive\",\"group_name\":\"Test drive\",\"group_color_value\":\"#FF5A5A\",\"createtime\":\"2026-12-01 10:00:00\","
                + "\"sub_list\":[{\"reward_name\":\"Fuel card\",\"reward_type\":1,\"status\":2},"
                + "{\"reward_name\":\"Car wash\",\"reward_type\":2,\"status\":1}]}]}}");
        NavigatorUtil.goLotteryRecord(ShopSession.caller());
        Activity records = screen.launchNext();

        screen.waitForText(records, "Weekend SUV test drive");
        screen.waitForText(records, "Fuel card");
        screen.waitForText(records, "兑奖");
        screen.waitForText(records, "未中奖");
        String data = screen.waitForRequest(RECORDS).fields.get("data");
        // The list is asked for with status 0 in the request data.
        assertTrue(data, data.contains("\"status\":0"));
    }
}
