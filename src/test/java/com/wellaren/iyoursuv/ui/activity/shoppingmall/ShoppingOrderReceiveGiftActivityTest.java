/*
 * Checks the coin gift screen that the navigator opens for an order. The test puts a return detail
 * on the backend, then expects the nickname, the total coins, and a countdown split into two-digit
 * hours, minutes and seconds. It also checks that the detail request names the order.
 */
package com.wellaren.iyoursuv.ui.activity.shoppingmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The coin gift of a paid order, as the order page opens it: the buyer, the coins to come
 * back, and the time left split into hours, minutes and seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingOrderReceiveGiftActivityTest {

    private static final String DETAIL = "api.mall.example/obrono_mall_order/return/detail";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void showsTheGiftAndTheTimeLeft() throws Exception {
        ShopSession.loggedIn("537");
        // return_trades is empty, so no trade rows are involved in what is checked.
        screen.backend.put(DETAIL, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"nickname\":\"Li Lei\",\"return_status\":0,"
                + "\"remain_time\":3725,\"total_return_score\":500,\"has_return_score\":120,\"return_trades\":[]}}");
        NavigatorUtil.openShoppingOrderReceiveGift(ShopSession.caller(), "SO8008");
        Activity gift = screen.launchNext();

        screen.waitForText(gift, "Li Lei");
        // 500 is total_return_score; has_return_score 120 isn't checked.
        screen.waitForText(gift, "500");
        // remain_time 3725 seconds: 3725 / 3600 = 1 hour, the remaining 125 seconds are 2 minutes
        // and 5 seconds, and each is shown padded as 01, 02 and 05.
        assertEquals("01", ((TextView) gift.findViewById(R.id.count_down_hour_tv)).getText().toString());
        assertEquals("02", ((TextView) gift.findViewById(R.id.count_down_minute_tv)).getText().toString());
        assertEquals("05", ((TextView) gift.findViewById(R.id.count_down_second_tv)).getText().toString());
        String data = screen.waitForRequest(DETAIL).fields.get("data");
        assertTrue(data, data.contains("\"order_no\":\"SO8008\""));
    }
}
