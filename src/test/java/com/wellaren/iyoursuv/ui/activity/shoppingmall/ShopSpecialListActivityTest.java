/*
 * Checks that handing an ad with redirect type 419 to the global ad handler starts a screen
 * listing a special's goods. The test logs a user in, puts a goods-list reply on the backend,
 * passes the ad with a null third argument, and takes the screen launched next. It then waits for
 * the special's name and an item name from that reply, and checks the request the screen sent.
 */
package com.wellaren.iyoursuv.ui.activity.shoppingmall;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A shop-special ad (redirect type 419) opens the special's goods list: its name and goods
 * from the special's list, asked for with the ad's target as the special's id, page 1.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopSpecialListActivityTest {

    /**
     * Requests are matched on host plus path, so this key has to match both parts of the URL the
     * screen calls.
     */
    private static final String GOODS = "api.mall.example/obrono_mall_item/special/item/list";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void anAdOpensTheSpecialsGoods() throws Exception {
        ShopSession.loggedIn("551");
        screen.backend.put(GOODS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"page_id\":1,\"page_size\":20,"
                + "\"special_name\":\"Roof boxes\",\"list\":[{\"id\":12,\"name\":\"Cargo box 450L\","
                + "\"sell_price\":129900,\"status\":1}]}}");
        AdBean ad = new AdBean();
        ad.setRedirectType(419);
        // The target is given as a string, yet the request check below expects "special_id":4002
        // with no quotes, so the screen is expected to send it as a number.
        ad.setRedirectTarget("4002");
        GlobalAdUtil.handleAdRedirect(ShopSession.caller(), ad, null);
        Activity special = screen.launchNext();

        screen.waitForText(special, "Roof boxes");
        screen.waitForText(special, "Cargo box 450L");
        // The request's form field named data holds JSON; the check matches substrings, so key
        // order and other fields don't affect it.
        String data = screen.waitForRequest(GOODS).fields.get("data");
        assertTrue(data, data.contains("\"special_id\":4002") && data.contains("\"page_id\":1"));
    }
}
