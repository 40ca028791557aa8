/*
 * Checks the series list that a brand pick opens. The test hands over brand 5, "Aurora", with
 * extraId 0 and an empty StatArgsBean. The page must list the series grouped under their maker
 * from the brand/serieses reply. Its request must carry the brand id 5 and req_type 5.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.model.bean.IntentExtraBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Car library: a brand of the car tab's pick page opens the series of that brand on sale (request type 5),
 * grouped by maker, as the reply gives them.
 */
@RunWith(RobolectricTestRunner.class)
public class CarSeriesSelActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void startedApp() {
        AppStatusManager.getInstance().setStatus(2);
        NavigatorUtil.lastClickTime = 0;
    }

    @Test
    public void seriesOfTheBrandOnSaleAreListed() throws Exception {
        screen.backend.put("api.carservice.example/cardata/brand/serieses", "{\"errcode\":0,\"msg\":\"\",\"result\":"
                + "{\"list\":[{\"firm\":\"Aurora Motors\",\"serieses\":[{\"id\":31,\"series\":\"Polaris\",\"is_selling\":1}]}]}}");
        // as the pick page hands over the tapped brand and the selected car type
        IntentExtraBean brand = new IntentExtraBean();
        // The brand id that the request must carry; extraId 0 is the selected car type.
        brand.id = 5;
        brand.extraId = 0;
        brand.name = "Aurora";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty StatArgsBean is passed because the test needs no tracking arguments.
        NavigatorUtil.openCarSeriesSel(host, brand, new StatArgsBean());
        Activity page = screen.launchNext();

        screen.waitForText(page, "Polaris");
        String data = screen.waitForRequest("api.carservice.example/cardata/brand/serieses").fields.get("data");
        // Both the brand id and req_type are 5, so each contains check looks for its own key.
        assertTrue(data, data.contains("\"id\":5") && data.contains("\"req_type\":5"));
    }
}
