/*
 * Checks the waybill trail screen that the navigator opens with a waybill number, a company name
 * and an order number. The open helper logs in, wraps the given result JSON into a reply, opens
 * the screen and returns it. Each test then waits for station texts and for the state texts the
 * screen derives from each trace's action code.
 */
package com.wellaren.iyoursuv.ui.activity.shoppingmall;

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
 * The trail of a shipped order's waybill, as the order page opens it: the stations of the
 * reply with the state each action code names, the waybill and order in the request; a waybill
 * not yet picked up shows the waiting row.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingOrderLogisticsTrailActivityTest {

    private static final String TRAIL = "api.s.example/obrono_mall_logistic/logistic/get";

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * The trail argument must be a complete JSON value; it is put in as the reply's result without
     * any check.
     */
    private Activity open(String trail) throws InterruptedException {
        ShopSession.loggedIn("531");
        screen.backend.put(TRAIL, "{\"errcode\":0,\"msg\":\"\",\"result\":" + trail + "}");
        // Every test opens the same waybill and order, so the request check only has to look for
        // these two values.
        NavigatorUtil.openShoppingOrderLogisticsTrail(ShopSession.caller(), "SF200", "SF Express", "SO5005");
        return screen.launchNext();
    }

    @Test
    public void showsTheStationsOfTheWaybill() throws Exception {
        Activity activity = open("{\"logistic_no\":\"SF200\",\"logistic_state\":2,\"logistic_traces\":["
                + "{\"action\":\"201\",\"accept_time\":\"2026-12-02 08:30\",\"accept_station\":\"Arrived at Hangzhou hub\"},"
                + "{\"action\":\"1\",\"accept_time\":\"2026-12-01 18:10\",\"accept_station\":\"Picked up in Shenzhen\"}]}");

        screen.waitForText(activity, "Arrived at Hangzhou hub");
        screen.waitForText(activity, "Picked up in Shenzhen");
        // Action 201 is expected to show "in transit" and action 1 "picked up"; the waybill-level
        // logistic_state is 2 for both traces.
        screen.waitForText(activity, "在途中");
        screen.waitForText(activity, "已揽收");
        String data = screen.waitForRequest(TRAIL).fields.get("data");
        // Both the waybill number and the order number reach the request; the company name isn't
        // checked.
        assertTrue(data, data.contains("\"logistic_no\":\"SF200\"") && data.contains("\"order_no\":\"SO5005\""));
    }

    @Test
    public void aStationWithoutActionLeavesTheOthersShown() throws Exception {
        // The first trace has no action field. The test checks only that the next trace still
        // shows with its state, so a missing action must not stop the rest of the list.
        Activity activity = open("{\"logistic_no\":\"SF200\",\"logistic_state\":2,\"logistic_traces\":["
                + "{\"accept_time\":\"2026-12-02 09:00\",\"accept_station\":\"Parcel scanned\"},"
                + "{\"action\":\"201\",\"accept_time\":\"2026-12-02 08:30\",\"accept_station\":\"Arrived at Hangzhou hub\"}]}");

        screen.waitForText(activity, "Arrived at Hangzhou hub");
        screen.waitForText(activity, "在途中");
    }

    @Test
    public void aWaybillWithoutStationsShowsTheWaitingRow() throws Exception {
        // An empty trace list with logistic_state 0 is the case for the waiting row.
        Activity activity = open("{\"logistic_no\":\"SF200\",\"logistic_state\":0,\"logistic_traces\":[]}");

        // Expected text: waiting to be picked up.
        screen.waitForText(activity, "等待揽收中");
    }
}
