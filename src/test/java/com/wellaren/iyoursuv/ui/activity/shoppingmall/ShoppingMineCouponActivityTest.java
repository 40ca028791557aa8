/*
 * Checks the "my coupons" screen, launched directly from its own intent with tab 0. Each test logs
 * in and puts a one-coupon list reply on the backend. It then waits for texts built from the
 * coupon's amounts, which arrive in cents. The first test also checks that the list request asked
 * for status 0 and page 1.
 */
package com.wellaren.iyoursuv.ui.activity.shoppingmall;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.LocalBackend;

/**
 * "My coupons" opens on its first tab and shows the user's coupons, the amount and the
 * threshold turned from cents into yuan.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingMineCouponActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void firstTabShowsTheCouponsInYuan() throws Exception {
        ShopSession.loggedIn("502");
        screen.backend.put("api.s.example/obrono_mall_item/coupon/user/list",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":["
                        + "{\"name\":\"Winter deal\",\"coupon_no\":\"C77\",\"discount_amount\":500,\"require_amount\":10000,"
                        + "\"start_time\":\"2026-12-01 00:00:00\",\"end_time\":\"2026-12-31 00:00:00\",\"is_valid\":1,\"status\":1}]}}");
        // Tab 0 is the index passed to createIntent; both tests open the screen on it.
        Activity activity = screen.launch(ShoppingMineCouponActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), 0));

        screen.waitForText(activity, "Winter deal");
        // require_amount 10000 cents is 100 yuan, so the threshold is expected to read as usable
        // from 100 yuan.
        screen.waitForText(activity, "满100元可用");
        // discount_amount 500 cents is 5 yuan.
        screen.waitForText(activity, "¥5");
        LocalBackend.Received sent = screen.waitForRequest("api.s.example/obrono_mall_item/coupon/user/list");
        String data = sent.fields.get("data");
        // Opening on tab 0 is expected to ask for coupons of status 0, starting at page 1.
        assertTrue(data, data.contains("\"status\":0") && data.contains("\"page_id\":1"));
    }

    @Test
    public void aCouponWithoutMinimumShowsNoThreshold() throws Exception {
        ShopSession.loggedIn("502");
        // Same reply shape as above, but require_amount is 0 and the discount isn't a whole yuan.
        screen.backend.put("api.s.example/obrono_mall_item/coupon/user/list",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":["
                        + "{\"name\":\"Free gift\",\"coupon_no\":\"C78\",\"discount_amount\":1050,\"require_amount\":0,"
                        + "\"start_time\":\"2026-12-01 00:00:00\",\"end_time\":\"2026-12-31 00:00:00\",\"is_valid\":1,\"status\":1}]}}");
        Activity activity = screen.launch(ShoppingMineCouponActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), 0));

        // With a require_amount of 0, the screen is expected to show the no-threshold text instead
        // of a minimum.
        screen.waitForText(activity, "无门槛");
        // 1050 cents is 10.5 yuan.
        screen.waitForText(activity, "¥10.5");
    }
}
