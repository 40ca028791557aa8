/*
 * Checks the payment result screen that the navigator opens for an order after paying. The helper
 * puts a pay-status reply with a given order status on the backend, plus a hot-goods list, opens
 * the screen with the order number and false, and returns it. Order status 2 is expected to show
 * the paid text, the recommended goods and the order's coupon; status 0 is expected to show the
 * failed text.
 */
package com.wellaren.iyoursuv.ui.activity.shoppingmall;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The payment result of an order, as the order page opens it after paying: the mall's pay
 * status of the order decides between paid and failed, a paid one shows its coupon, and the page
 * recommends goods.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingOrderPaymentSuccessActivityTest {

    private static final String STATUS = "api.s.example/obrono_mall_order/pay_status";
    private static final String HOT = "api.s.example/obrono_mall_item/hot/list";

    @Rule
    public ScreenRule screen = new ScreenRule();

    private Activity open(int orderStatus) throws InterruptedException {
        ShopSession.loggedIn("535");
        // Only order_status changes between the tests; the other pay-status fields stay the same.
        screen.backend.put(STATUS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"order_status\":" + orderStatus
                + ",\"all_price\":40900,\"all_score\":0,\"is_privilege_user\":1}}");
        screen.backend.put(HOT, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"page_id\":1,\"page_size\":20,"
                + "\"list\":[{\"id\":12,\"name\":\"Roof rack\",\"sell_price\":9900,\"status\":1}]}}");
        // The boolean is always false here, so neither test covers the true case.
        NavigatorUtil.openShoppingOrderPaymentSuccess(ShopSession.caller(), "SO7007", false);
        return screen.launchNext();
    }

    @Test
    public void aPaidOrderShowsSuccessAndRecommendedGoods() throws Exception {
        // The coupon reply is put only in the paid test; the failed test leaves this path without
        // a reply.
        screen.backend.put("api.s.example/obrono_mall_item/coupon/detail/by/order", "{\"errcode\":0,\"msg\":\"\","
                + "\"result\":{\"id\":9,\"name\":\"Mall-wide coupon\",\"discount_amount\":1000,\"require_amount\":9900,"
                + "\"start_time\":\"2026-12-01 00:00:00\",\"end_time\":\"2026-12-31 23:59:59\"}}");
        Activity activity = open(2);

        // The expected text comes from the string resource, so the check follows any change to its
        // wording.
        screen.waitForText(activity, activity.getString(R.string.pay_success));
        screen.waitForText(activity, "Roof rack");
        // the coupon that came with the order (the result part added above it holds the same ids, hidden)
        screen.waitForText(activity, "Mall-wide coupon");
        String data = screen.waitForRequest(STATUS).fields.get("data");
        // The pay-status request must name the order given to the navigator.
        assertTrue(data, data.contains("\"order_no\":\"SO7007\""));
    }

    @Test
    public void anUnpaidOrderShowsTheFailure() throws Exception {
        Activity activity = open(0);

        // As above, the failed text is read from its string resource.
        screen.waitForText(activity, activity.getString(R.string.pay_failed));
    }
}
