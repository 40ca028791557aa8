/*
 * One Robolectric test opens the dealer main-brand page for shop 21 and brand 5 through
 * NavigatorUtil, with the brand tree reply put in. It checks that the series name, model name and
 * brief from the reply are shown, and that the request carried both ids.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A dealer's main brand, as the dealer shop opens it from a brand of its brand row: the brand's
 * series with their models and prices, asked for that shop and brand.
 */
@RunWith(RobolectricTestRunner.class)
public class CarDealerMainBrandsActivityTest {

    /**
     * The path key both sets the reply and finds the recorded request.
     */
    static final String BRAND_TREE = "api.carservice.example/obrono_autobuy/app/dealer_shop_ref_brand/price_brand_tree/list";
    /**
     * The reply has one series with one model, and its series name, model name and brief are the
     * three texts the test waits for.
     */
    static final String BRAND_REPLY = "{\"errcode\":0,\"msg\":\"\",\"result\":{\"brand_id\":5,\"brand_name\":\"Northwind\","
            + "\"series_list\":[{\"series_id\":40,\"series_name\":\"Northwind Ridge\",\"model_price_list\":["
            + "{\"model_id\":88,\"model_name\":\"2.0T Touring\",\"model_brief\":\"Seven seats\",\"guide_price_str\":\"18.58\"}]}]}}";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void brandOfTheShopShowsItsSeriesAndModels() throws Exception {
        AppStatusManager.getInstance().setStatus(2);
        screen.backend.put(BRAND_TREE, BRAND_REPLY);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        // 21 is the shop id and 5 the brand id, and both are expected in the request data.
        NavigatorUtil.openCarDealerMainBrands(host, 21, 5);
        Activity page = screen.launchNext();

        screen.waitForText(page, "Northwind Ridge");
        screen.waitForText(page, "2.0T Touring");
        screen.waitForText(page, "Seven seats");
        String data = screen.waitForRequest(BRAND_TREE).fields.get("data");
        // Passing data as the message prints the whole sent JSON when either id is missing.
        assertTrue(data, data.contains("\"shop_id\":21") && data.contains("\"brand_id\":5"));
    }
}
