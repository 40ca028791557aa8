/*
 * Opens the owners' show list for item 41 as logged-in user 547, against a canned reply with two
 * entries that have no content pictures. The test checks that both authors appear. It then checks
 * that the list request named the item and the first page.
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
 * The owners' photos of a goods item, as the goods page's "all" link opens them: the mall is
 * asked for the item's first page, and the authors of the reply are listed.
 */
@RunWith(RobolectricTestRunner.class)
public class CarOwnerShowActivityTest {

    /**
     * The list request; its canned reply must be in place before the screen opens.
     */
    private static final String SHOWS = "api.mall.example/obrono_mall_item/car_show/list";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void listsTheOwnersOfTheItem() throws Exception {
        ShopSession.loggedIn("547");
        // Entries with an empty car_show_contents still appear as rows with their author.
        screen.backend.put(SHOWS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":["
                + "{\"id\":1,\"author\":\"Wang Wu\",\"title\":\"Fits my Tiguan\",\"createtime\":\"2026-12-01\",\"car_show_contents\":[]},"
                + "{\"id\":2,\"author\":\"Zhao Liu\",\"title\":\"Quiet on the highway\",\"createtime\":\"2026-12-02\",\"car_show_contents\":[]}]}}");
        NavigatorUtil.openCarOwnerShow(ShopSession.caller(), "41");
        Activity shows = screen.launchNext();

        screen.waitForText(shows, "Wang Wu");
        screen.waitForText(shows, "Zhao Liu");
        String data = screen.waitForRequest(SHOWS).fields.get("data");
        // The item id goes out as the string "41", as passed, and the first page is page_id 1.
        assertTrue(data, data.contains("\"item_id\":\"41\"") && data.contains("\"page_id\":1"));
    }
}
