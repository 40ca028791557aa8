/*
 * Opens My orders through its createIntent, with user 501 logged in and a page of one order
 * served. The tests check the rows of the all-orders tab: the item name, the status label and the
 * paging of the request, and for an order awaiting payment the countdown to pay.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.LocalBackend;

/** "My orders" opens on the all-orders tab, which shows the orders of the mall's reply. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void allOrdersTabShowsTheOrdersAndTheirGoods() throws Exception {
        ShopSession.loggedIn("501");
        screen.backend.put("api.mall.example/obrono_mall_order/page",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"order_no\":\"SO1001\",\"order_status\":2,"
                        + "\"total_real_price\":19900,\"order_packages\":[{\"package_no\":\"P1\",\"order_items\":"
                        + "[{\"item_name\":\"Roof box\",\"item_num\":1}]}]}]}}");
        // screen.launch starts the built intent directly, without going through a navigator.
        Activity activity = screen.launch(MyOrderActivity.createIntent(RuntimeEnvironment.getApplication(), false));

        screen.waitForText(activity, "Roof box");
        // order_status 2 is expected to show as this label.
        screen.waitForText(activity, "待收货");
        LocalBackend.Received sent = screen.waitForRequest("api.mall.example/obrono_mall_order/page");
        String data = sent.fields.get("data");
        // The first request asks for page 1 with 15 orders per page.
        assertTrue(data, data.contains("\"page_id\":1") && data.contains("\"page_size\":15"));
    }

    @Test
    public void anOrderAwaitingPaymentShowsTheTimeLeftToPay() throws Exception {
        ShopSession.loggedIn("501");
        // create_time is now in milliseconds and remain_time is 900 seconds, so the countdown
        // starts at 15:00. A second that passes while the screen loads makes it 14:59, hence the
        // pattern 1[45]:mm below.
        screen.backend.put("api.mall.example/obrono_mall_order/page",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"order_no\":\"SO1002\",\"order_status\":4,"
                        + "\"create_time\":" + System.currentTimeMillis() + ",\"remain_time\":900,"
                        + "\"total_real_price\":19900,\"order_packages\":[{\"package_no\":\"P1\",\"order_items\":"
                        + "[{\"item_name\":\"Roof box\",\"item_num\":1}]}]}]}}");
        Activity activity = screen.launch(MyOrderActivity.createIntent(RuntimeEnvironment.getApplication(), false));

        // "待付款" is also a tab's title, so wait for the order's row first
        screen.waitForText(activity, "Roof box");
        screen.waitForText(activity, "待付款");
        TextView time = activity.findViewById(R.id.time_tv);
        // The time field must be visible for this order.
        assertTrue(time.isShown());
        assertTrue(time.getText().toString(), time.getText().toString().matches("1[45]:\\d\\d"));
    }
}
