/*
 * Tests that the order detail, opened for a logged-in shop user through
 * NavigatorUtil.toOrderDetail, requests the given order number and shows the order with the goods
 * of its packages.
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

import standin.backend.LocalBackend;

/** The order detail that checkout and the order list open asks for the order and shows it. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    private static final String DETAIL = "api.mall.example/obrono_mall_order/detail";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void showsTheOrderAndItsGoods() throws Exception {
        ShopSession.loggedIn("514");
        screen.backend.put(DETAIL, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"order_no\":\"SO2002\",\"order_status\":1,"
                + "\"consignee_name\":\"Li Lei\",\"consignee_phone\":\"13800000000\",\"total_real_price\":40900,"
                + "\"order_packages\":[{\"package_no\":\"P1\",\"order_items\":[{\"item_name\":\"Wax kit\",\"item_num\":2}]}]}}");
        // The order number passed here is what both the screen and the request must carry.
        NavigatorUtil.toOrderDetail(ShopSession.caller(), "SO2002", true);
        Activity activity = screen.launchNext();

        screen.waitForText(activity, "SO2002");
        screen.waitForText(activity, "Wax kit");
        LocalBackend.Received sent = screen.waitForRequest(DETAIL);
        // The data field is printed as the message, so a failure shows what was actually sent.
        assertTrue(sent.fields.get("data"), sent.fields.get("data").contains("SO2002"));
    }
}
