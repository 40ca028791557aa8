/*
 * Checks the group-buy product page. With location permissions granted and a location reply giving
 * a city, opening product 77 must send the group detail request with group_item_id 77. A gp_type
 * of 2 must make the page show three tab titles, which are awaited as literal text.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.LocalBackend;

/**
 * A group-buy product page finds the user's city, asks for the group of the product and
 * shows its tabs: photos and "you may like" always, and the details tab for a group of type 2.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyDetailActivityTest {

    private static final String DETAIL = "api.app.example/obrono_car_buy/group/detail";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void showsTheTabsOfTheGroup() throws Exception {
        ShopSession.loggedIn("516");
        // Queued before launch, because the page looks up the city before it asks for the group.
        screen.backend.put("api.app.example/obrono_location/location/detail",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"city_id\":330100,\"city_name\":\"Hangzhou\"}}");
        // gp_type 2 is the case in which the details tab is expected alongside the other two.
        screen.backend.put(DETAIL, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"group_id\":3,\"group_item_id\":77,"
                + "\"gp_type\":2,\"car_serie_id\":12,\"gp_count\":5,\"max_gp_count\":20,\"endtime\":\"2099-01-01 00:00:00\"}}");
        // the user has allowed location, as the start page asks
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        NavigatorUtil.goToShoppingProductDetail(ShopSession.caller(), "77");
        Activity activity = screen.launchNext();

        screen.waitForText(activity, "团购花絮");
        screen.waitForText(activity, "猜你喜欢");
        screen.waitForText(activity, "更多详情");
        LocalBackend.Received sent = screen.waitForRequest(DETAIL);
        // The sent data is the assert's message, so a failure shows what was actually sent.
        assertTrue(sent.fields.get("data"), sent.fields.get("data").contains("\"group_item_id\":77"));
    }
}
