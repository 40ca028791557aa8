/*
 * Checks the cart screen of a logged-in user. The cart endpoint's reply supplies the grouped
 * goods, and the balance endpoint's reply supplies the total and the postage. Prices in the
 * replies are in hundredths of a yuan, and the screen shows whole yuan. total_price 40900 appears
 * as 409 in R.id.cost_rmb_tv, and postage_price 1000 appears as ¥10 in the postage text. The
 * balance request must also go out, and its data must contain 782.
 */
package com.wellaren.iyoursuv.ui.activity;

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

import standin.backend.LocalBackend;

/**
 * The cart lists the user's goods by category and shows the total that the mall works out
 * for the selection, in yuan, with the postage it includes for a user without the member card.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartActivityTest {

    private static final String CART = "api.shop.example/obrono_mall_cart/find_by_uid";
    private static final String BALANCE = "api.mall.example/obrono_mall_order/balance";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void showsTheGoodsAndTheTotalOfTheSelection() throws Exception {
        // User 510 is logged in before anything opens, so the cart runs as a logged-in user.
        ShopSession.loggedIn("510");
        screen.backend.put(CART, "{\"errcode\":0,\"msg\":\"\",\"result\":[{\"cart_type\":1,\"cart_name\":\"Car care\","
                + "\"cart_list\":[{\"cart_no\":101,\"item_num\":2,\"is_selected\":1,"
                + "\"sku_item\":{\"name\":\"Wax kit\",\"attr_group_vals\":\"500 ml\",\"status\":1,\"stock\":9,"
                + "\"real_price\":19950}}]}]}");
        // is_privilege_user 0 is the case in which the shown total includes the postage.
        screen.backend.put(BALANCE, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"selected_num\":1,\"total_price\":40900,"
                + "\"total_score\":0,\"postage_price\":1000,\"is_privilege_user\":0}}");
        // The cart is started from ShopSession.caller rather than from a fresh host activity.
        NavigatorUtil.openShoppingCart(ShopSession.caller());
        Activity activity = screen.launchNext();

        screen.waitForText(activity, "Wax kit");
        screen.waitForText(activity, "含运费¥10");
        // 40900 divided by 100 gives the "409" shown; the cart's own item price is not what this
        // field shows.
        assertEquals("409", ((TextView) activity.findViewById(R.id.cost_rmb_tv)).getText().toString());
        LocalBackend.Received sent = screen.waitForRequest(BALANCE);
        assertTrue(sent.fields.get("data"), sent.fields.get("data").contains("782"));
    }
}
