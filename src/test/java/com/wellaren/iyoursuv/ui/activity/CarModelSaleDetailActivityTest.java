/*
 * Reaches a model's offer at a dealer in the way a user does. It opens the dealer main brands
 * screen for shop 21 and then taps the model row in its list. The offer screen must show the
 * dealer name and guide price from the sale reply. Its request must name model 88 and shop 21.
 * Location, brand tree and model params replies are all registered before the first screen opens.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.ListView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A model's offer at a dealer, opened from a model row of the dealer's main brand page: it
 * asks for that model at that shop and shows the model, its guide price and the dealer.
 */
@RunWith(RobolectricTestRunner.class)
public class CarModelSaleDetailActivityTest {

    /**
     * Host-plus-path key, used both to answer the offer request and to look up its body.
     */
    private static final String SALE = "api.carservice.example/obrono_autobuy/app/dealer_shop_ref_brand/carmodel/get";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void modelRowOfTheMainBrandShowsTheOffer() throws Exception {
        AppStatusManager.getInstance().setStatus(2);
        // Location permissions and a location reply are in place, so any location lookup along the
        // way gets an answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        screen.backend.put("api.app.example/obrono_location/location/detail", "{\"errcode\":0,\"msg\":\"\",\"result\":"
                + "{\"city_id\":320100,\"city_name\":\"Nanjing\",\"most_city_id\":320100,\"most_city_name\":\"Nanjing\"}}");
        // Reuses the main-brands test's brand tree key and reply, so that both tests describe this
        // dealer the same way.
        screen.backend.put(CarDealerMainBrandsActivityTest.BRAND_TREE, CarDealerMainBrandsActivityTest.BRAND_REPLY);
        // The shop id 21 here matches the shop passed to the navigator, and 18.58 is the guide
        // price text the test waits for.
        screen.backend.put(SALE, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"model_id\":88,\"model_name\":\"2.0T Touring\","
                + "\"guide_price_str\":\"18.58\",\"dealer_shop\":{\"id\":21,\"name\":\"Harbour Motors\",\"type\":1}}}");
        screen.backend.put("api.carservice.example/cardata/models/params", "{\"errcode\":0,\"msg\":\"\",\"result\":"
                + "{\"params\":[{\"id\":88,\"name\":\"2.0T Touring\",\"car_series_id\":40,\"params\":[]}]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Shop 21 is the id the offer request must later carry as shop_id.
        NavigatorUtil.openCarDealerMainBrands(host, 21, 5);
        Activity brand = screen.launchNext();
        screen.waitForText(brand, "2.0T Touring");

        // The row view is built straight from the adapter at position 2 and clicked, without
        // waiting for the list to lay it out.
        ListView models = brand.findViewById(R.id.listview);
        // the blank header, the series row, then the model row
        models.getAdapter().getView(2, null, models).findViewById(R.id.info_layout).performClick();
        Activity page = screen.launchNext();

        screen.waitForText(page, "Harbour Motors");
        screen.waitForText(page, "18.58");
        // The model id comes from the tapped row and the shop id from the navigator call, so the
        // body must carry both.
        String data = screen.waitForRequest(SALE).fields.get("data");
        assertTrue(data, data.contains("\"model_id\":88") && data.contains("\"shop_id\":21"));
    }
}
