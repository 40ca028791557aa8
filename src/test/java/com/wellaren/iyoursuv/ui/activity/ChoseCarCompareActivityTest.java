/*
 * Opens the compare picker for series 31 through NavigatorUtil.openChoseCarCompare and checks two
 * things. First, Meridian from the reply's car_series_list must show on the screen. Second, the
 * rank request must have carried the series id the picker was opened with. In the reply, the
 * car_series block is the series itself and the list holds the cars of the same level.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertTrue;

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
import standin.backend.LocalBackend;

/**
 * Comparison: the compare picker that the series page's PK button opens asks for the cars
 * of the series' level and lists them beside the series.
 */
@RunWith(RobolectricTestRunner.class)
public class ChoseCarCompareActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void startedApp() {
        AppStatusManager.getInstance().setStatus(2);
        // lastClickTime is static on NavigatorUtil, so it is zeroed to keep an earlier test's
        // click from carrying over.
        NavigatorUtil.lastClickTime = 0;
    }

    @Test
    public void carsOfTheSameLevelAreListed() throws Exception {
        screen.backend.put("api.carservice.example/cardata/series_compare/rank", "{\"errcode\":0,\"msg\":\"\",\"result\":"
                + "{\"car_series\":{\"id\":31,\"series\":\"Polaris\",\"min_price\":10,\"max_price\":12},"
                + "\"car_series_list\":[{\"id\":40,\"series\":\"Meridian\",\"min_price\":11,\"max_price\":13}]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openChoseCarCompare(host, 31);
        Activity page = screen.launchNext();

        screen.waitForText(page, "Meridian");
        // The request is read after Meridian shows, so by then it has certainly been made.
        LocalBackend.Received sent = screen.waitForRequest("api.carservice.example/cardata/series_compare/rank");
        // 31 is the id given to openChoseCarCompare. The assert message is the raw data, so a
        // failure shows exactly what was sent.
        assertTrue(sent.fields.get("data"), sent.fields.get("data").contains("\"car_series_id\":31"));
    }
}
