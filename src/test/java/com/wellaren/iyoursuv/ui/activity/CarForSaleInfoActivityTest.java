/*
 * Opens the cars-for-sale screen with an IntentExtraBean that names series 31, as the series
 * dealer comparison does. It checks the offer list and the body of the model-list request. A
 * second test follows the car filter into the brand picker, then taps a brand row into its series
 * screen. Each screen's reply is registered before the tap that opens it, and launchNext takes
 * each newly started screen in turn.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.model.bean.IntentExtraBean;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Cars for sale, as the dealer comparison of a series opens it ("see the discounts"): the
 * offers of that series are listed; its car filter opens the brand picker, which lists the brands of
 * the reply under their letters, and a brand its series.
 */
@RunWith(RobolectricTestRunner.class)
public class CarForSaleInfoActivityTest {

    /**
     * The three endpoints are kept as host-plus-path keys, both for registering replies and for
     * looking up recorded requests.
     */
    private static final String MODELS = "api.carservice.example/obrono_autobuy/app/dealer_shop/preferential/model/list";
    private static final String BRANDS = "api.carservice.example/obrono_autobuy/app/dealer_shop/discount/brand/list";
    private static final String SERIES = "api.carservice.example/obrono_autobuy/app/dealer_shop/discount/series/list";

    @Rule
    public ScreenRule screen = new ScreenRule();

    private Activity page;

    @Before
    public void openFromSeriesDealers() throws Exception {
        AppStatusManager.getInstance().setStatus(2);
        NavigatorUtil.lastClickTime = 0;
        // One offer row carries the model and shop names that the first test waits for.
        screen.backend.put(MODELS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"models\":["
                + "{\"model_name\":\"1.5T Comfort\",\"shop_name\":\"Harbour Motors\",\"shop_type\":1}]}}");
        IntentExtraBean extra = new IntentExtraBean();
        extra.setId(31);
        extra.setName("Polaris GT");
        // With this flag the id 31 goes out as series_id, and model_id stays 0, as the first
        // test's request check shows.
        extra.setFlag("car_series_id");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openCarForSaleInfoWithExtra(host, extra, null);
        // The model list reply is already registered, so the offers can load as soon as the screen
        // opens.
        page = screen.launchNext();
    }

    @Test
    public void offersOfTheSeriesOfTheExtraAreListed() throws Exception {
        screen.waitForText(page, "Polaris GT");
        screen.waitForText(page, "1.5T Comfort");
        screen.waitForText(page, "Harbour Motors");
        // The body must name series 31, model 0 and page_id 1, the first page of offers.
        String data = screen.waitForRequest(MODELS).fields.get("data");
        assertTrue(data, data.contains("\"series_id\":31") && data.contains("\"model_id\":0") && data.contains("\"page_id\":1"));
    }

    @Test
    public void carFilterOpensTheBrandPickerWithTheBrandsOfTheReply() throws Exception {
        // The brand_prefix values N and O are the letters the picker groups the two brands under.
        screen.backend.put(BRANDS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":["
                + "{\"brand_id\":5,\"brand_name\":\"Northwind\",\"brand_prefix\":\"N\"},"
                + "{\"brand_id\":6,\"brand_name\":\"Orbis\",\"brand_prefix\":\"O\"}]}}");

        page.findViewById(R.id.car_filter_layout).performClick();
        Activity brands = screen.launchNext();

        // waitForText returns the view showing the text, which is only the brand's label inside
        // its row.
        View row = screen.waitForText(brands, "Northwind");
        screen.waitForText(brands, "Orbis");

        // a brand opens its series under the fixed "all series" row (which has no price)
        screen.backend.put(SERIES, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":["
                + "{\"series_id\":51,\"series_name\":\"Northwind Ranger\",\"series_image\":\"https://res.img.example/s/51.jpg\",\"price_range\":\"12.98-16.98万\"}]}}");
        // Climbing parents until car_brand_item_layout reaches the row itself, because the click
        // handling sits on the row and not on the label.
        while (row.getId() != R.id.car_brand_item_layout) {
            row = (View) row.getParent();
        }
        row.performClick();
        Activity series = screen.launchNext();
        // The fixed row's text starts with the tapped brand's name, which shows that the brand was
        // passed on to the series screen.
        screen.waitForText(series, "Northwind全部车系");
        screen.waitForText(series, "Northwind Ranger");
    }
}
