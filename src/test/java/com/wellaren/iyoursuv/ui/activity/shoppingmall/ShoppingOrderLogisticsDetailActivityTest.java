/*
 * Checks the package list that the navigator opens for an order number. The first test puts two
 * packages on the backend, one shipped with a latest trace and one with no waybill number. It
 * expects the trace's station and time, the no-waybill text, and a request naming the order. The
 * second test replies with an empty array and expects the empty-state text.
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
 * The packages of a part-delivered order, as the order page opens them: a shipped package
 * shows its latest trace, a package without waybill says so; the request names the order.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingOrderLogisticsDetailActivityTest {

    private static final String PACKAGES = "api.mall.example/obrono_mall_order/order_package/list";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void showsEachPackageWithItsLatestTrace() throws Exception {
        ShopSession.loggedIn("517");
        // The result here is a bare array of packages, not an object wrapping a list.
        screen.backend.put(PACKAGES, "{\"errcode\":0,\"msg\":\"\",\"result\":["
                + "{\"package_no\":\"P1\",\"package_status\":1,\"logistic_state\":2,\"need_logistic\":1,"
                + "\"logistic_no\":\"SF100\",\"logistic_company_name\":\"SF\",\"deliverytime\":\"2026-12-01 10:00\","
                + "\"logistic_trace\":{\"accept_time\":\"2026-12-02 08:30\",\"accept_station\":\"Arrived at Hangzhou hub\"}},"
                + "{\"package_no\":\"P2\",\"package_status\":0,\"logistic_state\":0,\"need_logistic\":1}]}");
        NavigatorUtil.openShoppingOrderLogisticsDetail(ShopSession.caller(), "SO3003");
        Activity packages = screen.launchNext();

        screen.waitForText(packages, "Arrived at Hangzhou hub");
        screen.waitForText(packages, "2026-12-02 08:30");
        // Expected text: no waybill yet.
        screen.waitForText(packages, "暂无运单");
        String data = screen.waitForRequest(PACKAGES).fields.get("data");
        // The order number passed to the navigator is the one the package request carries.
        assertTrue(data, data.contains("\"order_no\":\"SO3003\""));
    }

    @Test
    public void anOrderWithoutPackagesShowsTheEmptyState() throws Exception {
        ShopSession.loggedIn("517");
        // An empty result array means the order has no packages at all.
        screen.backend.put(PACKAGES, "{\"errcode\":0,\"msg\":\"\",\"result\":[]}");
        NavigatorUtil.openShoppingOrderLogisticsDetail(ShopSession.caller(), "SO3004");
        Activity packages = screen.launchNext();

        // The request is awaited first, so the empty text is only looked for once the screen has
        // asked for its packages.
        screen.waitForRequest(PACKAGES);
        // Expected text: no content.
        screen.waitForText(packages, "暂无内容");
    }
}
