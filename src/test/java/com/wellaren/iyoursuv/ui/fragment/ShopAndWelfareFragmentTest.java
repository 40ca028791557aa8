/*
 * Logs mall user 513 in and puts one default goods group, id 5, and one goods item in the backend.
 * It then opens the main screen straight on the welfare tab and checks that the item shows and
 * that the goods request named group 5. Both replies are put before the launch, because the tab
 * asks for the groups first and then for the goods of the first one.
 */
package com.wellaren.iyoursuv.ui.fragment;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;
import com.wellaren.iyoursuv.ui.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.LocalBackend;

/**
 * The welfare tab of the home screen (opened on that tab, as a notification or ad does) loads
 * the mall's goods groups and shows the goods of the first group.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopAndWelfareFragmentTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void welfareTabShowsTheGoodsOfTheFirstGroup() throws Exception {
        ShopSession.loggedIn("513");
        screen.backend.put("api.mall.example/obrono_mall_item/group/list",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"id\":5,\"name\":\"Hot picks\",\"is_default\":1}]}}");
        screen.backend.put("api.mall.example/obrono_mall_item/index",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"page_id\":1,\"page_size\":20,\"list\":["
                        + "{\"id\":11,\"name\":\"Roof box\",\"sell_price\":19900,\"status\":1}]}}");
        // Launching by intent with TAB_WELFARE opens the screen on that tab without a tap.
        Activity main = screen.launch(MainActivity.newIntent(RuntimeEnvironment.getApplication(), MainActivity.TAB_WELFARE));


        screen.waitForText(main, "Roof box");
        // The goods request is read back to check which group it asked for.
        LocalBackend.Received sent = screen.waitForRequest("api.mall.example/obrono_mall_item/index");
        // group_id 5 is the id of the only group in the reply, the one marked is_default.
        assertTrue(sent.fields.get("data"), sent.fields.get("data").contains("\"group_id\":5"));
    }
}
