package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.backend.LocalBackend;

/**
 * Dealer lookup (J10): the nearby dealers page finds the user's city (the location service is
 * unavailable, so the app asks for the city of its IP address) and lists the dealers there.
 */
@RunWith(RobolectricTestRunner.class)
public class CarDealerNearbyActivityTest {

    private static final String NEARBY = "api.carservice.example/obrono_autobuy/app/dealer_shop/brand/nearby/list";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void startedApp() {
        AppStatusManager.getInstance().setStatus(2);
        // a fresh start: no earlier tap for the double-tap guard of the navigator
        NavigatorUtil.lastClickTime = 0;
        // the user allows the location the page asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void dealersOfTheCityAreListed() throws Exception {
        screen.backend.put("api.app.example/obrono_location/location/detail", "{\"errcode\":0,\"msg\":\"\",\"result\":"
                + "{\"city_id\":320100,\"city_name\":\"Nanjing\",\"most_city_id\":320100,\"most_city_name\":\"Nanjing\"}}");
        screen.backend.put(NEARBY, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"id\":9,\"name\":\"Riverside Motors\"}]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openCarDealerNearby(host, null);
        Activity page = screen.launchNext();

        screen.waitForText(page, "Riverside Motors");
        LocalBackend.Received sent = screen.waitForRequest(NEARBY);
        assertTrue(sent.fields.get("data"), sent.fields.get("data").contains("\"city_id\":320100"));
    }
}
