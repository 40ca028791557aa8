/*
 * Logs into the shop session, queues a gzipped charge_record answer listing one exchanged item,
 * and opens the record screen through Navigator. The test checks that the item's name and its coin
 * amount appear, and that the request sent was a POST.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;
import com.wellaren.iyoursuv.app.Navigator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.LocalBackend;

/** The legacy coin shop's exchange records ask for page 1 and list the goods exchanged. */
@RunWith(RobolectricTestRunner.class)
public class MeShopChargeRecordActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void showsTheExchangedGoodsOfTheFirstPage() throws Exception {
        ShopSession.loggedIn("504");
        // The shop answers are queued gzipped and keyed by host plus path, like the other shop
        // tests.
        screen.backend.putGzipped("api.s.carapp.example/experiences_scores/shop/charge_record",
                "{\"result\":{\"status\":1,\"msg\":\"\"},\"exRecords\":[{\"name\":\"Car wash card\",\"needAssets\":300,"
                        + "\"num\":1,\"createtime\":\"2026-12-01\",\"exDate\":\"2027-01-01\"}]}");
        new Navigator().goMeShopChargeRecord(ShopSession.caller());
        Activity activity = screen.launchNext();

        screen.waitForText(activity, "Car wash card");
        // 300 is the needAssets of the record, the coins spent on the exchange.
        screen.waitForText(activity, "300");
        // waitForRequest returns the recorded request, so its method can be checked after the
        // screen has shown the data.
        LocalBackend.Received sent = screen.waitForRequest("api.s.carapp.example/experiences_scores/shop/charge_record");
        assertEquals("POST", sent.method);
    }
}
