/*
 * Checks the series comparison opened with two series ids. Location permissions are granted before
 * each test, and a location-detail reply is registered, so the page can resolve a city. The
 * comparison reply lists series 31 and 32. The test waits until both names show, then checks that
 * the comparison request carried both ids.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.backend.LocalBackend;

/**
 * Comparison: the series comparison opened with two series (as the same-level list does)
 * asks for them with the located city and shows both series of the reply in its columns.
 */
@RunWith(RobolectricTestRunner.class)
public class CarSeriesPKActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void startedApp() {
        AppStatusManager.getInstance().setStatus(2);
        NavigatorUtil.lastClickTime = 0;
        // Grants both location permissions before each test, so the page can ask for the location
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void twoSeriesAreComparedSideBySide() throws Exception {
        // The location reply names city 320100.
        screen.backend.put("api.app.example/obrono_location/location/detail", "{\"errcode\":0,\"msg\":\"\",\"result\":"
                + "{\"city_id\":320100,\"city_name\":\"Nanjing\",\"most_city_id\":320100,\"most_city_name\":\"Nanjing\"}}");
        screen.backend.put("api.carservice.example/cardata/series_compare/list", "{\"errcode\":0,\"msg\":\"\",\"result\":"
                + "{\"car_series_compares\":[{\"car_series_id\":31,\"car_series_name\":\"Polaris\",\"price_range\":\"10-12\"},"
                + "{\"car_series_id\":32,\"car_series_name\":\"Meridian\",\"price_range\":\"13-15\"}]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens with a null first argument and a mutable list of the two series ids.
        NavigatorUtil.openCarSeriesPKWithList(host, null, new ArrayList<>(Arrays.asList(31, 32)));
        Activity page = screen.launchNext();

        screen.waitForText(page, "Polaris");
        screen.waitForText(page, "Meridian");
        LocalBackend.Received sent = screen.waitForRequest("api.carservice.example/cardata/series_compare/list");
        String data = sent.fields.get("data");
        // A loose check: the request's data must contain the digits 31 and 32 somewhere.
        assertTrue(data, data.contains("31") && data.contains("32"));
    }
}
