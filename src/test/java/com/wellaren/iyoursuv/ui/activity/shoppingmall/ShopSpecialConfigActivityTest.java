/*
 * Opens special 3001 as logged-in user 549, with canned replies for the page config and the goods
 * list. The config reply gives the special's name and, in the second test, a picture block whose
 * one entry redirects to another special; the goods reply gives the list. The first test checks
 * that the name and the goods show and that both requests carry the id. The second clicks the
 * first picture of the slide row and checks which screen that starts.
 */
package com.wellaren.iyoursuv.ui.activity.shoppingmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A mall special (a themed goods page), as a shop ad block opens it: its name from the page
 * config, its goods from the special's list, both asked for with the special's id.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopSpecialConfigActivityTest {

    private static final String PAGE = "api.mall.example/obrono_mall_item/page/get";
    private static final String GOODS = "api.mall.example/obrono_mall_item/special/item/list";

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * Both replies are put in before the screen opens, because it asks for the config and the
     * goods as it starts.
     */
    private Activity open(String goods) throws InterruptedException {
        ShopSession.loggedIn("549");
        screen.backend.put(PAGE, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":3001,\"name\":\"Winter care\",\"page_blocks\":[]}}");
        screen.backend.put(GOODS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"page_id\":1,\"page_size\":20,\"list\":" + goods + "}}");
        NavigatorUtil.openShopSpecialConfig(ShopSession.caller(), "3001");
        return screen.launchNext();
    }

    @Test
    public void showsTheSpecialsNameAndGoods() throws Exception {
        // A single goods entry whose name is looked for on screen.
        Activity special = open("[{\"id\":11,\"name\":\"Snow chains\",\"sell_price\":19900,\"status\":1}]");

        screen.waitForText(special, "Winter care");
        screen.waitForText(special, "Snow chains");
        String data = screen.waitForRequest(GOODS).fields.get("data");
        // special_id goes out as the number 3001, though it was passed as the string "3001".
        assertTrue(data, data.contains("\"special_id\":3001") && data.contains("\"page_id\":1"));
        // The config request carries the same id, under the key id.
        assertTrue(screen.waitForRequest(PAGE).fields.get("data").contains("\"id\":3001"));
    }

    /** A tap on a picture of the special's slide row opens its target (the first tap opened nothing). */
    @Test
    public void aTapOnASlidePictureOpensItsTarget() throws Exception {
        ShopSession.loggedIn("549");
        // One picture block whose only field redirects with type 521 to target 3002; the asserts
        // below check where that leads.
        screen.backend.put(PAGE, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":3001,\"name\":\"Winter care\",\"page_blocks\":["
                + "{\"block_type\":3,\"picture_ad_block\":{\"inner_type\":303,\"block_fields\":[{\"id\":1,"
                + "\"image\":\"https://res.app.example/a.png\",\"image_width\":300,\"image_height\":150,"
                + "\"redirect_type\":521,\"redirect_target\":\"3002\"}]}}]}}");
        // The goods list is empty, so only the picture block fills the config layout.
        screen.backend.put(GOODS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"page_id\":1,\"page_size\":20,\"list\":[]}}");
        NavigatorUtil.openShopSpecialConfig(ShopSession.caller(), "3001");
        Activity special = screen.launchNext();
        // The name shows once the config reply is handled, so the block's views exist before they
        // are looked up.
        screen.waitForText(special, "Winter care");

        // The first child of the config layout is taken as the slide row, and its first child as
        // the first picture.
        RecyclerView slide = (RecyclerView) ((ViewGroup) special.findViewById(R.id.shopConfigLayout)).getChildAt(0);
        slide.getChildAt(0).performClick();

        // nextStarted returns the intent the click started.
        Intent opened = screen.nextStarted();
        assertEquals(ShopSpecialConfigActivity.class.getName(), opened.getComponent().getClassName());
        // The redirect target 3002 arrives as the string extra shop_config_id, so the same screen
        // opens for the other special.
        assertEquals("3002", opened.getStringExtra("shop_config_id"));
    }
}
