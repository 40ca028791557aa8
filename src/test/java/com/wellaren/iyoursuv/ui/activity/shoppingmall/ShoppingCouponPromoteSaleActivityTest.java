/*
 * Checks the coupon goods screen that the navigator opens for a coupon number. One reply on the
 * all-goods path carries both the coupon's info and its goods list. The test waits for the goods
 * name, then for the ended-sale text, then for a request that names the coupon and page 1.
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
 * The goods a coupon applies to, opened from a coupon's use button: the mall is asked for
 * the coupon's goods, the screen lists them, and a coupon whose sale is over says so.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCouponPromoteSaleActivityTest {

    private static final String GOODS = "api.s.example/obrono_mall_item/all";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void listsTheCouponsGoodsAndAnEndedSale() throws Exception {
        ShopSession.loggedIn("521");
        // The coupon info has status 2 and remain_time 0, and it is the only coupon input, so it
        // is what must bring up the ended text checked below.
        screen.backend.put(GOODS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"page_id\":1,\"page_size\":20,"
                + "\"coupon_info\":{\"name\":\"50 off roof boxes\",\"status\":2,\"remain_time\":0},"
                + "\"list\":[{\"id\":11,\"name\":\"Roof box\",\"sell_price\":19900,\"status\":1}]}}");
        NavigatorUtil.openShoppingCouponPromoteSale(ShopSession.caller(), "CP77");
        Activity activity = screen.launchNext();

        screen.waitForText(activity, "Roof box");
        // Expected text: the current sale has ended.
        screen.waitForText(activity, "当前活动已结束");
        String data = screen.waitForRequest(GOODS).fields.get("data");
        // The coupon number given to the navigator is sent back as a quoted string under
        // coupon_no.
        assertTrue(data, data.contains("\"coupon_no\":\"CP77\"") && data.contains("\"page_id\":1"));
    }
}
