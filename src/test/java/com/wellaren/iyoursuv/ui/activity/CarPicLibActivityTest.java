/*
 * Opens the picture library of series 31 from a fresh start. It checks that the reply's first type
 * name shows. It also checks that the first type's pictures are requested with the series id and
 * that type's id, 3.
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
 * Car pictures: the picture library of a series shows the picture types of the reply and
 * asks for the pictures of the first one.
 */
@RunWith(RobolectricTestRunner.class)
public class CarPicLibActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void startedApp() {
        AppStatusManager.getInstance().setStatus(2);
        // a fresh start: no earlier tap for the double-tap guard of the navigator
        NavigatorUtil.lastClickTime = 0;
    }

    @Test
    public void pictureTypesOfTheSeriesAreShownAndTheFirstIsLoaded() throws Exception {
        // Types 3 and 4 in that order, so 3 is the first type, the one whose pictures must be
        // requested.
        screen.backend.put("api.carservice.example/cardata/models/images/params",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"car_series_name\":\"Polaris\",\"type_models\":["
                        + "{\"type_id\":3,\"type_name\":\"Interior\"},{\"type_id\":4,\"type_name\":\"Details\"}]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Series 31 is the id the picture request must carry as series_id.
        NavigatorUtil.openCarPicLib(host, 31, null);
        Activity page = screen.launchNext();

        screen.waitForText(page, "Interior");
        // Waits for the request for the pictures of the selected type, which follows the types
        // reply.
        LocalBackend.Received sent = screen.waitForRequest("api.carservice.example/cardata/models/images/new");
        String data = sent.fields.get("data");
        assertTrue(data, data.contains("\"series_id\":31") && data.contains("\"type_id\":3"));
    }
}
