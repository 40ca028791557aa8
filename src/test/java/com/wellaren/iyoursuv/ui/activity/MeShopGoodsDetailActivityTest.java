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

/** J35: a goods page of the legacy coin shop shows the goods' description and its price in coins. */
@RunWith(RobolectricTestRunner.class)
public class MeShopGoodsDetailActivityTest {

    private static final String DETAIL = "api.s.carapp.example/experiences_scores/shop/goods_detail";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void showsTheGoodsAndItsCoinPrice() throws Exception {
        ShopSession.loggedIn("517");
        // needAssets 300 is the coin price to show; price "50" is a different field.
        screen.backend.putGzipped(DETAIL, "{\"result\":{\"status\":1,\"msg\":\"\"},\"goods\":{\"id\":61,\"name\":\"Car wash card\","
                + "\"detail\":\"Two washes at any partner store\",\"needAssets\":300,\"price\":\"50\",\"rest\":12,\"picOriginal\":[]}}");
        // 61 is the goods id the page asks the detail for.
        NavigatorUtil.goShopGoodsDetail(ShopSession.caller(), 61, 0);
        Activity activity = screen.launchNext();

        screen.waitForText(activity, "Two washes at any partner store");
        // The coin price shown comes from needAssets, not from price.
        screen.waitForText(activity, "300");
        LocalBackend.Received sent = screen.waitForRequest(DETAIL);
        // The fields are printed on failure to show what the request carried instead of the id.
        assertTrue(sent.fields.toString(), sent.fields.toString().contains("61"));
    }
}
